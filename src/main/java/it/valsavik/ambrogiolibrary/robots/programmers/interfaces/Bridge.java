/*
 * Declares uploadBridge as the shared bridge call. The nested variants add I2C bridge selection
 * with device ID lookup, or carry resource paths and program IDs for the motor and Am4000 bridges.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

public interface Bridge extends Kernels{
    boolean uploadBridge();

    interface I2CBridge extends Bridge {
        boolean selectBridge();

        byte getI2CDeviceId(int resId);
    }

    interface MotorOneWire extends Bridge {
        String BRIDGE = "kernels/am2000/bridgemotors.a37";
    }

    interface Am4000Bridge extends Bridge {

        String BRIDGE = "kernels/am4000/program-am4000.hex";

        String INDUCTIVE_PROGRAM = "kernels/am4000/program-inductive4000.hex";
        String DIS4000_PROGRAM = "kernels/am4000/program-dis4000-can.hex";
        String RXC1CAN_PROGRAM = "kernels/am4000/program-rxc1can.hex";
        String QUADDRIVER_PROGRAM = "kernels/am4000/program-quaddriver.hex";
        String RADAR_PROGRAM = "kernels/am4000/program-radar.hex";


        /**
         * Both IDs exceed 127 and need the byte cast. BRIDGE_PROGRAMID has the same value as
         * Kernels.Am4000Kernels.KERNEL_PROGRAMID, and BRIDGE has the same path as its
         * ERASE_AND_WRITE_KERNEL.
         */
        byte CAN_PROGRAM_ID = (byte) 0xA9;

        byte BRIDGE_PROGRAMID = (byte) 0xA5;
    }
}
