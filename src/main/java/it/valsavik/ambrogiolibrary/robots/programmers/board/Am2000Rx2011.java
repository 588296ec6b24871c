package it.valsavik.ambrogiolibrary.robots.programmers.board;

public class Am2000Rx2011 extends BaseBoard {

    byte mChannel;

    public Am2000Rx2011(){
        this("rx2011", (byte)0x00, (byte)0x84, null, 0);
    }

    public Am2000Rx2011(String type, byte program_id, byte boot_id, byte[] serial, int revision) {
        // A channel of -1 means not set; channelToString() then gives "64".
        this(type, program_id, boot_id, serial, revision, (byte)-1);
    }

    public Am2000Rx2011(String type, byte program_id, byte boot_id, byte[] serial, int revision, byte channel) {
       super(type, program_id, boot_id, serial, revision);
        mChannel = channel;
    }

    /**
     * Get the byte data channel, to convert in ASCII use channelToString()
     *
     * @return
     */
    public int getChannel(){
        return mChannel;
    }

    public String channelToString(){
        // Returns the decimal number, not a character. For example, channel 0 gives "65", not "A".
        return String.valueOf(mChannel + 65);
    }

    public void setChannel(byte channel){
        mChannel = channel;
    }

}
