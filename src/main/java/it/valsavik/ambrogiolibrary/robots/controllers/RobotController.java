/*
 * Abstract base for controllers that identify a robot over a Client, run its detection on a worker
 * thread, and report results to a view presenter. The view, client and garage manager are injected
 * through the constructors or setters, and setFirmwareManager is called separately. detectMower
 * reads the boot version, builds the robot model from the program id and prepares its detect
 * runnable, which execute then starts. The OnDetectListener callbacks check the detected boards
 * against the garage and the profile database. Every notification goes straight to the view or,
 * while detached, is kept as a single mPendingAction that getControllerStatus runs after
 * reattaching; mStatus holds ControllerStatus values shared with subclasses.
 */
package it.valsavik.ambrogiolibrary.robots.controllers;

import android.content.Context;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Boot;

import it.valsavik.ambrogiolibrary.KillableRunnable;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.GarageCursorManager;
import it.valsavik.ambrogiolibrary.robots.RobotFactoryHelper;
import it.valsavik.ambrogiolibrary.robots.interfaces.RobotViewPresenter;
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public abstract class RobotController<T extends RobotViewPresenter> implements OnDetectListener {

    /**
     * Number of attempts passed to mClient.command when asking for the boot version.
     */
    final int MAX_TRY = 5;

    /**
     * Source-retained annotation used only as a holder for int constants; nothing restricts
     * mStatus to these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ControllerStatus {
        int ERROR = -1;
        int IDLE = 0;
        int IN_PROGRESS = 1;
        int DONE = 2;
    }

    protected T mView;
    protected FirmwareManager mFirmwareManager;
    protected Client mClient;
    protected BaseRobot mLastSeenRobot;
    protected GarageCursorManager mGarageManager;
    protected List<BaseBoard> mLastDetectedBoards;
    protected int mLastFirmwareProgramIdUsed;
    protected String mLastFirmwareUsed;
    /**
     * Starts at 0, which equals IDLE.
     */
    public int mStatus;
    /**
     * Holds only the most recent notification made while detached; each new one replaces the
     * previous one.
     */
    protected Runnable mPendingAction;

    protected KillableRunnable mRunnable;
    protected ProfileDbHelper mProfileHelper;
    protected String mCurrentBtAddress;


    public RobotController() {
    }

    public RobotController(T view, Client client, GarageCursorManager manager) {
        this();
        setViewPresenter(view);
        setClient(client);
        setGarageManager(manager);
    }

    public RobotController(T view, Client client, GarageCursorManager manager, ProfileDbHelper helper) {
        this(view, client, manager);
        setProfileDbHelper(helper);
    }

    public RobotController(T view, Client client, GarageCursorManager manager, ProfileDbHelper helper, String mCurrentBtAddress) {
        this(view, client, manager,helper);
        setCurrentBtAddress(mCurrentBtAddress);
    }

    /**
     * Interrupts and drops the worker and discards any queued notification; the view reference is
     * left in place.
     */
    public void destroy() {
        mPendingAction = null;
        mLastDetectedBoards = null;
        if(mRunnable != null){ mRunnable.interrupt(); mRunnable = null;}
    }

    /**
     * Null is rejected with IllegalArgumentException, so removeViewPresenter is the only way to
     * detach the view.
     */
    public void setViewPresenter(T view) {
        if (view == null) {
            throw new IllegalArgumentException("Presenter Cannot be null!!");
        }
        mView = view;
    }

    public void attachViewPresenter(T view) {
        setViewPresenter(view);
    }

    public void removeViewPresenter() {
        mView = null;
    }

    /**
     * Returns nothing: it runs the queued notification once on a new thread and then clears it.
     */
    public void getControllerStatus() {
        if(mPendingAction != null) new Thread(mPendingAction).start();

        mPendingAction = null;
    }


    public void setClient(Client client) {

        if (client == null) {
            throw new IllegalArgumentException("Client cannot be null!!");
        }
        mClient = client;
    }

    public void setGarageManager(GarageCursorManager manager) {

        if (manager == null) {
            throw new IllegalArgumentException("GarageManager cannot be null!!");
        }
        mGarageManager = manager;
    }

    public void setProfileDbHelper(ProfileDbHelper helper) {

        if (helper == null) {
            throw new IllegalArgumentException("ProfileDbHelper cannot be null!!");
        }
        mProfileHelper = helper;
    }

    /**
     * If this is never called, detectMower hands a null FirmwareManager to
     * RobotFactoryHelper.create.
     */
    public void setFirmwareManager(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Cannot initialize FirmwareManager with a null context!!!");
        }
        mFirmwareManager = new FirmwareManager(context);
    }

    public void setCurrentBtAddress(String mCurrentBtAddress) {
        this.mCurrentBtAddress = mCurrentBtAddress;
    }

    /**
     * Unlike destroy, this keeps the runnable reference and the pending action.
     */
    public void abort() {
        if (mRunnable != null)
            mRunnable.interrupt();
    }

    /*******************************************************
     *                  utility methods                    *
     ******************************************************/

    protected void notifyNewRobot() {

        if(mView != null)
            mView.onNewRobotFound();
        else
            mPendingAction = () -> mView.onNewRobotFound();
    }

    protected void notifyRobotMismatch() {

        if(mView != null)
            mView.onRobotMismatch();
        else
            mPendingAction = () -> mView.onRobotMismatch();
    }

    protected void notifyDetectError() {

        if(mView != null)
            mView.onRobotDetectError();
        else
            mPendingAction = () -> mView.onRobotDetectError();
    }

    protected void notifyUnknownRobot(int programId) {

        if(mView != null)
            mView.onUnknownRobotFound(programId);
        else
            mPendingAction = () -> mView.onUnknownRobotFound(programId);
    }

    protected void notifyDetectStart() {

        if(mView != null)
            mView.onRobotDetectStart();
        else
            mPendingAction = () -> mView.onRobotDetectStart();
    }

    protected void notifyGarageSelection() {

        if(mView != null)
            mView.onRobotGarageSelection();
        else
            mPendingAction = () -> mView.onRobotGarageSelection();
    }

    protected void notifyRobot4000Virgin() {

        // Casts the motherboard to Am4000Board, so calling this for any other board type throws
        // ClassCastException.
        Am4000Board board = (Am4000Board) mLastSeenRobot.getMotherboard();
        if (mView != null)
            mView.onRobot4000Virgin(mLastSeenRobot.getProgramId(), mLastSeenRobot.getMotherboardType());
        else
            mPendingAction = () -> mView.onRobot4000Virgin(mLastSeenRobot.getProgramId(), mLastSeenRobot.getMotherboardType());

    }

    /**
     * Inquires the connected robot and prepares its detect runnable.
     */
    public void detectMower() {

        // Only the caught exceptions turn into a detect error; the IllegalStateException thrown by
        // inquiryRobot for a disconnected client reaches the caller.
        try {

            inquiryRobot();

            // When the factory does not recognize the id, notifyUnknownRobot has already run and a
            // detect error follows; with no view attached, only the detect error stays queued.
            if (mLastSeenRobot == null) {
                notifyDetectError();
                return;
            }

            // The runnable is only prepared here; execute must be called to start it.
            mRunnable = mLastSeenRobot.detectRunnable();

            if (mRunnable != null) {
                notifyDetectStart();
            } else {
                notifyDetectError();
            }

        } catch (IllegalAccessException | InstantiationException | NullPointerException e) {
            e.printStackTrace();
            notifyDetectError();
        }
    }

    /**
     * Reads the boot version from the connected device and builds
     * the robot matching the program id it reports.
     */
    protected void inquiryRobot() throws IllegalAccessException, InstantiationException {

        if (!mClient.isConnected()) throw new IllegalStateException("Client should be connected before using it!!");

        Boot.Version version;
        version = mClient.command(new Boot.Version(), MAX_TRY);

        // A null reply after MAX_TRY attempts is raised as InstantiationException, which
        // detectMower catches.
        if (version == null) {
            throw new InstantiationException("No replay from device!!");
        }

        int versionId = getProgramId(version.idRep);
        buildRobotFromProgramId(versionId);
    }

    protected void buildRobotFromProgramId(int programId) {
        // Ids above 127 become negative bytes, for example 200 becomes -56.
        mLastSeenRobot = RobotFactoryHelper.create((byte) programId, mClient, this, mFirmwareManager, null);
        if (mLastSeenRobot == null)
            notifyUnknownRobot(programId);
    }

    //The program id is the most significant byte of the reply id
    protected static int getProgramId(int idRep) {
        // The unsigned shift keeps the result between 0 and 255: 0x1A2B3C4D gives 0x1A (26), and
        // 0xFF000000 gives 255 rather than -1.
        return ((idRep >>> 24) & 0xFF);
    }

    protected static int getSoftwareRelease(int version) {
        // Keeps the low 16 bits, for example 0x00030102 gives 0x0102 (258).
        return version & 0xFFFF;
    }

    /**
     * Returns the robot detected previously
     */
    public BaseRobot getLastRobotSeen() {
        return mLastSeenRobot;
    }

    /**
     * Checks whether the given robot_dao has the same board serial as mLastSeenRobot
     */
    protected boolean isSameMotherboard(Robot_DAO robotDao) {
        // Requires a detected robot, because a null mLastSeenRobot throws NullPointerException.
        return robotDao.getBoardSerial().contentEquals(mLastSeenRobot.getMotherboardSerial());
    }

    protected void startWorker() {
        if (mRunnable != null)
            new Thread(mRunnable).start();
    }

    public void setRunnable(KillableRunnable runnable) {
        mRunnable = runnable;
    }

    protected boolean isSameProgramId(Robot_DAO robotDao) {
        Log.d("isSameProgramId", String.format("%02X - %02X", robotDao.getProgramId(), mLastSeenRobot.getProgramId()) + " " + mLastSeenRobot.isVirgin());
        // A virgin board counts as a match whatever program id the garage entry stores.
        return robotDao.getProgramId() == mLastSeenRobot.getProgramId() || mLastSeenRobot.isVirgin();
    }

    /**
     * The comparison is exact and case-sensitive against the three listed names.
     */
    protected boolean isMotherboard(String name) {

        final String[] motherboardTypes = new String[] {"am2000", "am3000", "am4000"};
        for (String type :
                motherboardTypes) {
            if (name.contentEquals(type))
                return true;
        }

        return false;
    }


    /*************************************************************************************************************
     *                             Default implementation of interface OnDetectListener                          *
     ************************************************************************************************************/

    /**
     * This method is called on detect completion
     */
    @Override
    public void onDetectCompleted(List<BaseBoard> boards) {

        // Configures the model for its program id before the boards are checked.
        RobotFactoryHelper.configureWithProgramId((byte) mLastSeenRobot.getProgramId(), mLastSeenRobot, mClient, mFirmwareManager);

        // only the first non-utility motherboard is checked
        for(BaseBoard board : boards) {
            // Utility boards are skipped. If the first real motherboard is unknown to the profile
            // database, the status becomes ERROR and no later board is examined.
            if(isMotherboard(board.getType()) && !ProgramID.contain(ProgramID.UTILITY_IDS, (byte) board.getProgramId())) {

                if(ProfileQueryHelper.getMowerInfo(mProfileHelper, board.getProgramId()) == null) {
                    notifyUnknownRobot(board.getProgramId());
                    mStatus = ControllerStatus.ERROR;
                }
                break;
            }
        }
    }

    @Override
    public void onDetectBoardStart(BaseBoard board) {

        String boardSerial = board.getSerial();

        // With an empty garage any board is accepted. Otherwise a motherboard that is not the
        // robot selected for this Bluetooth address stops the detection runnable and reports a
        // mismatch.
        if (isMotherboard(board.getType()) && mGarageManager.getRobotCount() > 0 && !mGarageManager.isSelectedRobot(mCurrentBtAddress, boardSerial)) {
            mRunnable.interrupt();
            notifyRobotMismatch();

        } else if (mView != null) {
            mView.onRobotBoard(board);
        }
    }

    @Override
    public void onDetectError(int index) {
        notifyDetectError();
    }

    @Override
    public void onDetectUnsupportedBoard() {
        throw new IllegalStateException("This Method must be implemented yet!");
    }

    public void updateRobotData() {
        throw new IllegalStateException("This Method must be implemented yet!");
    }

    public void changeBoard(Robot_DAO robot) {
        throw new IllegalStateException("This Method must be implemented yet!");
    }


    /**
     * Proxy to get whether the last seen robot is virgin or not
     */
    public boolean isVirginBoard() {
        return mLastSeenRobot.isVirgin();
    }

    /**
     * Reports whether the motherboard can be replaced.
     * For a ROBOT4000 it returns false if the board has worked while not virgin
     * or if it holds a factory serial.
     * For the other robots it returns true only for a virgin board that has not worked.
     *
     * @return true if the motherboard can be replaced false otherwise
     */
    public boolean canReplaceMotherboard() {

        int totalRobot = mGarageManager.getRobotCount();
        boolean isVirgin = mLastSeenRobot.isVirgin();
        boolean hasWorked = mLastSeenRobot.hasWorked();
        boolean isRobot4000 = ProgramID.contain(ProgramID.ROBOT4000_IDS, (byte) mLastSeenRobot.getProgramId());
        boolean hasFactorySerial = false;
        boolean canReplace = true;

        // For a ROBOT4000 the result is true only when the board is neither (non-virgin and
        // worked) nor holding a non-empty factory serial; a virgin board with an empty serial
        // returns true.
        if (isRobot4000) {
            String factorySerial = ((Robot4000) mLastSeenRobot).getFactorySerial();
            hasFactorySerial = factorySerial != null && factorySerial.length() > 0;
            canReplace = ((!isVirgin && hasWorked) || (hasFactorySerial));
        } else {
            // Other robots: a virgin board that has not worked gives canReplace false, so the
            // method returns true; any non-virgin board returns false.
            canReplace = !isVirgin || hasWorked;
        }

        return !canReplace;
    }

    /**
     * Starts whatever runnable was prepared last, for detection or restore, on a new thread;
     * nothing happens if mRunnable is null.
     */
    public void execute() {
        startWorker();
    }

    public String getCurrentBtAddress() {
        return mCurrentBtAddress;
    }
}
