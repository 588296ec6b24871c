/*
 * Observable data holders for a robot test screen: grass sensors, motors, rotators, receivers,
 * tilt, battery and rain, bump, lift and radar sensors, signal settings, atomizers and radar
 * calibration results. Every class but TestStatus and the enum extends BaseObservable and marks
 * its getters @Bindable. Each of these classes exposes one or more update methods that assign
 * every field first and then call notifyChange once, so a bound view refreshes once per update.
 * Every type also implements Parcelable through a nested Creator that reads values back in the
 * exact order writeToParcel wrote them. Composite holders write their children inline and rebuild
 * them through the child's CREATOR.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Holds no state of its own and only serves as an outer scope; the nested classes are not inner,
 * so creating them needs no instance of it.
 */
class TestModelDefinitions {
    /**
     * Six sensor readings, a left, middle and right value for the front and for the rear, all
     * defaulting to 0.
     */
    class GrassSensorInfo(@get:Bindable var frontLeft: Int = 0, @get:Bindable var frontMiddle: Int = 0, @get:Bindable var frontRight: Int = 0,
                          @get:Bindable var rearLeft: Int = 0, @get:Bindable var rearMiddle: Int = 0, @get:Bindable var rearRight: Int = 0): BaseObservable(), Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GrassSensorInfo> = Creator()
        }

        fun update(frontLeft: Int, frontMiddle: Int, frontRight: Int, rearLeft: Int, rearMiddle: Int, rearRight: Int) {
            this.frontLeft = frontLeft
            this.frontMiddle = frontMiddle
            this.frontRight = frontRight
            this.rearLeft = rearLeft
            this.rearMiddle = rearMiddle
            this.rearRight = rearRight
            notifyChange()
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors; every class here returns
         * the same value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the six values in constructor order, front left first and rear right last; the
         * flags argument p1 is not used.
         */
        override fun writeToParcel(dest: Parcel, p1: Int) {
            dest.let {
                it.writeInt(frontLeft)
                it.writeInt(frontMiddle)
                it.writeInt(frontRight)
                it.writeInt(rearLeft)
                it.writeInt(rearMiddle)
                it.writeInt(rearRight)
            }
        }

        /**
         * Kotlin evaluates arguments left to right, so the six readInt calls fill the constructor
         * parameters in the order writeToParcel wrote them; reordering either side swaps sensor
         * values without any error.
         */
        class Creator: Parcelable.Creator<GrassSensorInfo> {
            override fun createFromParcel(source: Parcel): GrassSensorInfo {
                return GrassSensorInfo(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
                )
            }

            /**
             * Gives Parcel an array of the requested size, with every slot null, to fill when it
             * reads typed arrays; every Creator in the file works this way.
             */
            override fun newArray(size: Int): Array<GrassSensorInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A plain Parcelable with three ints and no observable base, so changing its fields notifies
     * nothing.
     */
    class TestStatus(var code: Int, var flags: Int, var error: Int) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TestStatus> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, p1: Int) {
            dest.let {
                it.writeInt(code)
                it.writeInt(flags)
                it.writeInt(error)
            }
        }

        class Creator: Parcelable.Creator<TestStatus> {
            override fun createFromParcel(source: Parcel): TestStatus {
                return TestStatus(
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<TestStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    class MotorInfo(
        @get:Bindable var motorLabel: Int,
        var ampMultiplier: Int = 0,
        var rpmMultiplier: Int = 0,
        var stopFlags: Int = 0,
        @get:Bindable var motorRpm: Int = 0,
        @get:Bindable var motorTemp: Int = 0,
        @get:Bindable var motorDrvTemp: Int = 0,
        @get:Bindable var motorPwm: Int = 0,
        @get:Bindable var hasDrv: Boolean = false,
        @get:Bindable var showTemp: Boolean = false,
        @get:Bindable var showPwm: Boolean = false): BaseObservable(), Parcelable {

        /**
         * The named argument makes the call resolve to the primary constructor, leaving every
         * other field at its default.
         */
        constructor(label: Int) : this(motorLabel = label)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MotorInfo> = Creator()
        }

        /**
         * The backing field keeps the raw value, but reads below 10 come back as 0: a stored 7 or
         * -3 reads as 0, while 10 reads as 10.
         */
        @get:Bindable
        var motorCurrent: Int = 0
            get() { return if (field < 10) 0 else field }

        /**
         * showMotorTemp and showMotorPwm only assign and do not notify; bound views pick up the
         * new flag on the next update call or on an explicit notifyChange.
         */
        fun showMotorTemp(show: Boolean) {
            showTemp = show
        }

        fun showMotorPwm(show: Boolean) {
            showPwm = show
        }

        /**
         * Updates the motor readings, leaving motorPwm and stopFlags unchanged
         */
        fun update(rpm: Int, current: Int, temp: Int, drvTemp: Int, ampMul: Int, rpmMul: Int) {
            motorRpm = rpm
            motorCurrent = current
            motorTemp = temp
            motorDrvTemp = drvTemp
            ampMultiplier = ampMul
            rpmMultiplier = rpmMul

            notifyChange()
        }

        /**
         * The full form also sets motorPwm and stopFlags and forces showPwm to true, so a motor
         * that has had this update shows its PWM until showMotorPwm(false) or update(motor) clears
         * the flag.
         */
        fun update(rpm: Int, current: Int, temp: Int, drvTemp: Int, pwm: Int, flags: Int, ampMul: Int, rpmMul: Int) {
            motorRpm = rpm
            motorCurrent = current
            motorTemp = temp
            motorDrvTemp = drvTemp
            motorPwm = pwm
            stopFlags = flags
            showPwm = true
            ampMultiplier = ampMul
            rpmMultiplier = rpmMul

            notifyChange()
        }

        /**
         * Copies readings and display flags from another instance but keeps this motorLabel.
         * motorCurrent is read through the source's getter, so a raw 7 on the source arrives here
         * as 0.
         */
        fun update(motor: MotorInfo) {
            motorRpm = motor.motorRpm
            motorCurrent = motor.motorCurrent
            motorTemp = motor.motorTemp
            motorDrvTemp = motor.motorDrvTemp
            motorPwm = motor.motorPwm
            stopFlags = motor.stopFlags
            showPwm = motor.showPwm
            ampMultiplier = motor.ampMultiplier
            rpmMultiplier = motor.rpmMultiplier
            // bindings
            hasDrv = motor.hasDrv
            showTemp = motor.showTemp
            showPwm = motor.showPwm

            notifyChange()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes eleven values in the same order as the primary constructor. Booleans go out as
         * compareTo(false), which is 1 for true and 0 for false.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                it.writeInt(motorLabel)
                it.writeInt(ampMultiplier)
                it.writeInt(rpmMultiplier)
                it.writeInt(stopFlags)
                it.writeInt(motorRpm)
                it.writeInt(motorTemp)
                it.writeInt(motorDrvTemp)
                it.writeInt(motorPwm)
                it.writeInt(hasDrv.compareTo(false))
                it.writeInt(showTemp.compareTo(false))
                it.writeInt(showPwm.compareTo(false))
            }
        }

        /**
         * The last three ints become booleans through != 0, so any nonzero value reads as true.
         */
        class Creator: Parcelable.Creator<MotorInfo> {
            override fun createFromParcel(source: Parcel): MotorInfo {
                return MotorInfo(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0

                )
            }

            override fun newArray(size: Int): Array<MotorInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The constructor takes drvTemp before motorTemp, and the parcel follows this order, while
     * update takes temp before drvTemp; keep both orders in mind when changing parameters.
     */
    class RotatorInfo(
        @get:Bindable var rotatorLabel: Int,
        var ampMultiplier: Int = 0,
        var rpmMultiplier: Int = 0,
        var stopFlags: Int = 0,
        @get:Bindable var rpm: Int = 0,
        @get:Bindable var drvTemp: Int = 0,
        @get:Bindable var motorTemp: Int = 0,
        @get:Bindable var pwm: Int = 0,
        @get:Bindable var angle: Int = 0): BaseObservable(), Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RotatorInfo> = Creator()
        }

        /**
         * The same clamp as MotorInfo applies: a stored 9 reads as 0, and 12 reads as 12.
         */
        @get:Bindable
        var current: Int = 0
            get() = if (field < 10) 0 else field
        /**
         * The temp argument lands in motorTemp. The parameter order differs from the constructor,
         * so callers passing positional arguments must follow this signature.
         */
        fun update(pwm: Int, current: Int, temp: Int, drvTemp: Int, ampMul: Int, rpmMul: Int, flags: Int, angle: Int) {
            this.pwm = pwm
            this.motorTemp = temp
            this.drvTemp = drvTemp
            this.current = current
            this.ampMultiplier = ampMul
            this.rpmMultiplier = rpmMul
            this.stopFlags = flags
            this.angle = angle

            notifyChange()
        }

        /**
         * Copies motorTemp, stopFlags, both multipliers, angle and drvTemp from the other
         * instance; every other field keeps its current value.
         */
        fun update(rotator: RotatorInfo) {
            this.motorTemp = rotator.motorTemp
            this.stopFlags = rotator.stopFlags
            this.ampMultiplier = rotator.ampMultiplier
            this.rpmMultiplier = rotator.rpmMultiplier
            this.angle = rotator.angle
            this.drvTemp = rotator.drvTemp

            notifyChange()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Nine ints in constructor order, so the Creator can pass nine reads straight to the
         * constructor.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                it.writeInt(rotatorLabel)
                it.writeInt(ampMultiplier)
                it.writeInt(rpmMultiplier)
                it.writeInt(stopFlags)
                it.writeInt(rpm)
                it.writeInt(drvTemp)
                it.writeInt(motorTemp)
                it.writeInt(pwm)
                it.writeInt(angle)
            }
        }

        class Creator: Parcelable.Creator<RotatorInfo> {
            override fun createFromParcel(source: Parcel): RotatorInfo {
                return RotatorInfo(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<RotatorInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Label plus two integer readings and a boolean, stored under the name maker.
     */
    class ReceiverInfo(@get:Bindable var receiverLabel: Int, @get:Bindable var vmeter: Int = 0, @get:Bindable var freq: Int = 0,
                       @get:Bindable var maker: Boolean = false): BaseObservable(), Parcelable {

        /**
         * Builds a receiver with the given label and vmeter 0; freq and maker take their defaults
         * of 0 and false.
         */
        constructor(label: Int) : this(label, 0)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReceiverInfo> = Creator()
        }

        /**
         * The marker argument is stored in maker, and receiverLabel is left unchanged.
         */
        fun update(vmeter: Int, freq: Int, marker: Boolean) {
            this.vmeter = vmeter
            this.freq = freq
            this.maker = marker

            notifyChange()
        }

        /**
         * Copies all four fields, label included, and then notifies once.
         */
        fun update(receiver: ReceiverInfo) {
            this.receiverLabel = receiver.receiverLabel
            this.vmeter = receiver.vmeter
            this.freq = receiver.freq
            this.maker = receiver.maker

            notifyChange()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * maker is written last as 1 or 0 and read back with != 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                it.writeInt(receiverLabel)
                it.writeInt(vmeter)
                it.writeInt(freq)
                it.writeInt(maker.compareTo(false))
            }
        }

        class Creator: Parcelable.Creator<ReceiverInfo> {
            override fun createFromParcel(source: Parcel): ReceiverInfo {
                return ReceiverInfo(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ReceiverInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Three integer tilt readings, all defaulting to 0.
     */
    class TiltInfo(@get:Bindable var pitch: Int = 0, @get:Bindable var roll: Int = 0, @get:Bindable var incl: Int = 0): BaseObservable(), Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TiltInfo> = Creator()
        }

        /**
         * Assigns all three angles and then notifies once.
         */
        fun update(pitch: Int, roll: Int, incl: Int) {
            this.pitch = pitch
            this.roll = roll
            this.incl = incl

            notifyChange()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                it.writeInt(pitch)
                it.writeInt(roll)
                it.writeInt(incl)
            }
        }

        class Creator: Parcelable.Creator<TiltInfo> {
            override fun createFromParcel(source: Parcel): TiltInfo {
                return TiltInfo(
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<TiltInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * batteryVoltage is the only Float here; the other fields are Int or Boolean.
     */
    class MiscInfo(@get:Bindable var batteryPercentage: Int = 0, @get:Bindable var batteryVoltage: Float = 0f,
                   @get:Bindable var raining: Boolean = false, @get:Bindable var rainValue: Int = 0,
                   @get:Bindable var lifted: Boolean = false, @get:Bindable var motionCounter: Int = 0): BaseObservable(), Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MiscInfo> = Creator()
        }

        fun update(batteryPercentage: Int, batteryVoltage: Float, raining: Boolean, rainValue: Int, lifted: Boolean, motionCounter: Int) {
            this.batteryPercentage = batteryPercentage
            this.batteryVoltage = batteryVoltage
            this.raining = raining
            this.rainValue = rainValue
            this.lifted = lifted
            this.motionCounter = motionCounter
            notifyChange()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Float sits between two ints, so the reader must call readFloat at the same position;
         * reading it as an int would shift every later value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                it.writeInt(batteryPercentage)
                it.writeFloat(batteryVoltage)
                it.writeInt(raining.compareTo(false))
                it.writeInt(rainValue)
                it.writeInt(lifted.compareTo(false))
                it.writeInt(motionCounter)
            }
        }

        class Creator: Parcelable.Creator<MiscInfo> {
            override fun createFromParcel(source: Parcel): MiscInfo {
                return MiscInfo(
                    source.readInt(),
                    source.readFloat(),
                    source.readInt() != 0,
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<MiscInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SensorsInfo(@get:Bindable var lBump: Int = 0, @get:Bindable var mBump: Int = 0,
                      @get:Bindable var rBump: Int = 0, @get:Bindable var bBump: Int = 0, @get:Bindable var lLift: Boolean = false,
                      @get:Bindable var rLift: Boolean = false, @get:Bindable var lbLift: Boolean = false,
                      @get:Bindable var rbLift: Boolean = false, @get:Bindable var airMarker: Boolean = false,
                      @get:Bindable var stop: Boolean = false, @get:Bindable var charge: Boolean = false,
                      @get:Bindable var rain: Boolean = false, @get:Bindable var motionSensor: Boolean = false, @get:Bindable var tilt: Short = 0,
                      @get:Bindable var lRadar: Boolean = false, @get:Bindable var rRadar: Boolean = false,
                      @get:Bindable var lbRadar: Boolean = false, @get:Bindable var rbRadar: Boolean = false,
                      @get:Bindable var fmRadar: Boolean = false, var nosidebump: Boolean = false): BaseObservable(), Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SensorsInfo> = Creator()
        }

        /**
         * Leaves the five radar flags and nosidebump unchanged. tilt comes before motionSensor
         * here, while the constructor and the parcel put motionSensor first, so positional callers
         * must follow this order.
         */
        fun update(lBump: Int, mBump: Int, rBump: Int, bBump: Int, lLift: Boolean, rLift: Boolean,
                   lbLift: Boolean, rbLift: Boolean, airMarker: Boolean, stop: Boolean, charge: Boolean,
                   rain: Boolean, tilt: Short, motionSensor: Boolean) {
            this.lBump = lBump
            this.mBump = mBump
            this.rBump = rBump
            this.bBump = bBump
            this.lLift = lLift
            this.rLift = rLift
            this.lbLift = lbLift
            this.rbLift = rbLift
            this.airMarker = airMarker
            this.stop = stop
            this.charge = charge
            this.rain = rain
            this.tilt = tilt
            this.motionSensor = motionSensor

            notifyChange()
        }

        /**
         * Derived on each read with no backing field: lBump 2 gives true and 0 gives false.
         * notifyChange in update refreshes these too, because it covers every bindable property.
         * The three getters below work the same way.
         */
        @get:Bindable
        val lBumpActive: Boolean
            get() = lBump != 0

        @get:Bindable
        val rBumpActive: Boolean
            get() = rBump != 0

        @get:Bindable
        val mBumpActive: Boolean
            get() = mBump != 0

        @get:Bindable
        val bBumpActive: Boolean
            get() = bBump != 0

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes all twenty values in constructor order. tilt is widened to Int and narrowed back
         * with toShort on read, so any Short value survives the round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                it.writeInt(lBump)
                it.writeInt(mBump)
                it.writeInt(rBump)
                it.writeInt(bBump)
                it.writeInt(lLift.compareTo(false))
                it.writeInt(rLift.compareTo(false))
                it.writeInt(lbLift.compareTo(false))
                it.writeInt(rbLift.compareTo(false))
                it.writeInt(airMarker.compareTo(false))
                it.writeInt(stop.compareTo(false))
                it.writeInt(charge.compareTo(false))
                it.writeInt(rain.compareTo(false))
                it.writeInt(motionSensor.compareTo(false))
                it.writeInt(tilt.toInt())
                it.writeInt(lRadar.compareTo(false))
                it.writeInt(rRadar.compareTo(false))
                it.writeInt(lbRadar.compareTo(false))
                it.writeInt(rbRadar.compareTo(false))
                it.writeInt(fmRadar.compareTo(false))
                it.writeInt(nosidebump.compareTo(false))
            }
        }

        /**
         * Rebuilds the object in constructor order: fourteen booleans through != 0, the four bumps
         * as ints, and tilt narrowed back to Short.
         */
        class Creator: Parcelable.Creator<SensorsInfo> {
            override fun createFromParcel(source: Parcel): SensorsInfo {
                return SensorsInfo(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt().toShort(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SensorsInfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Both strings may be null, and isAirmakerEnabled starts as true, unlike most flags in this
     * file.
     */
    class SignalSetting(
        @get:Bindable var signalType: String?,
        var formatString: String?,
        @get:Bindable var channelIndex: Int = 0,
        @get:Bindable var isAirmakerEnabled: Boolean = true,
        @get:Bindable var noBorder: Boolean = false
    ): BaseObservable(), Parcelable {

        /**
         * Lets callers give only the two strings; channelIndex becomes 0, isAirmakerEnabled stays
         * true and noBorder stays false.
         */
        constructor(signalType: String?, formatString: String?):
                this(signalType, formatString, 0)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SignalSetting> = Creator()
        }

        /**
         * Computed on every read and not bindable itself. With noBorder set it returns the fixed
         * dash string; otherwise it formats channelIndex + 1 with formatString in the default
         * locale, so "%d" with index 2 gives "3". formatString must be non-null whenever noBorder
         * is false, or the !! throws NullPointerException.
         */
        val channel: String
            get() {
                return if (noBorder) "----------" else String.format(formatString!!, channelIndex+1)
            }

        /**
         * Keeps signalType and formatString and replaces only the index and the two flags.
         */
        fun update(channelIndex: Int, airmakerOn: Boolean, noBorder: Boolean) {
            this.channelIndex = channelIndex
            this.isAirmakerEnabled = airmakerOn
            this.noBorder = noBorder

            notifyChange()
        }

        /**
         * Copies all five fields from the other setting and then notifies once.
         */
        fun update(setting: SignalSetting) {
            this.signalType = setting.signalType
            this.channelIndex = setting.channelIndex
            this.isAirmakerEnabled = setting.isAirmakerEnabled
            this.noBorder = setting.noBorder
            this.formatString = setting.formatString

            notifyChange()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeString accepts null, and readString returns null for it, so both nullable strings
         * round-trip as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                it.writeString(signalType)
                it.writeString(formatString)
                it.writeInt(channelIndex)
                it.writeInt(isAirmakerEnabled.compareTo(false))
                it.writeInt(noBorder.compareTo(false))
            }
        }

        class Creator: Parcelable.Creator<SignalSetting> {
            override fun createFromParcel(source: Parcel): SignalSetting {
                return SignalSetting(
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SignalSetting?> {
                return arrayOfNulls(size)
            }
        }
    }

    class AtomizerInfo (
        @get:Bindable var atomizerLabel: Int,
        var ampMultiplier: Int = 0,
        var rpmMultiplier: Int = 0,
        var status: Int = 0,
        @get:Bindable var frequency: Int = 0,
        @get:Bindable var current: Int = 0
    ): BaseObservable(), Parcelable {

        companion object {
            /**
             * Lists the statuses that count as errors. It can name the constants declared below
             * because const vals are compile-time constants, inlined whatever their position in
             * the companion.
             */
            val errorsStatus = arrayOf(ATOMIZER_ERROR, ATOMIZER_HOT, ATOMIZER_NO_LEVEL_SNS, ATOMIZER_ROLL_HI)

            const val ATOMIZER_EMPTY = 1
            const val ATOMIZER_STOPPED = 2
            const val ATOMIZER_SCANNING = 3
            const val ATOMIZER_WORKING = 4
            const val ATOMIZER_ERROR = 5
            const val ATOMIZER_PAUSE = 6
            const val ATOMIZER_HOT = 7
            const val ATOMIZER_NO_LEVEL_SNS = 8
            const val ATOMIZER_ROLL_HI = 9

            @JvmField
            val CREATOR: Parcelable.Creator<AtomizerInfo> = Creator()
        }

        /**
         * True only when status is one of the four values in errorsStatus. ATOMIZER_HOT (7) gives
         * true, while ATOMIZER_PAUSE (6) and the default 0 give false.
         */
        @get:Bindable
        val hasError : Boolean
            get() {
                return errorsStatus.contains(status)
            }

        /**
         * Takes current before freq, the reverse of the constructor order, and leaves
         * atomizerLabel unchanged.
         */
        fun update(current: Int, freq: Int, status: Int, ampMul: Int, rpmMul: Int) {
            this.frequency = freq
            this.current = current
            this.status = status
            this.ampMultiplier = ampMul
            this.rpmMultiplier = rpmMul

            notifyChange()
        }

        fun update(atomizer: AtomizerInfo) {
            this.atomizerLabel = atomizer.atomizerLabel
            this.status = atomizer.status
            this.frequency = atomizer.frequency
            this.current = atomizer.current
            this.ampMultiplier = atomizer.ampMultiplier
            this.rpmMultiplier = atomizer.rpmMultiplier

            notifyChange()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Six ints in constructor order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                it.writeInt(atomizerLabel)
                it.writeInt(ampMultiplier)
                it.writeInt(rpmMultiplier)
                it.writeInt(status)
                it.writeInt(frequency)
                it.writeInt(current)
            }
        }

        class Creator: Parcelable.Creator<AtomizerInfo> {
            override fun createFromParcel(source: Parcel): AtomizerInfo {
                return AtomizerInfo(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<AtomizerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds references to two AtomizerInfo objects plus an integer level.
     */
    class AtomizerTestData(
        var leftAtomizer: AtomizerInfo,
        var rightAtomizer: AtomizerInfo,
        var level: Int
    ): BaseObservable(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AtomizerTestData> = Creator()
        }

        /**
         * Stores the given objects themselves, not copies, so later changes on them show through
         * this holder. Its notifyChange covers only this object's own properties, because each
         * AtomizerInfo notifies its own observers.
         */
        fun update(left: AtomizerInfo, right: AtomizerInfo, level: Int) {
            this.leftAtomizer = left
            this.rightAtomizer = right
            this.level = level
            notifyChange()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The children are written inline with no length or type header, giving a fixed layout of
         * six ints for the left atomizer, six for the right and then level, 13 ints in total.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                leftAtomizer.writeToParcel(it, 0)
                rightAtomizer.writeToParcel(it, 0)
                it.writeInt(level)
            }
        }

        /**
         * Reads back in the same fixed sequence, left then right then level, through
         * AtomizerInfo.CREATOR.
         */
        class Creator: Parcelable.Creator<AtomizerTestData> {
            override fun createFromParcel(source: Parcel): AtomizerTestData {
                return AtomizerTestData(
                    AtomizerInfo.CREATOR.createFromParcel(source),
                    AtomizerInfo.CREATOR.createFromParcel(source),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<AtomizerTestData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /* Radar calibration */
    enum class RadarCalibrationResultEnum: Parcelable {
        /**
         * Parcels as its constant name, so a renamed constant can no longer read a parcel written
         * under the old name.
         */
        RADAR_STATE_STOPPED,
        RADAR_STATE_READY,
        RADAR_STATE_BUSY,
        RADAR_STATE_ERROR,
        RADAR_STATE_UNKNOWN;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.let {
                it.writeString(name)
            }
        }

        class Creator: Parcelable.Creator<RadarCalibrationResultEnum> {
            override fun createFromParcel(source: Parcel): RadarCalibrationResultEnum {
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and the !! throws if the string read back is null.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<RadarCalibrationResultEnum?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RadarCalibrationResultEnum> = Creator()
        }
    }

    class RadarCalibrationItem(
        var canId: Int,
        var label: Int,
        var status: RadarCalibrationResultEnum
    ) : BaseObservable(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RadarCalibrationItem> = Creator()
        }

        /**
         * Copies all three fields, id included, and then notifies once.
         */
        fun update(item: RadarCalibrationItem) {
            this.canId = item.canId
            this.label = item.label
            this.status = item.status

            notifyChange()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes status.name directly, which is the same single string the enum's own
         * writeToParcel produces, so the enum CREATOR can read it back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.let {
                it.writeInt(canId)
                it.writeInt(label)
                it.writeString(status.name)
            }
        }

        class Creator: Parcelable.Creator<RadarCalibrationItem> {
            override fun createFromParcel(source: Parcel): RadarCalibrationItem {
                // Arguments evaluate left to right, so canId, label and then the status string are
                // read in the order they were written.
                return RadarCalibrationItem(source.readInt(), source.readInt(), RadarCalibrationResultEnum.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<RadarCalibrationItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Defaults to an empty list.
     */
    class RadarCalibrationData(
        var results: List<RadarCalibrationItem> = emptyList()
    ) : BaseObservable(), Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RadarCalibrationData> = Creator()
        }

        /**
         * Replaces the list reference without copying the items. Only this holder notifies; each
         * item's observers hear nothing from here.
         */
        fun update(results: List<RadarCalibrationItem>) {
            this.results = results

            notifyChange()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a count and then each item inline. An empty list writes only 0; two items write 1
         * int plus 2 × (two ints and a string).
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                it.writeInt(results.size)
                for (item in results) {
                    item.writeToParcel(dest, 0)
                }
            }
        }

        class Creator: Parcelable.Creator<RadarCalibrationData> {
            override fun createFromParcel(source: Parcel): RadarCalibrationData {
                // Reads the count first and then that many items; a count of 0 skips the loop and
                // yields an empty ArrayList.
                val l = source.readInt()
                var items: ArrayList<RadarCalibrationItem> = arrayListOf()
                for (ix in 0 until l) {
                    items.add(RadarCalibrationItem.CREATOR.createFromParcel(source))
                }

                return RadarCalibrationData(
                    results = items
                )
            }

            override fun newArray(size: Int): Array<RadarCalibrationData?> {
                return arrayOfNulls<RadarCalibrationData>(size)
            }
        }
    }
}
