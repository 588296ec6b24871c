/*
 * Frames byte payloads for the wire. Encoding escapes each STX, ETX or ESC byte as ESC followed by
 * the byte OR 0x20, then wraps the result in STX and ETX, so 0x02 travels as 0x1B 0x22. Decoding
 * is incremental: putc collects bytes after STX and hands back the still-escaped body on ETX, and
 * unescape restores it by clearing bit 0x20 after each ESC. The frame buffer and started flag are
 * per instance, so each byte stream needs its own Frame.
 */
package it.valsavik.ambrogiolibrary.communication;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

/*
    CRC8 Packets Format:
    -----------------------
    STX | SEQ | SRV | DATA | CRC8 | ETX
    -----------------------
*/

public class Frame implements FrameCodDecodInterface{
    public final static byte STX = 0x02;
    public final static byte ESC = 0x1b;
    public final static byte ETX = 0x03;
    public final static byte ESCAPED = 0x20;
    private List<Byte> frame;
    private boolean started = false;

    public Frame() {
        reset();
    }

    public static List<Byte> escape(List<Byte> data){
        List<Byte> result = new ArrayList<>();
        List<Byte> escape_list = Arrays.asList(STX, ETX, ESC);
        for (byte b : data) {
            if (escape_list.contains(b)) {
                result.add(ESC);
                result.add((byte) (b | ESCAPED));
            } else {
                result.add(b);
            }
        }
        return result;
    }

    public static byte[] escape(byte[] data){
        List<Byte> result = new ArrayList<>();
        List<Byte> escape_list = Arrays.asList(STX, ETX, ESC);
        for (byte b : data) {
            if (escape_list.contains(b)) {
                result.add(ESC);
                result.add((byte) (b | ESCAPED));
            } else {
                result.add(b);
            }
        }
        Byte[] tmp = result.toArray(new Byte[0]);
        return ArrayUtils.toPrimitive(tmp);
    }

    public static List<Byte> unescape(List<Byte> packet) {
        if (packet == null) {
            return null;
        }
        List<Byte> unescaped = new ArrayList<>();
        boolean next_escaped = false;
        for (byte b : packet) {
            if (b == ESC) {
                next_escaped = true;
                continue;
            }
            if (next_escaped) {
                // 0x22 & ~0x20 gives 0x02 back; the ESC itself is dropped.
                unescaped.add((byte) (b & ~ESCAPED));
                next_escaped = false;
            } else {
                unescaped.add(b);
            }
        }
        return unescaped;
    }

    public void reset() {
        started = false;
        frame = new ArrayList<>();
    }

    private void start() {
        reset();
        started = true;
    }


    public List<Byte> putc(byte c) {
        if (c == Frame.STX) {
            // Since a real STX never appears escaped, a new STX discards any unfinished frame and
            // starts a fresh one.
            start();
        } else if (c == Frame.ETX) {
            if(frame != null){
                // Returns a copy, then resets. An ETX with no STX before it yields an empty list,
                // because the buffer is empty after reset.
                List<Byte> result = new ArrayList<Byte>(frame);
                reset();
                return result;
            }
        } else {
            // Bytes arriving before any STX are dropped.
            if (started && frame != null) {
                frame.add((byte) (c & 0xFF));
            }
        }
        return null;
    }

    @Override
    public byte[] encode(byte[] payload) {
        byte[] escaped_payload = escape(payload);
        // One extra byte at each end for STX and ETX.
        ByteBuffer dataForSending = ByteBuffer.allocate(1+escaped_payload.length + 1);
        dataForSending.put(STX);
        dataForSending.put(escaped_payload);
        dataForSending.put(ETX);
        return dataForSending.array();
    }

    @Override
    public byte[] decode(ByteBuffer bb) {
        List<Byte> frameRaw;
        if (bb != null) {
            ((Buffer) bb).rewind();
            try {
                do {
                    frameRaw = this.putc(bb.get());
                } while (frameRaw == null);
                return ArrayUtils.toPrimitive(unescape(frameRaw).toArray(new Byte[0]));
            } catch (BufferUnderflowException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public byte[] decode(byte[] data) {
        return new byte[0];
    }
}
