/*
 * Builds an Am2000BaseModel robot, either by creating a new one or by reusing a detected robot
 * passed to fromRobot. For a new robot, build wires the firmware manager, client and listener into
 * the model, applies the board type and then calls setup, which picks device programmers from the
 * robot entry looked up by program id. For an existing robot, updateWithFirmware and
 * withConfigVersion change its configuration, so fromRobot must be called before them;
 * withConfigVersion throws otherwise. Every build call attaches a fresh NCRConfigUpdater that uses
 * the firmware's config value, or 0 when no firmware was given.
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
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000GsmProgrammer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000MotorOneWire;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx2011Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx3000Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx4000Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;

public class Ncr {

    /**
     * Fluent builder; each with method stores its argument and returns the same instance, so calls
     * can be chained in any order before build, except for the ordering rules on an existing
     * robot.
     */
    public static class NCRBuilder implements RobotBuilderInterface<Ncr.NCRBuilder, Am2000BaseModel> {

        FirmwareManager firmwareManager;
        Client client;
        OnDetectListener listener;
        Firmware_DAO firmware;
        /**
         * Header whose programid byte is kept in step with withProgramId.
         */
        H8Header header = new H8Header();
        private String boardType;
        int mConfigVersion;
        int programId;
        /**
         * Null until fromRobot is called or build creates a model; which of these happens decides
         * whether build runs setup.
         */
        Am2000BaseModel baseModel;

        private NCRBuilder() {

        }

        public static NCRBuilder builder() {
            return new NCRBuilder();
        }

        @Override
        public NCRBuilder withFirmwareManager(FirmwareManager firmwareManager) {
            this.firmwareManager = firmwareManager;
            return this;
        }

        @Override
        public NCRBuilder withClient(Client client) {
            this.client = client;
            return this;
        }

        @Override
        public NCRBuilder withListener(OnDetectListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public NCRBuilder withProgramId(int programId) {
            this.programId = programId;
            // Only the low byte is kept, so 300 is stored as 44 (300 - 256).
            this.header.programid = (byte) (programId & 0xff);
            return this;
        }

        @Override
        public NCRBuilder withBoardType(String boardType) {
            this.boardType = boardType;
            return this;
        }

        @Override
        public NCRBuilder fromRobot(BaseRobot robot) {
            baseModel = (Am2000BaseModel) robot;
            return this;
        }

        @Override
        public NCRBuilder updateWithFirmware(Firmware_DAO firmware) {
            this.firmware = firmware;
            if(baseModel != null) {
                // A null firmware resets the model's config to 0 rather than leaving it unchanged.
                baseModel.updateConfigTo(firmware != null ? firmware.getConfig() : 0);
            }
            return this;
        }

        @Override
        public NCRBuilder withConfigVersion(int configVersion) throws Exception {
            this.mConfigVersion = configVersion;
            if(this.baseModel != null) {
                // A new Config_DAO holding only the version is built and handed to the existing
                // model.
                Config_DAO model = new Config_DAO();
                model.setConfigVersion(mConfigVersion);
                this.baseModel.setConfigMap(model);
            } else {
                throw new Exception("This method should be used only on existing robot instance");
            }
            return this;
        }

        /**
         * The byte widens to a signed int, so -33 is stored as -33, and setup's later (byte) cast
         * gives -33 back.
         */
        public void configureWithProgramId(byte programId) {
            withProgramId(programId);
        }

        @Override
        public Am2000BaseModel build() {
            if (baseModel == null) {
                baseModel = new Am2000BaseModel(firmwareManager, client, listener);
                if (this.boardType != null) {
                    baseModel.setBoardType(boardType);
                }
                // Programmers are added only to a newly created model; a robot from fromRobot
                // keeps the ones it already has.
                setup(programId);
            }
            // Runs for new and existing robots alike, replacing any updater set by an earlier
            // build.
            baseModel.setConfigUpdater(new Am2000BaseConfig.NCRConfigUpdater(client, firmwareManager, baseModel, firmware != null ? firmware.getConfig(): 0));
            return baseModel;
        }

        void setup(int programId){
            // The program id is cast to a byte before the lookup, matching the byte stored in the
            // header.
            Robots.RobotEnum robot = Robots.RobotEnum.getRobot((byte) programId);
            // The one-wire motor programmer is added for every robot, before any device-specific
            // programmer.
            baseModel.addDeviceProgrammer(new Am2000MotorOneWire(client, firmwareManager, baseModel));
            // Names are matched exactly with contentEquals, so unknown names add nothing and a
            // name listed twice adds its programmer twice.
            for (String s : robot.getDevices()) {
                if (s.contentEquals("display")) {
                    baseModel.addDeviceProgrammer(new Am2000Dis3000Programmer(client, firmwareManager, baseModel));
                }

                if (s.contentEquals("receiver")) {
                    baseModel.addDeviceProgrammer(new Am2000Rx3000Programmer(client, firmwareManager, baseModel));
                }

                if (s.contentEquals("compass") || s.contentEquals("compass")) {
                    baseModel.addDeviceProgrammer(new Am2000Compass3dProgrammer(client, firmwareManager, baseModel));
                }

                if (s.contentEquals("rx2011")) {
                    baseModel.addDeviceProgrammer(new Am2000Rx2011Programmer(client, firmwareManager, baseModel));
                }

                if (s.contentEquals("rx4000")) {
                    baseModel.addDeviceProgrammer(new Am2000Rx4000Programmer(client, firmwareManager, baseModel));
                }

                if (s.contentEquals("gsm")) {
                    baseModel.addDeviceProgrammer(new Am2000GsmProgrammer(client, firmwareManager, baseModel));
                }
            }
        }


    }
}
