/*
 * Keeps the state behind an SD card screen for one Bluetooth device: it lists the log, trace and
 * zip files stored locally, reads the card's directory over Bluetooth, downloads the picked
 * entries, and zips, deletes or shares local files. Remote work follows one path. A caller asks to
 * list or download, and if the link is down the work is parked in pendingAction, connect() is
 * called, and the BtClient callback onDeviceConnected runs it. Both remote jobs run on the IO
 * dispatcher, post progress through status and other LiveData, and close the link when they end,
 * so each later request reconnects. The mReading and mDownloading flags turn away a second list or
 * download while one is running.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil.ui

import android.app.Application
import android.util.SparseArray
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.valsavik.ambrogiolibrary.communication.BtClient
import it.valsavik.ambrogiolibrary.communication.ConnectionListener
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.sdcardutil.ListMode
import it.valsavik.ambrogiolibrarytest.sdcardutil.client.SdCardClient
import it.valsavik.ambrogiolibrarytest.sdcardutil.client.SdCardClientImpl
import it.valsavik.ambrogiolibrarytest.sdcardutil.filemanager.SdFileManager
import it.valsavik.ambrogiolibrarytest.sdcardutil.model.DirFile
import it.valsavik.ambrogiolibrarytest.sdcardutil.model.DirFileDownloadInfo
import it.valsavik.ambrogiolibrarytest.tools.shareFilesByEmail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers itself with BtClient for link events and with the SD card client for per-file download
 * events; all screen state is exposed as read-only LiveData backed by private mutable copies.
 */
class SdCardViewModel(
    application: Application,
    val btAddress: String,
    val sdFileManager: SdFileManager
) : AndroidViewModel(application), ConnectionListener, SdCardClient.SdCardClientListener {

    /**
     * Published through status: a read moves from READING to READ_DONE, a download from
     * DOWNLOADING to DOWNLOAD_DONE, either goes to ERROR on an exception, and a local scan goes
     * from BUSY to DONE.
     */
    enum class Status {
        IDLE,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        CONNECTION_FAILED,
        READING,
        DOWNLOADING,
        ERROR,
        READ_DONE,
        BUSY,
        DOWNLOAD_DONE,
        DONE,
    }

    /**
     * Set inside the download job and cleared at its end or by abort(); downloadSelectedFiles
     * ignores new requests while it is true.
     */
    private var mDownloading = false
    fun isDownloading() = mDownloading

    private var mReading = false

    private var sdCardClient: SdCardClient? = null
    private var currentJob: Job? = null
    private val _status = MutableLiveData<Status>().apply { value = Status.IDLE }
    val status: LiveData<Status> get() = _status


    /**
     * Maps a position in sdFiles to whether that entry is picked; only keys whose value is true
     * are downloaded.
     */
    private var selectedFiles = SparseArray<Boolean>()
    private var sdFiles = mutableListOf<DirFile>()

    private var localFilesAndDir = mutableListOf<DirFile>()
    private var zipFiles = mutableListOf<DirFile>()

    private val _localFiles = MutableLiveData<List<DirFile>>().apply { postValue(emptyList()) }
    val localFiles: LiveData<List<DirFile>> get() = _localFiles

    private val _localZipFiles = MutableLiveData<List<DirFile>>().apply { postValue(emptyList()) }
    val localZipFiles: LiveData<List<DirFile>> get() = _localZipFiles

    private val _listMode = MutableLiveData<ListMode>().apply { value = ListMode.LIST }
    val listMode: LiveData<ListMode> get() = _listMode

    private val _downloadedFilesCount = MutableLiveData<Int>().apply { value = 0 }
    val downloadedFilesCount: LiveData<Int> get() = _downloadedFilesCount

    private val _currentDownload = MutableLiveData<DirFileDownloadInfo?>().apply { value = null }
    val currentDownload: LiveData<DirFileDownloadInfo?> get() = _currentDownload

    private val _downloadError = MutableLiveData<DirFileDownloadInfo?>().apply { value = null }
    val dowloadError: LiveData<DirFileDownloadInfo?> get() = _downloadError

    /**
     * Holds at most one deferred job; a later request made before the link comes up replaces it.
     */
    private var pendingAction: (() -> Unit)? = null
    private val btClient = BtClient(getApplication<Application>(), btAddress, this)

    fun isConnected() = btClient.isConnectedOrConnecting

    fun initSdCardManager() {
        // The root folder is set from the device address before the first scan, so the scan runs
        // against it.
        sdFileManager.setRootFolder(btAddress)
        viewModelScope.launch(Dispatchers.IO) {
            fecthAllFile()
        }
    }

    /**
     * Runs on the IO dispatcher, so results are published with postValue; sizes are whole
     * mebibytes, truncated, so a 3,500,000-byte file shows as 3 and anything under 1,048,576 bytes
     * shows as 0.
     */
    private fun fecthAllFile() {
        _status.postValue(Status.BUSY)


        val filesDirs = sdFileManager.fetchAllFiles()
        // Keep only files with a .log or .tra extension
        localFilesAndDir = filesDirs
            .map { DirFile(it.name, (it.length() / 1048576).toInt()) }
            .filter { arrayOf("log", "tra").contains(it.name.split(".").last().lowercase()) }
            .sortedByDescending { it.raw_timestamp }
            .toMutableList()

        // Zip archives are kept in their own list so the screen can show them apart from the raw
        // logs.
        zipFiles = filesDirs
            .map { DirFile(it.name, (it.length() / 1048576).toInt()) }
            .filter { arrayOf("zip").contains(it.name.split(".").last().lowercase()) }
            .sortedByDescending { it.raw_timestamp }
            .toMutableList()
        _status.postValue(Status.DONE)

        _localFiles.postValue(localFilesAndDir)
        _localZipFiles.postValue(zipFiles)
    }

    fun connect() {
        //Connessione BT
        _status.postValue(Status.CONNECTING)
        btClient.connect()
    }

    fun disconnect() {
        //BT Disconnect
        btClient.disconnect()
    }

    private fun _read() {
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            mReading = true
            _status.postValue(Status.READING)
            sdFiles.clear()
            selectedFiles.clear()
            try {
                if (sdCardClient == null) {
                    // The client is built once, on the first read, from the channel of the open
                    // link; if the channel is null the !! throws and the catch below reports
                    // ERROR.
                    sdCardClient = SdCardClientImpl(btClient.communicationChannel!!)
                }
                sdCardClient?.attachSdCardListener(this@SdCardViewModel)
                sdFiles.addAll(sdCardClient?.readDirs().orEmpty())
                _status.postValue(Status.READ_DONE)
            } catch (e: Exception) {
                e.printStackTrace()
                _status.postValue(Status.ERROR)
            }
            // Runs after both success and failure, so the link is closed after every read.
            btClient.disconnect()
            mReading = false
        }
        currentJob?.start()
    }

    fun listRemoteFiles() {
        if (!mReading) {
            // Set with value rather than postValue, so this must be called from the main thread.
            _downloadedFilesCount.value = 0
            if (!isConnected()) {
                pendingAction = { _read() }
                connect()
            } else {
                //SD connected
                _read()
            }
        }
    }

    fun abort() {
        // The job is cancelled, the link is closed and mDownloading is reset, but mReading is not
        // reset here, and status becomes IDLE even though nothing was running.
        if (currentJob?.isActive == true) {
            currentJob?.cancel()
            btClient.disconnect()
        }
        mDownloading = false
        currentJob = null
        _status.postValue(Status.IDLE)
    }

    override fun onDeviceConnecting() {
        _status.postValue(Status.CONNECTING)
    }

    override fun onDeviceDisconnected() {
        _status.postValue(Status.DISCONNECTED)
    }

    override fun onDeviceConnectionFailed() {
        _status.postValue(Status.CONNECTION_FAILED)
    }

    override fun onDeviceConnected(name: String, address: String) {
        // Cleared after running so that a later reconnect does not repeat the same list or
        // download.
        pendingAction?.invoke()
        pendingAction = null
    }

    fun getLastDownloadedFiles(): List<DirFile> {
        return sdFiles
    }

    /**
     * Detaches the listener and closes the link so that no callbacks reach a cleared model.
     */
    override fun onCleared() {
        sdCardClient?.detachSdCardListener()
        btClient.disconnect()
        sdFiles.clear()
        selectedFiles.clear()
        super.onCleared()
    }

    private fun _download() {
        currentJob = viewModelScope.launch(Dispatchers.IO) {
            mDownloading = true
            _status.postValue(Status.DOWNLOADING)
            delay(1000)
            try {
                var selList = mutableListOf<DirFile>()
                var barr: SparseArray<Boolean> = selectedFiles

                val base = 0;
                val nr = barr.size()
                // Example: a selection of {0: true, 3: false, 5: true} collects sdFiles[0] and
                // sdFiles[5]; keys are positions in the last listing, so they only match while no
                // newer read has replaced sdFiles.
                for (i in base until nr) {
                    val selectedItemPosition = barr.keyAt(i)
                    val wasSelected = barr.get(selectedItemPosition)
                    if (wasSelected) {
                        selList.add(sdFiles.get(selectedItemPosition))
                    }
                }
                // Progress arrives through onNewFile, onFileDownloadPercent and onFileDownloadFail
                // while this call runs; if no earlier read created a client, nothing is downloaded
                // and DOWNLOAD_DONE is still posted.
                sdCardClient?.downloadSelectedFiles(selList, sdFileManager)
                _status.postValue(Status.DOWNLOAD_DONE)
            } catch (e: Exception) {
                _status.postValue(Status.ERROR)
            }
            btClient.disconnect()
            // Clears the progress item so the screen stops showing the last file once the job
            // ends.
            _currentDownload.postValue(null)
            mDownloading = false
        }
        currentJob?.start()
    }

    fun downloadSelectedFiles(
        selection: SparseArray<Boolean>
    ) {
        // The selection is stored before the busy check, so a call made during a running download
        // still replaces what the next download will fetch.
        selectedFiles = selection
        if (!isDownloading()) {
            if (!isConnected()) {
                pendingAction = { _download() }
                connect()
            } else {
                _download()
            }
        }
    }

    fun resetFileManager() {
        sdFileManager.leaveDir(btAddress)
    }

    fun setListMode(mode: ListMode) {
        _listMode.postValue(mode)
    }

    override fun onNewFile(file: DirFile) {
        // Counts files as they arrive; listRemoteFiles resets the count to 0 before each read.
        val currentDownloadCount = _downloadedFilesCount.value ?: 0
        _downloadedFilesCount.postValue(currentDownloadCount + 1)
    }

    override fun onFileDownloadPercent(downloadInfo: DirFileDownloadInfo) {
        _currentDownload.postValue(downloadInfo)
    }

    /**
     * Failures are posted to the same LiveData as progress, so the observer of currentDownload
     * sees the failed item.
     */
    override fun onFileDownloadFail(downloadInfo: DirFileDownloadInfo) {
        _currentDownload.postValue(downloadInfo)
    }

    fun reloadLocalFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            fecthAllFile()
        }
    }

    /**
     * An empty selection does nothing; otherwise the archive is written and both local lists are
     * rescanned in the background.
     */
    fun buildZipForSelectedFiles(fileselection: List<String>, archiveName: String) {
        if (fileselection.isNotEmpty()) {
            sdFileManager.zipFilesTo(archiveName, fileselection)
            reloadLocalFiles()
        }
    }

    fun deleteSelection(filesName: List<String>) {
        if (filesName.isNotEmpty()) {
            sdFileManager.deleteFiles(filesName)
            reloadLocalFiles()
        }
    }

    fun shareFile(activity: AppCompatActivity, zipFilename: String, userNotes: String) {
        // Adds the extension, so "logs" is shared as logs.zip.
        shareFiles(activity, listOf(zipFilename + ".zip"), userNotes)
    }

    fun shareFiles(activity: AppCompatActivity, files: List<String>, userNotes: String) {
        val pathFileList = files.map { sdFileManager.getPath(it) }

        var text = ""
        // Without notes the mail body stays empty; with notes it is the customer_notes heading, a
        // blank line, and then the notes.
        if (userNotes.isNotEmpty()) {
            text =
                activity.getString(R.string.customer_notes) + "\n\n" + userNotes
        }

        shareFilesByEmail(
            activity,
            activity.getString(R.string.sd_log_files),
            text,
            pathFileList
        )
    }
}
