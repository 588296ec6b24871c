/*
 * Detects and reflashes an RX2011 receiver that is reached through a bridge kernel running on a
 * Nautilus controller. uploadBridge switches the client to boot service, uploads the bridge kernel
 * unless program id 0x84 already answers, and then moves to bridge-slave service; both autodetect
 * and update start this way. With transparent mode on, _detect reads the receiver's revision and
 * serial onto mBoard. update compares that revision with the firmware set by updateWithDep and,
 * when they differ, polls, enables writing and streams the firmware file block by block through
 * program. Several methods lower the shared client timeout to 0.5 and put the saved value back
 * afterwards.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Bridge;
import com.zaldetec.valdalor.commons.definitions.protocols.toolbox.Serialslave;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Rx2011;
import it.valsavik.ambrogiolibrary.robots.programmers.board.NautilusRx2011;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Rx2011;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

/**
 * RX2011 programmer for a Nautilus board; firmware must be set (normally via updateWithDep) before
 * update, since update and updateCompleted read its revision.
 */
public class NautilusRx2011Programmer extends Nautilus implements Rx2011 {

    // Firmware to program
    Dependencies firmware;

    public NautilusRx2011Programmer(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager);
    }

    public NautilusRx2011Programmer(Client client, FirmwareManager firmwareManager,
                                       ProgrammerListener listener) {
        super(client, firmwareManager, listener);
    }

    public NautilusRx2011Programmer(Client client, FirmwareManager firmwareManager,
                                       ProgrammerListener listener, Firmware_DAO dbHelper) {
        super(client, firmwareManager, listener, dbHelper);
    }

    /*
     * Setup Programmer
     */
    @Override
    public void setup() {

        mSkippable = false;

        mFlashBlocks = new int[]{2, 3, 4};

        // A board assigned before setup is kept; a NautilusRx2011 is created only when none
        // exists.
        if (mBoard == null) {
            mBoard = new NautilusRx2011();
        }
    }

    @Override
    public boolean isSkippable() {
        return this.mSkippable;
    }

    @Override
    public boolean uploadBridge() {
        // Despite its name, this flag ends up as the success result: true when the bridge already
        // answers or was uploaded.
        boolean need_upload = true;
        mClient.setService(ClientService.BOOT_SERVICE);

        // check if bridge is uploaded
        if (!pollAndcheckProgramId((byte) 0x84)) {
            // The kernel is loaded only when polling for program id 0x84 fails; a missing stream,
            // failed reset, failed poll or failed upload each short-circuit the chain and give
            // false.
            InputStream srecord = mFirmwareManager.loadKernel("kernels/nautilus/bridgeser.mot");
            if (srecord == null || !reset(5) || !poll(10)
                    || !loadKernel(BRIDGE_KERNEL_TYPE, new SRecordImage(srecord)))
                need_upload = false;
        }
        // Only on success does the client move to bridge-slave service; on failure it is left in
        // boot service.
        if (need_upload) {
            mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        }
        return need_upload;
    }

    @Override
    public boolean updateWithDep(Dependencies dep) {
        firmware = dep;
        return update();
    }

    @Override
    public boolean rx2011Mode(int retry) {
        boolean result = false;
        // Setmode with SERIAL_38400_N81 is issued in master service, and the client is always
        // switched back to slave service afterwards, whether or not the command worked.
        mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
        poll(20);
        try {
            Bridge.Setmode setmode = mClient.command(
                    new Bridge.Setmode(SERIAL_38400_N81));
            if (setmode != null) {
                // Success requires okRep to be 0xFF; a null reply or a reflection exception leaves
                // the result false.
                if (setmode.okRep.equals((byte) 0xFF))
                    result = true;
            }
            Log.d("RX2011", "setMode " + String.valueOf(result));
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        return result;
    }

    @Override
    public boolean rx2011Mode() {
        return rx2011Mode(1);
    }

    @Override
    public boolean rx2011Reset(int retry) {
        boolean result = false;
        Log.d("RX2011", "reset");
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        try {
            // The retry count is handed to the client command; only an okRep of 0xFF counts as a
            // completed reset.
            Serialslave.Reset _reset = mClient.command(new Serialslave.Reset(), retry);
            if (_reset != null)
                if (_reset.okRep.equals((byte) 0xFF))
                    result = true;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        Log.d("RX2011", "reset " + String.valueOf(result));
        return result;
    }

    @Override
    public boolean rx2011Reset() {
        return rx2011Reset(1);
    }

    @Override
    public boolean rx2011Poll(int retry) {
        try {
            // Sends 0x78 with 0x79 0x79 as the expected reply; any non-null answer counts as a
            // successful poll, and an exception gives false.
            byte[] data = mClient.command_receiver(new byte[]{0x78}, new byte[]{0x79, 0x79}
                    , retry, 0.5);
            return data != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean rx2011Poll() {
        return rx2011Poll(1);
    }

    @Override
    public int rx2011Version(int retry) {
        // Waits 500 ms, then runs both queries with a 0.5 timeout; the caller's timeout is
        // restored only after the trailing poll.
        SystemClock.sleep(500);
        double timeout = mClient.timeout;
        mClient.timeout = 0.5;
        Short resetr = resetReceiver();
        Short checksum = receiverChecksum();

        int revision = 0;
        if (resetr != null && checksum != null) {
            // High byte comes from resetReceiver and low byte from receiverChecksum: a reset byte
            // of 0x12 and checksum 0x34 give 0x1234. If either query fails the revision stays 0; a
            // high byte of 0x80 or more makes the short, and so the int, negative.
            revision = (short) ((resetr & 0xFF00) | (checksum & 0xFF));
        }

        rx2011Poll(40);
        mClient.timeout = timeout;
        return revision;
    }

    public Short resetReceiver() {
        int retry = 5;
        while (retry-- > 0) {
            try {
                // Sends 0x52 for a one-byte reply, trying the whole command up to 5 times.
                byte[] data = mClient.command_receiver(new byte[]{0x52}, 1, 10, 0.2);
                if (data != null) {
                    // Masking keeps a negative byte from spreading into the upper bits: 0x12 gives
                    // 0x1200, 0x90 gives 0x9000 before the cast to short.
                    return (short) ((data[0] << 8) & 0xFFFF);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        return null;
    }

    public Short receiverChecksum() {
        int retr = 10;
        while (retr-- > 0) {
            try {
                byte[] data = mClient.command_receiver(new byte[]{0x4b}, new byte[2], 5, 0.5);
                if (data != null) {
                    // The checksum is the XOR of the two reply bytes, e.g. 0x12 and 0x34 give
                    // 0x26; values of 0x80 and above sign-extend in the short, but the revision
                    // keeps only the low 8 bits.
                    byte MSB = (byte) (data[0] & 0xFF);
                    byte LSB = (byte) (data[1] & 0xFF);
                    LSB ^= MSB;
                    return (short) LSB;
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        return null;
    }

    public void isPresent() {
        int retr = 10;
        while (retr-- > 0) {
            try {
                // Sends 0x52 ten times, ignoring every reply; exceptions are only printed, so this
                // never reports whether the receiver answered.
                mClient.command_receiver(new byte[]{0x52}, 3, 20, 0.2, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int rx2011Version() {
        return rx2011Version(1);
    }

    @Override
    public byte[] rx2011Serial(int retry) {

        byte[] resp = new byte[]{};
        try {
            // If the command throws, resp stays the empty array and the result below becomes all
            // zeros.
            resp = mClient.command_receiver(new byte[]{0x43}, RX2011_SERIAL_LEN, 20, 0.5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is always RX2011_SERIAL_LEN bytes long: a short reply is padded with zeros, a
        // longer one is cut off and a null reply gives all zeros.
        byte[] data = new byte[RX2011_SERIAL_LEN];

        if (resp != null) {
            for (int i = 0; i < RX2011_SERIAL_LEN; i++) {
                if (i < resp.length) {
                    data[i] = (byte) (resp[i] & 0xFF);
                } else {
                    data[i] = 0;
                }
            }
        } else {
            for (int i = 0; i < RX2011_SERIAL_LEN; i++)
                data[i] = 0;
        }
        return data;
    }

    @Override
    public byte[] rx2011Serial() {
        return rx2011Serial(1);
    }

    @Override
    public boolean rx2011WriteEnable(int retry) {
        boolean res = false;
        byte[] ENABLE_WRITE = new byte[]{0x66};
        try {
            // Sends 0x66 and expects 0x46; any non-null reply enables writing.
            byte[] data = mClient.command_receiver(ENABLE_WRITE, new byte[]{0x46}, retry, 0.5);
            if (data != null) res = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("RX2011", "enable_write " + String.valueOf(res));
        return res;
    }

    @Override
    public byte rx2011getChannel(int retry) {
        try {
            byte[] data = mClient.command_receiver(new byte[]{0x57}, new byte[2], 5, 0.5);
            // The channel is the second reply byte and is accepted only in the range 0 to 3;
            // anything else, a null reply or an exception gives -1.
            if (data != null && data[1] <= 3 && data[1] >= 0) {
                Log.d("RX2011", String.format("CHANNEL ok %02X", data[1]));
                return data[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("RX2011", "CHANNEL FAILED");
        return -1;
    }

    @Override
    public boolean rx2011Write(List<Byte> hexline, List<Byte> pattern, int retry) {
        // The byte lists are turned into primitive arrays; the frame is sent with the pattern as
        // the expected reply and any non-null answer counts as written.
        byte[] block = ArrayUtils.toPrimitive(hexline.toArray(new Byte[0]));
        byte[] _pattern = ArrayUtils.toPrimitive(pattern.toArray(new Byte[0]));
        boolean res = false;

        try {
            byte[] data = mClient.command_receiver(block, _pattern, 10, 0.5);
            if (data != null) res = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    @SuppressWarnings("ForLoopReplaceableByForEach")
    @Override
    public boolean program() {
        mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
        if (firmware != null) {
            // The file is used only for its length; the bytes themselves are read from the stream
            // returned by loadFirmware.
            File file = mFirmwareManager.absolutePath(firmware.getPath());
            Log.d("SRV: ", file.getAbsolutePath());
            InputStream srecord = mFirmwareManager.loadFirmware(firmware.getPath());
            if (srecord == null) {
                return false;
            }

            byte sequenceNumber = 0;
            double timeout = mClient.timeout;
            mClient.timeout = 0.5;

            // Whole blocks only, used for progress: a file 2.5 blocks long gives nRow 2, so the
            // third block would compute 150% and is clamped to 100. A file shorter than one block
            // gives nRow 0, the division yields infinity, and progress is likewise clamped to 100.
            int nRow = (int) (file.length() / MAX_PACKET_BLOCK_SIZE);
            int count = 0;
            // Each frame is this 4-byte header, a length byte equal to the data length plus one,
            // the sequence number, the data and a checksum over everything after the header.
            byte[] INIT = new byte[]{0x00, 0x00, 0x03, 0x01};
            ArrayList<Byte> frameData = new ArrayList<>();
            // Expected reply template; its last byte is overwritten with the block's sequence
            // number for each frame.
            Byte[] PAYLOAD = new Byte[]{0x00, 0x00, 0x00, 0x03, 0x00, 0x02, 0x00, 0x00};
            List<Byte> hexData = new ArrayList<>();

            long remainingLenght = file.length();

            while (remainingLenght > 0) {

                byte seq = sequenceNumber;
                byte[] data;
                int nTries = 10;

                int iLen = (int) Math.min(remainingLenght, MAX_PACKET_BLOCK_SIZE);
                frameData.clear();

                data = new byte[iLen];

                // Stuff the frame

                // Init Frame
                for (int i = 0; i < 4; i++) {
                    frameData.add(INIT[i]);
                }
                frameData.add((byte) (iLen + 1));   // Data length
                frameData.add(sequenceNumber);

                // Content
                try {
                    int off = 0;
                    // read may return fewer bytes than asked, so it loops until the block is full;
                    // an early end of stream restores the timeout, closes the stream and fails the
                    // whole programming.
                    while (off < iLen) {
                        int n = srecord.read(data, off, iLen - off);
                        if (n < 0) {
                            throw new IOException("unexpected end of firmware stream");
                        }
                        off += n;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mClient.timeout = timeout;
                    try {
                        srecord.close();
                    } catch (IOException ignored) {
                    }
                    return false;
                }
                for (int i = 0; i < iLen; i++) {
                    frameData.add(data[i]);
                }
                // END Content


                // Checksum
                frameData.add(checksum(frameData.subList(4, frameData.size())));
                hexData = frameData;
                PAYLOAD[7] = seq;

                // Expected reply, closed by its checksum plus one
                List<Byte> pattern = new ArrayList<>(Arrays.asList(PAYLOAD));
                // The expected reply ends with the checksum of its bytes after the first four,
                // plus one.
                pattern.add((byte) (checksum(pattern.subList(4, pattern.size())) + 1));

                boolean programmed;
                // Each block is tried once plus up to 10 retries, 11 attempts in all, before
                // programming gives up.
                do {
                    programmed = rx2011Write(hexData, pattern, 1);
                } while (!programmed && (nTries-- > 0));
                if (!programmed) {
                    Log.d("SRV: ", " ReceiverError");
                    return false;
                }
                remainingLenght -= iLen;
                // Sequence numbers step by 2 per block and wrap within a byte: 0, 2, … 126, then
                // -128.
                sequenceNumber += 2;
                sequenceNumber = sequenceNumber;
                count++;
                double progress = (double) count * 1. / (double) nRow;
                progress(((int) (Math.min((float) progress, 1.f) * 100f)));
            }

            Log.d("SRV: ", String.format("Lenght data: %d", remainingLenght));
            // A closing frame with length byte 1 and no data carries the next sequence number; its
            // expected reply has 0x01 in place of the sequence slot's predecessor. The outcome of
            // this write is not checked, so program returns true once every block was
            // acknowledged.
            frameData = new ArrayList<>(Arrays.asList(new Byte[]{0x00, 0x00, 0x03, 0x01, 0x01, sequenceNumber}));
            frameData.add(checksum(frameData.subList(4, frameData.size())));
            hexData = frameData;
            List<Byte> pattern = new ArrayList<>(Arrays.asList(new Byte[]{0x00, 0x00, 0x00, 0x03, 0x00, 0x02, 0x01, sequenceNumber}));
            pattern.add((byte) (checksum(pattern.subList(4, pattern.size())) + 1));
            rx2011Write(hexData, pattern, 5);

            mClient.timeout = timeout;
            try {
                srecord.close();
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            return true;
        } else {
            sendError(ProgrammerListener.FIRMWARE_NOT_FOUND);
            return false;
        }
    }

    protected boolean checkRx2011Status() {
        // Waits 1.5 s, then reads the channel up to 4 times (retry 0 through 3) and stores the
        // first valid one on the board.
        SystemClock.sleep(1500);
        Log.d("SRV: ", "CheckStatus");
        int retry = 0;
        do {
            byte channel = rx2011getChannel(5);
            if (channel != -1) {
                Log.d("SRV: ", "CheckStatus");
                ((Am2000Rx2011) mBoard).setChannel(channel);
                return true;
            }
        } while (++retry <= 3);
        return false;
    }

    /**
     * Runs presence probing, then the revision and serial queries, writing both onto mBoard; it
     * expects the bridge uploaded and transparent mode on.
     */
    void _detect() {
        isPresent();

        int revision = rx2011Version();
        mBoard.setRevision(revision);

        byte[] serial = rx2011Serial();
        mBoard.setSerial(serial);
    }

    @Override
    public boolean autodetect() {
        // Transparent mode is switched on only around _detect and only when the bridge is in
        // place.
        mClient.setService(ClientService.BOOT_SERVICE);

        detectStarted();

        boolean detected = uploadBridge();
        if (detected) {
            mClient.setTransparentMode(true);
            _detect();
            mClient.setTransparentMode(false);
        }
        Log.d("RX2011", "DetectCompleted");
        detectCompleted(detected);
        return detected;
    }

    protected void detectStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
    }

    @Override
    protected void detectCompleted(boolean detected) {
        mBoard.setNotFound(!detected);
        mBoard.setDetecting(false);
    }

    @Override
    public boolean update() {
        // The caller's timeout is saved because update runs at 0.5 and the finally block puts the
        // original back.
        double timeout = mClient.timeout;
        boolean start = true;
        updateStarted();
        boolean result = false;
        try {
            mClient.timeout = 0.5;
            start = uploadBridge();
            if (start) {
                mClient.setTransparentMode(true);
                _detect();
                // A receiver already at the firmware's revision is marked updated without being
                // reprogrammed.
                if (mBoard.getRevision() == firmware.getRevision().intValue()) {
                    mBoard.setUpdated();
                    result = true;
                } else {
                    // Two polls, write enable and programming run in order, and the chain stops at
                    // the first failure.
                    result = rx2011Poll(40)
                            && rx2011Poll(40)
                            && rx2011WriteEnable(40)
                            && program();
                    if (result)
                        mBoard.setUpdated();
                    else mBoard.setError();
                    start = result;
                }

            }
        } catch (Exception e) {
            // Any exception makes the update fail; the finally block still leaves transparent
            // mode, restores the timeout and reports completion.
            start = false;
            result = false;
        } finally {
            mClient.setTransparentMode(false);
            mClient.timeout = timeout;
            updateCompleted(start);
        }
        return result;
    }

    @Override
    public void updateCompleted(boolean start) {
        // On success the board takes the firmware's revision; not-found is set from the outcome,
        // so a failed update also marks the board as not found.
        if (start) {
            mBoard.setRevision(firmware.getRevision());
        }
        mBoard.setNotFound(!start);
        mBoard.setUpdating(false);
    }

    @Override
    public String getTargerDevice() {
        // Always returns the fixed target name "beacon".
        return "beacon";
    }
}
