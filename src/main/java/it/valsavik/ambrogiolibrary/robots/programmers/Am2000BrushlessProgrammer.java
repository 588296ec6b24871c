/*
 * Detects and updates the three brushless motor drivers behind an I2C bridge. Each motor's state
 * is kept in a DrvBrushlessBoard in mMotors, keyed by its bridge id. autodetect uploads the bridge
 * and then selects each motor in turn to read version, revision, serial and hardware id. update
 * compares every motor's revision with the firmware record and programs only the motors that
 * differ, selecting all of them together and writing one Intel HEX image. Bridge selection moves
 * the client between the boot, bridge-master and bridge-slave services, and every motor loop
 * depends on setup() having filled mI2CDeviceIds.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.board.DrvBrushlessBoard;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Am2000BrushlessProgrammer extends Am2000I2C2Programmer {

    /**
     * Matches the length of deviceLabels and mI2CDeviceIds. initMotors pairs the three by index.
     */
    private final int MOTORS_COUNT = 3;
    private final static String[] deviceLabels = new String[]{"left", "right", "blade"};

    /**
     * Keyed by bridge id. setup() rebuilds the map, and the motors constructor assigns its own map
     * after the superclass constructor returns.
     */
    HashMap<Byte, DrvBrushlessBoard> mMotors;

    public Am2000BrushlessProgrammer(Client client, FirmwareManager manager) {
        super(client, manager);
    }

    public Am2000BrushlessProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener) {
        super(client, manager, listener);
    }

    public Am2000BrushlessProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener, Dependencies deps) {
        super(client, manager, listener, deps);
    }

    public Am2000BrushlessProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener, Dependencies deps, Am2000Board board) {
        super(client, manager, listener, deps, board);
    }

    public Am2000BrushlessProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener, Dependencies deps, Am2000Board board, byte[] serial, boolean skippable) {
        super(client, manager, listener, deps, board, serial, skippable);
    }

    public Am2000BrushlessProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener, Dependencies deps, HashMap<Byte, DrvBrushlessBoard> motors, byte[] serial) {
        super(client, manager, listener, deps, null, serial, false);
        mMotors = motors;
    }

    @Override
    protected void setup() {
        // The id order here fixes which label goes with which id in initMotors.
        mSkippable = false;
        mFlashBlocks = DrvBrushlessBoard.ERASE_BLOCK;
        mI2CDeviceIds = new byte[]{LEFT_MOTOR_I2C_ID, RIGHT_MOTOR_I2C_ID, BLADE_MOTOR_I2C_ID};
        mRemoteBootId = ProgramID.MOTOR_BOOT;
        // Must come after mI2CDeviceIds is set, because initMotors indexes it.
        initMotors();
    }

    private void initMotors() {
        mMotors = new HashMap<>();
        for (int i = 0; i < MOTORS_COUNT; i++)
            mMotors.put(mI2CDeviceIds[i], new DrvBrushlessBoard(deviceLabels[i]));
    }

    private void initMotors(HashMap<Byte, DrvBrushlessBoard> motors) {
        mMotors = new HashMap<>();
        setMotorsData(motors);
    }

    private void initMotors(DrvBrushlessBoard[] motors) {
        mMotors = new HashMap<>();
        setMotorsData(motors);
    }

    public void setMotorsData(HashMap<Byte, DrvBrushlessBoard> motors) {
        mMotors = motors;
    }

    /**
     * Entries are keyed by position: motors[0] goes to the first id, and so on. The array must not
     * be longer than mI2CDeviceIds.
     */
    public void setMotorsData(DrvBrushlessBoard[] motors) {
        for (int i = 0; i < motors.length; i++)
            mMotors.put(mI2CDeviceIds[i], motors[i]);
    }

    public HashMap<Byte, DrvBrushlessBoard> getMotorsData() {
        return mMotors;
    }

    /**
     * Returns null for an id that is not in the map.
     */
    public DrvBrushlessBoard getMotorData(byte id) {
        if (mMotors.containsKey(id))
            return mMotors.get(new Byte(id));
        return null;
    }

    @Override
    public boolean update() {
        // Example: with firmware revision 12 and motors reporting 12, 11 and 12, only the motor at
        // 11 is outdated. The other two are marked updated straight away.
        List<Byte> mOutdatedItems = new ArrayList<Byte>() {{
            for (Byte item : mMotors.keySet()) {
                if (mMotors.get(item).getRevision() != mFirmware.getRevision())
                    add(item);
                else {
                    mMotors.get(item).setUpdating(true);
                    mMotors.get(item).setUpdated();
                }
            }
        }};

        mClient.setService(ClientService.BOOT_SERVICE);

        // When nothing is outdated, result stays true, so updateCompleted stamps the firmware
        // revision on every motor.
        boolean result = true;
        updateStarted();

        if (mOutdatedItems.size() > 0) {
            // Each step runs only if the previous one succeeded. The sequence is: poll, upload the
            // bridge, reset each motor and check for the boot program id, select all outdated ids
            // at once, poll, erase, program, reset.
            result = result &&
                    poll(20) &&
                    uploadBridge() &&
                    resetAll() &&
                    selectBridge(mOutdatedItems.toArray(new Byte[0])) &&
                    poll(40) &&
                    eraseFlash() &&
                    program() &&
                    reset(5);

            // All outdated motors get the same outcome, because a single transfer targets them
            // together.
            for (Byte item : mOutdatedItems)
                if (result)
                    mMotors.get(item).setUpdated();
                else
                    mMotors.get(item).setError();
        }

        updateCompleted(result);
        // Always returns true. The outcome reaches callers only through each motor's updated or
        // error state and its revision.
        return true;
    }

    @Override
    public void updateStarted() {
        // Each motor is sent an autodetect start and flagged as updating, with a 50 ms pause
        // between motors.
        for (DrvBrushlessBoard motor : mMotors.values()) {
            sendAutodetectStart(motor);
            motor.setUpdating(true);
            SystemClock.sleep(50);
        }
    }

    @Override
    public void updateCompleted(boolean result) {
        for (DrvBrushlessBoard motor : mMotors.values()) {
            // On success every motor's revision becomes the firmware revision, including motors
            // that were already current.
            if (result)
                motor.setRevision(mFirmware.getRevision());
            motor.setUpdating(false);
        }
    }

    @Override
    public boolean autodetect() {
        boolean result = false;
        mClient.setService(ClientService.BOOT_SERVICE);

        double mTimeout = mClient.timeout;
        mClient.timeout = 2.0;

        // The bridge is uploaded and polled before any motor is queried. The caller's timeout is
        // restored afterwards, but the service is left as queryMotorsData left it.
        result = poll(5) && uploadBridge() && poll(10) && queryMotorsData();

        mClient.timeout = mTimeout;
        return result;
    }

    /**
     * There is no separate write or erase kernel. The load methods below return true without
     * loading anything.
     */
    @Override
    public String getWriteKernel() {
        return null;
    }

    @Override
    public String getEraseKernel() {
        return null;
    }

    @Override
    public boolean loadWriteKernel() {
        return true;
    }

    @Override
    public boolean loadEraseKernel() {
        return true;
    }

    @Override
    public boolean program() {
        boolean result = false;

        if (mFirmware != null) {
            // The Intel HEX image is loaded through loadFirmware and sent with 256, 128 and 0 as
            // arguments and the pattern FF FF FF 00.
            ArrayList<Byte> pattern = makePattern(new byte[] { (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0x00});
            result = transferProgram(new IntelHexImage(mFirmwareManager.loadFirmware(mFirmware.getPath())), 256, 128, pattern, 0);
        }
        return result;
    }

    @Override
    public void setBoard(BaseBoard board) {
        // Replaces the first motor whose full type matches the board's. If none matches, the map
        // is unchanged. A board that is not a DrvBrushlessBoard throws ClassCastException.
        for (Byte key : mMotors.keySet()) {
            String mFullType = mMotors.get(key).getFullType();
            if (mFullType.equals(((DrvBrushlessBoard) board).getFullType())) {
                mMotors.put(key, (DrvBrushlessBoard) board);
                break;
            }
        }
    }

    @Override
    public byte[] readSerial(int flag) {
        // Returns an empty array when the poll fails.
        return poll(5) ? querySerial((byte) flag) : new byte[0];
    }

    @Override
    public void progress(int progress) {
        for (DrvBrushlessBoard motor : mMotors.values())
            motor.setProgress(progress);
    }

    @Override
    public void writeSerial(byte[] serialno) {}

    /**
     * For each id: select the motor, and if it reports the boot program id, run it and poll so the
     * application starts. The version is then read again and its revision stored. For an
     * application id, the serial and hardware id are read too.
     */
    private boolean queryMotorsData() {
        int version = 0;
        int revision = 0;

        boolean result = false;
        for (final Byte item : mI2CDeviceIds) {
            sendAutodetectStart(mMotors.get(item));
            mMotors.get(item).setDetecting(true);
            if (selectBridge(item)) {
                version = version(5);
                if (getProgramId(version) == mRemoteBootId) {
                    if (!run() || !poll(15))
                        sendError(ProgrammerListener.COMMUNICATION_ERROR);
                }

                version = version(5);
                mMotors.get(item).setRevision(getRevision(version));

                if (getProgramId(version) == ProgramID.MOTOR_APPL) {
                    mMotors.get(item).setSerial(readSerial(0));

                    Log.d("BRUSHLESS: ", String.format("%02X", getId(version)));
                    mMotors.get(item).setHardwareRevision(getId(version));

                    if (mFirmware != null) {
                        revision = getRevision(version);
                        // setUpdated receives the negation. Example: firmware revision 10 and
                        // motor revision 12 give setUpdated(false), while motor revision 10 gives
                        // setUpdated(true).
                        boolean updated = getProgramId(version) == mRemoteBootId || revision > mFirmware.getRevision();
                        mMotors.get(item).setUpdated(!updated);
                    }
                }

                // result reflects the reset and poll of the latest selected motor. A failed select
                // keeps the previous value, so a failed select on the first motor stops the loop.
                result = reset(5) && poll(5);
                // A motor whose revision is still 0 never answered, so it is marked not found.
                if (mMotors.get(item).getRevision() == 0)
                    mMotors.get(item).setNotFound(true);
            }

            mMotors.get(item).setDetecting(false);

            if (!result)
                break;
        }

        // Detection succeeds if any motor reported a non-zero revision, even when the loop stopped
        // early.
        for (Byte item : mI2CDeviceIds)
            if (mMotors.get(item).getRevision() != 0)
                return true;
        return result;
    }

    /**
     * Loops until the select succeeds and leaves early when the poll on 0x80 fails, or once the
     * client timeout has elapsed while the bridge keeps rejecting the id.
     */
    public boolean selectBridge(byte id) {
        boolean result = false;
        double mTimeout = mClient.timeout;
        mClient.timeout = 2.0;
        // The deadline is derived from the forced 2.0 timeout, so retries last about 2.0 × 1000 =
        // 2000 ms whatever the caller's timeout was.
        long deadline = SystemClock.elapsedRealtime() + (long) (mClient.timeout * 1000);
        do {
            mClient.setService(ClientService.BOOT_SERVICE);
            if (!poll(5))
                break;
            mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
            Log.d("I2C_BRIDGE: ", "Seleziono id " + id);
            if (bridgeSelect(ByteBuffer.wrap(new byte[]{id})))
                result = true;
            // Each attempt ends on the bridge-slave service, and the next one switches back to
            // boot before polling.
            mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        } while (!result && SystemClock.elapsedRealtime() < deadline);

        mClient.timeout = mTimeout;
        return result;
    }

    /**
     * Motors that cannot be selected or reset are skipped without failing. A motor that resets but
     * does not report the boot id is marked not found and makes the result false.
     */
    private boolean resetAll() {
        boolean result = true;
        int version = 0;
        for (final Byte item : mI2CDeviceIds) {
            if (selectBridge(item)) {
                if (reset(10)) {
                    version = version(10);
                    if (!(getProgramId(version) == mRemoteBootId)) {
                        mMotors.get(item).setNotFound(true);
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Sends all ids in one bridgeSelect. Any exception gives false, and the finally block restores
     * the timeout either way.
     */
    private boolean selectBridge(Byte id[]) {
        boolean result = false;
        double mTimeout = mClient.timeout;

        try {
            mClient.timeout = 2.0;

            result = poll(5);

            if (result) {
                mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
                ByteBuffer ids = ByteBuffer.allocate(id.length);
                for (byte b : id)
                    ids.put(b);
                // Rewinding puts the position back to 0, so the buffer is read from its first id.
                ids.rewind();

                result = bridgeSelect(ids);
                mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
            }
        } catch (Exception e) {
            result = false;
        } finally {
            mClient.timeout = mTimeout;
        }
        return result;
    }

    @Override
    public boolean selectBridge() {
        // Selects every motor currently in mMotors.
        return selectBridge(mMotors.keySet().toArray(new Byte[0]));
    }

    @Override
    public String getTargerDevice() {
        return "brushless";
    }
}
