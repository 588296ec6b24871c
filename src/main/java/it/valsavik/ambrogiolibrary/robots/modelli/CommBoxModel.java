/*
 * CommBoxModel drives a CommBox board through a single CommBox programmer, which only the
 * three-argument constructor creates. Detection autodetects the board and records it in
 * mMotherboard and mBoards. Update flashes the firmware, then switches the device to boot service,
 * polls it, resets it and waits five seconds before reporting. Board reset, password reset and
 * service date return null runnables; the time and date accessors and decodeConfig do nothing, and
 * the motherboard type is an empty string.
 */
package it.valsavik.ambrogiolibrary.robots.modelli;

import android.os.SystemClock;

import it.valsavik.ambrogiolibrary.KillableRunnable;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.CommBox;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.CommBoxBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnResetBoardActionListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnUpdateListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.ServiceDateListener;

public class CommBoxModel extends BaseRobot<CommBox, CommBoxBoard> {

    public CommBoxModel() {
        super();
    }

    public CommBoxModel(FirmwareManager firmwareManager,Client client,OnDetectListener listener) {
        super(firmwareManager,client,listener);
        setupProgrammers();
    }

    @Override
    public void setupProgrammers() {
        this.mMainProgrammer = new CommBox(mClient,mFirmwareManager,this);
    }

    @Override
    public String getMotherboardType() {
        return "";
    }

    @Override
    public byte[] getTime() {
        return null;
    }

    @Override
    public void setTime(byte[] time) {

    }

    @Override
    public byte[] getDate() {
        return null;
    }

    @Override
    public void setDate(byte[] date) {

    }

    @Override
    public boolean isVirgin() {
        // True only after detection and only when the board's program id is exactly -105; no byte
        // narrowing is applied here.
        return (mMotherboard != null && mMotherboard.getProgramId() == -105);
    }

    @Override
    public void decodeConfig() {

    }

    /**
     * Flashes the firmware and, on success, appends the board data reported by the programmer. The
     * runnable and listener arguments are not used in the body.
     */
    private boolean updateRobot(KillableRunnable runnable, OnUpdateListener listener, Firmware_DAO firmwareFile) {

        boolean ok;

        ok = mMainProgrammer.updateWith(firmwareFile);

        if(ok) mBoards.add(mMainProgrammer.getBoardData());

        return ok;
    }

    @Override
    protected KillableRunnable buildUpdateRunnable(final OnUpdateListener listener,final Firmware_DAO firmware,final int updateMode) {
        return new KillableRunnable() {
            @Override
            public void run() {

                // Clears old entries so that a failed flash leaves mBoards empty.
                mBoards.clear();

                boolean ok = updateRobot(this, listener, firmware);

                // The boot-service, poll and reset steps run whether or not the flash succeeded.
                mMainProgrammer.setBootService();

                mMainProgrammer.poll(10);
                mMainProgrammer.reset(5);
                // Android's SystemClock.sleep does not throw on interrupt, so the full five-second
                // wait always passes before the result is reported.
                SystemClock.sleep(5000);

                // A kill during the post-update steps still turns a successful flash into a
                // reported failure.
                if(!isInterrupted() && ok) listener.onUpdateCompleted(CommBoxModel.this);
                else listener.onUpdateFailed();
            }
        };
    }

    @Override
    protected KillableRunnable buildDetectRunnable() {
        return detectRunnable;
    }

    /**
     * Reused by every call to buildDetectRunnable; a failed autodetect raises board exception code
     * 1 and skips the completion notification.
     */
    private final KillableRunnable detectRunnable = new KillableRunnable() {
        @Override
        public void run() {

            // MAIN PROGRAMMER AUTODETECT
            if (!detectMainBoard()) {
                notifyBoardException(1);
                return;
            }

            if(!isInterrupted()) notifyDetectCompleted();

        }
    };

    @Override
    protected KillableRunnable buildFastDetectRunnable() {
        return new KillableRunnable() {
            @Override
            public void run() {

                // Completion is notified even when the fast autodetect fails, and mBoards is
                // appended to without being cleared.
                boolean ok = mMainProgrammer.fastAutodetect();

                if(ok) {
                    mMotherboard = (CommBoxBoard) mMainProgrammer.getBoardData();
                    mBoards.add(mMotherboard);
                }

                notifyDetectCompleted();
            }
        };
    }

    private boolean detectMainBoard() {

        // Unlike the Am50-based models, this check looks at no program id; the result is only the
        // autodetect outcome.
        boolean ok = mMainProgrammer.autodetect();

        if (ok) {
            mMotherboard = (CommBoxBoard) mMainProgrammer.getBoardData();
            mBoards.add(mMotherboard);
        }

        return ok;
    }

    @Override
    protected KillableRunnable buildResetBoardRunnable(OnResetBoardActionListener listener) {
        // These builders return null, so a caller that runs them must handle the absence of a
        // runnable.
        return null;
    }

    @Override
    protected KillableRunnable buildResetPasswordRunnable(Client client, OnResetBoardActionListener listener) {
        return null;
    }

    @Override
    protected KillableRunnable buildServiceDateRunnable(int day, int month, int year, ServiceDateListener listener) {
        return null;
    }
}
