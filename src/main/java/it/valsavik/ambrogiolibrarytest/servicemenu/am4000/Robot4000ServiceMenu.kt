/*
 * Reads and writes a robot's service-menu settings over a Bluetooth communication channel and
 * reports progress as viewmodel statuses. The PDB and backend helpers are built from the client's
 * channel, either when setClient is called or when a device connects. A read checks the protocol
 * version, reads the robot configuration, checks the config version and loads version-specific
 * settings, which setupMenuDefinitions turns into the posted menu. A save rechecks both versions
 * and writes the held settings back through Robot4000Config. Each outcome goes through postStatus,
 * and the callbacks disconnect afterwards unless autoDisconnect has been cleared.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import android.app.Application

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.PdbStruct
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb as Pdb4
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb as Pdb5

import it.valsavik.ambrogiolibrary.communication.BtClient
import it.valsavik.ambrogiolibrary.robots.helper.BackendHelper
import it.valsavik.ambrogiolibrary.robots.helper.PdbHelper
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Robot4000Config
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.IConnection
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ServiceMenuViewmodel
import it.valsavik.ambrogiolibrarytest.servicemenu.ServiceMenu

import java.util.concurrent.ExecutorService

class Robot4000ServiceMenu (
    application: Application,
    profileRepository: ProfileRepository,
    btExecutor: ExecutorService,
    programId: Int
) : ServiceMenuViewmodel(application, profileRepository, btExecutor, programId),
    ServiceMenu.AM4000,
    IConnection {

    /**
     * Built without a channel; setClient or onDeviceConnected replaces it once the client's
     * channel is non-null.
     */
    private var mPdbHelper = PdbHelper(null)
    private var mBackendHelper: BackendHelper? = null
    /**
     * Holds the value last seen by isSupportedProtocolVersion; save uses it to tell -1 (no backend
     * helper) apart from an unsupported version.
     */
    private var protocolVersion = 0

    internal var robotCfg: RobotConfig? = null
    var settings: ProtocolObj.ProtocolStruct? = null


    /**
     * Checked by every read and write callback except the two "in progress" ones; setClient clears
     * it.
     */
    var autoDisconnect = true

    companion object {
        private val TAG = Robot4000ServiceMenu::class.java.canonicalName
        /**
         * Inclusive range of config versions accepted by isSupportedConfig, for example 3, 4 or 5.
         */
        private const val MIN_SUPPORTED_VERSION = 3
        private const val MAX_SUPPORTED_VERSION = 5
    }

    private val mReadCallbacks = object : ServiceMenu.ReadCallbacks {
        override fun configurationReading() {
            postStatus(ServiceMenuViewmodel.Status.READ)
        }

        // Disconnects before building the menu, so the menu is built from the settings and
        // robotCfg already in memory.
        override fun configurationReaded() {
            if (autoDisconnect) disconnect()
            setupMenuDefinitions()
            postStatus(ServiceMenuViewmodel.Status.READ_COMPLETED)

        }

        override fun configurationReadFailed() {
            if (autoDisconnect) disconnect()
            postStatus(ServiceMenuViewmodel.Status.READ_ERROR)
        }
    }

    internal val mWriteCallbacks = object : ServiceMenu.WriteCallbacks {
        override fun configurationWriting() {
            postStatus(ServiceMenuViewmodel.Status.WRITE)
        }

        override fun configurationWrote() {
            if (autoDisconnect) disconnect()
            postStatus(ServiceMenuViewmodel.Status.SAVED)
        }

        override fun configurationWriteFailed() {
            if (autoDisconnect) disconnect()
            postStatus(ServiceMenuViewmodel.Status.WRITE_ERROR)
        }
    }
    fun setClient(client: BtClient) {
        mClient = client
        // an externally supplied client stays connected after read/write
        autoDisconnect = false
        // If the client has no channel yet, the existing helpers are left unchanged.
        client.communicationChannel?.let {
            mPdbHelper = PdbHelper(it)
            mBackendHelper = BackendHelper(it)
        }
    }
    fun read(
    ) {
        read(mReadCallbacks)
    }

    /**
     * Helpers are rebuilt on each connection so they are bound to the current channel before the
     * base class handles the event.
     */
    override fun onDeviceConnected(name: String?, address: String?) {
        mClient.communicationChannel?.let {
            mPdbHelper = PdbHelper(it)
            mBackendHelper = BackendHelper(it)
        }
        super.onDeviceConnected(name, address)
    }

    /**
     * Stores the queried version in mConfigVersion as a side effect; read and save later branch on
     * it, for example 0 gives NOT_READY and 2 or 6 gives APPLICATION_UPDATE_NEEDED.
     */
    override fun isSupportedConfig(): Boolean {
        mConfigVersion = mPdbHelper.getVersion()
        return mConfigVersion in MIN_SUPPORTED_VERSION..MAX_SUPPORTED_VERSION
    }

    override fun getProtocolVersion(): Int {
        // Gives -1 when no backend helper exists yet, which fails the 1..5 check.
        return mBackendHelper?.backendVersion ?: -1
    }
    override fun isSupportedProtocolVersion(): Boolean {
        // The version is stored in protocolVersion before the range test; for example 3 passes and
        // 6 fails.
        return getProtocolVersion().also { protocolVersion = it } in 1..MAX_SUPPORTED_VERSION
    }

    private fun _read(): Boolean {
        // Cleared first, so a failed or skipped read returns false instead of reporting stale
        // settings.
        settings = null
        try {
            if (isSupportedConfig()) {
                mBackendHelper?.setDateTime()
                readConfiguration()
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
        return (settings != null)
    }
    private fun readRobotConfiguration(): Boolean {
        // A null result from the helper counts as failure and leads read to ROBOT_UPDATE_NEEDED.
        robotCfg = mBackendHelper?.readRobotConfig()
        return robotCfg != null
    }

    /**
     * Protocol and robot config are checked first and the config version second; any exception
     * disconnects and posts NO_REPLY.
     */
    override fun read(readCallbacks: ServiceMenu.ReadCallbacks) {
        try {
            if (isSupportedProtocolVersion() && readRobotConfiguration()) {
                if (isSupportedConfig()) {
                    readCallbacks.configurationReading()
                    if (_read()) readCallbacks.configurationReaded()
                    else readCallbacks.configurationReadFailed()
                } else {
                    disconnect()
                    if (mConfigVersion == 0)
                        postStatus(ServiceMenuViewmodel.Status.NOT_READY)
                    else
                        postStatus(ServiceMenuViewmodel.Status.APPLICATION_UPDATE_NEEDED)
                }
            } else {
                disconnect()
                // Queries the protocol version again, to tell an unsupported protocol from a robot
                // configuration that could not be read.
                if (!isSupportedProtocolVersion())
                    postStatus(ServiceMenuViewmodel.Status.APPLICATION_UPDATE_NEEDED)
                else
                    postStatus(ServiceMenuViewmodel.Status.ROBOT_UPDATE_NEEDED)
            }
        } catch (e: Exception) {
            disconnect()
            e.printStackTrace()
            postStatus(ServiceMenuViewmodel.Status.NO_REPLY)
        }
    }

    /**
     * Unlike read, this does not reread the robot configuration; it writes whatever settings the
     * last read left.
     */
    override fun save(writeCallbacks: ServiceMenu.WriteCallbacks) {
        try {
            if (isSupportedProtocolVersion()) {
                if (isSupportedConfig()) {
                    writeCallbacks.configurationWriting()
                    if (write()) writeCallbacks.configurationWrote()
                    else writeCallbacks.configurationWriteFailed()
                }
                else {
                    disconnect()
                    if (mConfigVersion == 0)
                        postStatus(ServiceMenuViewmodel.Status.NOT_READY)
                    else
                        postStatus(ServiceMenuViewmodel.Status.APPLICATION_UPDATE_NEEDED)
                }
            } else {
                disconnect()
                // -1 means no backend helper answered, so the robot side is reported; any other
                // out-of-range value asks for an application update.
                if (protocolVersion == -1)
                    postStatus(ServiceMenuViewmodel.Status.ROBOT_UPDATE_NEEDED)
                else
                    postStatus(ServiceMenuViewmodel.Status.APPLICATION_UPDATE_NEEDED)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            postStatus(ServiceMenuViewmodel.Status.NO_REPLY)
        }
    }
    private fun write(): Boolean {
        try {
            // The config object for the current version is filled with the held settings; a null
            // from getConfig or any error in toRobot ends as false.
            val config = Robot4000Config.getConfig(mConfigVersion, settings)!!
            return config.toRobot(mClient.communicationChannel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
    @Throws(InstantiationException::class, IllegalAccessException::class)
    fun readConfiguration () {
        try {
            // Gets an empty config object for mConfigVersion, which fromRobot then fills from the
            // channel.
            var robotServiceMenuConfig = Robot4000Config.getConfig(
                mConfigVersion,
                null
            )!!
            if (robotServiceMenuConfig.fromRobot(mClient.communicationChannel)) {
                // The cast is chosen by the version the config reports, not by mConfigVersion; a
                // failed cast leaves settings null, so _read reports failure.
                settings = when (robotServiceMenuConfig.version) {
                    4.toShort() -> {
                        robotServiceMenuConfig
                            .settings as? Pdb4
                    }
                    5.toShort() -> {
                        robotServiceMenuConfig
                            .settings as? Pdb5
                    }
                    else -> {
                        robotServiceMenuConfig
                            .settings as? PdbStruct.PdbV3
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are only printed here, so callers see a failed read only as settings
            // still being null.
            e.printStackTrace()
        }
    }

    override fun setupMenuDefinitions() {

        // Each settings type builds its own menu using robotCfg; any other value, including null,
        // posts a null menu.
        mMenu.postValue(
            when (settings) {
                is PdbStruct.PdbV3 -> {
                    (settings as PdbStruct.PdbV3).menuDefinition(robotCfg)
                }
                is Pdb4 -> {
                    (settings as Pdb4).menuDefinition(robotCfg)
                }
                is Pdb5 -> {
                    (settings as Pdb5).menuDefinition(robotCfg)
                }
                else -> null
            })
    }

    override fun getReadCallbacks(): ServiceMenu.ReadCallbacks {
        return mReadCallbacks
    }
    override fun getWriteCallbacks(): ServiceMenu.WriteCallbacks {
        return mWriteCallbacks
    }

    /**
     * Nothing is held open between reads and writes, so both open and close always report success.
     */
    override fun closeConfig(): Boolean {
        return true
    }

    override fun openConfig(): Boolean {
        return true
    }

}
