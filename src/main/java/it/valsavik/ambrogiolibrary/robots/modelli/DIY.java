/*
 * Builds a new Am2000BaseModel, or updates an existing one, through a fluent builder. The setters
 * only record values until build() is called. After fromRobot adopts an existing model,
 * updateWithFirmware and withConfigVersion act on that model at once. build() creates a model only
 * when none was adopted, giving it the board type and a one-wire motor and Rx2011 programmer;
 * every build then installs a DIY config updater fed by the firmware's config value, or 0 when
 * there is no firmware.
 */
package it.valsavik.ambrogiolibrary.robots.modelli;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.memory.h8.H8Header;
import it.valsavik.ambrogiolibrary.robots.interfaces.RobotBuilderInterface;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000BaseConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000MotorOneWire;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx2011Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;

public class DIY {
    public static class DIYBuilder implements RobotBuilderInterface<DIYBuilder, Am2000BaseModel> {
        FirmwareManager firmwareManager;
        Client client;
        OnDetectListener listener;
        int programId;
        String boardType;
        Am2000BaseModel baseModel;
        H8Header header = new H8Header();
        Firmware_DAO firmware;
        int mConfigVersion;

        private DIYBuilder() {
        }

        public static DIYBuilder builder() {
            return new DIYBuilder();
        }

        @Override
        public DIYBuilder withFirmwareManager(FirmwareManager firmwareManager) {
            this.firmwareManager = firmwareManager;
            return this;
        }

        @Override
        public DIYBuilder withClient(Client client) {
            this.client = client;
            return this;
        }

        @Override
        public DIYBuilder withListener(OnDetectListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public DIYBuilder withProgramId(int progId) {
            this.programId = progId;
            // The mask keeps the low 8 bits, so 0x1A5 stores (byte)0xA5 in the header while
            // programId keeps 0x1A5.
            header.programid = (byte) (progId & 0xff);
            return this;
        }

        @Override
        public DIYBuilder withBoardType(String bType) {
            boardType = bType;
            return this;
        }

        @Override
        public DIYBuilder fromRobot(BaseRobot robotInstance) {
            // The cast throws ClassCastException for any BaseRobot that is not an Am2000BaseModel.
            // Once a model is adopted, build() skips creating devices.
            baseModel = (Am2000BaseModel) robotInstance;
            return this;
        }

        @Override
        public DIYBuilder updateWithFirmware(Firmware_DAO firmware) {
            this.firmware = firmware;
            // With an adopted model the config is pushed at once, using 0 for a null firmware;
            // otherwise the firmware is only kept for build().
            if (baseModel != null)
                baseModel.updateConfigTo(firmware != null ? firmware.getConfig() : 0);
            return this;
        }

        @Override
        public DIYBuilder withConfigVersion(int cv) throws Exception {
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
            // The byte widens with its sign, so 0xA5 arrives as -91: programId becomes -91, but
            // the header still gets 0xA5.
            withProgramId(id);
        }

        public Am2000BaseModel build() {
            if (null == baseModel) {
                baseModel = new Am2000BaseModel(firmwareManager, client, listener);
                if (null != boardType) baseModel.setBoardType(boardType);
                setup(baseModel);
            }
            // This runs on every build, so a second build() or an adopted model gets a fresh
            // updater; a null firmware gives config 0.
            baseModel.setConfigUpdater(new Am2000BaseConfig.DIYConfigUpdater(client, firmwareManager, baseModel, firmware != null ? firmware.getConfig() : 0));
            return baseModel;
        }

        void setup(Am2000BaseModel model) {
            model.addDeviceProgrammer(new Am2000MotorOneWire(client, firmwareManager, model));
            model.addDeviceProgrammer(new Am2000Rx2011Programmer(client, firmwareManager, model));
        }
    }
}
