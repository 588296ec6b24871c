/*
 * Adds baud constants, the serial bridge kernel path and an update that takes a Dependencies
 * object to the Bridge contract.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;

public interface Am2000Serial extends Bridge {
    short SERIAL_1200_N81 = 359;
    short SERIAL_9600_N81 = 51;
    short SERIAL_38400_N81 = 12;

    String BRIDGE_SER_AM2000 = "kernels/am2000/bridgeser.a37";

    boolean updateWithDep(Dependencies dep);
}
