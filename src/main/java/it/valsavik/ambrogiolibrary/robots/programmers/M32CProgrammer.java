/*
 * Drives firmware programming and detection of M32C-family boards over a Client connection, on top
 * of the shared Programmer base. The abstract class keeps the board as a typed field and gives two
 * default flows: program(RomImage, ...) loads the erase kernel, erases flash and then transfers
 * the image, while program() streams the selected firmware file straight into the transfer. Serial
 * reads go through a Serial.Query command. The nested Am3000 variant adds detection, which
 * switches the client to the boot service, shortens its timeout for the duration and restores it
 * afterwards, and leaves most other operations as stubs that report failure.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Serial;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am3000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.M32c;

import java.io.InputStream;
import java.nio.ByteBuffer;

public abstract class M32CProgrammer<T extends BaseBoard> extends Programmer<Firmware_DAO>
{

    /**
     * Board that status and results are written to; subclasses assign it through setBoard or
     * setup, and it is null until then.
     */
    T mBoard;

    public M32CProgrammer(Client mClient, FirmwareManager mFirmwareManager) {
        // Chains with a null listener, and the three-argument form chains again with a null
        // firmware, so no firmware is selected and program() returns false.
        this(mClient, mFirmwareManager, null);
    }

    public M32CProgrammer(Client mClient, FirmwareManager firmwaremanager, ProgrammerListener listener) {
        this(mClient, firmwaremanager, listener, null);
    }

    public M32CProgrammer(Client mClient, FirmwareManager firmwareManager, ProgrammerListener listener, Firmware_DAO firmware) {
        super(mClient, firmwareManager, listener, firmware);
    }

    /**
     * Each step short-circuits, so a failed kernel load or erase returns false before any image
     * data is sent. The transfer uses the arguments 256, 128, a pattern built from 0xFF and 0,
     * while program() passes 128 as the first size.
     */
    protected boolean program(RomImage memory, int address, boolean full) {
        if(memory == null) {
            return false;
        }

        if(!loadEraseKernel()) { return false; }
        if(!eraseFlash()) { return false; }

        if(!transferProgram(memory, 256, 128, makePattern((byte)0xFF), 0)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean program() {
        if(mFirmware == null) { return false; }
        // No kernel load or erase happens on this path; the firmware file is parsed as S-records
        // and handed directly to the transfer.
        InputStream inputStream = mFirmwareManager.loadFirmware(mFirmware.getPath());
        return transferProgram(new SRecordImage(inputStream), 128, 128, makePattern((byte)0xFF), 0);
    }

    @Override
    public byte[] readSerial(int offset)
    {
        // If queryUID returns null, array() throws a NullPointerException that is caught here, so
        // any failure yields an empty array rather than null.
        try { return queryUID().array(); }
        catch (Exception e) { e.printStackTrace(); }
        return new byte[]{};
    }

    private ByteBuffer queryUID()
    {
        try
        {
            // Only the reflection exceptions declared by command are caught; a null reply also
            // falls through to return null.
            Serial.Query cmd = mClient.command(new Serial.Query());
            if(cmd != null) { return ByteBuffer.wrap(cmd.serialRep.encode()); }
        }
        catch (InstantiationException | IllegalAccessException e) { e.printStackTrace(); }
        return null;
    }


    /**
     * Base defaults with no kernel path; subclasses that load kernels override them.
     */
    public String getEraseKernel() { return null; }

    @Override
    public String getWriteKernel() { return null; }

    @Override
    public void writeSerial(byte[] v) {}




    public static class Am3000 extends M32CProgrammer<Am3000Board> implements M32c.Am3000
    {
        public Am3000(Client client, FirmwareManager fm) {
            super(client, fm);
        }

        public Am3000(Client client, FirmwareManager fm, ProgrammerListener listener) {
            super(client, fm, listener);
        }

        public Am3000(Client client, FirmwareManager fm, ProgrammerListener listener, Firmware_DAO firmware) {
            super(client, fm, listener, firmware);
        }

        // -------------------------------------------------------------------------------

        @Override
        public void setBoard(BaseBoard board) {
            // A board that is not an Am3000Board makes this cast throw ClassCastException.
            this.mBoard = (Am3000Board)board;
        }

        @Override
        protected void setup() {

        }

        @Override
        public void updateStarted() {

        }

        @Override
        public void progress(int progress) {

        }

        @Override
        public void updateCompleted(boolean complete) {

        }

        @Override
        public String getTargerDevice() { return "am3000"; }

        @Override
        public boolean loadWriteKernel() {
            return false;
        }

        @Override
        public byte[] readFlash() {
            // Reads the flash range given by the M32c constants in chunks of at most 128 bytes.
            return readRawData(FlashDataStartAddress, FlashDataSize);
        }

        private byte[] readRawData(int start, int count)
        {
            ByteBuffer raw = ByteBuffer.allocate(count);
            while(count > 0)
            {
                // Example: count 300 is read as chunks of 128, 128 and 44 bytes, with start
                // advancing by each chunk. Each read must return no more bytes than requested, or
                // put overflows the buffer allocated for count.
                int blockSize = Math.min(count, 128);
                raw.put(read(start, (byte)blockSize));
                count -= blockSize;
                start += blockSize;
            }
            return raw.array();
        }



        @Override
        public boolean autodetect()
        {
            mClient.setService(ClientService.BOOT_SERVICE);
            double timeout = mClient.timeout;
            // Detection runs with a 2-second timeout; the previous value is put back in the
            // finally block on every exit.
            mClient.timeout = 2.0;
            detectStarted();
            boolean complete = true;
            try
            {
                // A failed poll jumps to the catch, which marks the board not found and returns
                // false.
                if(!poll(5)) { throw new Exception(); }
                // When the board reports its boot program, run is called to start the application
                // before the version is read.
                if(getProgramId() == mBoard.getBootId()) { run(10); }
                int version = version(10);
                // A version that still shows the boot program, or is zero, means no application is
                // running and is recorded as revision 0.
                if(getProgramId(version) == mBoard.getBootId() || version == 0)
                {
                    mBoard.setRevision(0);
                    Log.d("M32C", "Not Running!");
                }
                else
                {
                    mBoard.setRevision(getRevision(version));
                    Log.d("M32C", "running: " + String.valueOf(getRevision(version)));
                }

                return true;
            }
            catch (Exception e) { complete = false; return false; }
            finally
            {
                // Runs after both the return true and the catch, so the detecting flag is cleared
                // on success and on failure.
                detectCompleted(complete);
                mClient.timeout = timeout;
            }
        }

        private void detectStarted()
        {
            sendAutodetectStart(mBoard);
            mBoard.setDetecting(true);
        }

        private void detectCompleted(boolean complete)
        {
            mBoard.setNotFound(!complete);
            mBoard.setDetecting(false);
        }

        @Override
        public boolean bootMode() { return false; }

        @Override
        public boolean resetFlash() { return false; }


        /**
         * Replaces the inherited Serial.Query read, so Am3000 reports an empty serial without
         * talking to the board.
         */
        @Override
        public byte[] readSerial(int offset) { return new byte[0]; }

        @Override
        public void writeSerial(byte[] v) {}

        @Override
        public boolean loadEraseKernel() { return false; }

        @Override
        public boolean readHeader() { return false; }


        @Override
        public boolean update() { return false; }

        @Override
        public BaseBoard getBoardData() { return null; }


    }



}
