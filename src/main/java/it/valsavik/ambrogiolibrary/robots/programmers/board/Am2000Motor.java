/*
 * AM2000 motor board with program and boot ids of 0, where boards are told apart by a label
 * appended to the type in getFullType.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

public class Am2000Motor extends BaseBoard {


    public Am2000Motor() {
        this("motor", null, null);
    }


    /**
     * The argument becomes the label, not the type: "L" gives the full type "motorL".
     */
    public Am2000Motor(String type) {
        this("motor", null, type);
    }


    public Am2000Motor(String type, byte[] serial) {
        this(type, serial, null);
    }


    public Am2000Motor(String type, byte[] serial, String label) {
        mType = type;
        mProgramId = 0x00;
        mBootId = 0x00;
        mSerial = new BoardSerial(serial);
        mUpdated = false;
        mLabel = label;
    }

    @Override
    public String getFullType(){
        return mType + mLabel;
    }
}
