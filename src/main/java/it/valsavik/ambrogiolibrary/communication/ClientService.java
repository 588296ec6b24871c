/*
 * Runs a request and reply protocol over a transport that subclasses supply through send().
 * initialize must be called first, because it creates the decoder, read buffer and notification
 * repository. command frames an encoded ProtocolCommand with a sequence number, the service id and
 * a CRC, sends it, then polls until processData has stored a matching reply. The subclass feeds
 * incoming bytes to processData. That method decodes frames, keeps a reply matching the pending
 * sequence and service, and routes every other valid packet to the notification repository. In
 * transparent mode, raw bytes go straight into the reply for the command_receiver methods, which
 * send unframed commands. mReply and mStatus are shared between the reading and waiting threads
 * under the monitor of this object.
 */
package it.valsavik.ambrogiolibrary.communication;

import com.zaldetec.valdalor.commons.definitions.protocols.NotificationRepository;
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public abstract class ClientService {
    private static final boolean DEBUG = false;
    /*
    Status constants used to manage ClientService
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface ClientStatus {
        /**
         * processData treats every status other than WAIT_COMMAND_REPLY alike and routes decoded
         * packets to notifications.
         */
        int NO_REPLY = -1;
        int IDLE = 1;
        int WAIT_COMMAND_REPLY = 2;
        int WAIT_COMMAND_SYEL_REPLY = 3;
        int BUSY = 4;
    }


    final Object mReplyLock = new Object();

    public void setTransparentMode(boolean transparentMode) {
        // When true, processData skips STX/ETX decoding and appends each incoming byte to mReply.
        // Only then do the command_receiver methods see raw replies.
        this.mTranparentMode = transparentMode;
    }

    boolean mTranparentMode = false;
    // Start initialize the client, default timeout is 0.5 seconds
    public void initialize() {
        // In seconds per attempt; transceive multiplies it by 1000, so 0.5 waits about 500 ms.
        timeout = 0.5;
        ntfRepo = new NotificationRepository();
        mReadBuffer = new ArrayList<>();
        decoder = new Frame();
        // prepareNextCommandFrame increments before use, so the first frame carries sequence 1.
        seq = 0;
    }

    protected void quit() {
        // After this, subscriptions and notifications are ignored until initialize runs again.
        if (ntfRepo != null) {
            ntfRepo.clear();
            ntfRepo = null;
        }
    }

    public abstract void send(String message);
    public abstract void send(byte[] message);

    // Protocol class constants
    protected static final String TAG = "";
    public static final byte TEST_SERVICE = (byte) 0xFF;  /* message router test */
    public static final byte BOOT_SERVICE = (byte) 0x80;  /* boot manager */
    public static final byte BRIDGE_MASTER_SERVICE = (byte) 0x81;  /* bridge message router on master*/
    public static final byte BRIDGE_SLAVE_SERVICE = (byte) 0x82;  /* bridge message router on slave */
    public static final byte REMOTE_SERVICE = (byte) 0x83;  /* remote dispatcher on robot */
    public static final byte WIRE_SERVICE = (byte) 0x84;   /* wire dispatcher on robot */
    public static final byte LEFT_WHEEL_SERVICE = (byte) 0x94;  /* left wheel on robot */
    public static final byte RIGHT_WHEEL_SERVICE = (byte) 0x95; /* right wheel on robot */
    public static final byte LEFT_BLADE_SERVICE = (byte) 0x91;  /* left blade on robot */
    public static final byte MIDDLE_BLADE_SERVICE = (byte) 0x92; /* middle blade on robot*/
    public static final byte RIGHT_BLADE_SERVICE = (byte) 0x93;  /* right blade on robot */
    public static final byte USERMENU_SERVICE = (byte) 0x98;  /* user menu on robot */
    public static final byte COMMBOX_SERVICE = (byte) 0x99;  /* commbox on robot */
    public static final byte SONAR_SERVICE = (byte) 0x96;  /* sonar on robot */
    public static final byte SENSORS_SERVICE = (byte) 0x97;  /* sensors on robot */
    public static final byte BACKEND_SERVICE = (byte) 0x71;  /* Backend service */

    public static final byte REMOTE_TEST = (byte) 0x87;  /* remote dispatcher test on robot */

    // some constants
    protected static final int RETRY = 10;
    protected static final double TIMEOUT = 0.5;
    public double timeout;

    // for notification
    NotificationRepository ntfRepo;
    /**
     * Setup the incoming data in the read buffer
     */
    List<Byte> mReadBuffer;

    private Frame decoder;

    private int mStatus;

    /**
     * Sequence of the last command sent; isValidReply compares incoming replies against it.
     */
    private byte seq;
    private byte srv;
    /**
     * Set by processData and consumed, then cleared, by the waiting methods, always under
     * synchronized(this).
     */
    byte[] mReply;

    // change the service id of this client
    // should not do this if an transmit action is ongoing
    public void setService(byte service) {
        srv = service;
    }

    // get ID of this service such as MASTER, REMOTE, WHEEL, etc.
    public byte getService() {
        return srv;
    }

    private byte[] transceive(int nretry, ProtocolObj.ProtocolCommand cmd) throws Exception {
        // Drops any partial frame left in the decoder from earlier traffic.
        decoder.reset();
        for (int i = 0; i < nretry; i++) {
            synchronized (this) {
                byte[] tx = cmd.encode();
                // Each retry builds a new frame with a new sequence number, so a late reply to an
                // earlier attempt no longer passes isValidReply.
                byte[] txFrame = prepareNextCommandFrame(tx);
                printDebug("",txFrame);
                // The status is set before send inside the same lock, so a reply arriving right
                // after the send is already recognised as a reply.
                mStatus = ClientStatus.WAIT_COMMAND_REPLY;
                send(txFrame);
            }
            long ts = System.currentTimeMillis();
            // Busy-polls without sleeping. With RETRY 10 and a 0.5 s timeout, the exception comes
            // after about 5 s.
            while (System.currentTimeMillis() - ts <= timeout * 1000) {
                synchronized (this) {
                    if (mReply != null) {
                        // The caller gets a copy, and mReply is cleared so the next command starts
                        // empty.
                        byte[] res = ArrayUtils.clone(mReply);
                        mReply = null;
                        mStatus = ClientStatus.IDLE;
                        return res;
                    }
                }
            }
        }

        mStatus = ClientStatus.IDLE;
        throw new Exception("Transceive Error");
    }

    /**
     * Filters the list in place and returns that same list. The index advances only when a byte is
     * kept, so adjacent matches are all removed: [0x00, 0x31, 0x55] becomes [0x31].
     */
    private List<Byte> cleanReply(List<Byte> list) {
        int i = 0;
        byte item;
        while(i < list.size() && list.size()>0) {
            item = list.get(i);
            if (item == (byte)0x00 || item == (byte)0xAA || item == (byte)0x55 || item == (byte)'y' || item == (byte)'F' || item == 'R'){
                list.remove(i);
            } else {
                i++;
            }
        }
        return list;
    }


    public byte[] command_receiver(byte[] cmd, byte[] delim, int nretry, double to) throws Exception {
        return command_receiver(cmd, delim, nretry, to, false);
    }


    /**
     * Sends cmd unframed and gathers reply chunks across polls and retries. It returns once the
     * collected count reaches delim.length; only the length of delim is used, not its bytes. The
     * list is not reset between retries, so bytes from earlier attempts remain in the result.
     */
    public byte[] command_receiver(byte[] cmd, byte[] delim, int nretry, double to, boolean cleanReply) throws Exception{
        List<Byte> res_list = new ArrayList<>();
        for (int i = 0; i < nretry; i++) {
            printDebug("TX_SYEL #" + i + ": ", cmd);
            send(cmd);
            long ts = System.currentTimeMillis();
            while (System.currentTimeMillis() - ts <= to * 1000) {
                synchronized (this) {
                    if (mReply != null && mReply.length>0) {
                        printDebug("RX_SYEL: ", mReply);
                        for (byte tmp : mReply) {
                            res_list.add(tmp);
                        }
                        if (cleanReply){
                            // Filtering runs before the length check, so removed bytes do not
                            // count toward the target.
                            cleanReply(res_list);
                        }

                        mReply = null;
                        if (res_list.size() >= delim.length) {
                            return ArrayUtils.toPrimitive(res_list.toArray(new Byte[0]));
                        }
                    }
                }
            }
        }
        throw new Exception("Transceive Error");
    }

     public byte[] command_receiver(byte[] cmd, int packetSize, int nretry, double to) throws Exception {
         return command_receiver(cmd, packetSize, nretry, to, false);
     }

    // send a command until receive a reply (delimit the packet by size length), returns the reply

    public byte[] command_receiver(byte[] cmd, int packetSize, int nretry, double to, boolean cleanReply) throws Exception{
        List<Byte> res_list = new ArrayList<>();
        for (int i = 0; i < nretry; i++) {
            printDebug("TX_SYEL #" + i + ": ", cmd);
            send(cmd);
            long ts = System.currentTimeMillis();
            while (System.currentTimeMillis() - ts <= to * 1000) {
                synchronized (this) {
                    if (mReply != null && mReply.length > 0) {
                        printDebug("RX_SYEL: ", mReply);
                        for (int j = 0; j < mReply.length; j += 1) {
                            res_list.add(mReply[j]);
                        }
                        if (cleanReply) {
                            cleanReply(res_list);
                        }
                        mReply = null;
                        if (res_list.size() >= packetSize) {
                            return ArrayUtils.toPrimitive(res_list.toArray(new Byte[0]));
                        }
                    }
                }
            }
        }
        throw new Exception("Transceive Error");
    }

    public ArrayList<Byte> makeCommandList(final byte[] delimArray) {
        // Copies the array into a new ArrayList, keeping its order.
        if (delimArray == null) return null;

        ArrayList<Byte> delim = new ArrayList<Byte>() {{
            int len = delimArray.length;

            for (int i = 0; i < len; i++) {
                add(delimArray[i]);
            }
        }};

        return delim;
    }


    // create command packet with SEQ, SRV, and CRC
    private byte[] prepareNextCommandFrame(byte[] data) {
        // The arithmetic runs in int and is then cast, so seq goes 127 to -128 and -1 to 0, a full
        // cycle of 256 values.
        seq = (byte)((seq + 1) % 256);
        byte checksum = CRC8.calculate(seq, srv, data);
        // The layout is seq, srv, data, crc, hence data.length + 3 bytes. decoder.encode then
        // escapes it and wraps it in STX/ETX.
        ByteBuffer dataForEscaping = ByteBuffer.allocate(data.length + 2 + 1);
        dataForEscaping.put(seq);
        dataForEscaping.put(srv);
        dataForEscaping.put(data);
        dataForEscaping.put(checksum);
        return decoder.encode(dataForEscaping.array());
    }

    // push incoming data to decoder
    protected void processData(List<Byte> data) {
        mReadBuffer.addAll(data);
        // Consumes one byte at a time. Any bytes left after a reply stay in mReadBuffer until the
        // next call.
        while (mReadBuffer.size() > 0) {
            byte[] decoded_packet;
             if (mTranparentMode) {
                synchronized (this) {
                    int len = mReadBuffer.size();
                    byte[] chunk = new byte[len];
                    for (int i = 0; i < len; i++) {
                        // Drains the whole buffer in one pass. ArrayUtils.addAll with a null
                        // mReply yields just the chunk, and otherwise appends to a reply not yet
                        // consumed.
                        chunk[i] = (byte) ((byte) mReadBuffer.remove(0) & 0xFF);
                    }
                    // appended to a reply not read yet
                    mReply = ArrayUtils.addAll(mReply, chunk);
                }
            } else {
                List<Byte> packet;
                packet = decoder.putc(mReadBuffer.remove(0));

                if (packet != null) {
                    // putc returns the frame still escaped; it must be unescaped before the CRC
                    // check.
                    packet = Frame.unescape(packet);
                    decoded_packet = ArrayUtils.toPrimitive(packet.toArray(new Byte[0]));
                    if (isValidPacket(decoded_packet)) {
                        printDebug("", decoded_packet);
                        synchronized (this) {
                            switch (mStatus) {
                                case ClientStatus.WAIT_COMMAND_REPLY:
                                    if (isValidReply(decoded_packet)) {
                                        // The payload drops seq, srv and CRC. A packet [seq, srv,
                                        // d1, d2, crc] of length 5 gives mReply [d1, d2].
                                        mReply = new byte[decoded_packet.length - 1 - 2];
                                        System.arraycopy(decoded_packet, 2, mReply, 0, mReply.length);
                                        // remaining bytes stay in the read buffer
                                        return;
                                    }
                                // A valid packet that fails isValidReply while waiting falls
                                // through here, so it is treated as a notification.
                                default:
                                    processNotification(decoded_packet);
                            }
                        }
                    }
                }
            }

        }
    }

    private boolean isValidPacket(byte[] p) {
        return (p != null) && CRC8.check(p);
    }

    private boolean isValidReply(byte[] reply) {
        // A reply must echo both the current sequence number and this client's service id.
        return reply != null && reply[0] == seq && reply[1] == srv;
    }


    public void addSubscription(NotificationRepository.NotificationListener listener, NotificationRepository.NotificationTable table) {
        if (listener != null) {
            if (ntfRepo != null) {
                // The table's service id is the subscription key. Nothing happens before
                // initialize or after quit.
                ntfRepo.subscribe(listener, table, table.service());
            }
        }
    }

    public void removeSubscription(NotificationRepository.NotificationListener listener, NotificationRepository.NotificationTable table) {
        if (listener != null) {
            if (ntfRepo != null) {
                ntfRepo.unsubscribe(listener, table.service());
            }
        }
    }

    /**
     * Shares this object's monitor with the reply handling, so notifications and reply hand-off
     * never run at the same time.
     */
    private synchronized void processNotification(byte[] data) {
        if (ntfRepo == null || data==null) return;
        ntfRepo.processNotification(data);
    }

    /**
     * Returns the same cmd object, decoded in place from the reply payload, or null when every
     * retry timed out; the exception is printed, not thrown.
     */
    public <T extends ProtocolObj.ProtocolCommand> T command(T cmd, int nretry) {
        byte[] response;
        try {
            response = transceive(nretry, cmd);
            if (response != null) {
                cmd.decode(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return cmd;
    }

    public <T extends ProtocolObj.ProtocolCommand> T command(T cmd) {
        // Uses RETRY, which is 10 attempts.
        return command(cmd, RETRY);
    }

    private void printDebug(String TAG, byte[] payload) {
    }

    private void printDebug(String TAG, List<Byte> payload) {
    }

}
