/*
 * Shows the details of one robot. Setting the robot id drives a switchMap. The switchMap asks the
 * garage, events and installation repositories to load data for that id, then returns the garage
 * repository's selected robot. The installation, events, history and memo properties only pass
 * through each repository's own LiveData, so they fill in after those loads run. History loads
 * separately with a caller-given filter. onCleared resets the garage repository's selection and
 * cancels the coroutines.
 */
package it.valsavik.ambrogiolibrarytest.robot

import android.app.Application
import android.database.Cursor
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD
import it.valsavik.ambrogiolibrarytest.arch.repo.EventsRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.HistoryRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.InstallationRepository
import it.valsavik.ambrogiolibrarytest.arch.util.AbsentLiveData
import it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel
import it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel
import it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RobotDetailViewModel(
    application: Application,
    private val garageRepository: GarageRepository,
    private val eventRepository: EventsRepository,
    private val installationRepository: InstallationRepository,
    private val historyRepository: HistoryRepository,
    private val activationRepository: ActivationRepository
) : AndroidViewModel(application) {
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others, and onCleared
     * cancels the whole scope through it.
     */
    private val viewModelJob = SupervisorJob()

    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    /**
     * This is the trigger for the switchMap built in init. Every value set here, even a repeated
     * id, runs all the repository loads again.
     */
    private val mRobotId = MutableLiveData<String>()

    var robotId: String?
        get() = mRobotId.value
        /**
         * Setting the current value again makes it emit again, and reloadEvents depends on this.
         */
        internal set(robotId) {
            mRobotId.value = robotId
        }

    fun setRobotId(robotId: String?) {
        // A null id is stored as "", so the switchMap's null branch is skipped and the loads run
        // with the empty id.
        mRobotId.value = if (robotId == null) "" else robotId
    }

    val installation: LiveData<BRGardenViewModel>
        get() = installationRepository.getInstallation()

    val events: LiveData<List<BREventViewModel>>
        get() = eventRepository.eventList

    val robotHistory: LiveData<Cursor?>
        get() = historyRepository.history

    val robotMemo: LiveData<BrMemoUiViewModel?>
        get() = garageRepository.memo

    val isAdminUser: Boolean
        get() {
            val prefs: PresfManager = PresfManager.getInstance()
            return prefs.getIsActivationAdmin()
        }
    private var mHistoryFilter: String? = null

    fun reloadEvents() {
        // Setting the same id again makes mRobotId emit again, so the switchMap runs every load
        // for the current robot, not only the events.
        robotId = robotId
    }

    val robot: LiveData<BrGarageViewModel>
    override fun onCleared() {
        // The selection and the memo in the garage repository are reset with "" and null before
        // the coroutine scope is cancelled.
        garageRepository.selectByRobotId("")
        garageRepository.loadRobotsMemo(null)
        uiScope.cancel()
        super.onCleared()
    }

    private var mFilterArgs: Array<String>? = null
    fun loadHistory(filter: String, filterArgs: Array<String>) {
        mHistoryFilter = filter
        mFilterArgs = filterArgs
        // The filter and its arguments are kept in fields, and the result arrives through
        // robotHistory, not as a return value.
        historyRepository.loadHistory(filter, filterArgs)
    }

    fun loadAdvancedActivation(garageViewModel: BrGarageViewModel) {
        // This runs on the IO dispatcher, so the flags are set on the given view model from a
        // background thread. Each option is enabled when its count is not zero; for example, a
        // softResetCount of 0 disables soft reset.
        uiScope.launch(Dispatchers.IO) {
            activationRepository.loadLocaActivationAsync()
            garageViewModel.setSoftResetEnabled(activationRepository.softResetCount() != 0)
            garageViewModel.setHardResetEnabled(activationRepository.hardResetCount() != 0)
            garageViewModel.setResetPassword(activationRepository.resetPasswordCount() != 0)
        }
    }

    fun saveRechargeDate(date: String) {
        garageRepository.saveRechargeDate(object : CRUD.LoaderCallbacks<Any, Any> {
            override fun onSuccess(data: Any) {
                // postValue is used because the callback may not run on the main thread. The
                // returned id goes back into mRobotId and runs the switchMap again, which reloads
                // the robot details.
                mRobotId.postValue(data as String)
            }

            override fun onError(error: Any) {}
        }, date)
    }

    init {
        // The branch for a null id gives an absent LiveData. For any other id it starts the loads
        // and then hands back the garage repository's selected robot.
        robot = Transformations.switchMap(mRobotId) { robotId ->
            if (robotId == null) {
                return@switchMap AbsentLiveData.create<BrGarageViewModel>()
            }
            garageRepository.selectByRobotId(robotId)
            garageRepository.loadRobotMemo(robotId)
            // This reads the id through the property, which returns the same mRobotId value that
            // the lambda receives.
            eventRepository.loadEvents(this@RobotDetailViewModel.robotId!!)
            installationRepository.loadInstallation(robotId)
            garageRepository.selected
        }
        // These run once, when the view model is built: the history is reset and the local
        // activations are loaded.
        historyRepository.reset()
        activationRepository.loadLocalActivation()
    }
}
