/*
 * Holds the syslog records received from a SyslogController, turns them into one parsed
 * Syslog.Syslog and publishes it to the UI through LiveData. onCompleted replaces the stored
 * records and calls parse, which rebuilds the result, posts it and tells the owner it is done;
 * errors go straight to the owner. saveAndBuildDoc exports the most recently parsed syslog, which
 * is null after clear. Subclasses supply the remaining UI hooks: colors, state text and whether
 * details show.
 */
package it.valsavik.ambrogiolibrary.syslog

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valdalor.syslogreport.SyslogShareUtil
import com.valdalor.syslogreport.model.Syslog
import com.valdalor.syslogreport.model.SyslogDoc
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj

import it.valsavik.ambrogiolibrary.database.model.syslog.SyslogNotificationParser
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.helpers.PdbToJsonConverter

import java.io.File

abstract class SyslogBaseHelper(override val owner: SyslogUiHelper.SyslogUiHelperOwner) : SyslogUiHelper, SyslogController.OnSyslogController {

    private var mCurrentFile: File? = null
    private var mLastSyslog: Syslog.Syslog? = null
    /**
     * mLastSyslog is still null here, so observers first receive an empty state; postValue
     * delivers it later on the main thread.
     */
    private val docLiveData = MutableLiveData<Syslog.Syslog>().apply { postValue(mLastSyslog) }
    private val mRecords = mutableListOf<ProtocolObj.ProtocolNotification>()

    override val syslogDoc: LiveData<Syslog.Syslog> = docLiveData
    override val lastSavedFile: File?
        get() = mCurrentFile

    override fun onError(message: String) {
        owner.onSyslogHelperError(message)
    }

    override fun onCompleted(records: List<ProtocolObj.ProtocolNotification>) {
        mLastSyslog = null
        mRecords.clear()
        mRecords.addAll(records)
        parse()
    }

    override fun parse() {
        // An empty record list skips the parser and yields null, yet observers are still notified
        // and onSyslogHelperDone still fires.
        mLastSyslog = if (mRecords.isNotEmpty()) {
            SyslogNotificationParser().parseAsEvent(mRecords)
        } else {
            null
        }
        docLiveData.postValue(mLastSyslog)
        owner.onSyslogHelperDone()
    }

    override fun clear() {
        mCurrentFile = null
        mLastSyslog = null
        mRecords.clear()
        docLiveData.postValue(null)
    }

    override fun saveAndBuildDoc(context: Context, config: Any, programId: Int, revision: Int, devices: List<Syslog.DeviceInfo>?, robotCfg: Syslog.RobotCfg?): Pair<File, SyslogDoc?> {
        // The cast throws ClassCastException when config is not a Robot4000Generic; a null device
        // list becomes empty before conversion.
        val doc = PdbToJsonConverter.toJSon(config as GenericConfig.Robot4000Generic<*>, revision, programId, devices ?: emptyList(), robotCfg, mLastSyslog)
        val file = SyslogShareUtil.shareDoc(context, doc)
        // Remembered for lastSavedFile until the next save or clear.
        mCurrentFile = file
        return Pair(file, doc)
    }

}
