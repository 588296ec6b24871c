package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class Am2000Rx4000 extends BaseBoard {

    byte mChannel;

    public Am2000Rx4000(){
        this("rx4000", ProgramID.RX4000_APPL, ProgramID.RX4000_BOOT, null, 0);
    }

    public Am2000Rx4000(String type, byte program_id, byte boot_id, byte[] serial, int revision) {
        // A channel of -1 means not set; channelToString() then gives "0".
        this(type, program_id, boot_id, serial, revision, (byte)-1);
    }

    public Am2000Rx4000(String type, byte program_id, byte boot_id, byte[] serial, int revision, byte channel) {
       super(type, program_id, boot_id, serial, revision);
        mChannel = channel;
    }

    /**
     * Get the byte data channel, to convert in ASCII use channelToString()
     * @return
     */
    public int getChannel(){
        return mChannel;
    }

    public String channelToString(){
        // Channel 0 gives "1", 1 gives "2" and so on.
        return String.valueOf((char)(mChannel + 49));
    }

    public void setChannel(byte channel){
        mChannel = channel;
    }

}
