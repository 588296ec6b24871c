/*
 * Programs and inspects a Nautilus board through the Client boot service. The detection paths
 * funnel into _detect, which resets the board and reads the running application's version word. It
 * then forces boot mode, loads the programming kernel and copies the serial, the configuration
 * area at 0xF000 and an averaged battery value into the board object. update detects, flashes the
 * selected firmware only when its revision differs, restarts the application and reports the
 * result through the board's status setters. setup supplies the board when none is set, plus the
 * flash block list, memory buffer and parser that these paths use.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Serial;
import com.zaldetec.valdalor.commons.definitions.protocols.nemo.Robot;
import com.zaldetec.valdalor.commons.definitions.protocols.toolbox.Battery;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.board.NautilusBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.config.nemo.ConfigParser;
import it.valsavik.ambrogiolibrary.robots.programmers.config.nemo.NemoRecords;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.M32c;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class Nautilus extends M32CProgrammer<BaseBoard> implements M32c.Nemo {

    /**
     * Copy of the configuration area read from 0xF000; its length, 0x0FFF bytes after setup,
     * decides how much readMemory reads, and a failed read sets it to null.
     */
    byte[] rawMemoryData;

    /**
     * Length of the battery sampling window; readings are summed over this time and then averaged.
     */
    private final int BATTERY_READ_SECONDS = 3;

    ConfigParser parser;

    public Nautilus(Client mClient, FirmwareManager mFirmwareManager) {
        super(mClient, mFirmwareManager);
    }

    public Nautilus(Client mClient, FirmwareManager firmwaremanager, ProgrammerListener listener) {
        super(mClient, firmwaremanager, listener);
    }

    public Nautilus(Client mClient, FirmwareManager firmwareManager, ProgrammerListener listener, Firmware_DAO firmware) {
        super(mClient, firmwareManager, listener, firmware);
    }

    @Override
    public String getTargerDevice() { return "nautilus"; }

    @Override
    protected void setup() {
        // Default erase block list; resetMotherboard erases it plus one extra block.
        mFlashBlocks = Utils.RangeInt(0x01, 0x0A);


        if(mBoard == null) { mBoard = new NautilusBoard(); }
        // The board counts as updated when its revision is not above the firmware's, so an equal
        // revision also qualifies.
        if(mFirmware != null) mBoard.setUpdated(mBoard.getRevision() <= mFirmware.getRevision());
        rawMemoryData = new byte[0x0FFF];

        parser = new ConfigParser();
    }

    @Override
    public String getWriteKernel() { return "kernels/nautilus/programnautilus.mot"; }

    @Override
    public boolean loadWriteKernel() {
        // Write and erase loading share one path, so both load the programnautilus image through
        // loadKernel(0, ...).
        return loadEraseKernel();
    }

    @Override
    public String getEraseKernel() {
        // Resolves to the base class value, not the Nautilus path; loadEraseKernel reads
        // getWriteKernel instead of this method.
        return super.getWriteKernel();
    }

    @Override
    public boolean loadEraseKernel() {
        InputStream kernelStream = mFirmwareManager.loadKernel(getWriteKernel());
        // A missing kernel file fails the load before anything is sent to the board.
        if(kernelStream == null) { return false; }
        RomImage kernel = new SRecordImage(kernelStream);
        return loadKernel(0, kernel);
    }


    // mustFlash is used to skip update and check!
    private boolean updateApplication(boolean mustFlash)
    {
        // A skipped flash returns true, so update's completion result stays successful when
        // nothing needs flashing.
        if(!mustFlash) { return true; }
        if(mFirmware != null)
        {
            InputStream application = mFirmwareManager.loadFirmware(mFirmware.getPath());
            // Uses the inherited program flow: erase kernel load, flash erase, then transfer.
            return program(new SRecordImage(application), 0, false);
        }
        return true;
    }

    // Battery readings...
    private boolean _read_battery_values()
    {
        long start = SystemClock.uptimeMillis();
        int count = 0;
        float batteryValue = 0.0f;
        // Samples as fast as the link answers for three seconds. A failed read adds 0 but still
        // counts, so readings of 120 and 121 plus one failure average to 241/3, about 80.3.
        while(SystemClock.uptimeMillis() - start < BATTERY_READ_SECONDS * 1000)
        {
            batteryValue += readBatteryValue();
            count += 1;
        }
        ((NautilusBoard)mBoard).setBatteryValue(batteryValue / count);
        return true;
    }

    @Override
    public boolean readBatteryValues()
    {
        return _read_battery_values();
    }

    // -------------------------------------------------------------------------------

    @Override
    public boolean update() {
        // The caller's service is saved here and set back before the normal return.
        byte service = mClient.getService();
        mClient.setService(ClientService.BOOT_SERVICE);

        updateStarted();
        // Detection errors are only logged, and the update carries on with whatever revision the
        // board already holds.
        try { _detect(); }
        catch (Exception e) { e.printStackTrace(); }
        // Without a selected firmware nothing is flashed. Any revision difference, downgrade
        // included, triggers flashing.
        boolean updatable = mFirmware != null && mBoard.getRevision() != mFirmware.getRevision();

        boolean complete = updateApplication(updatable);

        // A board that needs no update is marked up to date first; otherwise the flash result
        // picks updated or error.
        if(!updatable) { mBoard.setUptodate(); } else if(complete) { mBoard.setUpdated(); } else { mBoard.setError(); }
        poll(10); reset(5);
        // The reset and the run are each followed by a 1.5 s wait so that the version read next
        // comes from the restarted application.
        SystemClock.sleep(1500);
        run(5);
        SystemClock.sleep(1500);

        int version = getVersion();
        Log.d("Nemo", String.format("%08X - %02X", version, getProgramId(version)));

        mBoard.setProgramId(getProgramId(version));
        // When the update succeeded and a firmware is selected, updateCompleted then replaces this
        // revision with the firmware's revision.
        mBoard.setRevision(getRevision(version));
        updateCompleted(complete);
        mClient.setService(service);
        return complete;
    }

    private void _detect() throws Exception
    {
        // The reset and wait make the version below come from a freshly started program; if the
        // board is in boot, the application is launched first.
        reset(5);
        SystemClock.sleep(1500);
        if(isBootMode()) { run(10); SystemClock.sleep(1500); }
        int version = version(10);

        // The boot program or a zero version means no application is running; revision 0 later
        // makes the program id come from the stored configuration.
        if(isBootMode() || version == 0)
        {
            mBoard.setRevision(0);
            Log.d("NAUTILUS", "Not Running!");
        }
        else
        {
            Log.d("NAUTILUS", String.format("%08X - %02X - %02X - %d", version, getProgramId(version), getId(version), getRevision(version)));
            mBoard.setRevision(getRevision(version));
            Log.d("NAUTILUS", "running: " + String.valueOf(getRevision(version)));
        }
        mBoard.setProgramId(getProgramId(version));

        // The serial, memory and battery reads happen only when boot mode is reached and the write
        // kernel loads; otherwise those board fields keep their earlier values.
        if(bootMode())
        {
            if(loadWriteKernel()) {
                mBoard.setSerial(readSerial(0));
                readMemory();
                if(rawMemoryData != null && rawMemoryData.length > 0)
                {
                    parser.parseRecord(rawMemoryData);
                    if(mBoard.getRevision() == 0)
                    {
                        // Expects record 0 to be a ProgramId record; any other type throws
                        // ClassCastException, which the catch blocks of all three callers handle.
                        NemoRecords.ProgramId progId = (NemoRecords.ProgramId) parser.getRecord(0);
                        mBoard.setProgramId(progId.programId);
                    }
                }
                readBatteryValues();
            }
        }

    }

    public ConfigParser getParser() { return parser; }

    /**
     * Skips the full _detect when the application answers with a nonzero, non-boot version and
     * takes the revision and program id from that word alone. It returns false only when the
     * fallback _detect throws.
     */
    public boolean fastAutodetect()
    {
        if(isBootMode()) { run(10); SystemClock.sleep(500); }
        int version = version(10);

        if(isBootMode() || version == 0)
        {
            try { _detect(); }
            catch (Exception e) { e.printStackTrace(); return false; }
        }
        else
        {
            mBoard.setRevision(getRevision(version));
            mBoard.setProgramId(getProgramId(version));
        }
        return true;
    }

    @Override
    public boolean autodetect()
    {
        mClient.setService(ClientService.BOOT_SERVICE);
        double timeout = mClient.timeout;
        mClient.timeout = 2.0;
        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
        boolean complete = true;
        try
        {
            // A failed poll skips _detect and reports the board as not found.
            if(!poll(10)) { throw new Exception(); }
            _detect();
        }
        catch (Exception e) { e.printStackTrace(); complete = false; }
        finally
        {
            detectCompleted(complete);
            mClient.timeout = timeout;
        }
        return complete;
    }

    private int readBatteryValue()
    {
        try
        {
            // Every failure yields 0 instead of an exception, so the sampling loop runs for the
            // whole window.
            Battery.QueryValue bat = mClient.command(new Battery.QueryValue(), 5);
            if (bat == null || bat.valueRep == null) { return 0; }
            return bat.valueRep;
        }
        catch (InstantiationException | IllegalAccessException e) { e.printStackTrace(); }
        return 0;
    }

    private void dumpMemory()
    {
        // Logs the buffer as hex, eight bytes per line; a null or empty buffer logs nothing.
        if(rawMemoryData == null || rawMemoryData.length <= 0) { return; }
        int x = 0;
        StringBuilder buffer = new StringBuilder();
        for (byte b: rawMemoryData)
        {
            if(x % 8 == 0) { buffer.append("\n"); }
            buffer.append(String.format("%02X ", b));
            x += 1;
        }
        Log.d("Memory: ", buffer.toString());
    }



    public boolean isBootMode() {
        // True when the program id the board reports is the Nautilus boot program.
        return pollAndcheckProgramId(ProgramID.NAUTILUS_BOOT);
    }

    @Override
    public byte[] readSerial(int offset)
    {
        try
        {
            Serial.Query cmd = mClient.command(new Serial.Query());
            // Unlike the base class, failure here returns null rather than an empty array, and
            // _detect stores that value on the board.
            return cmd == null ? null : cmd.serialRep.encode();
        }
        catch (InstantiationException | IllegalAccessException e) { e.printStackTrace(); }
        return null;
    }

    @Override
    public void writeSerial(byte[] v) { }

    @Override
    public BaseBoard getBoardData() { return mBoard; }

    @Override
    public void progress(int value) { mBoard.setProgress(value); }

    @Override
    public void setBoard(BaseBoard board) {
        // Any BaseBoard is accepted here, but battery reading later casts it to NautilusBoard.
        this.mBoard = board;
    }

    @Override
    public void updateStarted(){
        // An update announces itself with the same start notification that detection uses.
        sendAutodetectStart(mBoard);
        mBoard.setUpdating(true);
    }

    @Override
    public void updateCompleted(boolean ok) {
        // On success the board takes the firmware's revision over the one read back from the
        // device.
        if(ok && mFirmware != null) { mBoard.setRevision(mFirmware.getRevision()); }
        mBoard.setNotFound(!ok);
        mBoard.setUpdating(false);
    }

    protected void detectCompleted(boolean complete)
    {
        mBoard.setNotFound(!complete);
        mBoard.setDetecting(false);
    }

    @Override
    public boolean bootMode() {
        mClient.setService(ClientService.BOOT_SERVICE);
        // When the program id check below ends on the boot program, the value returned is the
        // result of this first poll.
        boolean success = poll(10);
        // If an application is running, a reset, a 500 ms wait and a fresh poll are used to reach
        // the boot program before the second check.
        if(getProgramId(version()) != ProgramID.NAUTILUS_BOOT)
        {
            reset(5);
            SystemClock.sleep(500);
            poll(5);
        }
        if(getProgramId(version()) != ProgramID.NAUTILUS_BOOT) { return false; }
        return success;
    }


    @Override
    public void readMemory()
    {
        try {
            // Reads as many bytes as the current buffer holds, 0x0FFF after setup, from 0xF000 in
            // chunks of at most 128 bytes.
            rawMemoryData = readRawData(0xF000, rawMemoryData.length);

        } catch (Exception e) {
            e.printStackTrace();
            // Once null, later calls throw on the length inside this try and keep it null until
            // setup allocates a new buffer.
            rawMemoryData = null;
        }
    }

    private byte[] readRawData(int start, int count)
    {
        ByteBuffer raw = ByteBuffer.allocate(count);
        while(count > 0)
        {
            int blockSize = Math.min(count, 128);
            raw.put(read(start, (byte)blockSize));
            count -= blockSize;
            start += blockSize;
        }
        raw.flip();
        // array() returns the whole backing array of count bytes, so the flip does not change the
        // result.
        return raw.array();
    }

    @Override
    public boolean readHeader() {
        return true;
    }

    public boolean resetMotherboard() {

        // Copies the default block list and appends 0x0D, so n configured blocks become n+1 blocks
        // to erase.
        int[] baseIds = mFlashBlocks;
        int[] blocks = new int[baseIds.length + 1];

        int index = 0;
        for (int b : baseIds) { blocks[index++] = b; }
        blocks[index] = 0x0D;

        try {
            // Stops at the first failed step, in this order: boot mode, kernel load, erase, then
            // the two-byte write at 0xF000.
            boolean complete = bootMode() && loadWriteKernel() && _eraseFlash(blocks) && writeTestOk();
            return complete;
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            return false;
        }
    }


    private boolean writeTestOk()
    {
        // Fixed two bytes written at the start of the configuration area that readMemory reads
        // back.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{(byte)0x72, (byte)0xB1});
        return write(0xF000, buffer);
    }

    public int readModel()
    {
        // In boot mode no model query is sent and 0 is returned; 0 also stands for a null reply or
        // any exception.
        if(isBootMode()) { return 0; }
        try
        {
            Robot.GetModel cmd = mClient.command(new Robot.GetModel(), 5);
            return cmd == null ? 0 : cmd.modelRep;
        }
        catch (Exception e) { e.printStackTrace(); }
        return 0;
    }






}
