/*
 * Builds a new Am2000BaseModel, or updates an existing one, choosing device programmers by program
 * id. The setters only record values until build(). After fromRobot adopts a model,
 * updateWithFirmware and withConfigVersion act on it at once. build() creates a model only when
 * none was adopted, then setup maps the id through a switch to a V5 set (with the Rx2011 receiver)
 * or a V6 set (with the Rx4000 receiver), adding a GSM programmer for some ids. A Line75 config
 * updater is installed on every build.
 */
package it.valsavik.ambrogiolibrary.robots.modelli;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.memory.h8.H8Header;
import it.valsavik.ambrogiolibrary.robots.interfaces.RobotBuilderInterface;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000BaseConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Dis3000Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000GsmProgrammer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000MotorOneWire;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx2011Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx4000Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;

public class Line75 {
    public static class Line75Builder implements RobotBuilderInterface<Line75Builder, Am2000BaseModel> {


        FirmwareManager firmwareManager;
        Client client;
        OnDetectListener listener;
        int programId;
        String boardType;
        Am2000BaseModel baseModel;
        H8Header header = new H8Header();
        Firmware_DAO firmware;
        int mConfigVersion;

        private Line75Builder() {
        }

        public static Line75Builder builder() {
            return new Line75Builder();
        }

        @Override
        public Line75Builder withFirmwareManager(FirmwareManager firmwareManager) {
            this.firmwareManager = firmwareManager;
            return this;
        }

        @Override
        public Line75Builder withClient(Client client) {
            this.client = client;
            return this;
        }

        @Override
        public Line75Builder withListener(OnDetectListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public Line75Builder withProgramId(int progId) {
            this.programId = progId;
            // The mask keeps the low 8 bits, so 0x1A5 stores (byte)0xA5 in the header while
            // programId keeps 0x1A5, and the switch in setup sees 0x1A5.
            header.programid = (byte) (progId & 0xff);
            return this;
        }

        @Override
        public Line75Builder withBoardType(String bType) {
            boardType = bType;
            return this;
        }

        @Override
        public Line75Builder fromRobot(BaseRobot robotInstance) {
            // The cast throws ClassCastException for any BaseRobot that is not an Am2000BaseModel.
            // An adopted model also makes build() skip setup.
            baseModel = (Am2000BaseModel) robotInstance;
            return this;
        }

        @Override
        public Line75Builder updateWithFirmware(Firmware_DAO firmware) {
            this.firmware = firmware;
            // With an adopted model the config is pushed at once, using 0 for a null firmware;
            // otherwise the firmware is only kept for build().
            if (baseModel != null)
                baseModel.updateConfigTo(firmware != null ? firmware.getConfig() : 0);
            return this;
        }

        @Override
        public Line75Builder withConfigVersion(int cv) throws Exception {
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
            // The byte widens with its sign, so 0xA5 arrives as -91, and setup's switch compares
            // -91, not 165, against the ProgramID cases.
            withProgramId(id);
        }

        public Am2000BaseModel build() {
            if (null == baseModel) {
                baseModel = new Am2000BaseModel(firmwareManager, client, listener);
                if (null != boardType) baseModel.setBoardType(boardType);
                // This must follow the assignment above, because the switch in setup works on the
                // baseModel field.
                setup(programId);
            }
            // This runs on every build, so a second build() or an adopted model gets a fresh
            // updater; a null firmware gives config 0.
            baseModel.setConfigUpdater(new Am2000BaseConfig.Line75ConfigUpdater(client, firmwareManager, baseModel, firmware != null ? firmware.getConfig() : 0));
            return baseModel;
        }

        void setup(int programId) {
            // Case labels must be compile-time constants, so the id-to-device mapping is fixed
            // when the code is compiled. Ids that share a device set fall through to one body, and
            // each body ends in break so that sets are never combined by accident.
            switch (programId) {
                case ProgramID.AMBROGIO_L85_BASIC_V5:
                    setupV5Model(baseModel);
                    break;
                case ProgramID.AMBROGIO_L85_DELUXE_V6:
                case ProgramID.AMBROGIO_L85_EVOLUTION_V6:
                case ProgramID.STIGA_AUTOCLIP_325_V6:
                    setupV6Model(baseModel);
                    break;
                case ProgramID.AMBROGIO_L85_ELITE_V6:
                    setupV6Model(baseModel);
                    addGsm(baseModel);
                    break;
                case ProgramID.AMBROGIO_L75_V3_DELUXE:
                case ProgramID.AMBROGIO_L75_V3_BASIC:
                case ProgramID.AMBROGIO_L75_V3_EVOLUTION:
                case ProgramID.STIGA_AUTOCLIP_325_V3:
                case ProgramID.AMBROGIO_L75_R800LI_V13:
                    setupV5Model(baseModel);
                    break;
                case ProgramID.AMBROGIO_L75_V4_DELUXE:
                case ProgramID.AMBROGIO_L75_BASIC_V13:
                case ProgramID.AMBROGIO_L75_V4_EVOLUTION:
                case ProgramID.STIGA_AUTOCLIP_325:
                case ProgramID.AMBROGIO_L85_DELUXE_V5:
                case ProgramID.AMBROGIO_L85_EVOLUTION_V5:
                case ProgramID.STIGA_AUTOCLIP_325_V5:
                    setupV5Model(baseModel);
                    break;
                case ProgramID.AMBROGIO_L75_V4_ELITE:
                case ProgramID.AMBROGIO_L85_ELITE_V5:
                    setupV5Model(baseModel);
                    addGsm(baseModel);
                    break;
                case ProgramID.AMBROGIO_L75_V3_ELITE:
                    setupV5Model(baseModel);
                    addGsm(baseModel);
                    break;
                case ProgramID.AMBROGIO_L85_7085EV0:
                case ProgramID.AMBROGIO_L85_7085El0:
                    setupV6Model(baseModel);
                    addGsm(baseModel);
                    break;
                // An id that matches no case leaves the new model with no device programmers at
                // all, not even the motor.
                default:
                    break;
            }
        }

        /**
         * The V5 set adds the motor, the Dis3000 display and the Rx2011 receiver, in that order.
         */
        void setupV5Model(Am2000BaseModel model) {
            model.addDeviceProgrammer(new Am2000MotorOneWire(client, firmwareManager, model));
            model.addDeviceProgrammer(new Am2000Dis3000Programmer(client, firmwareManager, model));
            model.addDeviceProgrammer(new Am2000Rx2011Programmer(client, firmwareManager, model));
        }

        /**
         * This is only called after a V5 or V6 set, so for those ids GSM is always the last
         * programmer added.
         */
        void addGsm(Am2000BaseModel model) {
            model.addDeviceProgrammer(new Am2000GsmProgrammer(client, firmwareManager, model));
        }

        /**
         * The V6 set differs from V5 only in using the Rx4000 receiver in place of Rx2011; the
         * order of additions is the same.
         */
        void setupV6Model(Am2000BaseModel model) {
            model.addDeviceProgrammer(new Am2000MotorOneWire(client, firmwareManager, model));
            model.addDeviceProgrammer(new Am2000Dis3000Programmer(client, firmwareManager, model));
            model.addDeviceProgrammer(new Am2000Rx4000Programmer(client, firmwareManager, model));
        }
    }
}
