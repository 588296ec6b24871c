/*
 * Builds the list of boards for a hardware report as one-shot events, from a record id and a
 * program id. setParams stores both ids and then fires a trigger LiveData. Each trigger makes
 * switchMap start a new liveData block that emits Loading, then either an error for a null or
 * empty record id or the loaded boards. Loading runs on the IO dispatcher. Each device of the
 * robot chosen by the program id is matched against the record's stored components.
 */
package it.valsavik.ambrogiolibrarytest.report.hardware

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.zaldetec.valdalor.commons.lifecycle.Event
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper
import it.valsavik.ambrogiolibrary.database.model.Component_DAO
import it.valsavik.ambrogiolibrary.robots.modelli.Robots
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard
import it.valsavik.ambrogiolibrarytest.report.QueryResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportHwViewModel(application: Application) : AndroidViewModel(application) {

    private var mRecordId: String? = null
    private var mProgramId: Int = 0

    private val _forceLoading = MutableLiveData<Unit>()
    /**
     * The block reads mRecordId and mProgramId when it runs, so setParams must assign them before
     * firing the trigger.
     */
    val components: LiveData<Event<QueryResult<List<BaseBoard>>>> = _forceLoading.switchMap {
        liveData {
            emit(Event(QueryResult.Loading))
            mRecordId?.takeIf { it.isNotEmpty() }?.let {
                emitSource(loadComponents(it, mProgramId))
            } ?: run {
                emit(Event(QueryResult.Error(IllegalArgumentException("RecordId cannot be null or empty! Provide a valid recordId!!"))))
            }
        }
    }

    private suspend fun loadComponents(recordId: String, programId: Int): LiveData<Event<QueryResult<List<BaseBoard>>>> = withContext(Dispatchers.IO) {
        val components = AmbrogioQueryHelper.getComponents(AmbrogioDbHelper.getInstance(), recordId)
        // The id is narrowed to a byte, so values above 127 wrap; for example, 300 becomes 44.
        val robot = Robots.RobotEnum.getRobot(programId.toByte())
        val componentTypes = with(robot) {
            // Devices named "config" are skipped, and a robot with no device list gives an empty
            // list.
            devices?.filterNot { it == "config" }?.map { device ->
                val pair = findComponent(components, device)
                // A true flag means no stored component matched, so the board is built from the
                // device name alone.
                if (pair.second) {
                    BaseBoard.withContext(getApplication<Application>(), device, true)
                } else {
                    BaseBoard.fromComponent(getApplication<Application>(), pair.first, device)
                }
            }
        } ?: emptyList()

        MutableLiveData(Event<QueryResult<List<BaseBoard>>>(QueryResult.Success(componentTypes)))
    }

    // Returns the component matching the device, paired with true when none matches
    private fun findComponent(components: List<Component_DAO>, device: String): Pair<Component_DAO?, Boolean> {
        // The first component that matches wins.
        components.forEach {
            // For these four types the device name is the type plus the index; for example, type
            // "motor" with index 2 matches "motor2".
            if(it.type == "brushless" || it.type == "motor" || it.type == "radar" || it.type=="quaddriver") {
                val componentTypeAndId = it.type + it.componentIndex
                if (componentTypeAndId == device) return it to false
            } else if (it.type.endsWith("rxc1can")) {
                val componentTypeAndIndex = "rxc1can${it.componentIndex}"
                if (componentTypeAndIndex == device) return it to false
            } else {
                if (it.type == device) return it to false
            }
        }
        return null to true
    }

    fun setParams(recordId: String?, programId: Int) {
        mRecordId = recordId
        mProgramId = programId
        // LiveData.setValue must be called on the main thread.
        _forceLoading.value = Unit
    }

}
