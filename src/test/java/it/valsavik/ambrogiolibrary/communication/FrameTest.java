/*
 * Checks Client's framed request and reply path against LoopbackClient, a subclass that plays the
 * other end of the link. LoopbackClient.send de-frames each outgoing message with Frame.putc and
 * unescapes it. It records the request, then answers with the request's sequence and service
 * bytes, VERSION_WORD and a CRC8, framed by Frame.encode and passed back through processData. Two
 * switches change that answer: corruptReplies spoils the CRC, and rawReads replays fixed chunks
 * instead. The three tests use these for a good reply, a refused reply, and a transparent-mode
 * reply split over two reads.
 */
package it.valsavik.ambrogiolibrary.communication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A command goes out framed by ClientService (STX | escaped SEQ SRV DATA CRC8 | ETX) and its reply
 * comes back through the same Frame/CRC8 decoding the Bluetooth link feeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FrameTest {

    /** Program id 0x93, id 0x02, revision 0x0311: the 0x02 and 0x03 bytes must travel escaped. */
    private static final int VERSION_WORD = 0x93020311;

    /** The robot end of the link: reads each request frame and answers Boot.Version. */
    private static class LoopbackClient extends Client {
        /**
         * Each request's unescaped body (SEQ SRV DATA CRC8) in the order send received it, so
         * index 1 is the service byte and index 2 the command code.
         */
        final List<byte[]> requests = new ArrayList<>();
        /**
         * When true, the answer's CRC has its low bit flipped, so it no longer matches the bytes
         * it covers.
         */
        boolean corruptReplies;
        /** Raw answer of a receiver in transparent mode, as the link reads it in pieces. */
        byte[][] rawReads;

        LoopbackClient() {
            // Runs Client's initialize once per loopback, before any test issues a command.
            initialize();
        }

        @Override
        public void send(byte[] message) {
            // With rawReads set, framing is skipped entirely: each array reaches processData as a
            // separate chunk, and the request is not recorded.
            if (rawReads != null) {
                for (byte[] read : rawReads) {
                    List<Byte> data = new ArrayList<>();
                    for (byte b : read) data.add(b);
                    processData(data);
                }
                return;
            }
            // Only the value returned after the last byte is kept, so the message must be exactly
            // one frame whose final byte completes it.
            Frame frame = new Frame();
            List<Byte> packet = null;
            for (byte b : message) {
                packet = frame.putc(b);
            }
            // Escaped payload bytes are restored here, so the request's CRC8 can be checked over
            // the bytes as they were before framing.
            List<Byte> unescaped = Frame.unescape(packet);
            byte[] request = new byte[unescaped.size()];
            for (int i = 0; i < request.length; i++) {
                request[i] = unescaped.get(i);
            }
            requests.add(request);

            byte seq = request[0];
            byte srv = request[1];
            // ByteBuffer is big-endian by default, so the four data bytes keep the order in which
            // the constant is written.
            byte[] reps = ByteBuffer.allocate(4).putInt(VERSION_WORD).array();
            byte crc = CRC8.calculate(seq, srv, reps);
            if (corruptReplies) {
                // XOR with 0x01 always changes the value, so the CRC check on the receiving side
                // must fail.
                crc ^= 0x01;
            }
            // Body layout is seq, srv, four data bytes, crc: 4 + 3 = 7 bytes.
            byte[] body = ByteBuffer.allocate(reps.length + 3).put(seq).put(srv).put(reps).put(crc).array();
            List<Byte> reply = new ArrayList<>();
            for (byte b : new Frame().encode(body)) {
                reply.add(b);
            }
            // The framed answer reaches processData before send returns, inside the same call that
            // issued the command.
            processData(reply);
        }

        @Override public void send(String message) { send(message.getBytes()); }
        @Override public boolean isConnected() { return true; }
        @Override public String getConnectedDeviceName() { return "loopback"; }
        @Override public String getConnectedDeviceAddress() { return "00:00:00:00:00:00"; }
        @Override public byte[] getUUID() { return new byte[6]; }
        @Override public void connect(String addr) { }
        @Override public void disconnect() { }
    }

    @Test
    public void requestIsFramedAndReplyParsed() throws Exception {
        LoopbackClient client = new LoopbackClient();
        client.setService(ClientService.BOOT_SERVICE);

        Boot.Version version = client.command(new Boot.Version(), 1);

        byte[] request = client.requests.get(0);
        // The recorded request ends with its own CRC8, so check runs over the whole array.
        assertTrue(CRC8.check(request));
        assertEquals(ClientService.BOOT_SERVICE, request[1]);
        assertEquals(Boot.Version.Code, request[2]);
        assertNotNull(version);
        // The int in idRep must equal VERSION_WORD bit for bit, which only holds if escaping,
        // unescaping and the CRC left all four data bytes intact.
        assertEquals(VERSION_WORD, (int) version.idRep);
    }

    @Test
    public void replyWithBadCrcIsRefused() throws Exception {
        LoopbackClient client = new LoopbackClient();
        client.setService(ClientService.BOOT_SERVICE);
        client.corruptReplies = true;

        // With a wrong CRC the answer is not accepted, and command gives null instead of a parsed
        // Version.
        assertNull(client.command(new Boot.Version(), 1));
    }

    @Test
    public void transparentReplyReadInTwoPiecesIsWhole() throws Exception {
        LoopbackClient client = new LoopbackClient();
        client.setTransparentMode(true);
        // One reply delivered as two one-byte reads.
        client.rawReads = new byte[][]{{0x79}, {0x79}};

        // the receiver's poll, as the RX2011 programmer sends it
        byte[] reply = client.command_receiver(new byte[]{0x78}, new byte[]{0x79, 0x79}, 1, 0.5);
        // Both reads must be joined into the two-byte reply; stopping at the first read would
        // leave a single byte.
        assertArrayEquals(new byte[]{0x79, 0x79}, reply);
    }
}
