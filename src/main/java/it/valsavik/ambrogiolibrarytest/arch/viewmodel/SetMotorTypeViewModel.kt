package it.valsavik.ambrogiolibrarytest.arch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.valsavik.ambrogiolibrary.database.AmbrogioDbInterface
import it.valsavik.ambrogiolibrary.robots.MotorRepository
import it.valsavik.ambrogiolibrary.robots.MotorType
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD
import it.valsavik.ambrogiolibrarytest.arch.repo.EventsRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads the types of the two wheel motors from the connected robot and writes a new type for one
 * of them; each change is recorded as an event of the robot in the garage.
 */
class SetMotorTypeViewModel(
    application: AmbrogioServiceApplication,
    private val garageRepository: GarageRepository,
    private val motorRepository: MotorRepository,
    private val eventRepository: EventsRepository
) : BaseClientViewModel(application) {

    /**
     * Progress of one write: PROCESSING until the motor is read back, then SUCCESS or ERROR.
     */
    enum class CommandStatus {
        IDLE,
        PROCESSING,
        SUCCESS,
        ERROR
    }

    companion object {
        /** The backend's motor ids of the left and right wheel motors. */
        const val LEFT_WHEEL: Short = 0
        const val RIGHT_WHEEL: Short = 1
    }

    /**
     * Null until a device connects; reads and writes return early before then.
     */
    private var mRobot: Robot4000? = null

    private val _leftMotor = MutableLiveData<MotorType?>()
    val leftMotor: LiveData<MotorType?> = _leftMotor

    private val _rightMotor = MutableLiveData<MotorType?>()
    val rightMotor: LiveData<MotorType?> = _rightMotor

    val commandStatus = MutableLiveData<CommandStatus>().apply { value = CommandStatus.IDLE }

    /** The motor types a wheel can be set to. */
    val wheelMotorTypes: List<MotorType> =
        motorRepository.wheel_motortypes.asList().mapNotNull { motorRepository.getMotorByCode(it.toShort()) }

    override fun onDeviceConnected(deviceAddress: String, deviceName: String) {
        super.onDeviceConnected(deviceAddress, deviceName)
        mRobot = Robot4000(null, mClient.communicationChannel, null)
        // The first read talks to the robot, so it runs on an IO thread rather than the main one.
        viewModelScope.launch(Dispatchers.IO) { readMotors() }
    }

    /** Reads the two wheel motors, shows them and returns them (null when the read fails). */
    private fun readMotors(): List<MotorType>? {
        val robot = mRobot ?: return null
        try {
            val motors = robot.mowerInfo?.motors ?: return null
            // Emptied first, so any entry the lookups below find was added by this read.
            motors.clear()
            robot.readMotorInfo(LEFT_WHEEL, RIGHT_WHEEL)
            // postValue, as this runs off the main thread; a wheel missing from the list is posted
            // as null.
            _leftMotor.postValue(motors.firstOrNull { it.id == LEFT_WHEEL.toInt() })
            _rightMotor.postValue(motors.firstOrNull { it.id == RIGHT_WHEEL.toInt() })
            // A copy, so a later clear does not empty the list the caller holds.
            return motors.toList()
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed read sets ERROR here, and the caller also gets null.
            commandStatus.postValue(CommandStatus.ERROR)
        }
        return null
    }

    /**
     * Writes the motor type of one wheel, reads both back and records the change.
     */
    fun setMotorType(motorId: Short, motorType: MotorType) {
        // With no connected robot the call is ignored and commandStatus keeps its value.
        val robot = mRobot ?: return
        commandStatus.postValue(CommandStatus.PROCESSING)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                robot.setMotorCode(motorId, motorType.motorCode)
                // The write counts only if that wheel now reads back the requested code; a failed
                // read or a missing wheel gives ERROR.
                val written = readMotors()?.firstOrNull { it.id == motorId.toInt() }
                if (written?.motorCode == motorType.motorCode) {
                    // The event is saved before SUCCESS is posted; the outcome of the save does
                    // not change the status.
                    saveEvent(motorId, motorType)
                    commandStatus.postValue(CommandStatus.SUCCESS)
                } else {
                    commandStatus.postValue(CommandStatus.ERROR)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                commandStatus.postValue(CommandStatus.ERROR)
            }
        }
    }

    private fun saveEvent(motorId: Short, motorType: MotorType) {
        // No event is recorded without an address or when the robot is not in the garage.
        val address = btAddress ?: return
        val robot = garageRepository.getRobotByBtAddress(address) ?: return
        // Any id other than LEFT_WHEEL is recorded as the right motor.
        val action = if (motorId == LEFT_WHEEL) AmbrogioDbInterface.ACTION_SET_LEFT_MOTORTYPE
        else AmbrogioDbInterface.ACTION_SET_RIGHT_MOTORTYPE
        val event = BREventViewModel(getApplication<AmbrogioServiceApplication>().resources, action, null,
            System.currentTimeMillis(), motorType.name)
        eventRepository.saveNewEvent(object : CRUD.LoaderCallbacks<Any, Any> {
            override fun onSuccess(data: Any?) {}
            override fun onError(error: Any?) {}
        }, robot, event)
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the connection when the ViewModel is discarded.
        disconnect()
    }
}
