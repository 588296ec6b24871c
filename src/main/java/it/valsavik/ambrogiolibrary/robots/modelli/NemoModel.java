/*
 * Manages a Nemo robot built on a Nautilus main-board programmer and two device programmers, one
 * for the brushless driver and one for Rx2011. The full detect runnable probes the main board and
 * then each device, while fast detect probes only the main board. Both store the motherboard and
 * the found boards in the shared mBoards list, and both read the model number when the board
 * reports ProgramID.NEMO_v2020. The update runnable programs the main board and then each device,
 * then puts the board through boot service, poll and reset before it reports the result.
 * startModelSetup subscribes a notification table and then sends the start-model command over the
 * same client.
 */
package it.valsavik.ambrogiolibrary.robots.modelli;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.NotificationRepository;
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.nemo.Robot;

import it.valsavik.ambrogiolibrary.KillableRunnable;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.Nautilus;
import it.valsavik.ambrogiolibrary.robots.programmers.NautilusBrushlessProgrammer;
import it.valsavik.ambrogiolibrary.robots.programmers.NautilusRx2011Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.board.DrvBrushlessBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.board.NautilusBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.config.nemo.ConfigParser;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnResetBoardActionListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnUpdateListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.ServiceDateListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The nemo model used for the robot management
 */
public class NemoModel extends BaseRobot<Nautilus, NautilusBoard> {

    /**
     * Stays 0 unless detection or fast detection finds a NEMO_v2020 board and reads its model.
     */
    private int mNemoModel = 0;
    /**
     * One shared instance, returned by buildDetectRunnable every time it is called.
     */
    private final KillableRunnable detectRunnable = new KillableRunnable() {
        @Override
        public void run() {
            if (!detectMainBoard()) {
                // A failure is reported with code 1 whether or not the runnable was interrupted,
                // while completion is reported only when it was not.
                NemoModel.this.notifyBoardException(1);
            } else {
                // program id -33 identifies a board whose model must be read explicitly
                if (mMainProgrammer.getProgramId() == ProgramID.NEMO_v2020) {
                    mNemoModel = mMainProgrammer.readModel();
                }
                if (!this.isInterrupted()) {
                    NemoModel.this.notifyDetectCompleted();
                }
            }
        }
    };

    /**
     * Creates no programmers, so setupProgrammers must run before any detect or update runnable is
     * used.
     */
    public NemoModel() {
    }

    /**
     * Build a NemoModel object with given values
     *
     * @param firmwareManager the firmware manager
     * @param client          the client used to send data to robot
     * @param listener        the listener that will be notified during the robot update, fast detect, reset motherboard
     */
    public NemoModel(FirmwareManager firmwareManager, Client client, OnDetectListener listener) {
        super(firmwareManager, client, listener);
        // Runs after super so the programmers get the client and firmware manager passed to it.
        setupProgrammers();
    }

    @Override
    protected KillableRunnable buildResetPasswordRunnable(it.valsavik.ambrogiolibrary.communication.Client client, OnResetBoardActionListener listener) {
        return null;
    }

    @Override
    protected KillableRunnable buildServiceDateRunnable(int day, int month, int year, ServiceDateListener listener) {
        return null;
    }

    @Override
    public byte[] getDate() {
        return null;
    }

    @Override
    public void setDate(byte[] date) {

    }

    @Override
    public byte[] getTime() {
        return null;
    }

    @Override
    public void setTime(byte[] time) {

    }

    @Override
    public void setupProgrammers() {
        mMainProgrammer = new Nautilus(mClient, mFirmwareManager, this);
        mDevicesProgrammers = new ArrayList<>();
        // List order is the order in which detectMainBoard and updateRobot handle the devices.
        mDevicesProgrammers.add(new NautilusBrushlessProgrammer(mClient, mFirmwareManager, this));
        mDevicesProgrammers.add(new NautilusRx2011Programmer(mClient, mFirmwareManager, this));
    }

    @Override
    public String getMotherboardType() {
        return "";
    }

    @Override
    public void decodeConfig() {
        // Parsing is skipped until detection has set a motherboard that has configuration data.
        if(mMotherboard != null && mMotherboard.getConfigurationData() != null) {
            new ConfigParser().parseRecord(mMotherboard.getConfigurationData());
        }
    }

    @Override
    public boolean isVirgin() {
        // False before detection; true when the motherboard's program id, taken as a byte, is in
        // AM50_UTILITY_ids.
        return (mMotherboard != null) && ProgramID.contain(ProgramID.AM50_UTILITY_ids, (byte) mMotherboard.getProgramId());
    }

    /**
     * Programs the main board first and touches devices only if it succeeded. A device with no
     * target is skipped. A device that throws is logged and skipped, and the others still run.
     * Only the main board result is returned, so device failures never turn a successful update
     * into a failure. Brushless devices add one board per motor through saveDrivers; other devices
     * add a single board.
     */
    private boolean updateRobot(KillableRunnable runnable, final OnUpdateListener listener, Firmware_DAO firmwareInfos) {
        mBoards.clear();
        boolean programmingResult = mMainProgrammer.updateWith(firmwareInfos);
        if (programmingResult) {
            mBoards.add(mMainProgrammer.getBoardData());
            for (Programmer p : mDevicesProgrammers) {
                if (p.getTargerDevice() != null) {
                    Log.e("UPDATE ", "updating " + p.getTargerDevice() + " " + p.getClass().getCanonicalName());
                    try {
                        Dependencies firmwareToProg = firmwareInfos.getDeviceFirmware(p.getTargerDevice());

                        // Rx2011 is programmed through updateWithDep instead of the generic
                        // updateWith.
                        if (p instanceof NautilusRx2011Programmer) {
                            ((NautilusRx2011Programmer) p).updateWithDep(firmwareToProg);
                        } else {
                            p.updateWith(firmwareToProg);
                        }

                        if (p.getTargerDevice().contentEquals("brushless")) {
                            saveDrivers((NautilusBrushlessProgrammer) p);
                        } else {
                            BaseBoard board = p.getBoardData();
                            mBoards.add(board);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("UPDATE ", "error during updating " + p.getTargerDevice());
                    }
                }
            }
        }
        return programmingResult;
    }

    @Override
    protected KillableRunnable buildUpdateRunnable(final OnUpdateListener listener, final Firmware_DAO fw, int baudrate) {
        return new KillableRunnable() {

            @Override
            public void run() {
                mBoards.clear();
                boolean programmingResult = updateRobot(this, listener, fw);
                // The boot service, poll and reset sequence runs even when programming failed,
                // with two 5-second waits around the poll and reset.
                mMainProgrammer.setBootService();
                SystemClock.sleep(5000);
                mMainProgrammer.poll(20);
                mMainProgrammer.reset(10);
                SystemClock.sleep(5000);
                // An interrupt reports failure even if programming succeeded.
                if (!isInterrupted() && programmingResult) {
                    listener.onUpdateCompleted(NemoModel.this);
                } else {
                    listener.onUpdateFailed();
                }
            }
        };
    }

    @Override
    protected KillableRunnable buildDetectRunnable() {
        return detectRunnable;
    }

    @Override
    protected KillableRunnable buildResetBoardRunnable(final OnResetBoardActionListener listener) {
        return new KillableRunnable() {
            @Override
            public void run() {
                // The listener receives the outcome of resetMotherboard: completed on true, failed
                // on false.
                if (mMainProgrammer.resetMotherboard()) {
                    listener.onResetMotherboardCompleted(NemoModel.this);
                } else {
                    listener.onResetFailed(NemoModel.this);
                }
            }
        };
    }

    @Override
    protected KillableRunnable buildFastDetectRunnable() {
        return new KillableRunnable() {
            @Override
            public void run() {
                // Only the main board is probed, and completion is notified whether or not it was
                // found.
                if (mMainProgrammer.fastAutodetect()) {
                    mMotherboard = (NautilusBoard) mMainProgrammer.getBoardData();
                    mBoards.add(mMotherboard);
                    if (mMainProgrammer.getProgramId() == ProgramID.NEMO_v2020) {
                        mNemoModel = mMainProgrammer.readModel();
                    }
                }
                NemoModel.this.notifyDetectCompleted();
            }
        };
    }

    /**
     * Returns true if a board whose id is in NEMO_TEST_ids is found, without probing any devices.
     * Otherwise every device must autodetect in list order. The first failure returns false, and
     * boards found before it stay in mBoards.
     */
    private boolean detectMainBoard() {
        boolean detected = mMainProgrammer.autodetect();
        if (detected) {
            mMotherboard = (NautilusBoard) mMainProgrammer.getBoardData();
            mBoards.add(mMotherboard);
            // Masking with 0xff and casting to byte leaves the low byte, so the id is compared as
            // a signed byte like the ids in the list.
            if (ProgramID.contain(ProgramID.NEMO_TEST_ids, (byte) (mMotherboard.getProgramId() & 0xff))) {
                return true;
            }
            for (Programmer p : mDevicesProgrammers) {
                detected = p.autodetect();
                if (!detected) {
                    return detected;    //false
                }
                if (p instanceof NautilusBrushlessProgrammer) {
                    saveDrivers((NautilusBrushlessProgrammer) p);
                } else {
                    BaseBoard board = p.getBoardData();
                    mBoards.add(board);
                }
            }
        }
        return detected;
    }

    /**
     * Adds one board per motor id. HashMap order is not defined, so the motor boards may be added
     * in any order.
     */
    protected void saveDrivers(NautilusBrushlessProgrammer prog) {
        HashMap<Byte, DrvBrushlessBoard> md = prog.getMotorsData();
        for (Byte id : md.keySet()) {
            DrvBrushlessBoard board = md.get(id);
            mBoards.add(board);
        }
    }

    public int getNemoModel() {
        return mNemoModel;
    }

    /**
     * Maps incoming notifications for the model setup: id 0xfe becomes Robot.EndModelSettings, and
     * every other id gives null.
     */
    private static final class NemoNotificationTable implements NotificationRepository.NotificationTable {

        @Override
        public ProtocolObj.ProtocolNotification lookForNotification(byte notifID, byte[] notifPayload) throws IllegalAccessException, InstantiationException {
            if (notifID == (byte) 0xfe) {
                return new Robot.EndModelSettings(notifPayload);
            }
            return null;
        }

        @Override
        public byte service() {
            return -1;
        }
    }

    /**
     * The subscription is added before the command is sent, so the listener is registered when the
     * end-of-setup notification arrives. Returns true only when a reply comes back with okRep
     * equal to -1. A missing reply, any other value or an exception gives false.
     */
    public boolean startModelSetup(NotificationRepository.NotificationListener listener){
        this.mClient.addSubscription(listener, new NemoNotificationTable());
        try {
            Robot.StartModelSettings reply = this.mClient.command(new Robot.StartModelSettings());
            return reply != null && reply.okRep == -1;
        } catch (Exception ex){
            ex.printStackTrace();
            return false;
        }
    }
}
