/*
 * AM2000 receiver board that sets its common fields through the BaseBoard constructor and also
 * keeps a one-byte channel.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public class Am2000Rx2000 extends BaseBoard {

    byte mChannel;

    public Am2000Rx2000(){
        this("receiver", ProgramID.RX2000_APPL, ProgramID.RX2000_BOOT, null, 0);
    }

    public Am2000Rx2000(String type, byte program_id, byte boot_id, byte[] serial, int revision) {
        // Without a channel argument the channel starts at -1.
        this(type, program_id, boot_id, serial, revision, (byte)-1);
    }

    public Am2000Rx2000(String type, byte program_id, byte boot_id, byte[] serial, int revision, byte channel) {
       super(type, program_id, boot_id, serial, revision);
        mChannel = channel;
    }

    /**
     * The byte is sign-extended, so a channel of -1 is returned as -1, not 255.
     */
    public int getChannel(){
        return mChannel;
    }

    public void setChannel(byte channel){
        mChannel = channel;
    }

}
