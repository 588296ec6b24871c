// Stand-in mower, test source: the models the stand-in can be, chosen when it is
// attached. AM4000 is a Robot4000: an AM4000 board with program id 0x93
// (ProgramID.AMBROGIO_L350i_8350EL0, the L350i of the stand-in servers' robot profile, firmware
// revision 11 there r12), PDB version 5, devices display and Connect, mower serial L350I-0001234
// (the servers' warranty and syslog records name it). L30_BASIC is of the AM2000 line: an AM2000
// board with program id 96 (ProgramID.AMBROGIO_L30_BASIC), configuration version 20. L200_BASIC is
// an AM2000-line board too, with program id 1 (ProgramID.AMBROGIO_L200_BASIC, one of
// ProgramID.L200_ids, the models whose reports can be restored), configuration version 21.
// DIY_M3 is a do-it-yourself mower on an AM2000 board: program id 105 (ProgramID.DIY_M3_V1, one of
// ProgramID.DIY_ids, the robots whose menu offers the device test), DIY configuration version 2.
// ZR_L15 is a Robot4000 too, on the AM4000 board: program id 0xAB (ProgramID.ZR_L15_2021), whose
// devices (Robots.RobotEnum) carry front radars: left, middle and right (CAN ids 32, 36, 33).
package stubs.mower;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;

public enum MowerModel {

    AM4000(ProgramID.AMBROGIO_L350i_8350EL0, "Ambrogio L350i", "00:80:25:40:00:93", "L350I-0001234", 5, "L350i"),
    L30_BASIC(ProgramID.AMBROGIO_L30_BASIC, "Ambrogio L30 Basic", "00:80:25:30:00:60", "L30BA00000000456", 20, "L30 Basic"),
    L200_BASIC(ProgramID.AMBROGIO_L200_BASIC, "Mower L200 Basic", "00:80:25:20:00:01", "L200BA0000000789", 21, "L200 Basic"),
    DIY_M3(ProgramID.DIY_M3_V1, "Mower M3", "00:80:25:30:00:69", "M3DIY00000000321", 2, "M3"),
    ZR_L15(ProgramID.ZR_L15_2021, "Mower ZR L15", "00:80:25:40:00:AB", "ZRL15-0005678", 5, "ZR L15");

    /** The program id the board reports (high byte of its version word). */
    public final byte programId;
    /** The Bluetooth name the paired device shows. */
    public final String deviceName;
    /** The Bluetooth address; an AM4000's board serial is this address without colons. */
    public final String address;
    /** The factory (mower) serial in the board's memory. */
    public final String factorySerial;
    /** PDB version (AM4000) or configuration version (AM2000 line). */
    public final int configVersion;
    /** The model type text the AM4000 backend reports. */
    public final String modelType;

    MowerModel(byte programId, String deviceName, String address, String factorySerial, int configVersion, String modelType) {
        this.programId = programId;
        this.deviceName = deviceName;
        this.address = address;
        this.factorySerial = factorySerial;
        this.configVersion = configVersion;
        this.modelType = modelType;
    }

    /** The board serial the app stores: the address without colons (AM4000). */
    public String boardSerial() {
        return address.replace(":", "");
    }

    Mower newMower() {
        return this == AM4000 || this == ZR_L15 ? new Am4000Mower(this) : new Am2000Mower(this);
    }
}
