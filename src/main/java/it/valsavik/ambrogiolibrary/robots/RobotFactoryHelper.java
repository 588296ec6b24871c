/*
 * Maps a robot's program id byte to the matching robot model, and to the configuration and
 * firmware steps for that model, by testing the id against each id group with ProgramID.contain.
 * create builds a new BaseRobot from the first group that matches in a fixed order, and returns
 * null when none does. configureWithProgramId and configureForFirmware work on an existing robot
 * through each model builder's fromRobot. They test every group with separate ifs, so an id found
 * in several groups runs each matching step in turn. seConfigUpdater stops at the first match and
 * installs one config updater; every method is static and keeps no state between calls.
 */
package it.valsavik.ambrogiolibrary.robots;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.modelli.Am2000BaseModel;
import it.valsavik.ambrogiolibrary.robots.modelli.Am3000Model;
import it.valsavik.ambrogiolibrary.robots.modelli.Am50Model;
import it.valsavik.ambrogiolibrary.robots.modelli.CommBoxModel;
import it.valsavik.ambrogiolibrary.robots.modelli.DIY;
import it.valsavik.ambrogiolibrary.robots.modelli.Line200;
import it.valsavik.ambrogiolibrary.robots.modelli.Line30;
import it.valsavik.ambrogiolibrary.robots.modelli.Line75;
import it.valsavik.ambrogiolibrary.robots.modelli.Ncr;
import it.valsavik.ambrogiolibrary.robots.modelli.NemoModel;
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000;
import it.valsavik.ambrogiolibrary.robots.modelli.RobotAM50FM4;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000BaseConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;

public final class RobotFactoryHelper {

    /**
     * The order of the checks decides the model: an id contained in both NCR_ids and L30_ids gets
     * an Ncr, because that test comes first. The five builder-based models (Ncr, Line30, Line75,
     * Line200, DIY) receive programId and boardImageUrl. The constructor-built models receive only
     * manager, client and listener, so the id and image URL are dropped for them. Callers must
     * handle the null returned for an id that matches nothing.
     */
    public static BaseRobot create(byte programId,
                                   Client dataClient,
                                   OnDetectListener listener,
                                   FirmwareManager manager,
                                   String boardImageUrl) {
        if (ProgramID.contain(ProgramID.NCR_ids, programId)) {
            return Ncr.NCRBuilder.builder()
                    .withProgramId(programId)
                    .withClient(dataClient)
                    .withListener(listener)
                    .withFirmwareManager(manager)
                    .withBoardType(boardImageUrl)
                    .build();
        }

        if (ProgramID.contain(ProgramID.L30_ids, programId)) {
            return Line30.Line30Builder.builder()
                    .withProgramId(programId)
                    .withClient(dataClient)
                    .withListener(listener)
                    .withFirmwareManager(manager)
                    .withBoardType(boardImageUrl)
                    .build();
        }
        if (ProgramID.contain(ProgramID.L75_ids, programId)) {
            return Line75.Line75Builder.builder()
                    .withProgramId(programId)
                    .withClient(dataClient)
                    .withListener(listener)
                    .withFirmwareManager(manager)
                    .withBoardType(boardImageUrl)
                    .build();
        }

        if (ProgramID.contain(ProgramID.L200_ids, programId)) {
            return Line200.Line200Builder.builder()
                    .withProgramId(programId)
                    .withClient(dataClient)
                    .withListener(listener)
                    .withFirmwareManager(manager)
                    .withBoardType(boardImageUrl)
                    .build();
        }

        if (ProgramID.contain(ProgramID.DIY_ids, programId)) {
            return DIY.DIYBuilder.builder()
                    .withProgramId(programId)
                    .withClient(dataClient)
                    .withListener(listener)
                    .withFirmwareManager(manager)
                    .withBoardType(boardImageUrl)
                    .build();
        }

        // Am2000BaseModel is used directly for the AM2000 utility ids, and its constructor takes
        // no program id.
        if (ProgramID.contain(ProgramID.AM2000_UTILITY_ids, programId))
            return new Am2000BaseModel(manager, dataClient, listener);

        // Four id groups share the single Am50Model class, so these ids cannot be told apart from
        // the returned type.
        if (ProgramID.contain(ProgramID.L50_ids, programId)
                || ProgramID.contain(ProgramID.L60_ids, programId)
                || ProgramID.contain(ProgramID.AM50_TEST_ids, programId)
                || ProgramID.contain(ProgramID.AM50_UTILITY_ids, programId))
            return new Am50Model(manager, dataClient, listener);

        if (ProgramID.contain(ProgramID.L400_ids, programId))
            return new Am3000Model(manager, dataClient, listener);

        if (ProgramID.contain(ProgramID.NEMO_ids, programId))
            return new NemoModel(manager, dataClient, listener);

        // program id of the comm box
        if (-51 == programId)
            return new CommBoxModel(manager, dataClient, listener);

        // The Robot4000 and RobotAM50FM4 builders get the program id but are never given a board
        // type.
        if (ProgramID.contain(ProgramID.ROBOT4000_IDS, programId))
            return Robot4000.Robot4000Builder.builder()
                    .withFirmwareManager(manager)
                    .withClient(dataClient)
                    .withProgramId(programId)
                    .withListener(listener)
                    .build();

        if (ProgramID.contain(ProgramID.AM50F4_IDS, programId)) {
            // The builder for RobotAM50FM4 is named RobotL60Builder and is reached through the
            // AM50F4_IDS group.
            return RobotAM50FM4.RobotL60Builder.builder()
                    .withFirmwareManager(manager)
                    .withClient(dataClient)
                    .withProgramId(programId)
                    .withListener(listener)
                    .build();
        }

        // Reached when the id is in none of the tested groups and is not the comm box id.
        return null;
    }

    /**
     * Every group is tested even after a match, so an id in both L75_ids and L30_ids is configured
     * first by the Line75 builder and then by the Line30 builder on the same robot. Ids outside
     * these six groups, NCR ids among them, leave the robot untouched. The Line and DIY builders
     * receive the client and firmware manager, while the last two builders get only the robot.
     */
    public static void configureWithProgramId(byte programId, BaseRobot robot, Client client, FirmwareManager manager) {
        if (ProgramID.contain(ProgramID.L75_ids, programId)) {
            Line75.Line75Builder.builder()
                    .fromRobot(robot)
                    .withClient(client)
                    .withFirmwareManager(manager)
                    .configureWithProgramId(programId);
        }

        if (ProgramID.contain(ProgramID.L30_ids, programId)) {
            Line30.Line30Builder.builder()
                    .fromRobot(robot)
                    .withClient(client)
                    .withFirmwareManager(manager)
                    .configureWithProgramId(programId);
        }

        if (ProgramID.contain(ProgramID.L200_ids, programId)) {
            Line200.Line200Builder.builder()
                    .fromRobot(robot)
                    .withClient(client)
                    .withFirmwareManager(manager)
                    .configureWithProgramId(programId);
        }

        if (ProgramID.contain(ProgramID.DIY_ids, programId)) {
            DIY.DIYBuilder.builder()
                    .fromRobot(robot)
                    .withClient(client)
                    .withFirmwareManager(manager)
                    .configureWithProgramId(programId);
        }

        // The extra check keeps a program id of 0 out of Robot4000 configuration even if
        // ROBOT4000_IDS contains it.
        if (ProgramID.contain(ProgramID.ROBOT4000_IDS, programId) && (programId != 0)) {
                Robot4000.Robot4000Builder.builder()
                        .fromRobot(robot)
                        .configureWithProgramId(programId);
        }

        if (ProgramID.contain(ProgramID.AM50F4_IDS, programId)) {
            RobotAM50FM4.RobotL60Builder.builder()
                    .fromRobot(robot)
                    .configureWithProgramId(programId);
        }
    }

    /**
     * programId arrives as an int and is narrowed to a byte for each lookup, which keeps only the
     * low eight bits: 300 becomes 44 and is matched as id 44. Each matching builder gets the
     * client, the robot and versionToInstall before updateWithFirmware runs. An exception from one
     * of them propagates at once and skips the later groups, and ids outside these five groups do
     * nothing.
     */
    public static void configureForFirmware(Client client, int programId, BaseRobot robot, Firmware_DAO firmware_dao, int versionToInstall) throws Exception {
        if (ProgramID.contain(ProgramID.NCR_ids, (byte)programId)) {
            Ncr.NCRBuilder.builder()
                    .withClient(client)
                    .fromRobot(robot)
                    .withConfigVersion(versionToInstall)
                    .updateWithFirmware(firmware_dao);
        }

        if (ProgramID.contain(ProgramID.L75_ids, (byte) programId)) {
            Line75.Line75Builder.builder()
                    .withClient(client)
                    .fromRobot(robot)
                    .withConfigVersion(versionToInstall)
                    .updateWithFirmware(firmware_dao);
        }

        if (ProgramID.contain(ProgramID.L30_ids, (byte) programId)) {
            Line30.Line30Builder.builder()
                    .withClient(client)
                    .fromRobot(robot)
                    .withConfigVersion(versionToInstall)
                    .updateWithFirmware(firmware_dao);
        }

        if (ProgramID.contain(ProgramID.L200_ids, (byte) programId)) {
            Line200.Line200Builder.builder()
                    .withClient(client)
                    .fromRobot(robot)
                    .withConfigVersion(versionToInstall)
                    .updateWithFirmware(firmware_dao);
        }

        if (ProgramID.contain(ProgramID.DIY_ids, (byte) programId)) {
            DIY.DIYBuilder.builder()
                    .withClient(client)
                    .fromRobot(robot)
                    .withConfigVersion(versionToInstall)
                    .updateWithFirmware(firmware_dao);
        }
    }

    /**
     * Unlike the other methods, this is an else-if chain, so only the first matching group sets an
     * updater, in the order L30, L75, L200, NCR, DIY. When the id matches none, setConfigUpdater
     * is not called and the model keeps whatever updater it had. The id is read from the model
     * itself and narrowed to a byte for the lookup.
     */
    public static void seConfigUpdater(Am2000BaseModel baseModel, Client client, FirmwareManager firmwareManager, int configVersion) {
        if (ProgramID.contain(ProgramID.L30_ids, (byte) baseModel.getProgramId())) {
            baseModel.setConfigUpdater(new Am2000BaseConfig.Line30ConfigUpdater(client, firmwareManager, baseModel, configVersion));
        } else if (ProgramID.contain(ProgramID.L75_ids, (byte) baseModel.getProgramId())) {
            baseModel.setConfigUpdater(new Am2000BaseConfig.Line75ConfigUpdater(client, firmwareManager, baseModel, configVersion));
        } else if (ProgramID.contain(ProgramID.L200_ids, (byte)baseModel.getProgramId())) {
            baseModel.setConfigUpdater(new Am2000BaseConfig.Line200ConfigUpdater(client, firmwareManager, baseModel, configVersion));
        } else if (ProgramID.contain(ProgramID.NCR_ids, (byte)baseModel.getProgramId())) {
            baseModel.setConfigUpdater(new Am2000BaseConfig.NCRConfigUpdater(client, firmwareManager, baseModel,  configVersion));
        } else if (ProgramID.contain(ProgramID.DIY_ids, (byte)baseModel.getProgramId())) {
            baseModel.setConfigUpdater(new Am2000BaseConfig.DIYConfigUpdater(client, firmwareManager, baseModel,  configVersion));
        }
    }
}
