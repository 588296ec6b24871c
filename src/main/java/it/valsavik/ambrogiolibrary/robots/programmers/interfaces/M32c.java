/*
 * Declares the shared M32c contract: packet size, flash data bounds, a two-byte TestOk value and
 * readHeader. L50, Nemo and Am3000 extend it with their own memory calls, kernel paths and
 * bootloader version values.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50Board;

public interface M32c {

    int MaxPacketSize = 128;

    int FlashDataStartAddress = 0xF000;
    int FlashDataEndAddress = 0xFFFF;
    /**
     * Gives 0xFFFF - 0xF000 = 0x0FFF, which is 4095; no byte is added for the end address itself.
     */
    int FlashDataSize = FlashDataEndAddress-FlashDataStartAddress;

    /**
     * The field is final but the array is not, so its two bytes can still be overwritten by any
     * caller.
     */
    byte[] TestOk = new byte[]{(byte)0x72, (byte)0xB1};

    boolean readHeader();

    interface L50 extends M32c {
        int MemoryStartAddress = 0xF000;
        int MemoryEndAddress = 0xFFFF;

        int HEADER_ADDRESS      = 0xF002;
        /**
         * Sits two bytes below the header at 0xF000, which equals MemoryStartAddress. The 4-byte
         * header then spans 0xF002 to 0xF005.
         */
        int HEADER_CKS_ADDRESS  = HEADER_ADDRESS - 2;
        int HEADER_SIZE         = 4;

        int CONFIG_MAIN_ADDRESS = 0xF022;
        /**
         * Two bytes below the configuration, which puts it at 0xF020.
         */
        int CONFIG_CKS_ADDRESS  = CONFIG_MAIN_ADDRESS - 2;

        boolean writeHeader(Am50Board.Am50Header header);

        void readMemory();

        boolean readBatteryValues();

        String BridgeSer = "kernels/am50/bridgeser.mot";
        String BootloaderUpdater = "kernels/am50/updatebootam50.mot";
        String ProgrammingKernel = "kernels/am50/programam50.mot";

        int BootloaderVersion = 0x86CE;
    }

    interface Nemo extends M32c {
        int MemoryStartAddress = 0xF000;
        int MemoryEndAddress = 0xFFFF;

        String ProgrammingKernel = "kernels/nautilus/programnautilus.mot";
        String BridgeCan = "kernels/nautilus/bridgecannautilus.mot";
        String BridgeSer = "kernels/nautilus/bridgeser.mot";

        void readMemory();
        boolean readBatteryValues();
    }

    /**
     * Its BootloaderUpdater path lies under the am50 kernel folder, not am3000.
     */
    interface Am3000 extends M32c {

        byte[] readFlash();
        boolean resetFlash();

        String BridgeSyel = "kernels/am3000/bridgesyel.mot";
        String BridgeCan = "kernels/am3000/bridgecanam3000.mot";
        String BridgeAccel = "kernels/am3000/kernelaccel.mot";
        String BridgeGsm = "kernels/am3000/bridgegsm.mot";

        String ProgrammingKernel = "kernels/am3000/programam3000.mot";
        String ProgrammingAmauxKernel = "kernels/am3000/programamauxcan.mot";
        String BootloaderUpdater = "kernels/am50/updatebootloader.mot";

        int BootloaderVersion = 0x83E6;

    }
}
