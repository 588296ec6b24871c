/*
 * Decodes a raw error log into ErrorLogItem records from consecutive 6-byte entries: a 4-byte
 * seconds count, a 1-byte code and a checksum byte over the first five. Unlike the battery log,
 * decoding stops at the first entry whose checksum fails or whose five bytes equal FILTER, so that
 * entry and everything after it are dropped.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.LogDefs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class ErrorLog {
    final byte[] data;
    private static final int ERRORLOG_SIZE = 6;

    List<LogDefs.ErrorLogItem> errorLogs = new ArrayList<>();
    boolean isLast = false;

    private ErrorLog(byte[] data) {

        this.data = data;
    }

    /**
     * An entry whose five data bytes match this sequence exactly is treated as the end of the log.
     */
    private static final byte FILTER[] = { (byte) 0x99, (byte) 0xA0, (byte) 0xA7, (byte) 0xAE, (byte) 0xB5 };

    public void decode() {
        ByteBuffer data = ByteBuffer.wrap(this.data);
        data.rewind();
        while (!isLast && data.remaining() > 0) {
            ByteBuffer packet = ByteBuffer.allocate(5);

            int seconds = data.getInt();
            byte code = data.get();
            byte cks = data.get();

            packet.putInt(seconds);
            packet.put(code);
            packet.rewind();

            if (cks != getCks(packet) || filter(packet.array())) {
                isLast = true;
                // With isLast set, the loop ends on its next check and this entry never reaches
                // addRecord.
                continue;
            }

            addRecord(packet);
        }
    }

    private byte getCks(ByteBuffer data) {
        byte result = 0;
        while (data.hasRemaining()) {
            result += data.get();
            result&=0xFF;
        }
        data.rewind();
        return (byte)((~result)&0xFF);
    }

    private boolean filter(byte[] data) {
        // Compares position by position, which relies on the packet having the same length as
        // FILTER, five bytes.
        for (int i = 0; i < data.length; i++) {
            if (data[i] != FILTER[i]) {
                return false;
            }
        }
        return true;
    }

    private void addRecord(ByteBuffer data) {
        LogDefs.ErrorLogItem logItem = new LogDefs.ErrorLogItem(data.getInt(), data.get());
        if (!isLast) {
            errorLogs.add(logItem);
        }
    }

    public static List<LogDefs.ErrorLogItem> getErrorLogs(byte[] logData) {
        ErrorLog log = new ErrorLog(logData);
        log.decode();
        return log.errorLogs;
    }
}
