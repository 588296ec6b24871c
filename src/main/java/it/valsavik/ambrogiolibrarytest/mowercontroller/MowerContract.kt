/*
 * Declares, as nested interfaces, the command surface for driving a mower robot over a client
 * connection. BackendV5Interface is extended by Robot4000ControllerInterface, and
 * MowerControllerInterface combines that with L60ControllerInterface, so any single implementation
 * must serve both command sets. Most controller commands report success as a Boolean. Master
 * reuses only the L60 commands and otherwise exposes Unit-returning calls that take plain Ints,
 * Strings or bind models.
 */
package it.valsavik.ambrogiolibrarytest.mowercontroller

import com.zaldetec.valdalor.commons.definitions.protocols.NotificationRepository
import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrarytest.bindmodels.ChargeUntil
import it.valsavik.ambrogiolibrarytest.bindmodels.SetDatetimeModel
import it.valsavik.ambrogiolibrarytest.bindmodels.WorkUntil
import java.util.Date

interface MowerContract {

    interface BackendV5Interface {
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun leaveWire(): Boolean
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun borderCut(): Boolean
    }

    interface Robot4000ControllerInterface : BackendV5Interface {

        val robotCfg: RobotConfig?
        val autoMode: Boolean

        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun workNow(): Boolean
        /**
         * Omitted arguments default to zero. Overriding implementations inherit these defaults,
         * since Kotlin forbids redeclaring defaults in an override.
         */
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun workUntil(hh: Byte = 0, mm: Byte = 0, area: Byte = 0): Boolean
        /**
         * This overload takes the same request as a bind model instead of separate bytes.
         */
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun workUntil(data: WorkUntil): Boolean
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun startWithSpiral(): Boolean

        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun chargeNow(): Boolean
        /**
         * Parameters run hours, minutes, days here, while Master.gotoCharge takes days first, so
         * code that maps between the two must reorder them.
         */
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun chargeUntil(hh: Byte = 0, mm: Byte = 0, dd: Byte = 0): Boolean
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun chargeUntil(data: ChargeUntil): Boolean


        fun home()

        fun play()


        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun offMower(): Boolean
        val isRemoteDisplaySupported: Boolean

        val isGeofenceSupported: Boolean
        val isGeoFenceConfigured: Boolean
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun setGeofence(radius: Int): Boolean

        val geoFenceData: Int?
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun setAuto(auto: Boolean): Boolean


        val automodeSupported: Boolean
        @Throws(IllegalAccessException::class, InstantiationException::class)
       fun closedArea(hh: Int, mm: Int): Boolean

        /**
         * This default body returns an epoch-millisecond timestamp 604,800,000 ms (7 days) before
         * now. The Int product stays below Int.MAX_VALUE, so it does not overflow before being
         * subtracted from the Long.
         */
        fun aWeekAgo() = Date().time - (7 * 24 * 60 * 60 * 1000)


        /**
         * This returns the current epoch milliseconds as a Long, the same type as the from/to
         * bounds of downloadSyslogData.
         */
        fun today() = Date().time

        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun setProfile(profile: Int): Boolean

        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun setDatetime(datetime: Long): Boolean
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun abortSyslogDownload()

        fun downloadSyslogData(listener: SyslogController.OnSyslogController, from: Long, to: Long, mode: Int): Boolean
        fun downloadAmicoData(listener: SyslogController.OnSyslogController): Boolean

        fun getClients(): Boolean
        /**
         * Null is allowed, so callers must handle an absent device list separately from an empty
         * one.
         */
        val devices: Array<DeviceInfo>?
        fun deleteClient(imei: String): Int

        fun registerNotificationListener(listener: NotificationRepository.NotificationListener)
    }

    interface L60ControllerInterface {
        fun startRobot(workmode: Int, delayTime: Int, duration: Int): Boolean
        fun changeDirection(): Boolean
    }

    /**
     * An implementer must supply both the L60 commands and the full Robot4000 set, including its
     * inherited BackendV5 commands.
     */
    interface MowerControllerInterface : L60ControllerInterface, Robot4000ControllerInterface {
        val currentConfigVersion: Int?
        val currentProtocolVersion: Int?

        val mSupportedProtocolVersion: Int
        val mSupportedConfigVersion: Int

        /**
         * The client is exposed both as a mutable property and through setClient, so two write
         * paths reach the same member.
         */
        var mClient: Client?

        val programId: Int

        val mSerial: String?
        fun setClient(client: Client?)
        val isReady: Boolean

        val isLockKeyboadEnabled: Boolean

        var mRevision: Int
        val revision: Int
        val isSupportedConfig: Boolean
        fun writeConfiguration(): Boolean
        fun readConfiguration()
                        /**
                         * The password is held as a Short, while changePassword accepts a String.
                         */
                        var password: Short
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun changePassword(newPassword: String): Boolean
        val configuration: Any?
        fun workAuto(): Boolean
        fun checkInvalidTime()
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun getDatetime(): Int
        fun setCdt(cdt: Int): Boolean
        fun destroy()
        val isProtocolSupported: Boolean
    }

    /**
     * Master shares only the L60 commands with the controllers. Its same-named operations, such as
     * leaveWire and setProfile, return Unit instead of a Boolean success flag.
     */
    interface Master : L60ControllerInterface {
        fun getAutomode() : Boolean
        fun getDevice() : Array<DeviceInfo>
        fun readConfiguration()
        fun writeConfiguration()

        fun leaveWire()
        fun borderCut()

        fun getConfig(): Any?

        fun onDateInvalid()

        fun spiral()
        fun turnOff(password: String)
        fun setProfile(profile: Int)
        fun changePassword(newPassword: String)
        /**
         * The date arrives as a bind model here, while the controller's setDatetime takes a Long.
         */
        fun setDatetime(datetime: SetDatetimeModel)
        fun downloadSyslogData(from: Long, to: Long)
        fun downloadAmicoData()

        fun gotoCharge(dd: Int, hh: Int, mm: Int)
        /**
         * Area comes first here but last in workUntil, so forwarding calls must reorder the
         * arguments.
         */
        fun gotoWork(area: Int, hh: Int, mm: Int)

        fun setAutomode(auto: Boolean)
        fun getSpiralAvailable(): Boolean
        fun closedArea(hh: Int, mm: Int)

        fun isRemoteDisplaySupported(): Boolean

        fun isGeofenceSupported(): Boolean
        fun isGeofenceConfigured(): Boolean
        fun setGeofenceRadius(radius: Int)
        fun isLockKeyboadEnabled(): Boolean

        fun isAutomodeSupported(): Boolean

    }
}
