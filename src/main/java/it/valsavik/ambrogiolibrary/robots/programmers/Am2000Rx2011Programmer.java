/*
 * Updates and identifies the RX2011 receiver through the main board's serial bridge.
 * uploadBridge() and rx2011Mode() prepare the bridge, then, with transparent mode on, raw command
 * bytes read the receiver's revision, serial and channel into mBoard. update() compares that
 * revision with mFirmware; when they differ, it polls the receiver, enables writing and lets
 * program() stream the firmware in acknowledged frames. mClient, mBoard and mFirmware are shared
 * with the inherited helpers, and most exchanges shorten mClient.timeout to 0.5 while saving and
 * restoring the caller's value.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Bridge;
import com.zaldetec.valdalor.commons.definitions.protocols.toolbox.Serialslave;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Rx2011;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Rx2011;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Programmer for the RX2011 receiver of the AM2000 lines. The receiver sits behind the serial
 * bridge of the main board and answers raw bytes, so it is queried in transparent mode.
 */
public class Am2000Rx2011Programmer extends Am2000SerialProgrammer implements Rx2011 {

    public Am2000Rx2011Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        super(client, firmwareManager, listener);
    }

    @Override
    public void setup() {
        mSkippable = false;
        mFlashBlocks = new int[]{2, 3, 4};

        // A board given earlier through setBoard() is kept. checkRx2011Status() casts mBoard to
        // Am2000Rx2011, so a board set from outside must be of that type.
        if (mBoard == null) {
            mBoard = new Am2000Rx2011();
        }
    }

    @Override
    public boolean isSkippable() {
        return mSkippable;
    }

    @Override
    public boolean updateWithDep(Dependencies dep) {
        mFirmware = dep;
        return update();
    }

    /**
     * Sets the bridge serial line to 38400 baud through the bridge master service, then leaves the
     * client on the bridge slave service.
     */
    @Override
    public boolean rx2011Mode(int retry) {
        boolean result = false;
        // Setmode goes to the bridge master service, and the client is switched back to the slave
        // service on every path, because the receiver commands that follow are sent there.
        mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
        poll(20);
        try {
            Bridge.Setmode setmode = mClient.command(
                    new Bridge.Setmode(SERIAL_38400_N81), retry);
            // okRep is a boxed Byte compared with the byte 0xFF, which is -1; a null reply or any
            // other value leaves result false.
            if (setmode != null && setmode.okRep.equals((byte) 0xFF))
                result = true;
            Log.d("RX2011", "setMode " + result);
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
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        try {
            Serialslave.Reset reset = mClient.command(new Serialslave.Reset(), retry);
            if (reset != null && reset.okRep.equals((byte) 0xFF))
                result = true;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        Log.d("RX2011", "reset " + result);
        return result;
    }

    @Override
    public boolean rx2011Reset() {
        return rx2011Reset(1);
    }

    @Override
    public boolean rx2011Poll(int retry) {
        try {
            // Any non-null reply counts as success; a null reply or an exception, which is only
            // printed, gives false.
            byte[] data = mClient.command_receiver(new byte[]{0x78}, new byte[]{0x79, 0x79}, retry, 0.5);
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

    /**
     * The revision joins the high byte of the reset reply and the low byte of the checksum reply;
     * it stays 0 when either is missing.
     */
    @Override
    public int rx2011Version(int retry) {
        SystemClock.sleep(500);
        double timeout = mClient.timeout;
        mClient.timeout = 0.5;
        Short reset = resetReceiver();
        Short checksum = receiverChecksum();

        int revision = 0;
        if (reset != null && checksum != null) {
            // For example, a reset byte of 0x12 gives 0x1200, and a checksum of 0x34 then gives
            // 0x1234. The short cast turns any revision whose high byte is 0x80 or more negative,
            // so 0x9234 becomes -28108.
            revision = (short) ((reset & 0xFF00) | (checksum & 0xFF));
        }

        rx2011Poll(40);
        mClient.timeout = timeout;
        return revision;
    }

    @Override
    public int rx2011Version() {
        return rx2011Version(1);
    }

    /**
     * The first reply byte becomes the high byte. The shift sign-extends and the 0xFFFF mask keeps
     * 16 bits, so 0x12 gives 0x1200 and 0xFF gives 0xFF00, which the short cast makes -256. There
     * are five attempts, and the result is null when none of them gets a reply.
     */
    private Short resetReceiver() {
        int retry = 5;
        while (retry-- > 0) {
            try {
                byte[] data = mClient.command_receiver(new byte[]{0x52}, 1, 10, 0.2);
                if (data != null) {
                    return (short) ((data[0] << 8) & 0xFFFF);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private Short receiverChecksum() {
        // The result is the second reply byte XORed with the first, so 0x12 and 0x34 give 0x26. A
        // reply shorter than two bytes throws inside the try and counts as a failed attempt; the
        // result is null after ten failures.
        int retry = 10;
        while (retry-- > 0) {
            try {
                byte[] data = mClient.command_receiver(new byte[]{0x4b}, new byte[2], 5, 0.5);
                if (data != null) {
                    byte msb = (byte) (data[0] & 0xFF);
                    byte lsb = (byte) (data[1] & 0xFF);
                    lsb ^= msb;
                    return (short) lsb;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void isPresent() {
        int retry = 10;
        while (retry-- > 0) {
            try {
                mClient.command_receiver(new byte[]{0x52}, 3, 20, 0.2, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Always RX2011_SERIAL_LEN bytes: zero-padded when the reply is short, all zeros without one.
     */
    @Override
    public byte[] rx2011Serial(int retry) {
        byte[] resp = null;
        try {
            resp = mClient.command_receiver(new byte[]{0x43}, RX2011_SERIAL_LEN, 20, 0.5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] data = new byte[RX2011_SERIAL_LEN];
        if (resp != null) {
            // The copy is bounded by both lengths. A 3-byte reply fills the first three bytes and
            // leaves the rest zero, and bytes beyond RX2011_SERIAL_LEN are dropped.
            for (int i = 0; i < RX2011_SERIAL_LEN && i < resp.length; i++) {
                data[i] = resp[i];
            }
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
        try {
            byte[] data = mClient.command_receiver(new byte[]{0x66}, new byte[]{0x46}, retry, 0.5);
            if (data != null) res = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("RX2011", "enable_write " + res);
        return res;
    }

    /**
     * Only channels 0 to 3 are accepted; anything else, or no reply, gives -1.
     */
    @Override
    public byte rx2011getChannel(int retry) {
        try {
            byte[] data = mClient.command_receiver(new byte[]{0x57}, new byte[2], retry, 0.5);
            // The channel is the second reply byte. A reply shorter than two bytes throws into the
            // catch and also ends in -1, as does a negative byte such as 0x80.
            if (data != null && data[1] <= 3 && data[1] >= 0) {
                return data[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public boolean rx2011Write(List<Byte> hexline, List<Byte> pattern, int retry) {
        // Both lists are unboxed for command_receiver. hexline is sent as the command, and pattern
        // takes the argument slot that rx2011Poll() fills with its expected bytes; true means only
        // that a reply came back.
        byte[] block = ArrayUtils.toPrimitive(hexline.toArray(new Byte[0]));
        byte[] expected = ArrayUtils.toPrimitive(pattern.toArray(new Byte[0]));
        boolean res = false;
        try {
            byte[] data = mClient.command_receiver(block, expected, retry, 0.5);
            if (data != null) res = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Sends the firmware file in frames of MAX_PACKET_BLOCK_SIZE bytes, each acknowledged by the
     * receiver with its sequence number, then a closing frame.
     */
    @Override
    public boolean program() {
        if (mFirmware == null) {
            sendError(ProgrammerListener.FIRMWARE_NOT_FOUND);
            return false;
        }
        // The File is used only for its length, which drives the loop and the progress; the bytes
        // themselves come from the stream.
        File file = mFirmwareManager.absolutePath(mFirmware.getPath());
        InputStream stream = mFirmwareManager.loadFirmware(mFirmware.getPath());
        if (stream == null) {
            return false;
        }

        byte sequenceNumber = 0;
        double timeout = mClient.timeout;
        mClient.timeout = 0.5;

        // The frame count is rounded down. With 1000 bytes and a block size of 128, nRow is 7
        // while 8 frames are sent, and the clamp to 100% absorbs the last one. A file shorter than
        // one block gives nRow 0, the double division yields infinity and progress jumps to 100.
        int nRow = (int) (file.length() / MAX_PACKET_BLOCK_SIZE);
        int count = 0;
        // Each data frame is init, a length byte, the sequence number, the data and a checksum.
        // payload is the 8-byte acknowledgement expected back; its last byte is set to that
        // frame's sequence number, and one more checksum byte is appended.
        byte[] init = new byte[]{0x00, 0x00, 0x03, 0x01};
        Byte[] payload = new Byte[]{0x00, 0x00, 0x00, 0x03, 0x00, 0x02, 0x00, 0x00};
        ArrayList<Byte> frameData = new ArrayList<>();

        long remainingLength = file.length();
        while (remainingLength > 0) {
            int len = (int) Math.min(remainingLength, MAX_PACKET_BLOCK_SIZE);
            byte[] data = new byte[len];
            frameData.clear();

            for (byte b : init) {
                frameData.add(b);
            }
            // the length counts the data plus the sequence byte
            frameData.add((byte) (len + 1));
            frameData.add(sequenceNumber);
            try {
                // read() may return fewer bytes than requested, so it loops until the block is
                // full. An early end of stream becomes an IOException, which restores the timeout,
                // closes the stream and fails program().
                int off = 0;
                while (off < len) {
                    int n = stream.read(data, off, len - off);
                    if (n < 0) {
                        throw new IOException("unexpected end of firmware stream");
                    }
                    off += n;
                }
            } catch (IOException e) {
                e.printStackTrace();
                mClient.timeout = timeout;
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                return false;
            }
            for (byte b : data) {
                frameData.add(b);
            }
            // subList(4, ...) skips the four init bytes, so the checksum covers the length byte,
            // the sequence byte and the data; a 64-byte block is checked over 66 bytes.
            frameData.add(checksum(frameData.subList(4, frameData.size())));

            payload[7] = sequenceNumber;
            List<Byte> pattern = new ArrayList<>(Arrays.asList(payload));
            pattern.add((byte) (checksum(pattern.subList(4, pattern.size())) + 1));

            // This is one write plus up to ten retries. tries is tested at 10, 9, down to 1 before
            // the test at 0 stops the loop, so a frame gets at most 11 attempts before programming
            // fails.
            int tries = 10;
            boolean programmed;
            do {
                programmed = rx2011Write(frameData, pattern, 1);
            } while (!programmed && (tries-- > 0));
            if (!programmed) {
                Log.d("RX2011", "ReceiverError");
                mClient.timeout = timeout;
                return false;
            }
            remainingLength -= len;
            // Sequence numbers run 0, 2, 4 and onward. As a byte they wrap after 126 to -128, so
            // frame 65 carries 0x80 and frame 129 carries 0 again.
            sequenceNumber += 2;
            count++;
            double progress = (double) count / (double) nRow;
            progress((int) (Math.min((float) progress, 1.f) * 100f));
        }

        // closing frame: length 1, only the next sequence number
        frameData = new ArrayList<>(Arrays.asList(new Byte[]{0x00, 0x00, 0x03, 0x01, 0x01, sequenceNumber}));
        // The closing frame and its expected reply are built like a data frame, using the sequence
        // number that follows the last data frame.
        frameData.add(checksum(frameData.subList(4, frameData.size())));
        List<Byte> pattern = new ArrayList<>(Arrays.asList(new Byte[]{0x00, 0x00, 0x00, 0x03, 0x00, 0x02, 0x01, sequenceNumber}));
        pattern.add((byte) (checksum(pattern.subList(4, pattern.size())) + 1));
        // This write gets five tries, and its return value does not change the true returned
        // below.
        rx2011Write(frameData, pattern, 5);

        mClient.timeout = timeout;
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Reads the radio channel into the board, up to four tries.
     */
    protected boolean checkRx2011Status() {
        // A 1.5 s pause comes before the reads, and each read passes 5 as its retry count.
        SystemClock.sleep(1500);
        int retry = 0;
        do {
            byte channel = rx2011getChannel(5);
            if (channel != -1) {
                ((Am2000Rx2011) mBoard).setChannel(channel);
                return true;
            }
        } while (++retry <= 3);
        return false;
    }

    private void _detect() {
        // the presence probe only wakes the receiver up, its reply is not used
        isPresent();
        // rx2011Version() resets the receiver and polls it again before the serial and channel are
        // read. All of this needs the transparent mode that both callers switch on.
        mBoard.setRevision(rx2011Version());
        mBoard.setSerial(rx2011Serial());
        checkRx2011Status();
    }

    @Override
    public boolean autodetect() {
        // The client starts on the boot service for the bridge upload. The && short-circuits, so
        // rx2011Mode() runs only after a successful upload.
        mClient.setService(ClientService.BOOT_SERVICE);
        double timeout = mClient.timeout;

        detectStarted();
        boolean detected = uploadBridge() && rx2011Mode();
        if (detected) {
            mClient.setTransparentMode(true);
            _detect();
            mClient.setTransparentMode(false);
        }
        mClient.timeout = timeout;
        detectCompleted(detected);
        return detected;
    }

    protected void detectStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
    }

    protected void detectCompleted(boolean detected) {
        mBoard.setNotFound(!detected);
        mBoard.setDetecting(false);
    }

    /**
     * Programs the receiver when its revision differs from the firmware's; the transparent mode
     * and the client timeout are restored on every path.
     */
    @Override
    public boolean update() {
        // If the bridge upload or the mode change fails, result stays false and the board gets
        // neither setUpdated() nor setError(). A null mFirmware throws at the revision comparison
        // and ends in the catch with false.
        double timeout = mClient.timeout;
        boolean result = false;
        updateStarted();
        try {
            mClient.timeout = 0.5;
            if (uploadBridge() && rx2011Mode()) {
                mClient.setTransparentMode(true);
                _detect();
                if (mBoard.getRevision() == mFirmware.getRevision()) {
                    mBoard.setUpdated();
                    result = true;
                } else {
                    // Two polls, then the write enable, then program(). && stops at the first
                    // failure, so program() runs only after all three exchanges succeed.
                    result = rx2011Poll(40)
                            && rx2011Poll(40)
                            && rx2011WriteEnable(40)
                            && program();
                    if (result)
                        mBoard.setUpdated();
                    else
                        mBoard.setError();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            mClient.setTransparentMode(false);
            mClient.timeout = timeout;
            updateCompleted(result);
        }
        return result;
    }

    /**
     * The receiver is written only through program(), so the kernel and serial hooks of the base
     * contract return false, null or an empty array, or do nothing.
     */
    @Override
    public boolean loadEraseKernel() {
        return false;
    }

    @Override
    public boolean loadWriteKernel() {
        return false;
    }

    @Override
    public String getEraseKernel() {
        return null;
    }

    @Override
    public String getWriteKernel() {
        return null;
    }

    @Override
    public byte[] readSerial(int size) {
        return new byte[0];
    }

    @Override
    public void writeSerial(byte[] data) {
    }

    @Override
    public void setBoard(BaseBoard board) {
        mBoard = board;
    }

    @Override
    public void progress(int percentage) {
        mBoard.setProgress(percentage);
    }

    @Override
    public String getTargerDevice() {
        return "rx2011";
    }
}
