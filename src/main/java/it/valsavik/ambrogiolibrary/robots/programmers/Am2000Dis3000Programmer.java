package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Display;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.io.InputStream;

public class Am2000Dis3000Programmer extends Am2000I2CProgrammer {

    /**
     * Costruttore standard. Passare un oggetto Client e un oggetto
     * FirmwareManager per costruire l'oboggetto
     * @param client  Client padre
     * @param firmwareManager    Firmware manager
     */
    public Am2000Dis3000Programmer(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager);
    }

    /**
     * Costruttore standard. Passare un oggetto Client, un oggetto FirmwareManager
     * e callback personalizzata per ricevere eventi
     * @param client  Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener    callback da avvisare al progredire della procedura
     */
    public Am2000Dis3000Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener) {
        super(client, firmwareManager, programmerListener);
    }

    /**
     * Costruttore standard. Passare un oggetto Client, un oggetto FirmwareManager
     * e callback personalizzata per ricevere eventi
     * @param client  Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener    callback da avvisare al progredire della procedura
     * @param dependencies interfaccia verso il database
     */
    public Am2000Dis3000Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener, Dependencies dependencies) {
        super(client, firmwareManager, programmerListener, dependencies);
    }

    /**
     * Costruttore standard. Passare un oggetto Client, un oggetto FirmwareManager
     * e callback personalizzata per ricevere eventi
     * @param client  Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener    callback da avvisare al progredire della procedura
     * @param dependencies  interfaccia verso il database
     * @param baseBoard oggetto scheda
     */
    public Am2000Dis3000Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener, Dependencies dependencies, Am2000Display baseBoard) {
        super(client, firmwareManager, programmerListener, dependencies, baseBoard);
    }

    /**
     * Costruttore standard. Passare un oggetto Client, un oggetto FirmwareManager
     * e callback personalizzata per ricevere eventi
     * @param client  Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener    callback da avvisare al progredire della procedura
     * @param dependencies  interfaccia verso il database
     * @param baseBoard oggetto scheda
     * @param deviceId indirizzo i2c su cui comunicare con la scheda target
     * @param skippable indica se la procedura di programmazione deve essere eseguita comunque
     */
    public Am2000Dis3000Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener, Dependencies dependencies, Am2000Display baseBoard, byte deviceId, boolean skippable) {
        super(client, firmwareManager, programmerListener, dependencies, baseBoard, deviceId, skippable);
    }

    /**
     * The board is marked not skippable. It has three flash blocks (0x2 to 0x4) at I2C address
     * 0x80. This setup overrides the deviceId and skippable values passed to the constructor.
     */
    @Override
    protected void setup() {
        mSkippable = false;
        final int[] flashBlocks = {0x2, 0x3, 0x4};
        mFlashBlocks = flashBlocks;
        mI2CDeviceId = DIS3000_I2C_ID;

        if (mBoard == null)
            mBoard = new Am2000Display();
    }


    /**
     * Routine specifica di programmazione applicabile alla scheda DIS3000.
     * @return result operazione esito delle la programmazione
     */
    @Override
    public boolean update() {
        // The service is set to -128 and not restored afterwards. Any later caller inherits it.
        mClient.setService(ClientService.BOOT_SERVICE);
        updateStarted();
        boolean result = true;

        try {

            // If the bridge cannot be uploaded and selected, the board is marked in error
            // and result becomes false.
            if (poll(20) && uploadBridge() && selectBridge() && poll(20)) {

                // Reading the version also fills in the board revision. The check below depends on
                // that.
                queryAndSaveVersion();
                // Con la revisione già allineata non si riprogramma
                if (mBoard.getRevision() != mFirmware.getRevision()) {
                    // Each kernel stage is preceded by a reset and a poll, so the target restarts
                    // between erase and write. The chain stops at the first failed step.
                    result = reset(5) && poll(10) && loadEraseKernel() && eraseFlash() && reset(5) && poll(5) && loadWriteKernel() && poll(5) && program() && reset(5);

                    if (result) {
                        mBoard.setUpdated();
                    } else mBoard.setError();
                }

            } else {
                mBoard.setError();
                result = false;
            }

        } catch (Exception e) {
            // Any exception marks the board in error. updateCompleted still runs in finally.
            e.printStackTrace();
            mBoard.setError();
            result = false;
        } finally {
            updateCompleted(result);
        }

        return result;
    }

    @SuppressWarnings("WeakerAccess")
    private int queryAndSaveVersion() throws Exception {

        // Se il display è in modalità boot,
        // eseguo prima un run()

        if (getProgramId(version(10)) == mBoard.getBootId()) {
            run(5);
            SystemClock.sleep(500L);
        }


        // The version is read again after the possible run, so the stored revision comes from the
        // application and not from the bootloader.
        int version = version(20);
        mBoard.setRevision(getRevision(version));
        return version;
    }


    /**
     * Routine specifica autodetection della scheda
     * @return esito dell'operazione. TRUE se l'operazione è andata
     * a buon fine, altrimenti FALSE
     */
    @Override
    public boolean autodetect() {
        // The client timeout is saved and shortened to 2.0 for detection, then restored in
        // finally.
        double timeout = mClient.timeout;
        mClient.setService(ClientService.BOOT_SERVICE);
        mClient.timeout = 2.0;
        boolean result = false;

        detectStarted();

        try {

            if (poll(5) && uploadBridge() && selectBridge() && poll(10)) {

                int version = queryAndSaveVersion();
                if (mFirmware != null) {
                    // The board is updated only when it is not in boot mode and its revision does
                    // not exceed the firmware revision. With no firmware, the flag is left alone.
                    mBoard.setUpdated((getProgramId(version) != mBoard.getBootId()) && (getRevision(version) <= mFirmware.getRevision()));
                }

                // readSerial loads a separate kernel and resets the board. For that reason it runs
                // after the version has been read.
                mBoard.setSerial(readSerial(0));
                Log.d("DIS3000: ", "AUTODETECT COMPLETATO");
                result = true;

            }

        } catch (Exception e) {
            // Exceptions are swallowed and result stays false. detectCompleted then marks the
            // board not found.
            e.printStackTrace();
        } finally {
            mClient.timeout = timeout;
            detectCompleted(result);
        }
        return result;
    }

    protected void detectStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
    }

    protected void detectCompleted(boolean result){
        mBoard.setNotFound(!result);
        mBoard.setDetecting(false);
    }

    /**
     * Override del metodo program specifico per
     * la scheda. programma la flash con il nuovo firmware
     * @return esito dell'operazione. TRUE se l'operazione è andata
     * a buon fine, altrimenti FALSE
     * @see SRecordImage
     */
    @Override
    public boolean program() {
        // Without firmware, nothing is loaded and the method fails.
        if (mFirmware == null) return false;
        InputStream inputStream = mFirmwareManager.loadFirmware(mFirmware.getPath());
        SRecordImage srec = new SRecordImage(inputStream);
        // The trailing 0xff pattern marks bytes to skip. 0x80 is passed as both of the size
        // arguments of transferProgram.
        return transferProgram(srec, 0x80, 0x80, makePattern(new byte[]{(byte) 0xff}), 0x0);
    }

    @Override
    public boolean loadEraseKernel() {
        InputStream inputStream = mFirmwareManager.loadKernel(getEraseKernel());
        // A missing kernel file makes the method return false instead of writing.
        return inputStream != null && writeKernel(new SRecordImage(inputStream));
    }

    @Override
    public boolean loadWriteKernel() {
        InputStream inputStream = mFirmwareManager.loadKernel(getWriteKernel());
        return inputStream != null && writeKernel(new SRecordImage(inputStream));
    }

    public boolean loadSerialKernel() {
        InputStream inputStream = mFirmwareManager.loadKernel("kernels/modules/dis3000serial.a37");
        return inputStream != null && writeKernel(new SRecordImage(inputStream));
    }

    /**
     * Override a  vuoto intenzionale.
     */
    @SuppressWarnings("unused")
    @Override
    public void writeSerial(byte[] serialNum) {

    }

    /**
     * Legge il seriale della scheda caricando il kernel dedicato.
     * Il parametro non è utilizzato.
     */
    @SuppressWarnings("unused")
    @Override
    public byte[] readSerial(int serial) {
        // The result of remoteBootMode is ignored. The serial kernel load below is what decides
        // success.
        remoteBootMode();

        if (loadSerialKernel() && poll(5)) {
            byte[] data = querySerial((byte) 0x0);
            // The board is reset after the read so it leaves the serial kernel. An empty array
            // means the read failed.
            reset(5);
            poll(5);
            return data;
        }

        return new byte[0];
    }

    @Override
    public void progress(int progress) {
        mBoard.setProgress(progress);
    }

    /**
     * Override del settaggio della board con l'oggetto
     * specifico per il modulo.
     * @param baseBoard oggetto scheda
     */
    @Override
    public void setBoard(BaseBoard baseBoard) {
        mBoard = baseBoard;
    }

    @Override
    public String getEraseKernel() {
        return "kernels/modules/eraseh83694.a37";
    }

    @Override
    public String getTargerDevice() {
        return "display";
    }


    @Override
    public String getWriteKernel() {
        return "kernels/modules/writeh83694.a37";
    }
}
