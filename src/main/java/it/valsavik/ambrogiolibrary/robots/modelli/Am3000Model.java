/*
 * Am3000Model drives a robot through a single Am50 programmer, which setupProgrammers creates only
 * when the three-argument constructor is used; the no-argument constructor leaves mMainProgrammer
 * unset. Each build method returns a KillableRunnable for its caller to run. Detection fills
 * mMotherboard and mBoards from the programmer's board data, update reflashes the board and
 * rebuilds mBoards, and board reset rewrites the program id in the header. Outcomes go back
 * through the base notifications or through the listener given to each builder. Reset password,
 * service date and the time and date accessors return null or do nothing, and the motherboard type
 * is a fixed string.
 */
package it.valsavik.ambrogiolibrary.robots.modelli;

import it.valsavik.ambrogiolibrary.KillableRunnable;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.Am50;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50Board;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnResetBoardActionListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnUpdateListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.ServiceDateListener;

public class Am3000Model extends BaseRobot<Am50, Am50Board> {

    public Am3000Model() {
        super();
    }

    public Am3000Model(FirmwareManager firmwareManager, Client client, OnDetectListener listener) {
        super(firmwareManager,client,listener);
        setupProgrammers();
    }

    @Override
    public void setupProgrammers() {

        this.mMainProgrammer = new Am50(mClient,mFirmwareManager,this);

    }

    @Override
    public boolean isVirgin() {
        // True only after a board has been detected and its program id, narrowed to a byte, is in
        // the utility id list. For example, an id of 0x1A5 is checked as 0xA5. Before detection
        // mMotherboard is null, so this returns false.
        return (mMotherboard != null && ProgramID.contain(ProgramID.AM50_UTILITY_ids , (byte) (mMotherboard.getProgramId())));
    }

    @Override
    public void decodeConfig() {

    }

    @Override
    protected KillableRunnable buildUpdateRunnable(final OnUpdateListener listener,final Firmware_DAO firmware,final int updateMode) {
        return new KillableRunnable() {
            @Override
            public void run() {

                // Earlier board entries are dropped, so after the update mBoards holds at most the
                // newly reported board and stays empty if flashing fails.
                mBoards.clear();

                boolean ok;

                ok = mMainProgrammer.updateWith(firmware);
                if(ok) mBoards.add(mMainProgrammer.getBoardData());

                // Success is reported only when flashing succeeded and the runnable was not killed
                // meanwhile; a kill after a good flash still reports failure.
                if(!isInterrupted() && ok) listener.onUpdateCompleted(Am3000Model.this);
                else listener.onUpdateFailed();
            }
        };
    }

    @Override
    protected KillableRunnable buildDetectRunnable() {
        // Every call returns the same field instance; no new runnable is built.
        return detectRunnable;
    }

    @Override
    protected KillableRunnable buildResetBoardRunnable(final OnResetBoardActionListener listener) {
        return new KillableRunnable() {
            @Override
            public void run() {
                // Requires an earlier detection, because mMotherboard is read here without a null
                // check.
                Am50Board.Am50Header header = mMotherboard.getHeader();
                // The program id -65 is set in the header, and updateHeader then writes the whole
                // header back to the board.
                header.changeProgramId(-65);

                boolean ok = mMainProgrammer.updateHeader(header);
                if(ok) listener.onResetMotherboardCompleted(Am3000Model.this);
                else listener.onResetFailed(Am3000Model.this);

            }
        };
    }

    @Override
    protected KillableRunnable buildResetPasswordRunnable(Client client, OnResetBoardActionListener listener) {
        return null;
    }

    @Override
    protected KillableRunnable buildServiceDateRunnable(int day, int month, int year, ServiceDateListener listener) {
        return null;
    }

    @Override
    public byte[] getTime() {
        return null;
    }

    @Override
    public void setTime(byte[] bytes) {

    }

    @Override
    public byte[] getDate() {
        return null;
    }

    @Override
    public void setDate(byte[] bytes) {

    }

    /**
     * If autodetect fails, board exception code 1 is raised and completion is not notified;
     * otherwise completion is notified unless the runnable was killed.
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

                // Completion is notified whether or not the fast autodetect succeeded, and mBoards
                // is appended to without being cleared, so repeated runs add the board again.
                boolean ok = mMainProgrammer.fastAutodetect();

                if(ok) {
                    mMotherboard = (Am50Board) mMainProgrammer.getBoardData();
                    mBoards.add(mMotherboard);
                }

                notifyDetectCompleted();
            }
        };
    }

    @Override
    public String getMotherboardType() {
        return "am3000";
    }

    private boolean detectMainBoard() {

        boolean ok = mMainProgrammer.autodetect();

        if (ok) {
            mMotherboard = (Am50Board) mMainProgrammer.getBoardData();
            mBoards.add(mMotherboard);

            // The program id is masked to its low byte before the test-id lookup; in both branches
            // the method returns the autodetect result.
            if(ProgramID.contain(ProgramID.AM50_TEST_ids, (byte)(mMotherboard.getProgramId() & 0xFF))) return true;

        }

        return ok;
    }
}
