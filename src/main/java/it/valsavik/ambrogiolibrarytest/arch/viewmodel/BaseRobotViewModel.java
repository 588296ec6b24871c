/*
 * Drives one Bluetooth robot session through detection, firmware update, motherboard reset and
 * factory-serial writing, and reports progress as DetectStatus codes through LiveData. Each action
 * first sets mStatus and then calls connectWith(mBtAddress). onDeviceConnected reads that status
 * to pick the job it submits to btExecutor: reset, update, serial write or detection. Detection
 * goes inquiryRobot, then buildRobotFromProgramId and checkRobotInstance, then the robot's detect
 * job. Board callbacks fill the board list, and onDetectCompleted checks the result against the
 * garage selection before validateRobot sets the final status. Library callbacks run off the main
 * thread and so use postStatus; subclasses supply save().
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel;

import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot;

import it.valsavik.ambrogiolibrary.KillableRunnable;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.RobotFactoryHelper;
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower;
import it.valsavik.ambrogiolibrary.robots.interfaces.OnFactorySerialListener;
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnResetBoardActionListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnUpdateListener;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository;
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BaseRobotViewModel extends BaseClientViewModel implements
        IConnection.IRobotConnection, OnDetectListener, OnUpdateListener, OnFactorySerialListener {

    private static final int MAX_TRY = 5;

    /**
     * Holds the record built in changeBoard's success callback; it is null after initialize and
     * until that callback runs.
     */
    public DbRecordResult getDbRecordResult() {
        return dbRecordResult;
    }

    DbRecordResult dbRecordResult;

    /**
     * Immutable result of a motherboard change: the record id returned by the repository plus the
     * robot id, program id and serial read from the selected garage robot.
     */
    public static class DbRecordResult {
        public final String recordId;
        public final String robotId;
        public final int programId;
        public final String serial;
        public DbRecordResult(String recordId, String robotId, int programId, String serial) {
            this.recordId = recordId;
            this.robotId = robotId;
            this.programId = programId;
            this.serial = serial;

        }
    }


    /**
     * Int codes held in mStatus; -1 to 26 are used in sequence and 255 is set apart. The
     * annotation marks int parameters that take these codes.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface DetectStatus {
        int IDLE                            = -1;
        int STARTED                         =  0;
        int DETECTED                        =  1;
        int TO_UPDATE                       =  2;
        int UPDATING                        =  3;
        int INVALID_SERIAL                  =  4;
        int UNKNOWN_ROBOT                   =  5;
        int ROBOT_REGISTRATION              =  6;
        int SERIAL_UPDATED                  =  7;
        int SERIAL_UPDATED_ERROR            =  8;
        int DATA_SAVED                      =  9;
        int DATA_SAVED_ERROR                = 10;
        int DETECT_ERROR                    = 11;
        int BATTERY_LOW                     = 12;
        int UPDATE_ERROR                    = 13;
        int UNSUPPORTED_CONFIG              = 14;
        int ROBOT_MISMATCH                  = 15;
        int ROBOT_BT_MISMATCH               = 16;
        int ROBOT_PROGRAMID_MISMATCH        = 17;
        int SERVICE_DATE_NOT_SUPPORTED      = 18;
        int SERVICE_DATE_ERROR              = 19;
        int RESET_ERROR                     = 20;
        int NO_REPLY                        = 21;
        int BOARD_NOT_VIRGIN                = 22;
        int RESET_IN_PROGRESS               = 23;
        int CLOSING                         = 24;
        int CLOSED                          = 25;
        int DATA_SAVING                     = 26;

        int COMPLETED                       = 255;

    }

    /**
     * Software release decoded from the last Boot.Version reply; updateRobotWith compares it with
     * 41208 to decide mMotorFix.
     */
    private int mOldRevision = 0;

    /**
     * Taken from the robot's config map in onDetectCompleted, 0 when there is no map, and passed
     * to configureForFirmware when an update starts.
     */
    int mConfigVersion;
    /**
     * Starts as the detected program id, may then be replaced by the garage selection, selectRobot
     * or updateRobotWith, and is the id used to build the robot for an update.
     */
    int mProgramId;
    /**
     * Motherboard type saved at detection end and passed to the factory for the update robot;
     * detection itself builds with a null type.
     */
    private String mBoardType;

    protected BaseRobot mRobot;

    /**
     * This variable contains the robot
     * once connected and detected to BaseRobotViewModel.
     * Is a MutableLiveData because the UI could observe that value.
     */
    MutableLiveData<BaseRobot> mLiveRobot = new MutableLiveData<>();

    /**
     * Set only by createNewRobot; it makes onDetectCompleted skip the garage comparison and makes
     * save() create rather than update.
     */
    boolean mNewRobot = false;

    /**
     * onDeviceConnected branches on this value, so it must hold the intended action before each
     * connection.
     */
    private final MutableLiveData<Integer> mStatus = new MutableLiveData<>();

    private final MutableLiveData<List<BaseBoard>> mBoardList = new MutableLiveData<>();

    /**
     * Last list handed to mBoardList; volatile because executor threads read it while the main
     * thread may reset it to null in updateRobotWith or resetMotherboard.
     */
    private volatile List<BaseBoard> mLastBoards;

    /**
     * Applied to each robot built in buildRobotFromProgramId; it is turned on when an update
     * starts, so the robot rebuilt after the update has reporting enabled.
     */
    boolean mReportEnabled;
    boolean mSyslogEnabled;
    protected Date mDateFrom;
    protected Date mDateTo;
    /**
     * Set when the selected firmware requires the motor fix on a Robot4000
     */
    protected boolean mMotorFix;

    /**
     * Flag to force motherboard replacement
     */
    boolean mChangeMotherboard;
    /**
     * Set by skipSerial; it lets validateRobot accept a missing or invalid built-in serial and
     * stops onDeviceConnected from writing one.
     */
    boolean mSkipSerial;
    /**
     * Serial stored by setSerial and written when the INVALID_SERIAL branch of onDeviceConnected
     * runs.
     */
    String mFactorySerial;

    /**
     * Firmware chosen in updateRobotWith; onUpdateCompleted reads it, which relies on an update
     * starting only after a firmware was found.
     */
    Firmware_DAO mFirmwares;

    /**
     * Needed by the reset branch of onDeviceConnected; if it is null when the link comes up,
     * RESET_ERROR is posted.
     */
    protected OnResetBoardActionListener mResetListener;

    /**
     * Last detect or update job given to btExecutor, kept so onCleared can interrupt it.
     */
    KillableRunnable runnable;

    GarageRepository garageRepository;
    ProfileRepository profileRepository;
    ActivationRepository activationRepository;
    FirmwareManager firmwareManager;
    ExecutorService btExecutor;

    static final String TAG = BaseReportViewModel.class.getCanonicalName();

    /**
     * Stores the collaborators and then calls initialize(), which uses activationRepository and
     * sets mStatus with setValue, so construction happens on the main thread.
     */
    public BaseRobotViewModel(AmbrogioServiceApplication application,
                              ProfileRepository profileRepository,
                              GarageRepository garageRepository,
                              ActivationRepository activationRepository,
                              ExecutorService btExecutor,
                              FirmwareManager firmwareManager) {
        super(application);
        this.garageRepository = garageRepository;
        this.profileRepository = profileRepository;
        this.activationRepository = activationRepository;
        this.firmwareManager = firmwareManager;
        this.btExecutor = btExecutor;
        initialize();
    }


    /**
     * Both serial-write outcomes post their status and drop the link; any next action reconnects
     * through connectWith.
     */
    @Override
    public void onFactorySerialUpdated() {
        Log.d(TAG, "onFactorySerialUpdated");
        postStatus(DetectStatus.SERIAL_UPDATED);
        disconnectClient();
    }

    @Override
    public void onFactorySerialError() {
        Log.d(TAG, "onFactorySerialError");
        postStatus(DetectStatus.SERIAL_UPDATED_ERROR);
        disconnectClient();
    }

    /**
     * Resets all session state to a fresh start; mStatus is set at once to IDLE, while the robot
     * and board list are posted.
     */
    protected void initialize() {
        initStatus();
        initBoardList();
        mRobot = null;
        mLiveRobot.postValue(null);
        mBtAddress = null;
        mNewRobot = false;
        dbRecordResult=null;
        mFactorySerial = null;
        mFirmwares = null;
        mChangeMotherboard = false;
        mSkipSerial = false;
        mSyslogEnabled = false;
        mDateFrom = new Date();
        mDateTo = new Date();
        activationRepository.loadLocalActivation();
    }

    void initStatus() {
        mStatus.setValue(DetectStatus.IDLE);
    }

    /**
     * Gives the next detection an empty list to add to, so boards from an earlier pass do not
     * remain.
     */
    void initBoardList() {
        mLastBoards = new ArrayList<>();
        mBoardList.postValue(mLastBoards);
    }

    /**
     * Runs on a separate thread because awaitTermination can block for up to 5 seconds. CLOSED is
     * posted even if the wait times out or is interrupted. After shutdown, btExecutor rejects new
     * tasks, so no later connection job can run.
     */
    public void close(){


        Runnable providersRunnables = ()->{
            postStatus(DetectStatus.CLOSING);
            disconnect();
            btExecutor.shutdown();
            try {
                btExecutor.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            postStatus(DetectStatus.CLOSED);
        };
        new Thread(providersRunnables).start();

    }

    /**
     * Interrupts the running job, if there is one, and spins until it reports itself interrupted.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        if ( runnable != null && !runnable.isInterrupted()){
            runnable.interrupt();
            while ( !runnable.isInterrupted()){
                // attendo
            }
        }
    }

    /**
     * setValue applies the value at once and must be called on the main thread; postStatus can be
     * called from any thread, but the value lands later, so getValue may still show the old code
     * right after it.
     */
    public void setStatus(@DetectStatus int status){
        mStatus.setValue(status);
    }

    protected void postStatus(@DetectStatus int status) {
        mStatus.postValue(status);
    }

    public LiveData<Integer> getStatus() {
        return mStatus;
    }

    public  LiveData<List<BaseBoard>> getBoards() {
        return mBoardList;
    }

    public  LiveData<BaseRobot> getRobot(){ return mLiveRobot; }

    @Override
    public int getProgramId() {
        return mProgramId;
    }

    @Override
    public  String getBoardType() {
        return mRobot.getMotherboardType();
    }

    public boolean isUpdating() {
        return mStatus.getValue() == DetectStatus.UPDATING;
    }

    /**
     * Queries the robot version and builds the matching robot instance.
     */
    private void inquiryRobot(){
        // Runs on btExecutor. It asks the robot for Boot.Version and decodes idRep into a program
        // id from the top byte and a release from the low 16 bits, for example 0x1A00A0F8 gives
        // program id 0x1A and release 41208. It then builds the robot and, if the robot is
        // registered, starts detect().
        try {
            postStatus(DetectStatus.STARTED);
            // Only reports the connection error and does not reconnect; the next check still
            // decides whether a query can be sent.
            if(mClient == null || !mClient.isConnectedOrConnecting()){
                // do not connect here ...
                mConnectionStatus.postValue(ConnectionStatus.CONNECTION_ERROR);
            }
            if(mClient != null && mClient.getCommunicationChannel() != null){
                Boot.Version info = mClient
                        .getCommunicationChannel()
                        .command(new Boot.Version(),5);

                if(info != null){
                    int idRep = info.idRep;

                    int revision = getSoftwareRelease(idRep);
                    int type = getProgramId(idRep);
                    buildRobotFromProgramId(type);
                    mOldRevision = revision;

                    // When this returns false, checkRobotInstance has already posted
                    // UNKNOWN_ROBOT, so detection stops here.
                    if (checkRobotInstance(getProgramId(idRep)))
                        detect();
                } else { postStatus(DetectStatus.NO_REPLY); }
            } else { postStatus(DetectStatus.NO_REPLY); }
        } catch (IllegalAccessException | InstantiationException e) {
            // Any of these exceptions ends detection: the link is dropped and DETECT_ERROR is
            // posted.
            e.printStackTrace();
            disconnectClient();
            postStatus(DetectStatus.DETECT_ERROR);
        }
    }
    /**
     * Override from IConnection
     */
    @Override
    public void onDeviceConnected(String name, String address) {
        // Connected the bluetooth layer
        super.onDeviceConnected(name, address);

        initBoardList();

        // With no status there is no action to resume, so this is treated as a detection error.
        if (mStatus.getValue() == null) {
            // error
            postStatus( DetectStatus.DETECT_ERROR );
        } else if (mStatus.getValue() == DetectStatus.RESET_IN_PROGRESS ){
            // Reset branch, entered from resetMotherboard; it needs mRobot from an earlier
            // detection, and mResetListener receives the outcome.
            initBoardList();
            if (mResetListener != null ){
                btExecutor.execute(mRobot.resetMotherboardRunnable(mResetListener));
            } else {
                postStatus( DetectStatus.RESET_ERROR );
            }
        } else if ( mStatus.getValue() == DetectStatus.UPDATING ) {
            // to update
            Log.d("UPDATING", " BoardType -> "+mBoardType);
            // Update branch, entered from updateRobotWith. It builds a fresh robot on the new
            // channel from mProgramId and mBoardType instead of reusing mRobot, configures it for
            // mFirmwares and mConfigVersion, then runs the update with this object as its
            // listener.
            initBoardList();
            mReportEnabled = true;
            Client channel = mClient.getCommunicationChannel();
            BaseRobot robot = RobotFactoryHelper.create((byte) mProgramId,channel,this,firmwareManager,mBoardType);
            try {
                RobotFactoryHelper.configureForFirmware(channel,mProgramId,robot,mFirmwares,mConfigVersion);
                // mMotorFix was decided in updateRobotWith and only applies to a Robot4000.
                if (robot instanceof Robot4000 && mMotorFix)
                    ((Robot4000) robot).fixMotorNeeded();
                runnable = robot.updateRunnable(this, mFirmwares, mProgramId);
                btExecutor.execute(runnable);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while configuring or starting the update is reported as DETECT_ERROR,
                // not UPDATE_ERROR.
                postStatus(DetectStatus.DETECT_ERROR);
            }

        } else if( mStatus.getValue() == DetectStatus.INVALID_SERIAL &&
                !mSkipSerial ) {
            // unlock robot and write serial
            btExecutor.execute(((BackendMower) mRobot).setFactorySerialRunnable(
                    mClient.getCommunicationChannel(), mFactorySerial, this));

        } else {
            // Detect
            initBoardList();
            // Every other status, including INVALID_SERIAL once skipSerial was called, starts a
            // new detection.
            btExecutor.execute(this::inquiryRobot);
        }
    }

    /**
     * Async method called by inquiryRobot if application
     * could easily retrieve a response from the robot.
     */
    protected void detect() {
        // Does nothing if no robot was built. The detect job reports each board through
        // onDetectBoardStart and ends in onDetectCompleted or onDetectError.
        if(mRobot != null) {
            initBoardList();
            runnable = mRobot.detectRunnable();
            btExecutor.execute(runnable);
        }
    }

    /**
     * The factory may return null for an unknown program id; null is then posted, and
     * checkRobotInstance fails with UNKNOWN_ROBOT.
     */
    protected void buildRobotFromProgramId(int programId) {
        mRobot = RobotFactoryHelper.create((byte) programId, mClient.getCommunicationChannel(), this, firmwareManager,null);

        if (mRobot != null){
            mRobot.enableReport(mReportEnabled);
            mRobot.enableSyslog(mSyslogEnabled, mDateFrom, mDateTo);
        }

        mLiveRobot.postValue(mRobot);
    }


    /**
     *  Checks the profile table for the program id.
     *
     *  If the robot is unknown, asks for robot registration.
     */
    private boolean checkRobotInstance(int programId) {

        // Utility program ids are accepted without looking them up in the profile table.
        if (mRobot != null && ProgramID.contain(ProgramID.UTILITY_IDS, (byte) programId)) {
            return true;
        }

        // Any other program id must exist in the profile table.
        if (mRobot != null && profileRepository.findRobotByProgramId(programId)) {
            return true;
        }

        // Ask for robot registration
        postStatus(DetectStatus.UNKNOWN_ROBOT);

        return false;
    }

    /**
     * Needs a detected robot. For example, a board that is not virgin but has worked gives false,
     * and a virgin board gives true.
     */
    public boolean canReplaceBoard() {
        boolean virgin = mRobot.isVirgin();
        boolean hasWorked = mRobot.hasWorked();
        return virgin || !hasWorked;
    }

    @Override
    public void onDetectCompleted(List<BaseBoard> data) {

        /*
        *   Disconnect from the robot to
        *   prevent any message inbound.
        * */
        disconnectClient();

        // Saves the program id, board type and config version here, while mRobot is current,
        // because the update branch uses them after the link is dropped.
        mProgramId = mRobot.getProgramId();
        mBoardType = mRobot.getMotherboardType();
        mConfigVersion = mRobot.getConfigMap() != null ?
                mRobot.getConfigMap().getConfigVersion(): 0;

        Log.d(TAG, "MotherboardSerial -> "+ mRobot.getMotherboardSerial()+ " - " +
                String.format("%02X",mRobot.getProgramId()));

        // New robots and motherboard changes skip the garage comparison and go straight to
        // validateRobot.
        boolean checkGarage = !mChangeMotherboard && !mNewRobot;

        if (!checkGarage) {
            // New registration
            validateRobot();

        } else if (garageRepository.validSelection() ||
                garageRepository.selectByBoardSerial(mRobot.getMotherboardSerial())) {
            // Robot found in Garage, check data match
            if (!compareDetectedDataWithGarageData())
                return;

            // For utility ids the comparison returns early, so the garage program id replaces the
            // detected one; for other ids the two already match.
            mProgramId = garageRepository.getRobot().getProgramId();

            validateRobot();

        } else {
            // No garage selection and no garage robot with this board serial, so the user is asked
            // to register it.
            postStatus(DetectStatus.ROBOT_REGISTRATION);
        }
    }

    /**
     * Synchronized so that board callbacks cannot drop each other's changes to mLastBoards. A new
     * list is built each time, so a list already posted is never changed. A board with the same
     * name and type as an existing entry replaces the last such entry; otherwise it is appended.
     * For example, [A/x, B/y] plus a new B/y gives [A/x, B/y'], and adding C/z gives [A/x, B/y,
     * C/z].
     */
    @Override
    public synchronized void onDetectBoardStart(BaseBoard data) {
        data.updateWithContext(getApplication());
        List<BaseBoard> boards = new ArrayList<>();
        Log.d("",String.format("Board %s %s", data.getName(),data.getType()));
        List<BaseBoard> previousBoards = mLastBoards;
        if (previousBoards != null) {
            boards.addAll(previousBoards);
        }

        BaseBoard oldModel = null;
        for (BaseBoard model: boards) {
            if (Objects.equals(model.getName(), data.getName()) &&
                    Objects.equals(model.getType(), data.getType())) {
                oldModel = model;
            }
        }
        if (oldModel != null) {
            boards.set(boards.indexOf(oldModel),data);
        } else {
            boards.add(data);
        }

        // postValue keeps only the latest pending value. The list is built from the last posted
        // list, so an earlier pending list is not lost.
        mLastBoards = boards;
        mBoardList.postValue(boards);
    }

    @Override
    public void onDetectUnsupportedBoard() {
        postStatus(DetectStatus.UNSUPPORTED_CONFIG);
    }

    @Override
    public void onDetectError(int errorCode) {
        postStatus(DetectStatus.DETECT_ERROR);
    }

    /**
     *   Starts the firmware update for the given program id and firmware type.
     */
    public void updateRobotWith(String type,int programId ){
        this.mProgramId = programId;

        if (garageRepository.validSelection()){
            BrGarageViewModel garageData  = garageRepository.getRobot();
            garageData.setProgramId(mProgramId);
            garageRepository.setSelectedRobot(garageData);
        }

        BaseBoard board = mRobot != null? mRobot.getMotherboard(): null;
        if (board != null && board instanceof Am2000Board) {
            if (((Am2000Board) board).hasBatteryLow()) {
                postStatus(DetectStatus.BATTERY_LOW);
                return;
            }
        }

        mFirmwares = profileRepository.getFirmware(programId,type);
        // For example, a Robot4000 on release 41000 going to a firmware release of 41208 or higher
        // needs the fix; if it is already on 41208, it does not.
        mMotorFix = (mFirmwares != null && mOldRevision < 41208 && mFirmwares.getRevision() >= 41208 && mRobot instanceof Robot4000);

        // With no matching firmware the status never becomes UPDATING and no connection is made.
        if(mFirmwares == null) {
            postStatus(DetectStatus.UNKNOWN_ROBOT);
            return;
        }
        // Clears the board list; onDetectBoardStart treats a null mLastBoards as empty.
        mLastBoards = null;
        mBoardList.setValue(null);
        // setValue applies at once, so UPDATING is already in place when onDeviceConnected reads
        // it.
        setStatus(DetectStatus.UPDATING);
        connectWith(mBtAddress);
    }

    /**
     * Used to reset robot motherboard
     */
    public void resetMotherboard(){
        // Same battery check as an update; RESET_IN_PROGRESS is set before connecting so that
        // onDeviceConnected runs the reset with mResetListener.
        if (garageRepository.validSelection()){
            BrGarageViewModel garageData  = garageRepository.getRobot();
            garageRepository.setSelectedRobot(garageData);
        }

        BaseBoard board = mRobot != null? mRobot.getMotherboard(): null;
        if (board != null && board instanceof Am2000Board) {
            if (((Am2000Board) board).hasBatteryLow()) {
                postStatus(DetectStatus.BATTERY_LOW);
                return;
            }
        }

        mLastBoards = null;
        mBoardList.setValue(null);
        setStatus(DetectStatus.RESET_IN_PROGRESS);
        connectWith(mBtAddress);
    }

    @Override
    public void onUpdateCompleted(BaseRobot robot) {
        // Calls the beta usage hook only when the flashed firmware is marked as beta.
        if (mFirmwares.isBetaSw()) {
            updateBetaUsageCount();
        }
        // trigger again detection ... then into each implementation the success will be notified.
        initBoardList();
        // Blocks the calling thread for 2 seconds before queuing a new inquiry; the status after
        // the update comes from that new detection.
        SystemClock.sleep(2000);
        btExecutor.execute(this::inquiryRobot);
    }

    @Override
    public void onUpdateFailed() {
        postStatus(DetectStatus.UPDATE_ERROR);
        initBoardList();
    }

    @Override
    public void onUpdateCompletedWithErrors(BaseRobot robot) {
        // An update that finished with errors follows the same path as a successful one.
        onUpdateCompleted(robot);
    }

    @Override
    public void onUpdateConfigNotSupported() {
        postStatus(DetectStatus.UNSUPPORTED_CONFIG);
    }

    /**
     * Marks the robot as new and creates it in the garage.
     */

    public void createNewRobot() {
        // Needs a detected robot; the serial passed is null for robots without a built-in serial.
        mNewRobot = true;
        garageRepository.createNewRobot(mBtAddress,mRobot.getProgramId(),getSerial());
    }

    public boolean hasBuiltInSerial() {
        // True only for detected robots whose program id is in the ROBOT4000 or AM50F4 sets;
        // getSerial and the serial-write branch cast those robots to BackendMower.
        return mRobot != null && (ProgramID.contain(ProgramID.ROBOT4000_IDS, (byte) mRobot.getProgramId())
                || ProgramID.contain(ProgramID.AM50F4_IDS, (byte) mRobot.getProgramId()));
    }

    public String getSerial() {
        String serial = null;
        if (hasBuiltInSerial()) {
            serial = ((BackendMower) mRobot).getFactorySerial();
        }
        return serial;
    }
    
    public String getBoardSerial(){
        return mRobot.getMotherboardSerial();
    }

    public void validateRobot(){
        // Needs a detected robot. A virgin board goes to TO_UPDATE. An invalid built-in serial
        // that was not skipped goes to INVALID_SERIAL. Otherwise the result is a board change or
        // DETECTED, and a valid built-in serial is first written to the garage record.
        if ( mRobot.isVirgin()) {
            postStatus(DetectStatus.TO_UPDATE);
        } else {
            Log.d(TAG, " Serial -> "+getSerial());
            if (hasBuiltInSerial()  &&
                    !validSerial(getSerial()) &&
                    !mSkipSerial) {
                postStatus(DetectStatus.INVALID_SERIAL);
            } else if (!hasBuiltInSerial() || mSkipSerial) {

                if ( mChangeMotherboard)
                    changeBoard();
                else
                    postStatus(DetectStatus.DETECTED);

            } else {

                garageRepository.updateSerial(getSerial(),true);
                if ( mChangeMotherboard )
                    changeBoard();
                else
                    postStatus(DetectStatus.DETECTED);
            }

        }
    }

    boolean validSerial(String serial){
        // Only an exact length of 16 passes: a 15- or 17-character serial, empty or null, fails.
        return serial != null &&
                !serial.isEmpty() &&
                serial.length() == 16;
    }

    /**
     * Writes the given factory serial to the robot.
     */
    public void setSerial(String serial){
        // Ignored for robots without a built-in serial. Setting INVALID_SERIAL before connecting
        // makes onDeviceConnected write the serial, and the outcome arrives in
        // onFactorySerialUpdated or onFactorySerialError.
        if (!hasBuiltInSerial()) {
            return;
        }
        mFactorySerial = serial;
        setStatus(DetectStatus.INVALID_SERIAL);
        connectWith(mBtAddress);
    }

    /**
     * Compares board serials ignoring case.
     */
    protected boolean compareBoardSerial(String detectedSerial,String garageSerial) {
        // Two nulls count as equal and a single null as different; otherwise case is ignored, so
        // "AB12" matches "ab12".
        if ( detectedSerial == null || garageSerial == null) {
            if ( detectedSerial == null && garageSerial == null)
                return true;
            else
                return false;
        }
        return detectedSerial.toLowerCase().contentEquals(
                garageSerial.toLowerCase());
    }

    /**
     * Validate if the robot has same board serial then robot in garage selection ...
     * If not ... we prompt the mismatch
     * If yes ... we continue
     */

    protected boolean compareDetectedDataWithGarageData() {
        // Compare currently detected robot data with robot in garage
        if (ProgramID.contain(ProgramID.UTILITY_IDS, (byte) mProgramId)) {
            return true;
        }
        // Needs a garage selection and a non-null mBtAddress. The checks run in order (board
        // serial, program id, then BT address); only the first mismatch is posted, and false is
        // returned.
        BrGarageViewModel garageData = garageRepository.getRobot();
        if (!compareBoardSerial(garageData.getBoardSerial(),mRobot.getMotherboardSerial())) {
            postStatus(DetectStatus.ROBOT_MISMATCH);
        } else if (mProgramId != garageData.getProgramId()) {
            postStatus(DetectStatus.ROBOT_PROGRAMID_MISMATCH);
        } else if (!mBtAddress.equals(garageData.getBtAddress())) {
            postStatus(DetectStatus.ROBOT_BT_MISMATCH);
        } else {
            return true;
        }
        return false;
    }

    public GarageRepository getGarageRepository() {
        return garageRepository;
    }

    @Override
    public void updateGarageData() {
        // Update garage data with new BT Address
        if (garageRepository.validSelection()) {
            // Copies the current BT address and program id onto the selected garage robot;
            // DETECTED is posted whether or not a robot was selected.
            BrGarageViewModel robot = garageRepository.getRobot();
            robot.setBtAddress(mBtAddress);
            robot.setProgramId(mProgramId);
        }
        postStatus(DetectStatus.DETECTED);
    }

    public ProfileRepository getProfileRepository() {
        return profileRepository;
    }

    /**
     * After DETECTED and Registration data retrieved from the tables we can
     * continue with robot and motherboard swap operation
     */

    public void changeBoard() {
        // The repository reports back through the callback; on success, the returned object is
        // used as the record id.
        garageRepository.changeRobotBoard(mRobot, mBtAddress, new CRUD.LoaderCallbacks() {
            @Override
            public void onSuccess(Object o) {
                BrGarageViewModel robot = garageRepository.getRobot();
                // dbRecordResult is set before DATA_SAVED is posted
                dbRecordResult = new DbRecordResult((String) o,robot.getRobotId(),robot.getProgramId(), robot.getSerial());
                postStatus(DetectStatus.DATA_SAVED);
            }

            @Override
            public void onError(Object error) {
                postStatus(DetectStatus.DATA_SAVED_ERROR);
            }
        });

    }

    public void selectRobotFromGarage(String boardSerial) {
        // The return value showing whether a robot was found is dropped here.
        garageRepository.selectByBoardSerial(boardSerial);
    }

    public void selectRobot(BrGarageViewModel robot){
        // Selecting a robot by hand also sets the motherboard-change flag, so the next detection
        // skips the garage comparison and ends in changeBoard.
        garageRepository.setSelectedRobot(robot);
        mProgramId = robot.getProgramId();
        mChangeMotherboard = true;
    }

    public void skipSerial() {
        mSkipSerial = true;
    }

    /**
     * Hook that does nothing here; subclasses override it, and it is called only after a beta
     * firmware update.
     */
    protected void updateBetaUsageCount() {
        // handle usage counter
        // per subclasses
    }

    public boolean betaSoftwareEnabled() {
        // True when at least one advanced profile exists or the preferences mark the activation as
        // admin.
        return activationRepository.getAdvancedProfileCount() != 0 ||
                PresfManager.getInstance().getIsActivationAdmin();
    }

    /**
     * Subclasses save the detected robot and report DATA_SAVED or DATA_SAVED_ERROR.
     */
    public abstract void save();

    protected int getProgramId(int programId) {
        // The unsigned shift keeps the result in 0..255 even for a negative idRep; for example,
        // 0xFF000000 gives 255.
        return (programId >>> 24) & 0xFF;
    }

    protected int getSoftwareRelease(int programId) {
        // Keeps the low 16 bits; for example, 0x1A00A0F8 gives 0xA0F8, which is 41208.
        return programId & 0xFFFF;
    }
}
