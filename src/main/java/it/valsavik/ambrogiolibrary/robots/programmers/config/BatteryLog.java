/*
 * Decodes a raw battery log into BatteryLogItem records. The bytes are read as consecutive 8-byte
 * entries: a 4-byte seconds count, a 2-byte value, a 1-byte code and a checksum byte over the
 * first seven. getBatteryLogs is the entry point: it builds a decoder around the bytes, runs
 * decode and returns the collected list.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.LogDefs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class BatteryLog {
    final byte[] data;
    private static final int BATTERYLOG_SIZE = 8;

    List<LogDefs.BatteryLogItem> batteryLogs = new ArrayList<>();

    private BatteryLog(byte[] data) {
        this.data = data;
    }

    public void decode() {
        ByteBuffer data = ByteBuffer.wrap(this.data);
        // A trailing fragment shorter than 8 bytes makes one of the reads throw
        // BufferUnderflowException.
        while (data.remaining() > 0) {
            ByteBuffer packet = ByteBuffer.allocate(7);

            int seconds = data.getInt();
            short value = data.getShort();
            byte code = data.get();

            packet.putInt(seconds);
            packet.putShort(value);
            packet.put(code);
            packet.rewind();

            // records with a wrong checksum are skipped
            byte cks = data.get();
            if (cks == getCks(packet) && !addRecord(packet)) {
                break;
            }
        }
    }

    private byte getCks(ByteBuffer data) {
        byte result = 0;
        while (data.hasRemaining()) {
            result += data.get();
            result&=0xFF;
        }
        data.rewind();
        // The checksum is the bitwise complement of the byte sum; for data bytes 01 and 02 the sum
        // is 03 and the checksum 0xFC.
        return (byte)((~result)&0xFF);
    }

    private boolean addRecord(ByteBuffer data) {
        LogDefs.BatteryLogItem logItem = new LogDefs.BatteryLogItem(data.getInt(), data.getShort(), data.get());
        // A code of 0 marks the end of the log: decode stops at the first such record whose
        // checksum matches, and everything after it is ignored.
        if (logItem.getCode() == 0x00) {
            return false;
        }
        batteryLogs.add(logItem);
        return true;
    }

    public static List<LogDefs.BatteryLogItem> getBatteryLogs(byte[] logData) {
        BatteryLog log = new BatteryLog(logData);
        log.decode();
        return log.batteryLogs;
    }
}
