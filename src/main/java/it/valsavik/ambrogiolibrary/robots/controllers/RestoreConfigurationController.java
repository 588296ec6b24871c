/*
 * Restores a saved configuration onto a connected robot and then reflashes its main firmware. When
 * detection finishes, onDetectCompleted compares the connected board with the garage's current
 * robot. Depending on that check, it reports a new robot, a program id mismatch, low battery,
 * restore not supported, or readiness to restore. The caller then provides the payload and version
 * through the setters and calls restore. Both the success and the error callback continue into
 * update, whose completion callbacks save the restored state through the garage manager.
 */
package it.valsavik.ambrogiolibrary.robots.controllers;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.GarageCursorManager;
import it.valsavik.ambrogiolibrary.robots.interfaces.RestoreConfigurationViewPresenter;
import it.valsavik.ambrogiolibrary.robots.modelli.Am2000BaseModel;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnConfigurationRestoreListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnUpdateListener;

import java.util.List;

public class RestoreConfigurationController extends UpgradableRobotController<RestoreConfigurationViewPresenter> implements OnUpdateListener, OnConfigurationRestoreListener {

    /**
     * Raw configuration payload handed to restoreConfiguration; setBytes must be called before
     * restore, otherwise the runnable receives null.
     */
    byte[] mBytes;
    private int mConfigVersion;
    private int mConfigProgramId;
    private boolean mUpdating;

    public RestoreConfigurationController() {

    }

    public RestoreConfigurationController(RestoreConfigurationViewPresenter view, Client client, GarageCursorManager manager) {
        super(view, client, manager);
    }

    public RestoreConfigurationController(RestoreConfigurationViewPresenter view, Client client, GarageCursorManager manager, ProfileDbHelper helper) {
        super(view, client, manager, helper);
    }

    public RestoreConfigurationController(RestoreConfigurationViewPresenter view, Client client, GarageCursorManager manager, ProfileDbHelper helper, String mCurrentBtAddress) {
        super(view, client, manager, helper, mCurrentBtAddress);
    }

    public void setBytes(byte[] bytes) {
        mBytes = bytes;
    }

    public int getConfigVersion() {
        return mConfigVersion;
    }

    public void setConfigVersion(int configVersion) {
        mConfigVersion = configVersion;
    }

    public int getConfigProgramId() {
        return mConfigProgramId;
    }

    public void setConfigProgramId(int configProgramId) {
        mConfigProgramId = configProgramId;
    }

    public boolean isUpdating() {
        return mUpdating;
    }

    /**
     * Runs the base checks first, because the base class sets mStatus to ERROR when the first
     * non-utility motherboard's program id is missing from the profile database.
     */
    @Override
    public void onDetectCompleted(List<BaseBoard> boards) {
        super.onDetectCompleted(boards);

        if (mStatus == ControllerStatus.ERROR)
            return;

        mLastDetectedBoards = boards;

        // IN_PROGRESS is set by readyForRestore, so a detection that completes after that point
        // only marks DONE and skips the garage checks.
        if (mStatus == ControllerStatus.IN_PROGRESS) {
            mStatus = ControllerStatus.DONE;
        } else {

            // The motherboard serial is not in the garage at all, so the view is asked to handle a
            // new robot.
            if (!mGarageManager.findRobot(mLastSeenRobot.getMotherboardSerial())) {
                notifyNewRobot();
            } else {

                Robot_DAO currentRobot = mGarageManager.getCurrentRobot();

                // The garage has a different robot selected, so the selection is silently switched
                // to the connected serial and nothing is reported to the view.
                if (currentRobot != null && !currentRobot.getBoardSerial().contentEquals(mLastSeenRobot.getMotherboardSerial())) {
                    mGarageManager.setCurrentRobot(mLastSeenRobot.getMotherboardSerial());
                }
                else if (currentRobot != null && isSameMotherboard(currentRobot) && isSameProgramId(currentRobot)) {

                    BaseBoard motherboard = mLastSeenRobot != null ? mLastSeenRobot.getMotherboard() : null;

                    // The battery check applies only to Am2000 motherboards; a low battery stops
                    // the flow before any restore decision.
                    if(motherboard != null && motherboard instanceof Am2000Board) {
                        if(((Am2000Board) motherboard).hasBatteryLow()) {
                            robotBatteryLow();
                            return;
                        }
                    }

                    // Restore is offered only for program ids listed in ProgramID.L200_ids; any
                    // other id sets ERROR.
                    if(ProgramID.contain(ProgramID.L200_ids, (byte) mLastSeenRobot.getProgramId()))
                        readyForRestore();
                    else
                        restoreNotSupported();

                } else if (currentRobot != null && isSameMotherboard(currentRobot)) {
                    /*
                     * The program Id does not match the one in the database, notify the user
                     */
                    notifyConfigurationProgramIdMismatch();
                }

                // Every earlier branch needs a current robot, so with none selected only this
                // branch runs: it selects the connected serial and asks the view to choose from
                // the garage.
                if(currentRobot == null) {
                    mGarageManager.setCurrentRobot(mLastSeenRobot.getMotherboardSerial());
                    notifyGarageSelection();
                }
            }

        }
    }

    /**
     * When no view is attached, the notification is stored in mPendingAction and replayed later by
     * getControllerStatus.
     */
    public void readyForRestore() {

        mStatus = ControllerStatus.IN_PROGRESS;
        if(mView != null)
            mView.onReadyToRestore();
        else
            mPendingAction = () -> mView.onReadyToRestore();
    }

    public void restoreNotSupported() {

        mStatus = ControllerStatus.ERROR;
        if(mView != null)
            mView.onConfigurationRestoreNotSupported();
        else
            mPendingAction = () -> mView.onConfigurationRestoreNotSupported();
    }

    /**
     * Requires that detection has run and that the last seen robot is an Am2000BaseModel, because
     * the cast fails otherwise. The runnable reports back through onConfigurationRestored or
     * onConfigurationError.
     */
    public void restore() {
        mRunnable = ((Am2000BaseModel) mLastSeenRobot).restoreConfiguration(mConfigVersion, mBytes, this);
        execute();
    }

    @Override
    public void onConfigurationRestored() {
        notifyConfigurationRestored();
        // The firmware update runs after a successful restore, just as it does after an error.
        update();
    }

    /**
     * Looks up the main firmware for the robot's program id through the ProfileDbHelper singleton
     * rather than mProfileHelper. It sets the motherboard revision to 0, builds the update
     * runnable with this as its listener, and starts it on a new thread.
     */
    private void update() {
        Firmware_DAO binaryInfo = ProfileQueryHelper.getMainFirmware(ProfileDbHelper.getInstance(), mLastSeenRobot.getProgramId());
        mLastSeenRobot.getMotherboard().setRevision(0);
        mRunnable = mLastSeenRobot.updateRunnable(this, binaryInfo, 0);
        notifyUpdateStarted();
        startWorker();
    }

    @Override
    public void onConfigurationError() {
        // Status becomes ERROR, yet the update still runs, so its completion later saves the
        // configuration as restored.
        notifyConfigurationError();
        update();
    }


    private void notifyConfigurationRestored() {
        mStatus = ControllerStatus.DONE;
        if (mView != null)
            mView.onConfigurationRestored();
        else
            mPendingAction = () -> mView.onConfigurationRestored();
    }

    private void notifyConfigurationError() {
        mStatus = ControllerStatus.ERROR;
        if (mView != null)
            mView.onConfigurationError();
        else
            mPendingAction = () -> mView.onConfigurationError();
    }

    private void notifyConfigurationProgramIdMismatch() {
        mStatus = ControllerStatus.ERROR;
        if (mView != null)
            mView.onConfigurationWrongProgramId();
        else
            mPendingAction = () -> mView.onConfigurationWrongProgramId();
    }

    /**
     * Replaces the base class's garage mismatch check: boards are only forwarded to the view, and
     * nothing is queued while detached.
     */
    @Override
    public void onDetectBoardStart(BaseBoard board) {
        if(mView != null)
            mView.onRobotBoard(board);
    }

    @Override
    public void onUpdateCompleted(BaseRobot robot) {
        // A clean update and an update with errors end the same way, by recording the restore for
        // this robot and Bluetooth address.
        mGarageManager.saveConfigurationRestored(this, mLastSeenRobot, mCurrentBtAddress);
    }

    @Override
    public void onUpdateCompletedWithErrors(BaseRobot robot) {
        mGarageManager.saveConfigurationRestored(this, mLastSeenRobot, mCurrentBtAddress);
    }

    @Override
    public void onDataError(String motherboardSerial) {
        notifyUpdateFailed();
    }

    @Override
    public void onDataSuccess(String cardSerial, String firmwareType, byte programId, String updateId) {
        notifyUpdateDone(cardSerial, firmwareType, programId, updateId);
    }

    @Override
    public void onUpdateConfigNotSupported() {

    }
}
