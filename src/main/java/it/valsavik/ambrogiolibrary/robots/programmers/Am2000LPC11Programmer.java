/*
 * Updates and detects an LPC11 board reached through the I2C bridge. update() switches to
 * bootstrap, uploads and selects the bridge, then reads the running revision with _detect. Only
 * when that revision differs from the firmware's does it put the device in boot mode, stream the
 * kernel named by mProgrammingKernel, erase, program and reset. autodetect() follows the same
 * bridge path under a 2-second client timeout and reads the serial instead of flashing. Both
 * report state through mBoard, so a board must be set before either is called, and each chain of
 * steps stops at the first one that returns false.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class Am2000LPC11Programmer extends Am2000I2CProgrammer {

    /**
     * Kernel path handed to the firmware manager; if no stream comes back for it,
     * loadProgrammingKernel returns false and the update fails.
     */
    protected String mProgrammingKernel;

    public Am2000LPC11Programmer(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager);
    }

    public Am2000LPC11Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        super(client, firmwareManager, listener);
    }

    public Am2000LPC11Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies deps) {
        super(client, firmwareManager, listener, deps);
    }

    public Am2000LPC11Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies deps, BaseBoard baseBoard) {
        super(client, firmwareManager, listener, deps, baseBoard);
    }

    public Am2000LPC11Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies deps, BaseBoard baseBoard, byte i2cDevID, boolean skippable) {
        super(client, firmwareManager, listener, deps, baseBoard, i2cDevID, skippable);

    }

    @Override
    public boolean update() {

        // I Impose on Service Layer the Bootstrap mode
        mClient.setService(ClientService.BOOT_SERVICE);

        updateStarted();

        boolean upd = false, bridged = false;

        try {
            // The second poll checks that the device still answers after selectBridge has left the
            // client in bridge slave service.
            if (poll(10) && uploadBridge() && selectBridge() && poll(10)) {
                bridged = true;
            }

            if (bridged) {
                _detect();

                // Matching revisions skip flashing entirely and count as a successful update.
                if (mBoard.getRevision() != mFirmware.getRevision()) {
                    // Order matters: the device must be running its boot program before the kernel
                    // is written, the kernel must run before erase and program, and reset starts
                    // the new firmware.
                    if (remoteBootMode() && loadProgrammingKernel() && poll(5) && eraseFlash() && program() && reset(5)) {
                        upd = true;
                    }

                    if (upd) {
                        mBoard.setUpdated();
                    } else {
                        mBoard.setError();
                    }
                } else {
                    mBoard.setUptodate();
                    upd = true;
                }
            }
        } catch (Exception e) {
            // Any exception counts as a failed update; the finally block still runs
            // updateCompleted, so the updating flag is always cleared.
            upd = false;
            e.printStackTrace();
        } finally {

            updateCompleted(upd);
        }

        return upd;
    }


    /**
     * If the device reports the boot program id, it is told to run and given one second before
     * polling, so the revision is read from the application. Throws when run or the poll fails,
     * which both callers treat as failure.
     */
    protected void _detect() throws Exception {
        if (getProgramId(version(5)) == mBoard.getBootId()) {
            boolean run = run(5);

            SystemClock.sleep(1000);

            if (!run || !poll(5))
                throw new Exception("BoardNotFound");
        }

        int version = version(5);

        mBoard.setRevision(getRevision(version));
    }

    @Override
    public boolean autodetect() {
        // The old timeout is restored in the finally block even when _detect throws.
        double old_timeout = mClient.timeout;

        mClient.setService(ClientService.BOOT_SERVICE);

        mClient.timeout = 2; // Set the timeout to 2 seconds to avoid this waits too much

        detectStarted();

        boolean detected = false;
        boolean bridged = false;

        try {
            if (poll(5) && uploadBridge() && selectBridge() && poll(5)) {
                bridged = true;
            }

            if (bridged) {
                _detect();
                mBoard.setSerial(readSerial(0));
                detected = true;
            }
        } catch (Exception e) {
            detected = false;
        } finally {
            mClient.timeout = old_timeout;
        }

        detectCompleted(detected);

        return detected;
    }


    protected void detectStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
    }

    protected void detectCompleted(boolean success) {
        mBoard.setNotFound(!success);
        mBoard.setDetecting(false);
    }


    @Override
    public boolean program() {

        if( mFirmware == null )
            return false;

        InputStream fis = mFirmwareManager.loadFirmware(mFirmware.getPath());

        // Preparo l'immagine da programmare
        RomImage image = new IntelHexImage(fis);

        // 256-byte flash pages sent in 0x80 (128) byte chunks; -1 is the byte 0xFF passed to
        // makePattern.
        int flashPageSize = 256;
        int chunkSize = 0x80;

        return transferProgram(image, flashPageSize, chunkSize, makePattern(new byte[] { -1 }), 0);
    }


    /**
     * Writes the kernel as one range from the lowest block address to the highest block end, gaps
     * included, then jumps to the start. Example: blocks 0x1000..0x1100 and 0x1200..0x1250 give
     * 0x250 = 592 bytes, written as four 128-byte pieces and one of 80.
     */
    protected boolean loadProgrammingKernel() {

        InputStream fis = mFirmwareManager.loadKernel(mProgrammingKernel);

        if( fis == null )
            return false;

        // Load Kernel
        RomImage image = new IntelHexImage(fis);

        // Get Top Level Address + Code Size
        long addr = image.listAt(0).getAddress();
        long end = image.listAt(0).getAddress()+image.listAt(0).size();

        for(int l=0; l < image.getBlockCount(); l++) {
            addr = java.lang.Math.min(addr, image.listAt(l).getAddress());
            end = java.lang.Math.max(end, image.listAt(l).getAddress()+image.listAt(l).size());
        }

        long y = end - addr;

        // Current write address
        long pos = addr;

        long pz = 128;

        while ( y > 0 ) {
            if( y < pz )
                pz = y;

            // The list is drained from the front, one byte per loop pass.
            List<Byte> lB = image.getBytes(pz, pos);

            ByteBuffer pn = ByteBuffer.allocate((int) pz);

            pn.mark();

            for ( int n=0; n < pz; n++ ) {
                pn.put(lB.remove(0));
            }

            // Rewinds so write reads the chunk from position 0.
            pn.rewind();

            if( !write((int) pos, pn) )
                return false;

            pos += pz;
            y -= pz;

            // After the first chunk of the 592-byte example this gives 128 / 592 = 0.216, sent as
            // 21.
            progress((int)(( (float) ( (pos-addr) * 1.0 / (end-addr) ) ) * 100));
        }

        // The jump result is not checked; the method returns true once every write has succeeded.
        jump((int) addr);

        return true;
    }


    @Override
    public void setBoard(BaseBoard board) {
        mBoard = board;
    }

    @Override
    public String getEraseKernel() {
        return null;
    }

    @Override
    public String getWriteKernel() {
        return null;
    }

    @Override
    public boolean loadEraseKernel() {
        return false;
    }

    @Override
    public boolean loadWriteKernel() {
        return false;
    }

}
