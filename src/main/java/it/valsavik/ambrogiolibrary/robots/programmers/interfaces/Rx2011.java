/*
 * Adds rx2011 commands to the Am2000 serial contract: poll, reset, mode, version and serial, each
 * with and without a channel, plus write enable, write and channel lookup. It also fixes a packet
 * block size of 120 and a serial length of 10.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

import java.util.List;

public interface Rx2011 extends Am2000Serial {
    boolean rx2011Poll();
    boolean rx2011Poll(int channel);

    boolean rx2011Reset();
    boolean rx2011Reset(int channel);
    boolean rx2011Mode();
    boolean rx2011Mode(int channel);

    boolean rx2011WriteEnable(int channel);
    boolean rx2011Write(List<Byte> header, List<Byte> data, int channel);

    int rx2011Version();
    int rx2011Version(int channel);

    byte[] rx2011Serial();
    byte[] rx2011Serial(int channel);

    byte rx2011getChannel(int type);

    int MAX_PACKET_BLOCK_SIZE = 120;

    int RX2011_SERIAL_LEN = 10;
}
