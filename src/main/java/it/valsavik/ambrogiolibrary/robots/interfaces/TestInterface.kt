/*
 * Defines the shared vocabulary for mower hardware tests: label and id tables, test modes, and
 * Presenter, Master and Slave roles. Index constants select positions in the label arrays, while
 * id constants are paired with labels in the Cfg tables. Slave exposes start, poll and stop calls,
 * with pollInterval and testStatus describing the test in progress. Master controls pwm, blade,
 * air marker, channel and border options.
 */
package it.valsavik.ambrogiolibrary.robots.interfaces

import android.os.Parcelable

import it.valsavik.ambrogiolibrary.R
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig

interface TestInterface {
    companion object {
        /**
         * Order follows MotorIndices, so motorLabels[MotorIndices.BLADE] is R.string.blade_motor.
         */
        @JvmStatic
        val motorLabels = intArrayOf(
                R.string.left_motor,
                R.string.right_motor,
                R.string.blade_motor,
                R.string.left_blade_motor,
                R.string.right_blade_motor
        )
        /**
         * Each row is a pair of label resource at position 0 and motor id at position 1. For
         * example, motorsCfg[2] holds blade_motor and 202.
         */
        @JvmStatic
        val motorsCfg = arrayOf(
                intArrayOf(R.string.left_motor, MotorIds.LEFT_MOTOR),
                intArrayOf(R.string.right_motor, MotorIds.RIGHT_MOTOR),
                intArrayOf(R.string.blade_motor, MotorIds.BLADE_MOTOR),
                intArrayOf(R.string.left_blade_motor, MotorIds.LEFT_BLADE_MOTOR),
                intArrayOf(R.string.right_blade_motor, MotorIds.RIGHT_BLADE_MOTOR)
        )
        /**
         * Order follows ReceiverIndices 0 to 3.
         */
        @JvmStatic
        val receiverLabels = intArrayOf(
                R.string.left_receiver,
                R.string.right_receiver,
                R.string.left_back_receiver,
                R.string.right_back_receiver
        )
        /**
         * Rows pair a label with a receiver id. The ids are 200, 201, 203 and 204, skipping 202,
         * so an id cannot be derived from a row index.
         */
        @JvmStatic
        val receiversCfg = arrayOf(
                intArrayOf(R.string.left_receiver, ReceiverIds.LEFT_RECEIVER),
                intArrayOf(R.string.right_receiver, ReceiverIds.RIGHT_RECEIVER),
                intArrayOf(R.string.left_back_receiver, ReceiverIds.LEFT_BACK_RECEIVER),
                intArrayOf(R.string.right_back_receiver, ReceiverIds.RIGHT_BACK_RECEIVER)
        )
    }

    /**
     * Values are passed to Presenter.showTest to choose which test to display.
     */
    enum class TestMode {
        WAIT,
        HOME,
        MOTOR,
        RECEIVER,
        TILT,
        MISC,
        GRASS,
        SENSORS_WITH_RECEIVERS,
        LFMOTOR,
        RFMOTOR,
        LBMOTOR,
        RBMOTOR,
        LFROTATOR,
        RFROTATOR,
        LBROTATOR,
        RBROTATOR,
        ATOMIZER,
        RADAR_CALIBRATION,
        BLADES
    }

    interface Presenter {
        fun showTest(test: TestMode)
    }

    /**
     * Holds the controls a test screen adjusts, such as pwm, blade, air marker, channel and
     * border, plus the counts used to size motor and receiver displays.
     */
    interface Master {
        val motorCount: Int

        /* leftMotor = 0, rightMotor = 1, bladeMotor = 2, leftBladeMotor = 3, rightBladeMotor = 4*/
        val isBladeEnabled: Boolean
        fun stopPolling()
        fun enableBlade(enable: Boolean)
        var pwm: Int

        //Receivers
        val receiverCount: Int

        //Robot
        val signalSettings: TestModelDefinitions.SignalSetting

        //Config
        val robotCfg: RobotConfig

        //Air marker
        fun setAirMarker(enabled: Boolean)
        fun setChannel(channel: Int)
        fun setNoBorder(noBorder: Boolean)
    }

    /**
     * Start calls return a Boolean result, and poll calls return nullable Parcelable or MotorInfo
     * snapshots. pollInterval gives the Int spacing between polls.
     */
    interface Slave {
        @Throws(Exception::class)
        fun runApplication(): Boolean
        fun setNoBorder(on: Boolean): Boolean
        fun testRunning(): Boolean
        fun setTestRunning(running: Boolean)

        /* leftMotor = 0, rightMotor = 1, bladeMotor = 2, leftBladeMotor = 3, rightBladeMotor = 4*/
        val isBladeEnabled: Boolean
        /**
         * Writable both through this property and through setDesiredPwm, so both paths reach the
         * same requested value.
         */
        var desirePwm: Int
        fun startMotorTest(): Boolean
        fun enableDisableBlade(enabled: Boolean)
        fun enableDisableAirMarker(enabled: Boolean)
        /**
         * Elements are nullable, so a receiver slot may carry no data.
         */
        fun pollSignalStatus(): Array<Parcelable?>
        fun startReceiverTest(): Boolean
        var channel: Int
        fun startTiltTest(): Boolean
        fun startMiscTest(): Boolean
        fun startGrassSensorsTest(): Boolean
        fun startRotatorTest(rotatorIndex: Int): Boolean
        val pollInterval: Int
        fun stopTest(): Boolean
        fun setDesiredPwm(pwm: Int)
        /**
         * Nullable while no status is available.
         */
        val testStatus: TestModelDefinitions.TestStatus?
        fun pollMotorStatus(): Array<TestModelDefinitions.MotorInfo?>

        //Robot
        fun calibrate()
        fun resetReceiver(): Boolean
        fun resetRotator()
        val signalSettings: TestModelDefinitions.SignalSetting
        fun pollTiltStatus(): Parcelable?
        fun pollSingleMotorStatus(motorIndex: Int): TestModelDefinitions.MotorInfo?
        fun pollAtomizerStatus(left: Boolean, right: Boolean): Parcelable?
        fun pollGrassSensors(): Parcelable?
        fun pollMiscStatus(): Parcelable?
        fun pollRotatorStatus(): Parcelable?
        fun setDesiredRotationAngle(angle: Int)
        fun startAtomizerTest(): Boolean

        //Radar calibration
        val isReady: Boolean
        val isInError: Boolean
        /**
         * Radars are named by nullable strings here, unlike BackendMower's List<Byte>.
         * BackendMower.getCanIdsByDeviceName maps List<String> to CAN ids once nulls are removed.
         */
        fun startRadarCalibration(radars: List<String?>?): Boolean
        fun pollRadarCalibrationStatus(radars: List<String?>?): Parcelable?

        //Test supported
        val isTestSupported: Boolean

        //Config
        val robotCfg: RobotConfig
    }

    /**
     * The annotation class serves as a namespace for constant indices 0 to 4 into motorLabels and
     * motorsCfg.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MotorIndices {
        companion object {
            const val LEFT = 0
            const val RIGHT = 1
            const val BLADE = 2
            const val LBLADE = 3
            const val RBLADE = 4
        }
    }

    /**
     * Motor ids run from 200 to 204 in the same order as MotorIndices.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MotorIds {
        companion object {
            const val LEFT_MOTOR = 200
            const val RIGHT_MOTOR = 201
            const val BLADE_MOTOR = 202
            const val LEFT_BLADE_MOTOR = 203
            const val RIGHT_BLADE_MOTOR = 204
        }
    }

    /**
     * Values 200, 201, 203 and 204 overlap MotorIds, so an id alone does not say whether it names
     * a motor or a receiver.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ReceiverIds {
        companion object {
            const val LEFT_RECEIVER = 200
            const val RIGHT_RECEIVER = 201
            const val LEFT_BACK_RECEIVER = 203
            const val RIGHT_BACK_RECEIVER = 204
        }
    }

    /**
     * Indices 0 to 3 follow receiverLabels order.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ReceiverIndices {
        companion object {
            const val LEFT = 0
            const val RIGHT = 1
            const val BLEFT = 2
            const val BRIGHT = 3
        }
    }

    /**
     * There are eight coil slots, a left and a right coil on each of the front, left, right and
     * back sides, numbered 0 to 7.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Robot4000ReceiverFields {
        companion object {
            const val FRONT_LCOIL = 0
            const val FRONT_RCOIL = 1
            const val LEFT_LCOIL = 2
            const val LEFT_RCOIL = 3
            const val RIGHT_LCOIL = 4
            const val RIGHT_RCOIL = 5
            const val BACK_LCOIL = 6
            const val BACK_RCOIL = 7
        }
    }

    /**
     * The top row is numbered 0 to 2 and the bottom row 3 to 5, each running right, center, left.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GrassSensorsIndices {
        companion object {
            const val TOP_RIGHT = 0
            const val TOP_CENTER = 1
            const val TOP_LEFT = 2
            const val BOTTOM_RIGHT = 3
            const val BOTTOM_CENTER = 4
            const val BOTTOM_LEFT = 5
        }
    }
}
