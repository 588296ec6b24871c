/*
 * Programs a receiver board through the AM2000 serial bridge. Detection uploads the bridge, finds
 * a baud rate at which the board answers, reads its version and records the revision and channel
 * letter on mBoard. update() compares that revision with mFirmware and, when they differ, runs the
 * chain of erase kernel, flash erase, write kernel and S-record programming. The array form of
 * updateWith uses the detected channel to pick which firmware entry to install. The steps share
 * mBoard, mFirmware and the client's current service, so detection has to run before an update.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Bridge;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Rx2000;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Rx2011;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Rx3000;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class Am2000Rx3000Programmer extends Am2000SerialProgrammer implements Rx3000 {

    public Am2000Rx3000Programmer(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager);
    }

    public Am2000Rx3000Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        super(client, firmwareManager, listener);
    }

    public Am2000Rx3000Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener,
        Dependencies mFirmware) {
        super(client, firmwareManager, listener, mFirmware);
    }

    public Am2000Rx3000Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener,
        Dependencies mFirmware, Am2000Rx2011 cdp) {
        super(client, firmwareManager, listener, mFirmware, cdp);
    }

    @Override
    public void setup() {
        mSkippable = false;
        mFlashBlocks = new int[]{
            2, 3, 4
        };

        // mFlashBlocks is set to blocks 2, 3 and 4. A board passed to the constructor is kept; an
        // Am2000Rx2000 is created only when no board is set yet, since later methods dereference
        // mBoard.
        if (mBoard == null) {
            mBoard = new Am2000Rx2000();
        }
    }

    @Override
    public boolean isSkippable() {
        return mSkippable;
    }

    @Override
    public boolean loadEraseKernel() {
        // A missing kernel stream short-circuits to false, so writeKernel is never called with an
        // empty image.
        InputStream stream = mFirmwareManager.loadKernel(getEraseKernel());
        return stream != null &&
               writeKernel(new SRecordImage(stream));
    }

    @Override
    public boolean loadWriteKernel() {
        InputStream stream = mFirmwareManager.loadKernel(getWriteKernel());
        return stream != null &&
               writeKernel(new SRecordImage(stream));
    }

    /**
     * Update cdp remote
     *
     * @return the result of update (approved or failed)
     */
    @Override
    public boolean update() {
        // Each step is joined with &&, so the first one that fails stops the chain and update
        // returns false. mFirmware must be non-null here because its revision is read before
        // anything else.
        if (mBoard.getRevision() != mFirmware.getRevision()) {
            return rx3000setMode() &&
                poll(20) && //Detect service in bridge( runService stopped )
                loadEraseKernel() &&
                eraseFlash() &&
                reset(15) &&
                poll(15) && //detect bridge and version
                loadWriteKernel() &&
                poll(15) &&
                program() &&
                reset(15); //run service from FLASH
        } else {
            // Matching revisions leave the flash untouched; the board is only marked up to date.
            mBoard.setUptodate();
            return true;
        }
    }

    @Override
    public boolean updateWith(Dependencies mFirmware) {
        this.mFirmware = mFirmware;
        return update();
    }

    /**
     * Runs detection and then installs the entry of versions that matches the detected channel.
     * updateCompleted runs in finally, so the board leaves the updating state even after an
     * exception.
     */
    public boolean updateWith(Dependencies[] versions) {
        updateStarted();
        boolean result = _detect();
        try {
            if (result) {
                // The channel letter is turned into an array index: 'B' (66) minus CHANNEL_A ('A',
                // 65) gives 1. A board that is not an Am2000Rx2000, or an index past the end of
                // the array, throws; the exception is caught and the result becomes false.
                int channel = ((Am2000Rx2000) mBoard).getChannel() - CHANNEL.CHANNEL_A;
                result = channel >=0 && updateWith(versions[channel]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            updateCompleted(result);
        }

        return result;
    }


    /**
     * Needs both the bridge upload and a working baud rate before it queries the board. Any
     * exception is printed and turns the result into false.
     */
    private boolean _detect() {
        int versionAndArg = 0;
        boolean result = false;
        try {
            result = uploadBridge() && rx3000setMode();

            if(result) {
                versionAndArg = version(5);
                // leave the boot program if it is running
                if (getProgramId(versionAndArg) == mBoard.getBootId()) {
                    run(5);

                }
                // Revision and channel are taken from this second read, not from the first one.
                versionAndArg = version(5);
                reset(5);
                SystemClock.sleep(500);
                result = true;
                // This board type exposes no serial, so an empty array is stored.
                mBoard.setSerial( new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            // Runs even on failure. In that case versionAndArg is still 0, and that zero is what
            // gets recorded as revision and channel.
            mBoard.setRevision(getRevision(versionAndArg));
            ((Am2000Rx2000) mBoard).setChannel(rx3000channel(versionAndArg));
        }

        return result;
    }

    @Override
    public boolean autodetect() {
        // Detection starts on the boot service because uploadBridge queries the boot program
        // first.
        mClient.setService(ClientService.BOOT_SERVICE);

        // The client timeout is saved here and restored after detection, so any change made while
        // detecting does not last.
        double previous = mClient.timeout;

        detectStarted();
        boolean result = _detect();

        mClient.timeout = previous;

        detectCompleted(result);

        return result;
    }

    protected void detectStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
    }

    protected void detectCompleted(boolean success) {
        mBoard.setNotFound(!success);
        mBoard.setDetecting(false);
    }

    @Override
    public boolean program() {
        if (mFirmware == null) {
            return false;
        }
        SRecordImage image = new SRecordImage(mFirmwareManager.loadFirmware(mFirmware.getPath()));
        byte empty = (byte) 0xff;
        // The firmware is sent as an S-record image in 128-sized steps, with a one-byte 0xff
        // pattern passed to transferProgram.
        return transferProgram(image, 128, 128, makePattern(new byte[]{empty}), 0);
    }

    @Override
    public boolean rx3000setMode() {
        // Maps each baud label to the setmode divisor used for it. This is a HashMap, so the rates
        // are not tried in any guaranteed order.
        HashMap<String, Short> baudForDivisor = new HashMap<String, Short>() {
            {
                put("38400", SERIAL_38400_N81);
                put("9600", SERIAL_9600_N81);
                put("1200", SERIAL_1200_N81);
            }
        };

        // For each rate, the setmode command goes out on the master service and the board is
        // polled on the slave service. The first rate that gets a slave answer wins. If none
        // answers, the client is left on the master service and false is returned.
        for (String baud: baudForDivisor.keySet()) {
            mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
            poll(10);
            setMode(baudForDivisor.get(baud));
            mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
            if (poll(10)) {
                Log.d("RX2000", "Baud OK at " + baud);
                return true;
            }
        }
        mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
        return false;
    }

    @CHANNEL
    @Override
    public byte rx3000channel(int versionAndArg) {
        // The channel is the id byte of the version word, so it is compared with the CHANNEL
        // letters.
        return getId(versionAndArg);
    }

    /**
     * Send setmode command to bridge for setting the baudrate to some specified value
     *
     * @param divisor reference of baudrate configuration
     */
    private void setMode(short divisor) {
        try {
            // Exceptions from building the command are only printed. Callers learn about a failure
            // solely from the slave poll that follows.
            mClient.command(new Bridge.Setmode(Short.valueOf(divisor)));
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void progress(int percentage) {
        mBoard.setProgress(percentage);
    }

    @Override
    public String getTargerDevice() {
        return "receiver";
    }

    @Override
    public byte[] readSerial(int id) {
        // No serial is read or written for this board, and dependency-based updates always report
        // false.
        return new byte[0];
    }

    @Override
    public void writeSerial(byte[] newID) {}

    @Override
    public boolean updateWithDep(Dependencies component) {
        return false;
    }

    @Override
    public String getEraseKernel() {
        return "kernels/modules/eraseh83672.a37";
    }

    @Override
    public String getWriteKernel() {
        return "kernels/modules/writeh83672.a37";
    }

    @Override
    public void setBoard(BaseBoard board) {
        mBoard = board;
    }

    /**
     * Source-only annotation that holds the channel letters 'A', 'B' and 'C'. CHANNEL_A is the
     * offset subtracted from a channel to index the versions array.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface CHANNEL{
        int CHANNEL_A               = 'A';
        int CHANNEL_B               = 'A' + 1;
        int CHANNEL_C               = 'A' + 2;
    }
}
