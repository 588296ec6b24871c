/*
 * Base for a robot model: it holds the client, the firmware manager, the detected boards, the
 * per-device programmers, the configuration and the logs. Subclasses build the KillableRunnables
 * for detection, update, board reset, password reset and service date. The public wrappers store
 * the last runnable built so abort can interrupt it. The robot is also the programmers' listener
 * and forwards autodetect-start events to a detect listener held by a weak reference, and each
 * notification is skipped once that listener is gone.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.autodetect;

import android.util.Log;
import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import it.valsavik.ambrogiolibrary.KillableRunnable;
import it.valsavik.ambrogiolibrary.commonutilities.BoardsToComponentsConverter;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.Exceptions;
import it.valsavik.ambrogiolibrary.robots.programmers.Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.LogDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnResetBoardActionListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnUpdateListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.ServiceDateListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Provides basic methods such as:
 *  - abort
 *  - { Update, Detect } robot
 */
public abstract class BaseRobot<V extends Programmer, T extends BaseBoard> implements
        ProgrammerListener,
        ComponentsInterface,
        ConfigMapInterface,
        MowerDateTimeInterface {

    protected FirmwareManager mFirmwareManager;
    protected Client mClient;

    protected T mMotherboard;
    protected V mMainProgrammer;
    protected byte mProgramId;
    /**
     * At most one board per type when boards are added through addOrReplace.
     */
    protected ArrayList<BaseBoard> mBoards;
    /**
     * Searched by findProgrammer by exact class.
     */
    protected List<Programmer> mDevicesProgrammers;

    protected Config_DAO mConfigMap;
    protected List<LogDefs.ErrorLogItem> mErrorLogs;
    protected List<LogDefs.BatteryLogItem> mBatteryLogs;
    protected boolean mReportEnabled;
    protected boolean mSyslogEnabled;
    protected Date mDateFrom;
    protected Date mDateTo;

    protected Programmer mCurrentProgrammer;
    /**
     * Held weakly, so the robot does not keep the listener alive.
     */
    protected WeakReference<OnDetectListener> mDetectListener;
    /**
     * Only the most recently built runnable, the one abort interrupts.
     */
    protected KillableRunnable mRunnable;

    public BaseRobot(FirmwareManager firmwareManager, Client client, OnDetectListener l) {
        mFirmwareManager = firmwareManager;
        mClient = client;
        mDetectListener = new WeakReference<>(l);
        mBoards = new ArrayList<>();
    }

    /**
     * Leaves every field at its default, and the setters supply the client, the firmware manager
     * and the listener.
     */
    public BaseRobot() {}

    public void setFirmwareManager(FirmwareManager firmwareManager) {
        mFirmwareManager = firmwareManager;
    }
    public void setClient(Client client) {
        mClient = client;
    }
    public <T extends ProtocolObj.ProtocolCommand> T command(T cmd) { return mClient.command(cmd); }

    /**
     * The board list is new, but it holds the same board objects. The motherboard, logs and config
     * are taken as the other robot's getters return them.
     */
    public void copy(BaseRobot robot) {
        mBoards = new ArrayList<BaseBoard>() {
            {
                for (int i = 0; i < robot.mBoards.size(); ++i)
                    add((BaseBoard) robot.mBoards.get(i));
            }
        };
        mMotherboard = (T)robot.getMotherboard();
        mErrorLogs = robot.getErrorLogs();
        mConfigMap = robot.getConfigMap();
        mBatteryLogs = robot.getBatteryLogs();
    }

    /**
     * Replaces the first board of the same type at that board's position, or appends when none
     * matches. For example, with types [A, B, C], adding B' removes index 1 and inserts at 1,
     * giving [A, B', C]. The break right after remove keeps the for-each loop from going on over
     * the changed list.
     */
    protected void addOrReplace(BaseBoard board) {
        int i = 0;
        for (BaseBoard b : mBoards) {
            if (b.getType().contentEquals(board.getType())) {
                mBoards.remove(i);
                break;
            }
            ++i;
        }
        mBoards.add(i, board);
    }

    public abstract void setupProgrammers();

    protected abstract KillableRunnable buildDetectRunnable();
    protected abstract KillableRunnable buildFastDetectRunnable();
    protected abstract KillableRunnable buildResetBoardRunnable(OnResetBoardActionListener l);
    protected abstract KillableRunnable buildResetPasswordRunnable(Client client, OnResetBoardActionListener l);
    protected abstract KillableRunnable buildServiceDateRunnable(int y, int mo, int d, ServiceDateListener l);
    protected abstract KillableRunnable buildUpdateRunnable(OnUpdateListener l, Firmware_DAO dependencies, int overallUpdates);
    public void enableReport(boolean b) { mReportEnabled = b;}
    public void enableSyslog(boolean b, Date d1, Date d2){ mSyslogEnabled = b; mDateFrom = d1; mDateTo = d2; }
    public void setDetectListener(OnDetectListener listener) { mDetectListener = new WeakReference<>(listener); }

    /**
     * Each wrapper overwrites mRunnable, so only the latest runnable can still be aborted.
     */
    public KillableRunnable updateRunnable(OnUpdateListener l, Firmware_DAO dependencies, int overallUpdates) {
        mRunnable = buildUpdateRunnable(l, dependencies, overallUpdates); return mRunnable;
    }

    public KillableRunnable detectRunnable() { mRunnable = buildDetectRunnable(); return mRunnable; }

    public KillableRunnable fastDetectRunnable() { mRunnable = buildFastDetectRunnable(); return mRunnable; }

    public KillableRunnable resetPasswordRunnable(Client client, OnResetBoardActionListener l) { mRunnable = buildResetPasswordRunnable(client, l); return mRunnable; }

    public KillableRunnable resetMotherboardRunnable(OnResetBoardActionListener l) { mRunnable = buildResetBoardRunnable(l); return mRunnable; }

    public KillableRunnable serviceDateRunnuble(int year, int month, int day, ServiceDateListener l) { mRunnable = buildServiceDateRunnable(year, month, day, l); return mRunnable; }

    public void abort() {
        // The listener is dropped first, so a run that is being stopped sends no more callbacks.
        mDetectListener = new WeakReference<>(null);
        if (null != mRunnable)
            mRunnable.interrupt();
    }

    @Override
    public Config_DAO getConfigMap() {
        return mConfigMap;
    }
    public List<LogDefs.BatteryLogItem> getBatteryLogs() { return mBatteryLogs; }
    public List<LogDefs.ErrorLogItem> getErrorLogs() { return mErrorLogs; }
    @Override
    public Component_DAO getComponents() {
        try {
            // On a BoardException the listener gets BOARD_EXCEPTION and the caller gets null.
            return BoardsToComponentsConverter.convertToComponents(mBoards);
        } catch (Exceptions.BoardException e) {
            e.printStackTrace();
            notifyBoardException(OnDetectListener.BOARD_EXCEPTION);
            return null;
        }
    }
    public boolean configContains(String param) { return null != mConfigMap && mConfigMap.getConfigMap().containsKey(param); }
    public T getMotherboard() { return mMotherboard; }
    public String getMotherboardSerial() { return null == mMotherboard ? null : mMotherboard.getSerial(); }
    /**
     * Returns 0 when no motherboard has been detected.
     */
    public int getProgramId() { return null == mMotherboard ? 0 : mMotherboard.getProgramId();}
    public int getRevision() { return null == mMotherboard ? 0 : mMotherboard.getRevision();}
    public boolean isServiceDateSupported() {
        // mConfigMap must be set. Support means only that the year key exists.
        HashMap map = mConfigMap.getConfigMap();
        if(null == map)
            return false;
        Object o = mConfigMap.get("service_date.year");
        return o != null;
    }
    public void updateServiceDate(int year, int month, int day) {
        // Writes the three keys with the current config version and each value as a plain decimal
        // string, so month 3 becomes "3". Nothing is written when the map is null.
        HashMap map = mConfigMap.getConfigMap();
        if(map != null) {
            int ver = mConfigMap.getConfigVersion();
            map.put("service_date.year",  new Pair<>(ver, String.valueOf(year)));
            map.put("service_date.month", new Pair<>(ver, String.valueOf(month)));
            map.put("service_date.day",   new Pair<>(ver, String.valueOf(day)));
        }
    }

    public Programmer findProgrammer(Class<?> programmerClass) throws Exception {
        // The class must match exactly, so a subclass of programmerClass is not found. No match
        // throws an exception.
        for (Programmer prog : mDevicesProgrammers)
            if (prog.getClass() == programmerClass)
                return prog;
        throw new Exception("Cannot find the programmer: " + programmerClass.getCanonicalName());
    }

    public abstract void decodeConfig();
    public abstract String getMotherboardType();
    /**
     * Default answers for models that do not track these states.
     */
    public boolean hasWorked(){ return false; }
    public boolean isVirgin(){ return false; }

    /**
     * No-op defaults for programmer callbacks that a model does not need.
     */
    @Override
    public void onProgrammerUpdateNotNeeded() { }

    @Override
    public void onProgrammerUpdateCompleted(String update) { Log.d("BASEROBOT ", "onProgrammerUpdateCompleted " + update); }

    @Override
    public void onProgrammerError(int code) { }

    @Override
    public void onProgrammerKernelLoading(int stage) { }

    @Override
    public void onProgrammerKernelLoaded(int stage) { }

    @Override
    public void onProgrammerKernelError(int stage) { }

    @Override
    public void onProgrammerAutodetectStart(BaseBoard board) {
        // Each notify method checks the weak reference before calling, so nothing happens after
        // abort or after the listener was collected.
        if(null != mDetectListener.get()) {
            mDetectListener.get().onDetectBoardStart(board);
        }
    }

    protected void notifyDetectCompleted() {
        if(null != mDetectListener.get()) {
            // Passes the live board list rather than a copy.
            mDetectListener.get().onDetectCompleted(mBoards);
        }
    }

    protected void notifyUnsupportedBoard() {
        if(null != mDetectListener.get()) {
            mDetectListener.get().onDetectUnsupportedBoard();
        }
    }

    protected void notifyBoardException(@OnDetectListener.BoardError int errorCode) {
        if(null != mDetectListener.get()) {
            mDetectListener.get().onDetectError(errorCode);
        }
    }
}
