/*
 * Numbers kernel types from -1 for none to 5 for serial. Per board family, it groups kernel
 * resource paths and, for Am50m4 and Am4000, the kernel program ID.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

public interface Kernels{

    int KERNEL_NONE_TYPE     = -1;
    int EEPROM_KERNEL_TYPE   = 0;
    int ERASE_KERNEL_TYPE    = 1;
    int WRITE_KERNEL_TYPE    = 2;
    int BRIDGE_KERNEL_TYPE   = 3;
    int BATTERY_KERNEL_TYPE  = 4;
    int SERIAL_KERNEL_TYPE   = 5;

    interface Am50m4Kernels extends Kernels {
        byte KERNEL_PROGRAMID = 0x1C;
        String ERASE_AND_WRITE_KERNEL = "kernels/am50fm4/program-am50m4.hex";
    }

    interface Am4000Kernels extends Kernels {
        /**
         * 0xA5 exceeds 127, so it needs the byte cast.
         */
        byte KERNEL_PROGRAMID = (byte)0xA5;
        String ERASE_AND_WRITE_KERNEL = "kernels/am4000/program-am4000.hex";
    }

    interface Am2000 extends Kernels {
        String BATTERY_KERNEL = "kernels/am2000/bridgebattery.a37";
        String EEPROM_KERNEL = "kernels/am2000/configam2000.a37";
    }
}
