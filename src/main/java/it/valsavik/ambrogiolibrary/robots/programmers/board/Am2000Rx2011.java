package it.valsavik.ambrogiolibrary.robots.programmers.board;

public class Am2000Rx2011 extends BaseBoard {

    byte mChannel;

    public Am2000Rx2011(){
        this("rx2011", (byte)0x00, (byte)0x84, null, 0);
    }

    public Am2000Rx2011(String type, byte program_id, byte boot_id, byte[] serial, int revision) {
        // A channel of -1 means not set; channelToString() then gives "@".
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
        // Channel 0 gives "A", 1 gives "B" and so on.
        return String.valueOf((char)(mChannel + 65));
    }

    public void setChannel(byte channel){
        mChannel = channel;
    }

}
