/*
 * Base for programmers of H8 boards. It picks erase and write kernel files for the CPU variant in
 * h8Cpu and writes an S-record firmware image through transferProgram. Subclasses set h8Cpu and
 * supply the remaining board operations.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;

import java.io.InputStream;

public abstract class H8Programmer extends Programmer<Firmware_DAO>{
    enum H8CPU {
        H8_2144A,H8_2144
    }

    protected H8CPU h8Cpu;

    private final String ERASE_KERNEL_A = "kernels/am2000/eraseam2000-2144a.a37";
    private final String ERASE_KERNEL_B = "kernels/am2000/eraseam2000-2144.a37";

    private final String WRITE_KERNEL_A = "kernels/am2000/writeam2000-2144a.a37";
    private final String WRITE_KERNEL_B = "kernels/am2000/writeam2000-2144.a37";

    public H8Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Firmware_DAO boardFirmware) {
        super(client, firmwareManager, listener, boardFirmware);
    }

    public H8Programmer(Client client, FirmwareManager firmwareManager) {
        this(client,firmwareManager,null);
    }

    public H8Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        this(client,firmwareManager,listener,null);
    }


    @Override
    public boolean program() {
        if(mFirmware==null) return false;
        InputStream fwImage = mFirmwareManager.loadFirmware(mFirmware.getPath());
        if(fwImage!=null){
            RomImage s19Image = new SRecordImage(fwImage);
            // A missing firmware record or a null stream returns false; otherwise the image is
            // sent with 0x80 for both numeric arguments and a pattern built from the single byte
            // 0xFF.
            return transferProgram(s19Image, 0x80, 0x80, makePattern(new byte[]{(byte) 0xFF}), 0);
        }
        return false;
    }

    @Override
    public String getEraseKernel() {
        // Any value other than H8_2144A, including a null h8Cpu, selects the 2144 kernel.
        return h8Cpu==H8CPU.H8_2144A?ERASE_KERNEL_A:ERASE_KERNEL_B;
    }

    @Override
    public String getWriteKernel() {
        return h8Cpu==H8CPU.H8_2144A?WRITE_KERNEL_A:WRITE_KERNEL_B;
    }

    /**
     * Returns bits 16 to 23 of the version word: 0x00AB1234 gives (byte)0xAB.
     */
    protected byte getCpuFromVersion(final int version){
        byte ret = (byte)(version>>16);
        ret &=0xFF;
        return ret;
    }
}
