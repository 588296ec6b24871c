/*
 * Runs one Bluetooth session with a mower to pull syslog data and turn it into a document that is
 * saved, uploaded and shared. Callers call setParameters before connect. When the link comes up,
 * onDeviceConnected picks a controller from the program id and detect posts a Status describing
 * the mower. downloadSyslogData has the controller feed syslogHelper. When the helper finishes, it
 * calls back onSyslogHelperDone, which builds the document, queues its upload, posts
 * DocumentsReady and drops the link. The UI reads everything through the status and selectedEvent
 * LiveData.
 */
package it.valsavik.ambrogiolibrarytest.syslog

import android.app.Application
import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.valdalor.syslogreport.SyslogShareUtil
import com.valdalor.syslogreport.UploaderJobScheduler
import com.valdalor.syslogreport.model.SyslogDoc
import com.valdalor.syslogreport.repository.SyslogDocRepository
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.SyslogServer

import it.valsavik.ambrogiolibrary.communication.BtClient
import it.valsavik.ambrogiolibrary.communication.ConnectionListener
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.helpers.asRobotCfg
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.helpers.asSyslogDevices
import it.valsavik.ambrogiolibrary.syslog.SyslogEvent
import it.valsavik.ambrogiolibrary.syslog.SyslogUiHelper
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.mowercontroller.MowerContract
import it.valsavik.ambrogiolibrarytest.mowercontroller.Robot4000Controller
import it.valsavik.ambrogiolibrarytest.mowercontroller.RobotAM50F4Controller
import it.valsavik.ambrogiolibrarytest.syslogreport.SyslogUiHelperImpl

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ConnectionListener so BtClient connection events arrive here, and SyslogUiHelperOwner
 * so the helper's click, done and error callbacks come back to this instance.
 */
class SyslogViewModel(application: Application, val repo: SyslogDocRepository, val btAddress: String, val programId: Int) :
        AndroidViewModel(application),
        ConnectionListener,
        SyslogUiHelper.SyslogUiHelperOwner {

    /**
     * Each state carries the string resource the UI shows; the data variants add values for
     * formatting. NoReply and MowerUpdateNeeded share one resource, and so do both not-supported
     * variants.
     */
    sealed class Status(@StringRes private val resource: Int) {
        val messageResId: Int get() = resource

        //BlueTooth
        class ConnectionInProgress : Status(R.string.connection_in_progress)
        class ConnectionError : Status(R.string.connection_error)

        //mower
        class Welcome : Status(R.string.welcome_message)
        class Busy : Status(R.string.please_wait)
        class NoReply : Status(R.string.message1)
        data class MowerUpdateNeeded(val programId: Int) : Status(R.string.message1)
        data class MowerNotSupported(val supportedVersion: Int, val currentVersion: Int) : Status(R.string.model_not_supported_message)
        data class MowerConfigNotSupported(val supportedVersion: Int, val currentVersion: Int) : Status(R.string.model_not_supported_message)
        class Ready : Status(R.string.ready)
        class Error : Status(R.string.unknown_error_occured)

        //syslog report
        data class DownloadingSyslog(val mode: Int, val from: Long, val to: Long) : Status(R.string.dowload_in_progress)
        data class DocumentsReady(val doc: SyslogDoc) : Status(R.string.congratulations)

    }

    //=============================================================== Private fields
    private var mMowerSerial = "unknown_serial"
    /**
     * Null until connectWith runs, and reset to null after a document is built, on
     * abortAndDisconnect and on onCleared.
     */
    private var mClient: BtClient? = null
    /**
     * Calling connect before setParameters throws UninitializedPropertyAccessException here.
     */
    private lateinit var mBtAddress: String
    private var mProgramId: Int = 0
    /**
     * Null before connection, after disconnection, and when the program id matches neither
     * controller family.
     */
    private var mController: MowerContract.MowerControllerInterface? = null

    private var mMode: Int = 0

    /**
     * Starts null; onSyslogHelperClick sets it and clearSelectedEvent resets it.
     */
    private val _selectedEvent = MutableLiveData<SyslogEvent?>().apply { value = null }
    val selectedEvent: LiveData<SyslogEvent?> =  _selectedEvent

    //====================================================================== State ===
    val isReady: Boolean
        get() = mController?.isReady ?: false

    //========================================================== MyCustom private functions ===
    private fun connectWith(btAddress: String) {
        // An existing client is kept only while it is connected or connecting; otherwise a new one
        // replaces it, connects at once and reports to this listener.
        if (mClient == null || !mClient!!.isConnectedOrConnecting) {
            mClient = BtClient(getApplication() as Context, btAddress, this).apply {
                connect()
            }
        }
    }

    //================================================= Overrides of interfaces implemented===
    override fun onDeviceDisconnected() {
        // With no controller, isReady reads false and downloadSyslogData posts Error.
        mController = null
    }

    override fun onDeviceConnected(name: String?, address: String?) {
        // toByte keeps only the low 8 bits, so an id of 0x1A5 is looked up as 0xA5.
        mController = getController(mProgramId.toByte())
        detect()
    }

    override fun onDeviceConnecting() {
        _status.postValue(Status.ConnectionInProgress())
    }

    override fun onDeviceConnectionFailed() {
        _status.postValue(Status.ConnectionError())
    }

    override fun onSyslogHelperDone() {
        try {
            // A document is built only when the controller has a configuration; the revision falls
            // back to 0. Note that the document gets the constructor's programId, while the
            // controller was chosen from mProgramId.
            val configuration = mController?.configuration

            if (configuration != null) {
                val res = syslogHelper.saveAndBuildDoc(
                        getApplication() as Context,
                        configuration,
                        programId,
                        mController?.mRevision ?: 0,
                        mController?.devices?.asSyslogDevices(),
                        mController?.robotCfg?.asRobotCfg()
                )
                // The written file, the first component of the helper's result, is uploaded in the
                // background.
                WorkManager.getInstance(getApplication<Application>()).enqueue(OneTimeWorkRequestBuilder<UploaderJobScheduler>()
                    .setInputData(workDataOf(UploaderJobScheduler.FILE_URI to res.component1().path)).build())
                // A null document throws here and lands in the catch, so Error is posted even
                // though the upload work was already queued.
                _status.postValue(Status.DocumentsReady(res.component2()!!))
                mClient?.disconnect()
                mClient = null
                return
            }
        }catch (e: java.lang.Exception){e.printStackTrace()}
        // Reached when there is no configuration or when any step above threw.
        _status.postValue(Status.Error())
    }

    //=============================================================== Public variables ===
    val syslogHelper: SyslogUiHelper = SyslogUiHelperImpl(getApplication(), this)

    //=============================================================== Public variables ===
    private val _status = MutableLiveData<Status>().apply { value = Status.Welcome() }
    val status: LiveData<Status> get() = _status

    //============================================================================ View Events ===

    suspend fun abortJob(): SyslogServer.Abort? {
        return withContext(Dispatchers.IO){
            // Yields null when there is no client or channel, or when the reply is not an Abort.
            mClient?.communicationChannel?.command(SyslogServer.Abort(),5) as? SyslogServer.Abort
        }
    }

    fun abort(){
        // Fire-and-forget; the reply is discarded.
        viewModelScope.launch { abortJob() }
    }

    override fun onCleared() {
        // An abort is requested and the link is closed when the view model is discarded.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                abortJob()
            } finally {
                mClient?.disconnect()
                mClient = null
            }
        }
        super.onCleared()
    }

    suspend fun detectJob() {
        withContext(Dispatchers.IO) {
            delay(1000)
            _status.postValue(Status.Busy())
            // Reading the id fails when the controller is null or the mower does not answer; both
            // cases end detection with NoReply.
            val programId = try {
                mController!!.programId
            } catch (e: Exception) {
                e.printStackTrace()
                _status.postValue(Status.NoReply())
                return@withContext
            }
            // Checks run in order: utility firmware, then protocol, then configuration, then
            // readiness. For example, 0x1A5 is masked to 0xA5 before the utility lookup.
            if(ProgramID.contain(ProgramID.UTILITY_IDS, (programId and 0xFF).toByte()))
                _status.postValue(Status.MowerUpdateNeeded(programId and 0xFF))
            else if(mController?.isProtocolSupported == false)
                // The current version is reported as -1 when the controller does not know it.
                _status.postValue(Status.MowerNotSupported(supportedVersion = mController!!.mSupportedProtocolVersion, currentVersion = mController!!.currentProtocolVersion ?: -1))
            else if(mController?.isSupportedConfig == false) {
                _status.postValue(Status.MowerConfigNotSupported(supportedVersion = mController!!.mSupportedProtocolVersion,
                    currentVersion = mController!!.currentProtocolVersion ?: -1))
            }else{
                // The clock check is made only for mowers that support the remote display.
                if(mController?.isRemoteDisplaySupported == true)
                    mController?.checkInvalidTime()
                if(mController?.isReady == true){
                    // The serial is kept for the subject of the share email.
                    mMowerSerial = mController?.mSerial?:"unknown_serial"
                    _status.postValue(Status.Ready())
                }else {
                    _status.postValue(Status.Error())
                }
            }
        }
    }

    private fun detect(){
        viewModelScope.launch { detectJob() }
    }

    /**
     * Events without a measure clear any selection and show a toast instead.
     */
    override fun onSyslogHelperClick(event: SyslogEvent) {
        if(event.source.measure != null){
            _selectedEvent.postValue(event)
        }else{
            _selectedEvent.postValue(null)
            Toast.makeText(getApplication(), R.string.no_data_available, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Helper errors are ignored; the status is left unchanged.
     */
    override fun onSyslogHelperError(message: String) {
    }

    suspend fun downloadSyslogDataJob(mode: Int, from: Long, to: Long):Boolean{
        return withContext(Dispatchers.IO){
            // Throws if the controller is null. The returned flag is not used by
            // downloadSyslogData; results arrive through the helper, which ends in
            // onSyslogHelperDone.
            mController!!.downloadSyslogData(syslogHelper as SyslogController.OnSyslogController, from, to, mode)
        }
    }

    fun downloadSyslogData(mode: Int, from: Long, to: Long) {
        // Posted before the controller is checked, so with no controller the UI sees
        // DownloadingSyslog followed by Error.
        _status.postValue(Status.DownloadingSyslog(mode, from, to))
        viewModelScope.launch {
            mController?.let {
                downloadSyslogDataJob(mode, from, to)
            }?:_status.postValue(Status.Error())
        }
    }

    fun clearSyslogData() {
        syslogHelper.clear()
    }

    fun shareLastSyslogContent(activity: AppCompatActivity) {
        // Returns early to skip launching; the file is checked again inside the coroutine.
        if(syslogHelper.lastSavedFile == null) return
        viewModelScope.launch {
            syslogHelper.lastSavedFile?.let {file ->
                val exportEmailBody = activity.getString(R.string.syslog_email_body)
                val exportEmailSubject = activity.getString(R.string.syslog_email_subject)
                val df = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM)
                val currentTime = Date()
                // FileProvider only grants a URI if the file lies in a path configured for this
                // authority.
                val path = FileProvider.getUriForFile(getApplication(), "com.zaldetec.ambrogioservice.fileprovider", file)
                // Fills the subject with the serial first and the medium-style date second. The
                // serial stays unknown_serial unless detection reached Ready.
                val exportEmailSubjectWithParam = String.format(exportEmailSubject, mMowerSerial, df.format(currentTime))
                SyslogShareUtil.shareFilesByEmail(activity, path, exportEmailSubjectWithParam, exportEmailBody)
            }
        }
    }



    //============================================================================== Public functions ===
    fun connect() {
        connectWith(mBtAddress)
    }

    /**
     * Must come before connect; the program id chosen here selects the controller.
     */
    fun setParameters(programId: Int, btAddress: String){
        mProgramId = programId
        mBtAddress = btAddress
    }

    fun setMode(mode: Int){
        mMode = mode
    }

    /**
     * Requires mClient to be set, which holds because this is only reached from onDeviceConnected.
     * passCode defaults to 0.
     */
    private fun getController(programId: Byte, passCode: Short = 0): MowerContract.MowerControllerInterface? {
        return when {
            ProgramID.AM50F4_IDS.contains(programId) -> RobotAM50F4Controller(mClient!!.communicationChannel, 5, 5, passCode)
            ProgramID.ROBOT4000_IDS.contains(programId) -> Robot4000Controller(mClient!!.communicationChannel, 5, 5, passCode)
            else -> null
        }
    }

    fun clearSelectedEvent() {
        _selectedEvent.postValue(null)
    }

    /**
     * The disconnect waits until the abort command returns.
     */
    fun abortAndDisconnect() {
        viewModelScope.launch {
            abortJob()
            mClient?.disconnect()
            mClient = null
        }
    }

    /**
     * Resets helper data and status but leaves the Bluetooth link and controller as they are.
     */
    fun reinit() {
        syslogHelper.clear()
        _status.postValue(Status.Welcome())
    }

}
