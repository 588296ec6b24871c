/*
 * Builds a new Am2000BaseModel, or updates an existing one, choosing device programmers from the
 * devices listed for the robot that matches the program id. The setters only record values until
 * build(). After fromRobot adopts a model, updateWithFirmware and withConfigVersion act on it at
 * once. build() creates a model only when none was adopted and sets its board type. setup then
 * adds a one-wire motor programmer plus one programmer for each recognised device name. A Line200
 * config updater is installed on every build.
 */
package it.valsavik.ambrogiolibrary.robots.modelli;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.memory.h8.H8Header;
import it.valsavik.ambrogiolibrary.robots.interfaces.RobotBuilderInterface;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000BaseConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Compass3dProgrammer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Dis3000Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000EncMagDualProgrammer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000GsmProgrammer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000MotorOneWire;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx2011Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx3000Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx4000Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;

public class Line200 {
    public static class Line200Builder implements RobotBuilderInterface<Line200Builder, Am2000BaseModel> {

        FirmwareManager firmwareManager;
        Client client;
        OnDetectListener listener;
        int programId;
        private String boardType;
        Am2000BaseModel baseModel;
        H8Header header = new H8Header();
        Firmware_DAO firmware;
        int mConfigVersion;

        private Line200Builder() {
        }

        public static Line200Builder builder() {
            return new Line200Builder();
        }

        @Override
        public Line200Builder withFirmwareManager(FirmwareManager firmwareManager) {
            this.firmwareManager = firmwareManager;
            return this;
        }

        @Override
        public Line200Builder withClient(Client client) {
            this.client = client;
            return this;
        }

        @Override
        public Line200Builder withListener(OnDetectListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public Line200Builder withProgramId(int progId) {
            this.programId = progId;
            // The mask keeps the low 8 bits, so 0x1A5 stores (byte)0xA5 in the header while
            // programId keeps 0x1A5.
            header.programid = (byte) (progId & 0xff);
            return this;
        }

        @Override
        public Line200Builder withBoardType(String bType) {
            boardType = bType;
            return this;
        }

        @Override
        public Line200Builder fromRobot(BaseRobot robotInstance) {
            // The cast throws ClassCastException for any BaseRobot that is not an Am2000BaseModel.
            // An adopted model also makes build() skip setup, so the devices are not chosen again.
            baseModel = (Am2000BaseModel) robotInstance;
            return this;
        }

        @Override
        public Line200Builder updateWithFirmware(Firmware_DAO firmware) {
            this.firmware = firmware;
            // With an adopted model the config is pushed at once, using 0 for a null firmware;
            // otherwise the firmware is only kept for build().
            if (baseModel != null)
                baseModel.updateConfigTo(firmware != null ? firmware.getConfig() : 0);
            return this;
        }

        @Override
        public Line200Builder withConfigVersion(int cv) throws Exception {
            // The version is stored before the check, so it is kept even when the call throws;
            // fromRobot must be called first.
            mConfigVersion = cv;
            if (baseModel == null) {
                throw new Exception("This method should be used only on existing robot instance");
            }
            Config_DAO config = new Config_DAO();
            config.setConfigVersion(mConfigVersion);
            baseModel.setConfigMap(config);
            return this;
        }

        public void configureWithProgramId(byte id) {
            // The byte widens with its sign, so 0xA5 arrives here as -91 and is stored that way in
            // programId.
            withProgramId(id);
        }

        public Am2000BaseModel build() {
            if (null == baseModel) {
                baseModel = new Am2000BaseModel(firmwareManager, client, listener);
                if (null != boardType) baseModel.setBoardType(boardType);
                // This must follow the assignment above, because setup adds programmers to the
                // baseModel field rather than to a parameter.
                setup(programId);
            }
            // This runs on every build, so a second build() or an adopted model gets a fresh
            // updater; a null firmware gives config 0.
            baseModel.setConfigUpdater(new Am2000BaseConfig.Line200ConfigUpdater(client, firmwareManager, baseModel, firmware != null ? firmware.getConfig() : 0));
            return baseModel;
        }

        void setup(int programId) {
            // The cast back to byte undoes the sign widening: -91 becomes (byte)0xA5 again, and an
            // int such as 0x1A5 is cut to 0xA5 before the lookup.
            Robots.RobotEnum robot = Robots.RobotEnum.getRobot((byte) programId);
            // The motor programmer is added for every robot, before and apart from the device
            // list.
            baseModel.addDeviceProgrammer(new Am2000MotorOneWire(client, firmwareManager, baseModel));
            // Names are compared exactly and case-sensitively. Each name can equal at most one
            // literal, so it adds at most one programmer. An unknown name adds none, and a
            // repeated name adds its programmer again.
            for (String name : robot.getDevices()) {
                if (name.contentEquals("display")) {
                    baseModel.addDeviceProgrammer(new Am2000Dis3000Programmer(client, firmwareManager, baseModel));
                }
                if (name.contentEquals("receiver")) {
                    baseModel.addDeviceProgrammer(new Am2000Rx3000Programmer(client, firmwareManager, baseModel));
                }
                if (name.contentEquals("compass") || name.contentEquals("compass")) {
                    baseModel.addDeviceProgrammer(new Am2000Compass3dProgrammer(client, firmwareManager, baseModel));
                }
                if (name.contentEquals("rx2011")) {
                    baseModel.addDeviceProgrammer(new Am2000Rx2011Programmer(client, firmwareManager, baseModel));
                }
                if (name.contentEquals("rx4000")) {
                    baseModel.addDeviceProgrammer(new Am2000Rx4000Programmer(client, firmwareManager, baseModel));
                }
                if (name.contentEquals("gsm")) {
                    baseModel.addDeviceProgrammer(new Am2000GsmProgrammer(client, firmwareManager, baseModel));
                }
                if (name.contentEquals("encmagdual")) {
                    baseModel.addDeviceProgrammer(new Am2000EncMagDualProgrammer(client, firmwareManager, baseModel));
                }
            }
        }
    }
}
