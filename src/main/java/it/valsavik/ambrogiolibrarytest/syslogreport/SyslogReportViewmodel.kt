/*
 * Loads one syslog document for a serial and document UUID from the repository and exposes it,
 * with a load status, as LiveData. It also owns a SyslogUiHelperImpl, whose callbacks land in the
 * onSyslogHelper methods below. The load path is: load stores the ids, then viewModelScope runs
 * loadDoc on the IO dispatcher. loadDoc posts LOADING and then one of SUCCESS, NO_DOC or ERROR. A
 * clicked event becomes the selected event only when its source has a measure.
 */
package it.valsavik.ambrogiolibrarytest.syslogreport

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdalor.syslogreport.model.SyslogDoc
import com.valdalor.syslogreport.repository.SyslogDocRepository
import it.valsavik.ambrogiolibrary.syslog.SyslogEvent
import it.valsavik.ambrogiolibrary.syslog.SyslogUiHelper
import it.valsavik.ambrogiolibrarytest.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyslogReportViewmodel(
    application: Application,
    val syslogRepo: SyslogDocRepository
) : AndroidViewModel(application), SyslogUiHelper.SyslogUiHelperOwner {

    /**
     * Both ids are stored before validation, so they hold the last requested values even when the
     * load is skipped.
     */
    var mSerial: String? = null
    var mDocUuid: String? = null

    /**
     * The helper is given this view model as owner, so its click and error callbacks arrive here.
     */
    val syslogHelper: SyslogUiHelper = SyslogUiHelperImpl(application, this)

    private val _currentStatus = MutableLiveData<Status>().apply { value = Status.IDLE }
    val currentStatus: LiveData<Status> = _currentStatus
    private val _currentDoc = MutableLiveData<SyslogDoc?>().apply { value = null }
    val currentDoc: LiveData<SyslogDoc?> = _currentDoc

    private val _selectedEvent = MutableLiveData<SyslogEvent?>().apply { value = null }
    val selectedEvent: LiveData<SyslogEvent?> = _selectedEvent

    /**
     * If either id is null or empty, nothing is launched and currentStatus keeps its previous
     * value.
     */
    fun load(serial: String?, docUUID: String?) {
        mSerial = serial
        mDocUuid = docUUID
        if(serial.isNullOrEmpty() || docUUID.isNullOrEmpty())return
        viewModelScope.launch {
            loadDoc(serial, docUUID)
        }
    }

    private suspend fun loadDoc(serial: String, docUUID: String) {
        // The body runs off the main thread, so every update uses postValue, since
        // LiveData.setValue requires the main thread.
        withContext(Dispatchers.IO) {
            _currentStatus.postValue(Status.LOADING)
            try {
                syslogRepo.getDoc(serial, docUUID).run {
                    // Only the first document is shown. If getDoc returns three, result[0] is
                    // posted and the rest are ignored.
                    if(result.isNotEmpty()) {
                        _currentDoc.postValue(result[0])
                        _currentStatus.postValue(Status.SUCCESS)
                    } else {
                        // currentDoc is not cleared on NO_DOC or ERROR, so an earlier document
                        // stays visible.
                        _currentStatus.postValue(Status.NO_DOC)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _currentStatus.postValue(Status.ERROR)
            }
        }
    }

    /**
     * Errors are only printed to standard output and do not change the status.
     */
    override fun onSyslogHelperError(message: String) {
        println("SyslogReportViewModel Error -> $message")
    }

    override fun onSyslogHelperClick(event: SyslogEvent) {
        // A null measure clears the selection, so observers never keep showing a previously
        // selected event.
        if(event.source.measure == null) {
            _selectedEvent.postValue(null)
            Toast.makeText(getApplication(), R.string.no_data_available, Toast.LENGTH_SHORT).show()
        } else {
            _selectedEvent.postValue(event)
        }
    }

    override fun onSyslogHelperDone() { }

    enum class Status {
        IDLE, LOADING, NO_DOC, ERROR, SUCCESS
    }
}
