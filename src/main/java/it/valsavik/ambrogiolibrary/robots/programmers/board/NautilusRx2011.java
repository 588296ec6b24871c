/*
 * Receiver board that adds a radio channel byte to BaseBoard; when no channel is passed it
 * defaults to -1.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

public class NautilusRx2011 extends BaseBoard {

    byte mChannel;

    public NautilusRx2011() {
        this("beacon", (byte) 0x00, (byte) 0x84, null, 0);
    }

    public NautilusRx2011(String name, byte serial, byte fw_version, byte[] programming_string, int size) {
        this(name, serial, fw_version, programming_string, size, (byte) -1);
    }

    public NautilusRx2011(String name, byte serial, byte fw_version, byte[] programming_string, int size, byte channel) {
        super(name, serial, fw_version, programming_string, size);
        mChannel = channel;
    }

    public int getChannel() {
        return mChannel;
    }

    public String channelToString() {
        // Maps channel 0 to 'A', 1 to 'B' and so on by adding to the character code; the default
        // of -1 gives '@'.
        return String.valueOf((char)(mChannel+'A'));
    }

    public void setChannel(byte channel) {
        mChannel = channel;
    }
}
