/*
 * Declares constants only, for two I2C bridge variants of the Am2000. The single variant holds
 * kernel paths and device I2C IDs, and the parallel variant holds its bridge path and motor IDs.
 * Both nested interfaces declare their own BRIDGE and BRIDGE_I2C_ID, so a class implementing both
 * must qualify those names.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

public interface Am2000I2C extends Bridge.I2CBridge {

    interface Am2000SingleI2C extends Am2000I2C {

        String BRIDGE_ERASE_KERNEL      = "kernels/modules/eraseh83694.a37";
        String BRIDGE_WRITE_KERNEL      = "kernels/modules/writeh83694.a37";

        String BRIDGE = "kernels/am2000/bridgei2c-1.a37";

        String RX4000_PROGRAMMING_KERNEL = "kernels/modules/program-rx4000.hex";
        String DIS3000_SERIAL_KERNEL = "kernels/modules/dis3000serial.a37";

        String GSM_PROGRAMMING_KERNEL = "kernels/modules/programgsm.hex";
        String COMPASS_PROGRAMMING_KERNEL = "kernels/modules/programcompass.hex";
        String ENCMAGDUAL_PROGRAMMING_KERNEL = "kernels/modules/programmagnetencoder.hex";

        /**
         * IDs above 0x7F need the (byte) cast; for example, 0x80 is stored as -128.
         */
        byte GSM_I2C_ID = (byte) 0x52;
        byte DIS3000_I2C_ID = (byte) 0x80;
        byte COMPASS_I2C_ID = (byte) 0x50;
        byte COMPASS3D_I2C_ID = (byte) 0x54;
        byte ENCMAGDUAL_I2C_ID  = (byte) 0x5A;

        byte BRIDGE_I2C_ID = 0x01;
    }

    /**
     * Uses the second bridge kernel with bridge ID 0x02, against 0x01 in the single variant.
     */
    interface AM2000Parallel extends Am2000I2C {

        String BRIDGE = "kernels/am2000/bridgei2c-2.a37";

        byte BRIDGE_I2C_ID = 0x02;

        byte RIGHT_MOTOR_I2C_ID = 0x76;
        byte LEFT_MOTOR_I2C_ID = 0x74;
        byte BLADE_MOTOR_I2C_ID = 0x72;
    }

}
