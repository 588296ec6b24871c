/*
 * Am50Model drives an Am50 board through one Am50 programmer, which only the three-argument
 * constructor creates. Full detection autodetects the board and, when configuration data is
 * present, parses it once: the battery and error event lists are stored in this class, and a
 * config map is built from them. The log getters then convert those stored events into LogDefs
 * items on demand. Update, fast detect and board reset follow the same pattern as the other
 * Am50-based model: update rebuilds mBoards from the flashed board, and reset writes a new program
 * id into the header. The time, date, reset-password and service-date members return null or do
 * nothing.
 */
package it.valsavik.ambrogiolibrary.robots.modelli;

import it.valsavik.ambrogiolibrary.KillableRunnable;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.Am50;
import it.valsavik.ambrogiolibrary.robots.programmers.Exceptions;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50Board;
import it.valsavik.ambrogiolibrary.robots.programmers.config.ConfigManager;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.LogDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60.ConfigParser;
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60.L60Records;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnResetBoardActionListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnUpdateListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.ServiceDateListener;

import java.util.ArrayList;
import java.util.List;

public class Am50Model extends BaseRobot<Am50, Am50Board> {

    /**
     * Raw battery events, replaced by the parser output on each full detection that finds
     * configuration data; until then the list is empty.
     */
    List<L60Records.Event> batteryLogs = new ArrayList<>();
    /**
     * Raw error events, filled in the same detection step as the battery events.
     */
    List<L60Records.EventError> errorLogs = new ArrayList<>();

    public Am50Model() {
        super();
    }

    public Am50Model(FirmwareManager firmwareManager,Client client, OnDetectListener listener) {
        super(firmwareManager,client,listener);
        setupProgrammers();
    }

    @Override
    public void setupProgrammers() {

        this.mMainProgrammer = new Am50(mClient,mFirmwareManager,this);

    }

    @Override
    public byte[] getTime() { // TODO: implementare
        return null;
    }

    @Override
    public void setTime(byte[] bytes) { // TODO: implementare
    }

    @Override
    public byte[] getDate() { // TODO: implementare
        return null;
    }

    @Override
    public void setDate(byte[] bytes) { // TODO: implementare

    }

    @Override
    public String getMotherboardType() {
        try {
            // Returns null instead of throwing, both when no board has been detected (null
            // mMotherboard) and when the board reports a BoardException.
            return mMotherboard.getAm50Type();
        } catch (Exceptions.BoardException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void decodeConfig() {

    }

    @Override
    public List<LogDefs.BatteryLogItem> getBatteryLogs() {

        // The list is null only if the parser returned null; in that case a fresh empty list is
        // handed out.
        if(batteryLogs != null) {

            // mBatteryLogs is rebuilt on each call, so callers receive the converted items from
            // the most recent detection.
            mBatteryLogs = new ArrayList<>();

            for (L60Records.Event event : batteryLogs) mBatteryLogs.add(new LogDefs.BatteryLogItem(event.datetime,event.value,event.code));

            return mBatteryLogs;
        }
        else{
            return new ArrayList<>();
        }

    }

    @Override
    public List<LogDefs.ErrorLogItem> getErrorLogs() {

        if(errorLogs != null) {

            mErrorLogs = new ArrayList<>();

            // Each error code keeps only its low 8 bits. For example, a code of 300 becomes 300 &
            // 0xFF = 44.
            for (L60Records.EventError error : errorLogs) mErrorLogs.add(new LogDefs.ErrorLogItem(error.datetime,(byte)(error.code & 0xFF)));

            return mErrorLogs;
        }
        else{
            return new ArrayList<>();
        }

    }

    @Override
    public boolean isVirgin() {
        // Narrows the program id to a byte, so 0x1A5 is looked up as 0xA5, and is false while no
        // board has been detected.
        return (mMotherboard != null && ProgramID.contain(ProgramID.AM50_UTILITY_ids , (byte) (mMotherboard.getProgramId())));
    }

    @Override
    protected KillableRunnable buildUpdateRunnable(final OnUpdateListener listener,final Firmware_DAO firmware,final int updateMode) {
        return new KillableRunnable() {
            @Override
            public void run() {

                // Clears old entries so that a failed flash leaves mBoards empty, and a good one
                // leaves only the new board data.
                mBoards.clear();

                boolean ok;

                ok = mMainProgrammer.updateWith(firmware);
                if(ok) mBoards.add(mMainProgrammer.getBoardData());

                // A kill during a successful flash still makes the listener see a failure.
                if(!isInterrupted() && ok) listener.onUpdateCompleted(Am50Model.this);
                else listener.onUpdateFailed();
            }
        };
    }

    @Override
    protected KillableRunnable buildDetectRunnable() {
        return detectRunnable;
    }

    /**
     * A single instance is shared by every call to buildDetectRunnable.
     */
    private final KillableRunnable detectRunnable = new KillableRunnable() {
        @Override
        public void run() {

            // MAIN PROGRAMMER AUTODETECT
            if (!detectMainBoard()) {
                // On failure the run stops here: logs and config map keep their previous values,
                // and no completion is notified.
                notifyBoardException(1);
                return;
            }

            // The configuration data may be absent; then the logs and config map stay as they
            // were, and completion is still notified.
            if(mMotherboard!=null && mMotherboard.getConfigurationData()!=null) {

                ConfigParser parser = new ConfigParser();
                parser.parseRecord(mMotherboard.getConfigurationData());

                batteryLogs = parser.getBatteryLogs();
                errorLogs = parser.getErrorLogs();

                // The program id is truncated to a byte before being passed along with the config
                // version and raw configuration bytes.
                mConfigMap = ConfigManager.convertToConfigMap(mMotherboard.getConfigVersion(), (byte) mMotherboard.getProgramId(), mMotherboard.getConfigurationData());
            }

            if(!isInterrupted()) notifyDetectCompleted();

        }
    };

    @Override
    protected KillableRunnable buildFastDetectRunnable() {
        return new KillableRunnable() {
            @Override
            public void run() {

                // Unlike full detection, this path parses no configuration, appends to mBoards
                // without clearing it, and notifies completion even when autodetect fails.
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
    protected KillableRunnable buildResetBoardRunnable(final OnResetBoardActionListener listener) {
        return new KillableRunnable() {
            @Override
            public void run() {
                // Requires a board from an earlier detection, since mMotherboard is read without a
                // null check.
                Am50Board.Am50Header header = mMotherboard.getHeader();
                // Program id -65 is written into the header, and updateHeader then sends it back
                // to the board.
                header.changeProgramId(-65);

                boolean ok = mMainProgrammer.updateHeader(header);
                if(ok) listener.onResetMotherboardCompleted(Am50Model.this);
                else listener.onResetFailed(Am50Model.this);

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

    private boolean detectMainBoard() {

        boolean ok = mMainProgrammer.autodetect();

        if (ok) {
            mMotherboard = (Am50Board) mMainProgrammer.getBoardData();
            mBoards.add(mMotherboard);

            // The low byte of the program id is checked against the test ids, but the value
            // returned is the autodetect result either way.
            if(ProgramID.contain(ProgramID.AM50_TEST_ids, (byte)(mMotherboard.getProgramId() & 0xFF))) return true;

        }

        return ok;
    }
}
