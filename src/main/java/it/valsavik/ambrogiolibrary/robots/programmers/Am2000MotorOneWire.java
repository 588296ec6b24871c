/*
 * Detects the left, right and blade motors through a motor bridge kernel. autodetect() switches to
 * bootstrap with a 2-second timeout and uploads the bridge kernel if the device doesn't already
 * report its program id. It then reads a serial for each motor index and stores it in that motor's
 * Am2000Motor entry. setup() builds mMotors in the same order as MOTORS_ids, so an id is also a
 * list index, and getMotorsData hands out that list. The programming and update methods return
 * false or do nothing.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.util.Log;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Motor;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Bridge;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Am2000MotorOneWire extends Am2000I2CBaseProgrammer implements Bridge.MotorOneWire {

    private List<Am2000Motor> mMotors = new ArrayList<Am2000Motor>();

    // Define Motors Names and Motors IDs
    private final static int LEFT_idx = 0;
    /**
     * Each index selects the label, the list entry and the id passed to readSerial, so all three
     * arrays must agree.
     */
    private final static int RIGHT_idx = 1;
    private final static int BLADE_idx = 2;

    /**
     * Detection runs in this order: left, right, blade.
     */
    private final static int[] MOTORS_ids = { LEFT_idx, RIGHT_idx, BLADE_idx };
    private final static String[] motorLabels = { "left", "right", "blade" };

    public Am2000MotorOneWire(Client client, FirmwareManager firmwareManager) {
        this(client, firmwareManager, (ProgrammerListener) null);
    }

    public Am2000MotorOneWire(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        this(client, firmwareManager, listener, (Dependencies) null);
    }

    public Am2000MotorOneWire(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies deps) {
        // Every constructor fills mMotors; with an empty list queryMotorsData would fail on
        // get(id).
        super(client, firmwareManager, listener, deps, null);

        setup();
    }

    public Am2000MotorOneWire(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dep, BaseBoard baseBoard) {
        super(client, firmwareManager, listener, dep, baseBoard);

        setup();
    }

    public Am2000MotorOneWire(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dep, BaseBoard baseBoard, byte i2cDevID, boolean skippable) {
        super(client, firmwareManager, listener, dep, baseBoard);
        mSkippable = skippable;

        setup();
    }


    @Override
    protected void setup() {
        // Replacing the list discards serials read by any earlier autodetect.
        mMotors = new ArrayList<Am2000Motor>();


        for(int n: MOTORS_ids) {
            mMotors.add(new Am2000Motor(motorLabels[n]));
        }
    }

    @Override
    public boolean isSkippable() {
        return this.mSkippable;
    }


    @Override
    public boolean uploadBridge() {
        // Only the program id is checked here; if the bridge is absent, the device is reset and
        // polled before the kernel is loaded.
        mClient.setService(ClientService.BOOT_SERVICE);

        // Verifico se il bridge e' già caricato
        if ( !pollAndcheckProgramId(ProgramID.AM2000_BRIDGEMOTORS) )
        {
            // Load kernel
            InputStream fis = mFirmwareManager.loadKernel("kernels/am2000/bridgemotors.a37");

            if( fis != null )
            {
                if ( !reset(5) || !poll(10) )
                    return false;

                SRecordImage image = new SRecordImage(fis);

                if ( !loadKernel(BRIDGE_KERNEL_TYPE, image) )
                    return false;
            }
            else
                return false;
        }

        // I switch back to service mode
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);

        return true;
    }


    @Override
    public boolean autodetect() {
        // I Impose on Service Layer the Bootstrap mode
        mClient.setService(ClientService.BOOT_SERVICE);

        double old_timeout = mClient.timeout;

        mClient.timeout = 2; // Set the timeout to 2 seconds to avoid this waits too much

        // The last poll confirms the bridge answers in slave service; true is returned once it
        // does, whatever the serial reads then return.
        if ( poll(5) && uploadBridge() && poll(10)) {

            queryMotorsData();

            mClient.timeout = old_timeout;

            Log.d("MOTORS: ", "AUTODETECT COMPLETATO");

            return true;
        }

        // Restored on the failure path too, so the 2-second timeout does not outlive this call.
        mClient.timeout = old_timeout;

        return false;
    }

    /**
     * For each motor: signal the start, raise its detecting flag, read the serial and clear the
     * flag. The poll's result is not checked.
     */
    private void queryMotorsData() {
        for(int id:MOTORS_ids) {

            sendAutodetectStart(mMotors.get(id));

            // I signal that a motor is under detection
            mMotors.get(id).setDetecting(true);

            // I do a poll to verify if Bridge accepts commands
            poll(5);

            // Legge il seriale dal motore id
            mMotors.get(id).setSerial(readSerial(id));

            // I signal that the autodetection is ended
            mMotors.get(id).setDetecting(false);
        }
    }


    @Override
    public byte[] readSerial(int id) {

        // Verifico se il bridge è funzionate
        if ( poll(5) )
            return querySerial((byte) id);

        // A failed poll yields a zero-length serial rather than null.
        return new byte[0];
    }

    @Override
    public void writeSerial(byte[] serial) {

    }

    /**
     * Returns the list itself, so later serial updates made by autodetect show through it.
     */
    public List<Am2000Motor> getMotorsData() {
        return mMotors;
    }

    @Override
    public String getEraseKernel() {
        return null;
    }

    @Override
    public String getTargerDevice() {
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

    @Override
    public boolean program() {
        return false;
    }

    @Override
    public void progress(int value) {

    }

    @Override
    public void setBoard(BaseBoard board) {

    }

    @Override
    public boolean update() {
        return false;
    }

    @Override
    public void updateCompleted(boolean success) {

    }

    @Override
    public void updateStarted() {

    }

}
