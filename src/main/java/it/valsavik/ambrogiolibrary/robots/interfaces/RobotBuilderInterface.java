/*
 * Fluent builder contract. Each setter returns T, so calls chain when T is the implementing
 * builder, and build() yields a V.
 */
package it.valsavik.ambrogiolibrary.robots.interfaces;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;

public interface RobotBuilderInterface<T, V> {
    T withListener(OnDetectListener listener);

    T withClient(Client client);

    T fromRobot(BaseRobot robot);

    T withFirmwareManager(FirmwareManager firmwareManager);

    T withBoardType(String type);

    /**
     * The only setter here declared to throw a checked exception, so any chain calling it must
     * handle Exception.
     */
    T withConfigVersion(int cfgVersion) throws Exception;

    T withProgramId(int programId);

    T updateWithFirmware(Firmware_DAO firmware);

    /**
     * Ends the chain; the interface itself fixes no order for the setter calls.
     */
    V build();
}
