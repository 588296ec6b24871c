/*
 * Runs hardware tests on a connected robot through a controller picked when the device connects,
 * and reports results to the UI as LiveData status plus local broadcasts. After connecting, the
 * controller runs its application and checkReady either posts a blocking status or starts in HOME
 * mode; setTestMode then makes startPolling start the matching test. Each test schedules a polling
 * loop on a fresh single-thread executor, and every tick reads the controller, stops on error or
 * sends an Intent. Settings changes stop polling, wait, apply the change to the controller and
 * restart in the current mode.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.MotorType
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseClientViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.LEFT_ATOMIZER
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.RADAR_CALIBRATION_BROADCAST_STATUS
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.RADAR_CALIBRATION_STATUS_KEY
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.RIGHT_ATOMIZER
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_ATOMIZER_BROADCAST_STATUS
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_ATOMIZER_STATUS_KEY
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_GRASS_BROADCAST_STATUS
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_GRASS_STATUS_KEY
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_MISC_BROADCAST_STATUS
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_MISC_STATUS_KEY
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_MOTOR_BROADCAST_STATUS
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_MOTOR_STATUS_KEY
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_RECEIVER_BROADCAST_STATUS
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_RECEIVER_STATUS_KEY
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_ROTATOR_BROADCAST_STATUS
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_ROTATOR_STATUS_KEY
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_STATUS_KEY
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_TILT_BROADCAST_STATUS
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel.Constants.TEST_TILT_STATUS_KEY
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.TestAm4000Controller

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the master side of TestInterface, with controller as the slave. Most members read the
 * lateinit controller, so calling them before onDeviceConnected throws
 * UninitializedPropertyAccessException.
 */
class TestAndroidViewModel(application: Application): BaseClientViewModel(application), TestInterface.Master {

    /**
     * Bit set of atomizers to poll, built from LEFT_ATOMIZER (0x01) and RIGHT_ATOMIZER (0x02);
     * 0x03 means both. pollAtomizer reads it again on every tick.
     */
    private var atomizerMask: Int = 0
    /**
     * Assigned in onDeviceConnected; onCleared checks isInitialized before touching it.
     */
    lateinit var controller: TestInterface.Slave
    /**
     * Matched as a byte against the program ID lists, so values above 127 wrap; for example
     * 200.toByte() is -56.
     */
    var programId: Int = 0
    /**
     * Written only by the pwm setter; the pwm getter reads the controller instead.
     */
    private var mPwm: Int = 0

    /**
     * Broadcast action names and extra keys; receivers must register for the same strings to get
     * the poll results.
     */
    object Constants {

        const val TEST_STATUS_KEY = "com.zcsgrourp.test.STATUS"
        const val TEST_BROADCAST_STATUS = "com.zaldetec.test.BROADCAST"
        const val TEST_BROADCAST_STATUS_KEY = "com.zaldetec.test.Status"
        const val BT_BROADCAST_STATUS = "com.zcsgrourp.test.BT_BROADCAST"
        const val BT_STATUS_KEY = "com.zcsgrourp.test.BT_STATUS"

        const val TEST_TILT_BROADCAST_STATUS = "com.zcsgrourp.test_tilt.BROADCAST"
        const val TEST_TILT_STATUS_KEY = "com.zcsgrourp.test_tilt.STATUS"

        const val TEST_MOTOR_BROADCAST_STATUS = "com.zcsgrourp.test_motor.BROADCAST"
        const val TEST_MOTOR_STATUS_KEY = "com.zcsgrourp.test_motor.STATUS"

        const val TEST_RECEIVER_BROADCAST_STATUS = "com.zcsgrourp.test_receiver.BROADCAST"
        const val TEST_RECEIVER_STATUS_KEY = "com.zcsgrourp.test_receiver.STATUS"

        const val TEST_ROTATOR_BROADCAST_STATUS = "com.zcsgrourp.test_rotator.BROADCAST"
        const val TEST_ROTATOR_STATUS_KEY = "com.zcsgrourp.test_rotator.STATUS"

        const val TEST_MISC_BROADCAST_STATUS = "com.zcsgrourp.test_misc.BROADCAST"
        const val TEST_MISC_STATUS_KEY = "com.zcsgrourp.test_misc.STATUS"

        const val TEST_GRASS_BROADCAST_STATUS = "com.zcsgrourp.test_grass.BROADCAST"
        const val TEST_GRASS_STATUS_KEY = "com.zcsgrourp.test_grass.STATUS"
        const val TEST_ATOMIZER_BROADCAST_STATUS = "com.zcsgrourp.test_atomizer.BROADCAST"
        const val TEST_ATOMIZER_STATUS_KEY = "com.zcsgrourp.test_atomizer.STATUS"

        const val RADAR_CALIBRATION_BROADCAST_STATUS = "com.zcsgrourp.radar_calibration.BROADCAST"
        const val RADAR_CALIBRATION_STATUS_KEY = "com.zcsgrourp.radar_calibration.STATUS"

        const val BtAddressKey = "_BtAddressKey_"
        const val STATUS_POLL_TIMEOUT =  1000L
        const val RECONNECTION_TIMEOUT = 5000

        /**
         * Single-bit flags, so they can be combined with or and removed with and/inv in
         * atomizerMask.
         */
        const val LEFT_ATOMIZER = 0x01
        const val RIGHT_ATOMIZER = 0x02

        /**
         * Builds only TestAndroidViewModel, passing the application to its constructor.
         */
        class Factory(private val application: AmbrogioServiceApplication): ViewModelProvider.NewInstanceFactory() {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val canonicalName = TestAndroidViewModel::class.java.canonicalName
                val className = modelClass.canonicalName

                // Compares canonical names, so a request for any other class, subclasses included,
                // falls through to the exception.
                if (className == canonicalName) {
                    return TestAndroidViewModel(application) as T
                } else {
                    throw IllegalArgumentException("unknown Viemodel Class -> $className")
                }

            }
        }
    }

    /**
     * One executor at a time runs the active poll loop; each poll method replaces it through
     * initScheduleExecutor, so starting a new loop ends the old one.
     */
    internal var scheduleExecutor: ScheduledExecutorService? = null

    /**
     * The mode chosen by setTestMode; startPolling and restartTest branch on it, and _mode mirrors
     * it for observers.
     */
    private var mMode = TestInterface.TestMode.WAIT

    /**
     * Written with postValue, so the executor threads and IO coroutines may post to it.
     */
    private val _status = MutableLiveData<ServiceStatus>()
    val status: LiveData<ServiceStatus> = _status

    private val _mode = MutableLiveData<TestInterface.TestMode>()
    val mode: LiveData<TestInterface.TestMode> = _mode

    /**
     * calibrate sets it true and then false around controller.calibrate; startRadarCalibration
     * sets it true once the radar start succeeds.
     */
    private val _calibrating = MutableLiveData<Boolean>()
    val calibrating: LiveData<Boolean> = _calibrating

    enum class ServiceStatus {
        IDLE, CONNECTING, CONNECTED, RUN, VERSION_CHECK, POLLING, STOPPED, BUSY, ERROR,
        NOT_SUPPORTED, NOT_READY, TEST_INTERRUPTED, DISCONNECTED, NOT_STARTED, TO_UPDATE
    }

    /**
     * Only a TestAm4000Controller exposes motors; any other controller, or a null list from it,
     * yields an empty list.
     */
    fun getMotors(): List<MotorType>{
        return if(controller is TestAm4000Controller){
            (controller as TestAm4000Controller).getMotors() ?: listOf()
        }else{
            listOf()
        }
    }

    override val robotCfg: RobotConfig
        get() = controller.robotCfg

    override val signalSettings: TestModelDefinitions.SignalSetting
        get() = controller.signalSettings

    override val isBladeEnabled: Boolean
        get() = controller.isBladeEnabled

    override val motorCount: Int
        get() = robotCfg.motorCount

    /**
     * Adds back and front coils; for example 2 back coils and 1 front coil give 3.
     */
    override val receiverCount: Int
        get() = robotCfg.getBackCoilCount() + robotCfg.frontCoilCount

    /**
     * Polling stops first, so the executor stops polling the controller before the base class
     * handles the disconnection.
     */
    override fun onDeviceDisconnected() {
        stopPolling()

        super.onDeviceDisconnected()
    }

    /**
     * The base class runs first, so mClient and its channel are in place before the controller is
     * built from them.
     */
    override fun onDeviceConnected(name: String, address: String) {

        super.onDeviceConnected(name, address)

        // Program IDs in either list get TestAm4000Controller, which needs a non-null channel (the
        // !! throws otherwise); all others get TestController with this view model as its master.
        controller = if(programId.toByte() in ProgramID.ROBOT4000_IDS + ProgramID.AM50F4_IDS) {
            TestAm4000Controller(programId.toByte(), mClient.communicationChannel!!)
        }else {
            TestController(mClient.communicationChannel, this)
        }

        // Stays BUSY until checkReady posts a result; a false from runApplication leaves it BUSY.
        postStatus(ServiceStatus.BUSY)

        viewModelScope.launch {
            // Waits 500 ms after connecting before asking the controller to run the application.
            delay(500)
            try {
                if (controller.runApplication())
                    checkReady()
            } catch (ex: Exception) {
               ex.printStackTrace()
                disconnectClient()
                postStatus(ServiceStatus.TO_UPDATE)
            }
        }
    }

    private fun postStatus(status: ServiceStatus) {
        _status.postValue(status)
    }

    /**
     * Ready but unsupported gives NOT_SUPPORTED, not ready gives NOT_READY whatever the support,
     * and ready and supported gives RUN and then HOME. Exceptions are only printed, so the status
     * stays as it was.
     */
    fun checkReady() {

        try{
            println("check ready")
            if(!controller.isTestSupported && controller.isReady){
                postStatus(ServiceStatus.NOT_SUPPORTED)
                return
            }

            if (!controller.isReady) {
                postStatus(ServiceStatus.NOT_READY)
            }else {
                postStatus(ServiceStatus.RUN)

                // HOME reaches the else branch of startPolling, which calls stopPolling and posts
                // STOPPED after RUN; restartTest then does nothing because the mode is HOME.
                setTestMode(TestInterface.TestMode.HOME)
                restartTest()
            }
        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * stopPolling uses the controller, so it runs only when one was created; the client is then
     * disconnected and dropped.
     */
    override fun onCleared() {
        super.onCleared()
        if (::controller.isInitialized) stopPolling()
        disconnectClient()
        mClient = null

    }

    /**
     * HOME runs no test, so only other modes restart their polling.
     */
    private fun restartTest() {
        if(mMode != TestInterface.TestMode.HOME)  startPolling()
    }


    /**
     * Clears the controller's running flag and shuts the executor down without waiting for a
     * running tick. The reference is kept, and initScheduleExecutor replaces it later.
     */
    override fun stopPolling() {
        controller.setTestRunning(false)
        scheduleExecutor?.also {
            if (!it.isShutdown) {
                it.shutdownNow()
            }
        }

        postStatus(ServiceStatus.STOPPED)
    }


    /**
     * Starts only when no test is running, otherwise posts NOT_STARTED. POLLING is posted after
     * either branch, so a NOT_STARTED is followed by POLLING.
     */
    private fun motorTest() {
        if (!controller.testRunning()) {
            if (controller.startMotorTest()) {
                controller.setTestRunning(true)
                pollMotor()
            }else
                notStarted()
        } else
            notStarted()

       postStatus(ServiceStatus.POLLING)
    }

    /**
     * Resets the desired PWM to 0 before starting, so the chosen motor begins from rest.
     */
    private fun singleMotorTest(motorIndex: Int) {

        controller.desirePwm = 0
        if (!controller.testRunning()) {
            if (controller.startMotorTest()) {
                controller.setTestRunning(true)
                pollSingleMotor(motorIndex)
            }else
                notStarted()
        } else
            notStarted()

        postStatus(ServiceStatus.POLLING)
    }

    /**
     * A shut-down executor rejects new tasks, so a fresh one is made each time. The old one is
     * stopped first, with up to 1 second to finish its current tick.
     */
    internal fun initScheduleExecutor() {

        scheduleExecutor?.also {
            if (!it.isShutdown) {
                it.shutdownNow()
                try {
                    scheduleExecutor?.awaitTermination(1, TimeUnit.SECONDS)
                } catch (ex: InterruptedException) {
                    ex.printStackTrace()
                }
            }
        }

        scheduleExecutor = Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * First tick runs at once, then every pollInterval ms; an empty list skips the tick. On error
     * the test stops and TEST_INTERRUPTED is posted, but only that tick returns and the executor
     * keeps polling.
     */
    private fun pollMotor() {

        initScheduleExecutor()

        scheduleExecutor?.scheduleAtFixedRate({
            val infos = controller.pollMotorStatus()
            if (infos.isNotEmpty()) {

                if (controller.isInError) {
                    controller.stopTest()
                    postStatus(ServiceStatus.TEST_INTERRUPTED)
                    return@scheduleAtFixedRate
                }

                val intent = Intent(TEST_MOTOR_BROADCAST_STATUS).also {
                    it.putExtra(TEST_STATUS_KEY, controller.testStatus)
                    it.putExtra(TEST_MOTOR_STATUS_KEY, infos)
                }

                // LocalBroadcastManager delivers only to receivers inside this app process.
                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)

                println("BLADE TEST - notify")
            }
        }, 0, controller.pollInterval.toLong(), TimeUnit.MILLISECONDS)
    }

    /**
     * Same loop as pollMotor, for one motor index; a null reading skips the tick.
     */
    private fun pollSingleMotor(motorIndex: Int) {

        initScheduleExecutor()

        scheduleExecutor?.scheduleAtFixedRate({
            val info = controller.pollSingleMotorStatus(motorIndex)
            if(info != null) {

                if (controller.isInError) {
                    controller.stopTest()
                    postStatus(ServiceStatus.TEST_INTERRUPTED)
                    return@scheduleAtFixedRate
                }

                val intent = Intent(TEST_MOTOR_BROADCAST_STATUS).also {
                    it.putExtra(TEST_STATUS_KEY, controller.testStatus)
                    it.putExtra(TEST_MOTOR_STATUS_KEY, info)
                }

                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
            }
        }, 0, controller.pollInterval.toLong(), TimeUnit.MILLISECONDS)
    }

    /**
     * Posts POLLING before starting and, unlike motorTest, does not check whether a test is
     * already running.
     */
    internal suspend fun receiverTest() {
        postStatus(ServiceStatus.POLLING)

        if (controller.startReceiverTest()) {
            controller.setTestRunning(true)
            pollReceiver()
        }else
            notStarted()

    }

    /**
     * Returns true when a reading was broadcast, and false when the controller had no reading or
     * reported an error; on error the test is stopped first.
     */
    internal fun receiverPolling():Boolean{
        val optionalInfo = controller.pollSignalStatus()
        optionalInfo?.also {

            if (controller.isInError) {
                controller.stopTest()
                postStatus(ServiceStatus.TEST_INTERRUPTED)
                return false
            }

            val intent = Intent(TEST_RECEIVER_BROADCAST_STATUS).also {
                it.putExtra(TEST_STATUS_KEY, controller.testStatus)
                it.putExtra(TEST_RECEIVER_STATUS_KEY, optionalInfo)
            }

            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
            return true
        }
        return false
    }

    /**
     * Runs in its own coroutine, so this function returns before the executor exists; 300 ms pass
     * between re-sending the channel and the first poll.
     */
    internal suspend fun pollReceiver() {
        viewModelScope.launch {
            // re-send the current channel before polling the receivers
            controller.channel = controller.channel

            delay(300)
            initScheduleExecutor()
            scheduleExecutor?.scheduleAtFixedRate( {
                receiverPolling()

            }, 0, controller.pollInterval.toLong(), TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Has no running-test check; if the controller refuses to start, NOT_STARTED is posted after
     * POLLING.
     */
    private fun tiltTest() {
        postStatus(ServiceStatus.POLLING)

        if (controller.startTiltTest()) {
            pollTilt()
        }else
            notStarted()
    }

    /**
     * First tick comes after 500 ms. On error stopPolling also shuts down this executor, so the
     * loop ends and STOPPED follows TEST_INTERRUPTED.
     */
    private fun pollTilt() {
        initScheduleExecutor()

        scheduleExecutor?.scheduleAtFixedRate(  {
            val optionalInfo = controller.pollTiltStatus()
            optionalInfo?.also {

                if (controller.isInError) {
                    controller.stopTest()
                    postStatus(ServiceStatus.TEST_INTERRUPTED)
                    stopPolling()
                    return@scheduleAtFixedRate
                }

                val intent = Intent(TEST_TILT_BROADCAST_STATUS).also {
                    it.putExtra(TEST_STATUS_KEY, controller.testStatus)
                    it.putExtra(TEST_TILT_STATUS_KEY, optionalInfo)
                }

                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
            }
        }, 500, controller.pollInterval.toLong(), TimeUnit.MILLISECONDS)
    }

    /**
     * Same as pollTilt but for the rotator chosen in rotatorTest, including the shutdown on error.
     */
    private fun pollRotators() {

        initScheduleExecutor()

        scheduleExecutor?.scheduleAtFixedRate(  {
            val optionalInfo = controller.pollRotatorStatus()
            optionalInfo?.also {

                if (controller.isInError) {
                    controller.stopTest()
                    postStatus(ServiceStatus.TEST_INTERRUPTED)
                    stopPolling()
                    return@scheduleAtFixedRate
                }
                val intent = Intent(TEST_ROTATOR_BROADCAST_STATUS).also {
                    it.putExtra(TEST_STATUS_KEY, controller.testStatus)
                    it.putExtra(TEST_ROTATOR_STATUS_KEY, optionalInfo)
                }

                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
            }
        }, 500, controller.pollInterval.toLong(), TimeUnit.MILLISECONDS)
    }

    private fun miscTest() {
        postStatus(ServiceStatus.POLLING)

        if (controller.startMiscTest()) {
            pollMisc()
        }else
            notStarted()

    }

    /**
     * Index comes from startPolling: LF 0, RF 1, LB 2, RB 3.
     */
    private fun rotatorTest(rotatorIndex:Int) {
        postStatus(ServiceStatus.POLLING)

        if(controller.startRotatorTest(rotatorIndex)){
            pollRotators()
        }else
            notStarted()
    }

    /**
     * Starts after 500 ms. The broadcast carries only the misc extra, filled by a further
     * pollMiscStatus call made after the null check.
     */
    private fun pollMisc() {

        initScheduleExecutor()

        scheduleExecutor?.scheduleAtFixedRate({
            val miscStatuses = controller.pollMiscStatus()
            miscStatuses?.also {

                if (controller.isInError) {
                    controller.stopTest()
                    postStatus(ServiceStatus.TEST_INTERRUPTED)
                    return@scheduleAtFixedRate
                }

                val intent = Intent(TEST_MISC_BROADCAST_STATUS).also {
                    it.putExtra(TEST_MISC_STATUS_KEY, controller.pollMiscStatus())
                }

                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
            }
        }, 500, controller.pollInterval.toLong(), TimeUnit.MILLISECONDS)
    }

    private fun grassSensorsTest(){
        postStatus(ServiceStatus.POLLING)

        if(controller.startGrassSensorsTest()){
            pollGrass()
        }else
            notStarted()
    }

    /**
     * Same shape as pollMisc: the extra comes from a second pollGrassSensors call, and no test
     * status is sent.
     */
    private fun pollGrass() {

        initScheduleExecutor()

        scheduleExecutor?.scheduleAtFixedRate({
            val grassStatuses = controller.pollGrassSensors()
            grassStatuses?.also {
                if (controller.isInError) {
                    controller.stopTest()
                    postStatus(ServiceStatus.TEST_INTERRUPTED)
                    return@scheduleAtFixedRate
                }

                val intent = Intent(TEST_GRASS_BROADCAST_STATUS).also {
                    it.putExtra(TEST_GRASS_STATUS_KEY, controller.pollGrassSensors())
                }

                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
            }
        }, 500, controller.pollInterval.toLong(), TimeUnit.MILLISECONDS)
    }


    private fun notStarted(){
        postStatus(ServiceStatus.NOT_STARTED)
    }

    /**
     * Motor, receiver, blade, atomizer and single-motor tests start inside viewModelScope.
     * Single-motor modes wait 1000 ms and use the indices LB 0, RB 1, LF 2, RF 3, which differ
     * from the rotator order. BLADES shares motorTest, and any other mode, HOME and WAIT included,
     * stops polling.
     */
    fun startPolling()
    {
        when(mMode) {

            TestInterface.TestMode.MOTOR -> {viewModelScope.launch { motorTest() }}
            TestInterface.TestMode.RECEIVER -> {viewModelScope.launch{ receiverTest() }}
            TestInterface.TestMode.TILT -> tiltTest()
            TestInterface.TestMode.MISC -> miscTest()
            TestInterface.TestMode.GRASS -> grassSensorsTest()
            TestInterface.TestMode.LFROTATOR -> rotatorTest(0)
            TestInterface.TestMode.RFROTATOR -> rotatorTest(1)
            TestInterface.TestMode.LBROTATOR -> rotatorTest(2)
            TestInterface.TestMode.RBROTATOR -> rotatorTest(3)
            TestInterface.TestMode.LBMOTOR -> {viewModelScope.launch { delay(1000); singleMotorTest(0) }}
            TestInterface.TestMode.RBMOTOR -> {viewModelScope.launch { delay(1000); singleMotorTest(1) }}
            TestInterface.TestMode.LFMOTOR -> {viewModelScope.launch { delay(1000); singleMotorTest(2) }}
            TestInterface.TestMode.RFMOTOR -> {viewModelScope.launch { delay(1000); singleMotorTest(3) }}
            TestInterface.TestMode.BLADES-> {viewModelScope.launch { motorTest() }}
            TestInterface.TestMode.ATOMIZER -> {viewModelScope.launch{ atomizerTest() }}
            else -> stopPolling()
        }
    }


    /**
     * Stops polling and waits 500 ms, then calibrates with the flag raised and restarts whatever
     * mode is current.
     */
    fun calibrate(){
        viewModelScope.launch {
            stopPolling()
            delay(500)
            _calibrating.postValue(true)
            controller.calibrate()
            _calibrating.postValue(false)
            startPolling()
        }
    }

    /**
     * The no-border setting is cleared before the new channel is applied, so a channel change
     * always ends no-border mode.
     */
    override fun setChannel(channel: Int){
        viewModelScope.launch {
            stopPolling()
            delay(500)
            controller.setNoBorder(false)
            controller.channel = channel
            startPolling()
        }
    }

    /**
     * Changes the blade setting while polling keeps running.
     */
    override fun enableBlade(enable: Boolean){
        viewModelScope.launch {
            controller.enableDisableBlade(enable)
        }
    }

    fun resetReceiver(){
        viewModelScope.launch {
            stopPolling()
            delay(500)
            controller.resetReceiver()
            startPolling()
        }
    }

    override fun setNoBorder(noborder: Boolean){
        viewModelScope.launch {
            stopPolling()
            delay(500)
            controller.setNoBorder(noborder)
            startPolling()
        }
    }

    override fun setAirMarker(enabled: Boolean){
        viewModelScope.launch {
            stopPolling()
            delay(500)
            controller.enableDisableAirMarker(enabled)
            startPolling()
        }
    }

    /**
     * Sets _mode with setValue, so this must be called on the main thread. The new poll loop
     * replaces the executor of the previous one.
     */
    fun setTestMode(testMode: TestInterface.TestMode){
        mMode = testMode
        _mode.value = testMode
        startPolling()
    }

    /**
     * Reads the controller's PWM. Setting it sends the PWM to the controller, and the local copy is
     * updated only after that call returns inside the coroutine.
     */
    override var pwm: Int
        get() = controller.desirePwm
        set(value) {
            viewModelScope.launch {
                controller.setDesiredPwm(value)
                mPwm = value
            }
        }

    /**
     * Runs on the caller's thread, with no coroutine and no polling restart.
     */
    fun setRotationAngle(angle: Int){
        controller.setDesiredRotationAngle(angle)
    }

    /**
     * Unlike the other settings changes, there is no 500 ms pause between stopping and resetting.
     */
    fun resetRotator(){
        viewModelScope.launch {
            stopPolling()
            controller.resetRotator()
            startPolling()
        }
    }

    /**
     * Follows motorTest: it refuses if a test is running, and posts POLLING after either outcome.
     */
    private fun atomizerTest(){
        if (!controller.testRunning()) {
            if (controller.startAtomizerTest()) {
                controller.setTestRunning(true)
                pollAtomizer()
            }else
                notStarted()
        } else{
            notStarted()
        }

       postStatus(ServiceStatus.POLLING)
    }

    /**
     * The mask is read on every tick, so enabling or disabling an atomizer applies at the next
     * poll without a restart; mask 0x02 polls right only.
     */
    private fun pollAtomizer() {

        initScheduleExecutor()

        scheduleExecutor?.scheduleAtFixedRate({
            val info = controller.pollAtomizerStatus((atomizerMask and LEFT_ATOMIZER) != 0, (atomizerMask and RIGHT_ATOMIZER) != 0)
            if (info != null) {

                if (controller.isInError) {
                    controller.stopTest()
                    postStatus(ServiceStatus.TEST_INTERRUPTED)
                    return@scheduleAtFixedRate
                }

                val intent = Intent(TEST_ATOMIZER_BROADCAST_STATUS).also {
                    it.putExtra(TEST_STATUS_KEY, controller.testStatus)
                    it.putExtra(TEST_ATOMIZER_STATUS_KEY, info)
                }

                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
            }
        }, 0, controller.pollInterval.toLong(), TimeUnit.MILLISECONDS)
    }

    /**
     * Sets or clears only bit 0x01; from 0x03, disabling gives 0x03 and inv(0x01) = 0x02.
     */
    fun enableLeftAtomizers(enabled: Boolean) {
        if(enabled) {
            atomizerMask = atomizerMask or LEFT_ATOMIZER
        } else {
            atomizerMask = atomizerMask and LEFT_ATOMIZER.inv()
        }
    }

    /**
     * Sets or clears only bit 0x02; from 0x01, enabling gives 0x03.
     */
    fun enableRightAtomizer(enabled: Boolean) {
        if(enabled) {
            atomizerMask = atomizerMask or RIGHT_ATOMIZER
        } else {
            atomizerMask = atomizerMask and RIGHT_ATOMIZER.inv()
        }
    }

    /**
     * Runs on the IO dispatcher. Only after the controller accepts the start is the flag raised,
     * current polling stopped (posting STOPPED) and radar polling begun.
     */
    fun startRadarCalibration(devices: List<String>){

        viewModelScope.launch(Dispatchers.IO){
            if(controller.startRadarCalibration(devices)){
                _calibrating.postValue(true)
                stopPolling()
                pollRadarCalibrationStatus(devices)
            }
        }
    }

    /**
     * Polls every 500 ms, not every pollInterval, and skips null readings; it has no error check,
     * so it runs until the executor is replaced or shut down.
     */
    private fun pollRadarCalibrationStatus(devices: List<String>){
        initScheduleExecutor()

        scheduleExecutor?.scheduleAtFixedRate({
            val status = controller.pollRadarCalibrationStatus(devices)
            status?.also {
                val intent = Intent(RADAR_CALIBRATION_BROADCAST_STATUS).also {
                    it.putExtra(RADAR_CALIBRATION_STATUS_KEY, status)
                }
                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
            }
        }, 0, 500, TimeUnit.MILLISECONDS)
    }
}
