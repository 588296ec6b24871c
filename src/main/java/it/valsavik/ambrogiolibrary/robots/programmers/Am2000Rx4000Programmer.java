/*
 * Programs an rx4000 board through the AM2000 serial bridge. uploadBridge puts the bridge program
 * on the board unless it is already running, and setMode switches the bridge to 38400 baud.
 * autodetect reads the version, leaving the boot program after reading the UID serial, and records
 * revision and program id on mBoard. update compares the running revision with mFirmware and, on a
 * mismatch, loads an Intel Hex programming kernel, erases the flash, programs the image and
 * resets. The client is moved between the boot, bridge-master and bridge-slave services along the
 * way.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Bridge;
import com.zaldetec.valdalor.commons.definitions.protocols.toolbox.Uid;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Rx4000;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Am2000Serial;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class Am2000Rx4000Programmer extends it.valsavik.ambrogiolibrary.robots.programmers.Am2000
        implements Am2000Serial {
    public static final String TAG = "Rx4000";
    /**
     * Path to the programming kernel. It is assigned in setup and read by loadProgrammingKernel,
     * so setup has to run first.
     */
    String mProgrammingKernel;
    /**
     * Target firmware. It is set through updateWithDep and read by update, program and
     * updateCompleted.
     */
    Dependencies mFirmware;

    public Am2000Rx4000Programmer(Client client, FirmwareManager FirmwareManager) {
        super(client, FirmwareManager);
    }

    public Am2000Rx4000Programmer(Client client, FirmwareManager FirmwareManager, ProgrammerListener listener) {
        super(client, FirmwareManager, listener);
    }

    public Am2000Rx4000Programmer(Client client, FirmwareManager FirmwareManager, ProgrammerListener listener, Firmware_DAO dao) {
        super(client, FirmwareManager, listener, dao);
    }

    public Am2000Rx4000Programmer(Client client, FirmwareManager FirmwareManager, ProgrammerListener listener, Firmware_DAO dao, Am2000Rx4000 cdp) {
        super(client, FirmwareManager, listener, dao, cdp);
    }

    @Override
    public void setup() {
        mProgrammingKernel = "kernels/modules/program-rx4000.hex";
        mSkippable = false;
        mFlashBlocks = Utils.RangeInt(1, 4);

        if (mBoard == null) {
            mBoard = new Am2000Rx4000();
        }
    }

    @Override
    public boolean isSkippable() {
        return mSkippable;
    }

    @Override
    public boolean uploadBridge(){
        mClient.setService(ClientService.BOOT_SERVICE);

        // The bridge upload is skipped when the bridge program already answers. Otherwise any
        // failure in load, reset, poll or write returns false and leaves the client on the boot
        // service.
        if (!pollAndcheckProgramId(ProgramID.AM2000_BRIDGESER)) {
            InputStream a37BridgeSerStream = mFirmwareManager.loadKernel("kernels/am2000/bridgeser.a37");

            if(a37BridgeSerStream == null || !reset(5) ||!poll(20) || !writeKernel(new SRecordImage(a37BridgeSerStream))){
                Log.d(TAG, "UPDLOAD_BRIDGE fAIL");
                return false;
            }
        }

        Log.d(TAG, "UPDLOAD_BRIDGE SUCCESS");

        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        return true;
    }

    @Override
    protected void _detect() throws Exception {
        // Resets the board over the slave service, waits 500 ms, starts the application and reads
        // its version.
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        reset(5);
        SystemClock.sleep(500);
        run(10);

        int programId = version(10);
        // A reply of 0, or one that still shows the bridge program, is recorded as revision 0.
        // With that value update flashes the board for any target revision other than 0.
        if(getProgramId(programId) == ProgramID.AM2000_BRIDGESER || programId == 0){
            mBoard.setRevision(0);
            Log.d("RX4000","Not Running!");
        }else{
            mBoard.setRevision(getRevision(programId));
            Log.d("RX4000","running: "+String.valueOf(getRevision(programId)));
        }
    }

    @Override
    public boolean update() {
        mClient.setService(ClientService.BOOT_SERVICE);
        updateStarted();

        boolean result = false;
        boolean success = true;
        try {
            // update only proceeds after a boot poll, the bridge upload, the baud setup and a
            // slave poll all succeed. Otherwise result stays false.
            if (poll(10) && uploadBridge() && setMode(5) && poll(10)) {
                _detect();

                // A null mFirmware throws here. The exception is caught below and result stays
                // false.
                if (mBoard.getRevision() != mFirmware.getRevision()) {
                    success = reset(5) &&
                            poll(10) &&
                            loadProgrammingKernel() &&
                            poll(5) &&
                            eraseFlash() &&
                            program() &&
                            reset(5);

                    if (success) {
                        mBoard.setUpdated();
                    } else {
                        mBoard.setError();
                    }

                    result = success;
                } else {
                    mBoard.setUptodate();
                    // success is still true on this path, so a board that is already current
                    // counts as a successful update.
                    result = success;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after both success and exceptions, so the updating flag is always cleared.
            updateCompleted(result);
        }
        return result;
    }

    @Override
    public void updateCompleted(boolean success) {
        if (success) {
            // On success the board takes the target revision without reading the version again. A
            // failure marks the board as not found.
            mBoard.setRevision(mFirmware.getRevision());
        }

        mBoard.setNotFound(!success);
        mBoard.setUpdating(false);
    }

    @Override
    public boolean program() {
        if (mFirmware == null) {
            return false;
        }
        // Unlike the S-record programmers, this board's firmware is parsed as Intel Hex.
        RomImage image = new IntelHexImage(mFirmwareManager.loadFirmware(mFirmware.getPath()));
        byte empty = (byte) 0xff;
        return transferProgram(image, 128, 128, makePattern(new byte[]{empty}), 0);
    }

    @Override
    public boolean autodetect() {
        double previous = mClient.timeout;
        mClient.setService(ClientService.BOOT_SERVICE);
        detectStarted();
        boolean success = false;

        try {
            // A 0.7 timeout is used during detection. The finally block restores the previous
            // value whether detection succeeds or throws.
            mClient.timeout = 0.7;
            if (poll(10) && uploadBridge() && setMode(5) && poll(10)) {
                success = true;

                int programId = getVersion();
                Log.d(TAG, "running: " + getProgramId(programId) + " " + ProgramID.RX4000_BOOT);
                // A program id of 0, or the RX4000 boot program, means the board is in boot. The
                // revision and UID serial are stored first, then the application is started and
                // polled.
                if(getProgramId(programId) == ProgramID.RX4000_BOOT || programId == 0) {
                    mBoard.setRevision(getVersion());
                    mBoard.setSerial(readSerial(5));
                    run(5);
                    SystemClock.sleep(500);
                    poll(10);
                }

                // The version is read again so the stored revision and program id describe what
                // runs after leaving boot.
                programId = version(10);
                mBoard.setRevision(getRevision(programId));
                mBoard.setProgramId(getProgramId(programId));
                mClient.timeout = previous;
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            mClient.timeout = previous;
            detectCompleted(success);
        }

        return success;
    }

    protected void detectStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
    }

    @Override
    protected void detectCompleted(boolean success) {
        mBoard.setNotFound(!success);
        mBoard.setDetecting(false);
    }

    @Override
    public byte[] readSerial(int id) {
        byte[] sn = queryUID();
        // A missing UID becomes an empty array, so callers never receive null.
        return sn == null ? new byte[0] : sn;
    }

    private byte[] queryUID() {
        byte[] rep = null;

        try {
            // A null reply leaves rep null. Construction exceptions are printed and also give
            // null.
            Uid.Query query = mClient.command(new Uid.Query());
            rep = query != null ? query.uidRep.encode() : rep;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            rep = null;
        }

        return rep;
    }

    public boolean setMode(int idx) {
        mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
        poll(20);

        boolean result = false;
        try {
            // The command always sends SERIAL_38400_N81. It is sent on the master service, and the
            // client is switched back to the slave service before returning.
            Bridge.Setmode setmode = mClient.command(new Bridge.Setmode(Short.valueOf(SERIAL_38400_N81)));
            // Success needs a non-null reply whose okRep equals the byte -1.
            result = setmode != null &&
                     setmode.okRep.equals((byte) -1);
            Log.d("RX4000", "setMode " + result);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        return result;
    }

    /**
     * Write the programming kernel (Intel Hex) to the board in chunks of
     * 128 bytes and jump to its lowest address
     *
     * @return false if the kernel is missing or a write fails
     */
    protected boolean loadProgrammingKernel() {
        InputStream hexStream = mFirmwareManager.loadKernel(mProgrammingKernel);
        if (hexStream == null) {
            return false;
        }
        RomImage intelHex = new IntelHexImage(hexStream);

        // The write range runs from the lowest block start to the highest block end. For example,
        // blocks at 0x100 (size 0x80) and 0x200 (size 0x40) give base 0x100, limit 0x240 and size
        // 320. That size is sent as chunks of 128, 128 and 64.
        long baseAddr = intelHex.listAt(0).getAddress();
        long limitAddr = intelHex.listAt(0).getAddress() + intelHex.listAt(0).size();
        int i = 0;
        for (i = 0; i < intelHex.getBlockCount(); ++i) {
            RomImage.Block b = intelHex.listAt(i);
            baseAddr = Math.min(baseAddr, b.getAddress());
            limitAddr = Math.max(limitAddr, b.getAddress() + b.size());
        }

        long size = limitAddr - baseAddr;

        long done = 0;
        long result = 0;

        // Each chunk is written at its absolute address, done + baseAddr. The first failed write
        // returns false, so the jump never happens.
        while (size > 0) {
            result = Math.min(size, 128);
            List<Byte> bytes = intelHex.getBytes(result, done + baseAddr);
            ByteBuffer buf = ByteBuffer.allocate((int) result);
            buf.mark();
            for (int j = 0; j < result; ++j) {
                buf.put(bytes.remove(0).byteValue());
            }
            // Rewinding puts the buffer back at position 0 so write sees all the bytes just put
            // in.
            buf.rewind();
            if (write((int) (done + baseAddr), buf)) {
                done += result;
                size -= result;
                // Progress is the share of the range already written. With 256 of 320 bytes done
                // it reports 80.
                progress((int) ((float) (1.0 * done / (limitAddr - baseAddr)) * 100));
            } else {
                return false;
            }
        }
        // The kernel is started at the lowest address only after every chunk has been written.
        jump((int) baseAddr);
        return true;
    }

    @Override
    public boolean updateWithDep(Dependencies mFirmware) {
        // Stores the target firmware and runs the full update with it.
        this.mFirmware = mFirmware;
        return update();
    }

    @Override
    public String getTargerDevice() {
        return "rx4000";
    }
}
