/*
 * Drives the screen that sets a robot's goal position. On connect it binds the robot and PDB
 * helper to the client channel, checks backend and PDB support, reads the robot and
 * version-specific config, and publishes the position status. Results reach the UI through
 * positionStatus and commandStatus, which are posted so that coroutine and background calls may
 * update them. setGoalPosition and resetGpsMap depend on that connect step having filled mCfg and
 * bound the channel.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import it.valsavik.ambrogiolibrary.ktx.CheckPositionStatus
import it.valsavik.ambrogiolibrary.ktx.PositionStatus
import it.valsavik.ambrogiolibrary.robots.helper.PdbHelper
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Config4
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Config5
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Robot4000Config
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getGpsAuto
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getGpsReturn
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.gpsAuto
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.gpsReturn
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setupGoalPosition
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication

import kotlinx.coroutines.launch

class SetGoalOnExitViewModel(application: AmbrogioServiceApplication) :
    BaseClientViewModel(application) {

    enum class CommandStatus {
        IDLE,
        PROCESSING,
        SUCCESS,
        ERROR
    }

    /**
     * Filled by readConfig and null until then; readConfig succeeds only when it is a Config4 or
     * Config5.
     */
    var mCfg: GenericConfig.Robot4000Generic<*>? = null
    private var mGpsAuto: Boolean = false
    private var mGpsReturn: Boolean = false

    /**
     * Set by checkPdbVersion; -1 means the version has not been read yet.
     */
    var mPdbVersion: Int = -1

    /**
     * Built here with a null channel and replaced on connect by a helper bound to the client
     * channel.
     */
    private var mPdbHelper: PdbHelper = PdbHelper(null)

    val mRobot = Robot4000(null, null, null)

    val positionStatus = MutableLiveData<PositionStatus>().apply { value = PositionStatus.UNKNOWN }

    val commandStatus = MutableLiveData<CommandStatus>().apply { value = CommandStatus.IDLE }

    override fun onDeviceConnected(name: String, address: String) {
        viewModelScope.launch {
            mRobot.setClient(mClient.communicationChannel)
            mPdbHelper = PdbHelper(mClient.communicationChannel)
            // The && chain short-circuits, so each step runs only if the previous one passed, and
            // readConfig relies on the mPdbVersion stored by checkPdbVersion. Any failure marks
            // the position status as NOT_SUPPORTED.
            if (checkBackendVersion() && checkPdbVersion() && readRobotConfig() && readConfig()) {
                readPositionStatus()
            } else {
                positionStatus.postValue(PositionStatus.NOT_SUPPORTED)
            }
        }
    }

    private fun checkBackendVersion(): Boolean {
        return mRobot.isBackendProtocolSupported
    }

    // Only PDB protocol versions up to 5 are supported
    private fun checkPdbVersion(): Boolean {
        mPdbVersion = mPdbHelper.getVersion()
        return mPdbVersion <= 5
    }

    private fun readRobotConfig(): Boolean {
        return mRobot.readRobotConfig() != null

    }

    private fun readConfig(): Boolean {
        if (mPdbHelper.getVersion() <= 5) {
            // The config object is chosen from mPdbVersion and then filled from the robot over the
            // channel.
            mCfg = Robot4000Config.getConfig(mPdbVersion, null)
            mCfg?.let { cfg ->
                cfg.fromRobot(mClient.communicationChannel!!)
            }
            // The two GPS flags are cached here so getGpsReturn and getGoalAuto can answer without
            // another robot read. Any config type other than Config4 or Config5 fails the check.
            if (mCfg is Config4) {
                mGpsAuto = (mCfg as Config4).settings!!.getGpsAuto()
                mGpsReturn = (mCfg as Config4).settings!!.getGpsReturn()
            } else if (mCfg is Config5) {
                mGpsAuto = (mCfg as Config5).settings.gpsAuto
                mGpsReturn = (mCfg as Config5).settings.gpsReturn
            } else {
                return false
            }
            return true
        }
        return false
    }

    fun readPositionStatus() {
        val status = mRobot.CheckPositionStatus()
        positionStatus.postValue(status)
    }

    /**
     * Writes both flags into the config and sends it to the robot. When goal_auto is false, it
     * also calls setGoal and rereads the position status. When goal_auto is true, success is
     * reported once the config is sent. Any exception ends as ERROR.
     */
    fun setGoalPosition(goal_auto: Boolean = false, gps_return: Boolean = false) {
        commandStatus.postValue(CommandStatus.PROCESSING)
        viewModelScope.launch {
            try {

                // If mCfg is neither type, no flags are set, but a non-null config is still sent
                // below.
                when (mCfg) {
                    is Config4 -> (mCfg as Config4).setupGoalPosition(goal_auto, gps_return)
                    is Config5 -> (mCfg as Config5).setupGoalPosition(goal_auto, gps_return)
                }
                mCfg?.let { cfg ->
                    cfg.toRobot(mClient.communicationChannel!!)
                }
                if (!goal_auto) {
                    if (mRobot.setGoal()) {
                        readPositionStatus()
                        commandStatus.postValue(CommandStatus.SUCCESS)
                    } else {
                        commandStatus.postValue(CommandStatus.ERROR)
                    }
                } else {
                    commandStatus.postValue(CommandStatus.SUCCESS)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                commandStatus.postValue(CommandStatus.ERROR)
            }

        }
    }

    /**
     * Runs on the caller's thread, unlike setGoalPosition, and posts PROCESSING, then the result
     * of resetMap.
     */
    fun resetGpsMap() {
        commandStatus.postValue(CommandStatus.PROCESSING)
        if (mRobot.resetMap()) {
            commandStatus.postValue(CommandStatus.SUCCESS)
        } else {
            commandStatus.postValue(CommandStatus.ERROR)
        }
    }

    fun getGpsReturn(): Boolean {
        return mGpsReturn
    }

    fun getGoalAuto(): Boolean {
        return mGpsAuto
    }

    override fun onCleared() {
        super.onCleared()
        disconnect()
    }
}
