/*
 * Shared base for AM4000 slave programmers. Every constructor records the mode and selects the
 * common programming kernel, whose expected program id is 0xA5. Erasing works through
 * mFlashBlocks, which subclasses must set before eraseFlash runs.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

public abstract class Am4000SlaveProgrammer<T extends BaseBoard> extends BaseSlaveProgrammer<T> {

    public Am4000SlaveProgrammer(Client client, FirmwareManager firmwareManager, short mode) {
        super(client, firmwareManager, mode);
        this.mMode = mode;
        this.mainKernel = "kernels/am4000/program-am4000.hex";
        this.mainKernelProgramId = (byte) 0xA5;
    }

    public Am4000SlaveProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, short mode) {
        super(client, firmwareManager, listener, mode);
        this.mMode = mode;
        this.mainKernel = "kernels/am4000/program-am4000.hex";
        this.mainKernelProgramId = (byte) 0xA5;
    }

    public Am4000SlaveProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, short mode, Dependencies[] dependencies) {
        super(client, firmwareManager, listener, mode, dependencies);
        this.mMode = mode;
        this.mainKernel = "kernels/am4000/program-am4000.hex";
        this.mainKernelProgramId = (byte) 0xA5;
    }

    /**
     * Sets the client timeout to 5 seconds for the whole erase and restores the previous value in
     * finally. IllegalAccessException or InstantiationException becomes false.
     */
    @Override
    public boolean eraseFlash() {
        boolean success = false;
        double timeout = mClient.timeout;
        mClient.timeout = 5.0;
        try {
            success = _eraseFlash(mFlashBlocks);
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            success = false;
        } finally {
            mClient.timeout = timeout;
        }
        return success;
    }

    @Override
    protected boolean _eraseFlash(int... blocks) throws IllegalAccessException, InstantiationException {
        int i = 0;
        for (int block : blocks) {
            eraseBlock((byte)block);
            i++;
            progress((int)((float)(i * 1.0 / blocks.length) * 100));
        }
        return true;
    }
}
