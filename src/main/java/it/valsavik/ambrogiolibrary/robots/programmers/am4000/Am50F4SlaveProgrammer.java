/*
 * Common base for the slave programmers of this board family. Each constructor passes its
 * arguments to BaseSlaveProgrammer, copies the radio address into mMode, and sets the main kernel
 * path together with its expected program id 0x1C. Subclasses such as Am50F4ConnectProgrammer add
 * the board type and the board-specific steps.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

public abstract class Am50F4SlaveProgrammer<T extends BaseBoard> extends BaseSlaveProgrammer<T> {


    public Am50F4SlaveProgrammer(Client client, FirmwareManager firmwareManager, short radioAddress) {
        super(client, firmwareManager, radioAddress);
        // mMode takes the radio address unchanged. All three constructors set the same kernel
        // values, so any change has to be repeated in each one.
        mMode = radioAddress;

        mainKernel = "kernels/am50fm4/program-am50m4.hex";
        mainKernelProgramId = 0x1C;
    }

    public Am50F4SlaveProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener progLister, short radioAddress) {
        super(client, firmwareManager, progLister, radioAddress);
        mMode = radioAddress;

        mainKernel = "kernels/am50fm4/program-am50m4.hex";
        mainKernelProgramId = 0x1C;
    }

    public Am50F4SlaveProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener progLister, short radioAddress, Dependencies[] firmwares) {
        super(client, firmwareManager, progLister, radioAddress, firmwares);
        mMode = radioAddress;

        mainKernel = "kernels/am50fm4/program-am50m4.hex";
        mainKernelProgramId = 0x1C;
    }
}
