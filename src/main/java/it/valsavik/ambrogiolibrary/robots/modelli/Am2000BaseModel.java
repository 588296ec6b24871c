/*
 * Drives an Am2000 robot: one main programmer talks to the motherboard, and a list of device
 * programmers handles the boards attached to it. Detection runs detectMainBoard, then the device
 * programmers from mSlaveProgrammerStartIndex, and ends with boot-service, poll and reset before
 * notifying. An update applies the configuration through mConfigUpdater, then the main firmware,
 * then each device firmware. It records device failures in allSuccess, which the update runnable
 * reads to pick its callback. mBoards, mMotherboard and mConfigMap are shared by every runnable,
 * and the reset runnables share the listener stored by their build methods.
 */
package it.valsavik.ambrogiolibrary.robots.modelli;

import android.os.SystemClock;
import android.util.Log;

import it.valsavik.ambrogiolibrary.KillableRunnable;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.parser.ProfileItemInterface;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.memory.h8.H8Header;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000BaseConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000BrushlessProgrammer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Compass3dProgrammer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Dis3000Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000EncMagDualProgrammer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000GsmProgrammer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000MotorOneWire;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx2011Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx3000Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000Rx4000Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Motor;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.board.DrvBrushlessBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.config.BatteryLog;
import it.valsavik.ambrogiolibrary.robots.programmers.config.ConfigManager;
import it.valsavik.ambrogiolibrary.robots.programmers.config.ErrorLog;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Am2000Serial;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnConfigurationRestoreListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnResetBoardActionListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnUpdateListener;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.ServiceDateListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the base robot to Am2000 as the main programmer type and Am2000Board as the motherboard
 * type, which is why getBoardData results from the main programmer are cast to Am2000Board below.
 */
public class Am2000BaseModel extends BaseRobot<Am2000, Am2000Board> {

    /**
     * Optional; while it is null, updateConfiguration reports success without touching the
     * configuration, and restoreConfiguration reports an error.
     */
    protected Am2000BaseConfig mConfigUpdater;
    /**
     * Index of the first device programmer scanned by detectRunnable; programmers before it are
     * never autodetected there. The three-argument constructor sets it to 0.
     */
    protected int mSlaveProgrammerStartIndex;
    /**
     * Set by buildResetPasswordRunnable and buildResetBoardRunnable and read by both reset
     * runnables, so the most recent build call decides which listener is notified; a collected
     * listener means the outcome is dropped.
     */
    protected WeakReference<OnResetBoardActionListener> mResetListener;
    /**
     * Overall result of the device updates in updateRobot; reset to true at its start and read by
     * the update runnable to choose between the completed and completed-with-errors callbacks.
     */
    boolean allSuccess = true;

    /**
     * Unlike the three-argument constructor, this one neither assigns mDevicesProgrammers nor
     * calls setupProgrammers here.
     */
    public Am2000BaseModel() {
        super();
    }

    /**
     * Creates the empty device list before setupProgrammers and starts slave scanning at index 0;
     * device programmers are added later through addDeviceProgrammer, setBoardType or brushless
     * detection.
     */
    public Am2000BaseModel(FirmwareManager fwMan, Client client, OnDetectListener detectListener){
        super(fwMan, client,detectListener);
        mDevicesProgrammers = new ArrayList<Programmer>();
        mSlaveProgrammerStartIndex = 0;
        setupProgrammers();
    }

    @Override
    public void setupProgrammers() {
        // Passes this model so the main programmer can report back to it.
        mMainProgrammer = new Am2000(mClient, mFirmwareManager, this);
    }

    @Override
    public String getMotherboardType() {
        // Any exception, such as calling this before a motherboard is detected, is printed and
        // yields null.
        String type = null;
        try{
            type = mMotherboard.getHardwareRevision();
        }catch (Exception e){
            e.printStackTrace();
        }
        return type;
    }


    @Override
    public void decodeConfig() {
        // Decodes only when configuration bytes exist and are non-empty; otherwise mConfigMap
        // keeps its previous value, which may be null.
        if(mMotherboard.getConfigurationData()!=null&&mMotherboard.getConfigurationData().length>0)
            mConfigMap = ConfigManager.convertToConfigMap(mMotherboard.getConfigVersion(),
                    (byte) mMotherboard.getProgramId(), mMotherboard.getConfigurationData());
    }

      @Override
    public byte[] getDate() {
        // Null until a motherboard has been detected.
        if (getMotherboard()!=null){
            return getMotherboard().getRobotDate();
        }
          return null;
    }

    @Override
    public byte[] getTime() {
        if (getMotherboard()!=null){
            return getMotherboard().getRobotTime();
        }
        return null;
    }

    @Override
    public void setDate(byte[] date) {

    }

    @Override
    public void setTime(byte[] date) {

    }

    /**
     * A null header is ignored, and a NullPointerException, for example when no motherboard exists
     * yet, is swallowed, so the call then has no effect.
     */
    public void setHeader(H8Header header) {
        try {
            if (header != null)
                mMotherboard.setHeader(header);

        }catch(NullPointerException e){
            //Null eventuale da gestire  nei controlli.
        }
    }

    public boolean isBrushless(){
        // False while no motherboard has been detected.
        return (mMotherboard != null && mMotherboard.isBrushless());
    }

    /**
     * Prefers the decoded configuration map, falls back to the motherboard's raw version, and
     * returns 0 when neither exists.
     */
    public int getConfigVersion(){
        if(mConfigMap!=null)
            return mConfigMap.getConfigVersion();
        else if(mMotherboard != null)
            return mMotherboard.getConfigVersion();
        return 0;
    }


    public void setBoardType(String typename){
        // An unrecognised name gives a null version and adds nothing. A brushless version inserts
        // its programmer at index 0, ahead of all other device programmers.
        Am2000Board.AM2000_VERSION version = Am2000Board.AM2000_VERSION.fromString(typename);

        if(version != null){
            if(version.isBrushless()){
                Am2000BrushlessProgrammer brushlessProgrammer = new Am2000BrushlessProgrammer(mClient,mFirmwareManager, this);
                mDevicesProgrammers.add(0, brushlessProgrammer);
            }
        }
    }

    public void setConfigMap(Config_DAO map){
        mConfigMap = map;
    }

    public void setConfigUpdater(Am2000BaseConfig configUpdater) {
        mConfigUpdater = configUpdater;
    }

    /**
     * The listener must be non-null; it receives success with the same date when the main
     * programmer accepts it, otherwise failure.
     */
    @Override
    protected KillableRunnable buildServiceDateRunnable(final int year, final int month, final int day,
                                                        final ServiceDateListener listener) {
        return new KillableRunnable() {
            @Override
            public void run() {
                if (mMainProgrammer.setServiceDate(year, month, day))
                    listener.onServiceDateSuccess(year, month, day);
                else
                    listener.onServiceDateFailed();
            }
        };
    }

    protected void saveDrivers(Am2000BrushlessProgrammer brushlessProgrammer) {
        //Non va salvata la board al programmer
        HashMap<Byte, DrvBrushlessBoard> drvBoards = brushlessProgrammer.getMotorsData();
        // Stays 0 when no driver was detected; otherwise it ends as the version code of whichever
        // board the HashMap iteration reaches last, and that value is pushed to the motherboard.
        int driverVersion = 0;

        for (Byte key : drvBoards.keySet()) {
            DrvBrushlessBoard brushlessBoard = drvBoards.get(key);
            // Every driver board is added to mBoards and logged with its key in two-digit hex, for
            // example key 3 prints as 03.
            mBoards.add(brushlessBoard);
            Log.d("SAVEDRIVER", brushlessBoard.getLabel()+" -> "+String.format("%02X", key));
            driverVersion = brushlessBoard.getDriverVersionCode();
        }

        if (mMotherboard != null)
            mMotherboard.updateAm2000Version(driverVersion);
    }

    protected void saveMotors(Am2000MotorOneWire motorOneWire) {
        // Adds one entry to mBoards per motor reported by the one-wire programmer.
        for (Am2000Motor motor : motorOneWire.getMotorsData())
            mBoards.add(motor);
    }

    /**
     * Detects the motherboard, checks its configuration version, detects brushless drivers, then
     * decodes configuration and logs. Returns false on any failure, calling
     * notifyBoardException(1) except in the unsupported-version case.
     */
    public boolean detectMainBoard() {

        boolean success = mMainProgrammer.autodetect();

        if (success) {
            mMotherboard = (Am2000Board) mMainProgrammer.getBoardData();
            mBoards.add(mMotherboard);

            if (!isVirgin()) {
                // A non-test board whose configuration version exceeds the last supported one, for
                // example 5 against 4, is reported as unsupported and returns false before drivers
                // are probed.
                if (mMotherboard.getConfigVersion() > ConfigManager.lastSupportedConfig((byte) mMotherboard.getProgramId())) {
                    notifyUnsupportedBoard();
                    return false;
                }
            }

            if(isBrushless()) {
                Am2000BrushlessProgrammer brushlessProgrammer = new Am2000BrushlessProgrammer(mClient, mFirmwareManager, this);
                // A brushless programmer is inserted at index 0 here, and success becomes the
                // driver detection result. A driver failure still reaches the decoding below but
                // ends in notifyBoardException.
                mDevicesProgrammers.add(0, brushlessProgrammer);

                //Identifica i driver
                success = brushlessProgrammer.autodetect();
                if (success)
                    saveDrivers(brushlessProgrammer);
            }
            // Test-program boards return true before configuration and logs are decoded, so
            // mConfigMap and the logs are not refreshed for them.
            if (ProgramID.contain(ProgramID.AM2000_TEST_ids, (byte) mMotherboard.getProgramId())) {
                return true;
            }
            decodeConfig();
            decodeLogs();
        }

        if (!success) {
            notifyBoardException(1);
        }
        return success;
    }

    protected void decodeLogs(){
        // Each log is decoded only when its raw bytes are non-empty; otherwise the previous log
        // list is kept.
        if(mMotherboard.getBatteryData()!=null&&mMotherboard.getBatteryData().length>0)
            mBatteryLogs = BatteryLog.getBatteryLogs(mMotherboard.getBatteryData());
        if(mMotherboard.getErrorsData()!=null&&mMotherboard.getErrorsData().length>0)
            mErrorLogs = ErrorLog.getErrorLogs(mMotherboard.getErrorsData());
    }

    /**
     * Hands each board to the first programmer whose target device equals the board's type. The
     * main programmer is checked first, so it wins over device programmers with the same type, and
     * boards with no matching programmer are skipped.
     */
    protected void updateProgrammerBoard(List<BaseBoard> boards) {
        if (boards != null) {
            for (BaseBoard b : boards) {

                List<Programmer> programmersList = new ArrayList<>();
                programmersList.add(mMainProgrammer);
                programmersList.addAll(mDevicesProgrammers);

                //Trova il programmatore che gestisce quella board e la setta
                for (Programmer prog : programmersList) {

                    String target = b.getType();
                    if (prog.getTargerDevice().equals(target)) {
                        prog.setBoard(b);
                        break;
                    }
                }
            }
            // Refreshes mMotherboard from the main programmer afterwards, since that programmer
            // may have just received a new board; a null list leaves everything unchanged.
            mMotherboard = (Am2000Board) mMainProgrammer.getBoardData();
        }
    }


    public void addDeviceProgrammer(Programmer programmer){
        // Appends at the end, after any brushless programmer inserted at index 0.
        mDevicesProgrammers.add(programmer);
    }

    @Override
    public boolean isVirgin(){
        // A board counts as virgin when its program id is one of the test ids; false with no
        // motherboard.
        return mMotherboard!=null && ProgramID.contain(ProgramID.AM2000_TEST_ids, (byte) mMotherboard.getProgramId());
    }

    @Override
    public boolean hasWorked(){

        boolean worked = false;
        // Only the day key is checked for presence; month and year are then read as present. Day,
        // month and year all "0" gives false, while day "12" alone gives true.
        if(mConfigMap!=null&&mConfigMap.get("stat_first_charge.day")!=null){
            String day = mConfigMap.get("stat_first_charge.day");
            String month = mConfigMap.get("stat_first_charge.month");
            String year =mConfigMap.get("stat_first_charge.year");
            if(!day.contentEquals("0")||!month.contentEquals("0")||!year.contentEquals("0")){
                worked = true;
            }
        }
        return worked;

    }



    public void updateConfigTo(int config) {
        // Without an updater the requested version is silently dropped.
        if( mConfigUpdater != null ){
            mConfigUpdater.setDesiredConfigVersion(config);
        }
    }

    @Override
    protected KillableRunnable buildDetectRunnable() {
        // Returns the same shared runnable instance on every call.
        return detectRunnable;
    }

    protected final KillableRunnable detectRunnable = new KillableRunnable() {
        @Override
        public void run() {

            // Clears boards from any earlier run so detection results are not duplicated.
            mBoards.clear();
            if (detectMainBoard()) {
                if (mReportEnabled) {

                    for (int i = mSlaveProgrammerStartIndex; i < mDevicesProgrammers.size() && !isInterrupted(); i++) {

                        Programmer d = mDevicesProgrammers.get(i);

                        // Brushless programmers are skipped because detectMainBoard already
                        // detected them and stored their drivers.
                        if(d instanceof Am2000BrushlessProgrammer)
                            continue;

                        if (d.autodetect()) {

                            // These programmers each contribute one board; one-wire motors
                            // contribute one board per motor, and any other programmer is
                            // autodetected without storing a board.
                            if (    (d instanceof Am2000Dis3000Programmer)  ||
                                    (d instanceof Am2000Rx2011Programmer)   ||
                                    (d instanceof Am2000Rx3000Programmer)   ||
                                    (d instanceof Am2000Rx4000Programmer)   ||
                                    (d instanceof Am2000GsmProgrammer)      ||
                                    (d instanceof Am2000EncMagDualProgrammer)   ||
                                    (d instanceof Am2000Compass3dProgrammer)) {
                                BaseBoard b;
                                b = d.getBoardData();
                                mBoards.add(b);
                            } else if (d instanceof Am2000MotorOneWire) {
                                saveMotors((Am2000MotorOneWire) d);
                            }
                        }
                    }
                }

                // After detection the main board is sent to boot service, polled and reset,
                // followed by a 6-second wait; completion is notified only if the run was not
                // interrupted, and a failed main detection notifies nothing here.
                mMainProgrammer.setBootService();
                mMainProgrammer.poll(10);
                mMainProgrammer.reset(10);
                SystemClock.sleep(6000);

                if (!isInterrupted())
                    notifyDetectCompleted();
            }
        }
    };

    protected boolean updateConfiguration(OnUpdateListener listener, Firmware_DAO firmware) {

        // Nothing to do, reported as success, when there is no updater, the board is a test board
        // or no configuration is decoded.
        if( mConfigUpdater == null || isVirgin() ||
                mConfigMap == null)
            return true;

        // A board configuration newer than the updater supports is reported as unsupported and
        // fails.
        if(getConfigVersion() > mConfigUpdater.getLastSupportedConfig()){
            notifyUnsupportedBoard();
            return false;
        }

        // When the firmware expects a different configuration version, update must succeed before
        // runConfigUpdate runs. When they match, the updater's board is marked updated at 100% and
        // reported without writing anything.
        if(mConfigMap.getConfigVersion() != firmware.getConfig()){
            if(!mConfigUpdater.update() ||
                    !mConfigUpdater.runConfigUpdate()){
                return false;
            }
        } else {
            BaseBoard board = mConfigUpdater.getBoardData();
            board.setProgress(100);
            board.setNotFound(false);
            board.setDetecting(false);
            board.setUpdating(false);
            board.setUpdated();

            onProgrammerAutodetectStart(board);
        }
        return true;
    }

    /**
     * Each failure path reports onConfigurationError and stops; the listener may be null. Rejects
     * missing updater, test boards, null old configuration and a current version newer than the
     * updater's revision, then runs update followed by the restore.
     */
    public KillableRunnable restoreConfiguration(final int oldConfigVersion, final byte[] oldConfig,
                                                    final OnConfigurationRestoreListener configurationListener){
        return new KillableRunnable() {
            @Override
            public void run() {

                if(mConfigUpdater == null || isVirgin()
                        || oldConfig == null){
                    if(configurationListener != null) configurationListener.onConfigurationError();
                    return;
                }

                if(getConfigVersion() > mConfigUpdater.getConfigRev()){
                    if(configurationListener != null) configurationListener.onConfigurationError();
                    return;
                }

                if(!mConfigUpdater.update() ||
                        !mConfigUpdater.restoreConfiguration(getProgramId(), oldConfigVersion, oldConfig)){
                    if(configurationListener != null) configurationListener.onConfigurationError();
                    return;
                }

                if(configurationListener != null) configurationListener.onConfigurationRestored();
            }
        };
    }

    /**
     * Updates the main firmware first; if that fails no device is touched and false is returned.
     * The result reflects only the main board, while device failures only lower allSuccess.
     */
    private boolean updateRobot(KillableRunnable killable,OnUpdateListener listener, Firmware_DAO dao) {
        allSuccess = true;
        boolean success = mMainProgrammer.updateWith(dao);

        if (success) {
            mBoards.add(mMainProgrammer.getBoardData());

            //Update Remotes
            for (int i = 0; i < mDevicesProgrammers.size() && !killable.isInterrupted(); i++) {

                Programmer p = mDevicesProgrammers.get(i);
                Log.e("UPDATE ", "updating " + p.getTargerDevice() + " " + p.getClass().getCanonicalName());
                // Programmers with no target device are skipped entirely and add no board.
                if (p.getTargerDevice() != null) {
                    try {

                        if (p.getClass().getCanonicalName().equals(Am2000Rx3000Programmer.class.getCanonicalName())) {
                            // Rx3000 receives one firmware entry per RXCHANNELS item, in that
                            // order.
                            Dependencies[] firmwares = new Dependencies[3];
                            int index = 0;
                            for (String ch : ProfileItemInterface.RXCHANNELS) {
                                firmwares[index++] = dao.getDeviceFirmware(ch);
                            }
                            boolean result = ((Am2000Rx3000Programmer) p).updateWith(firmwares);

                            // allSuccess stays false after the first failure of a required board;
                            // a failed optional board never clears it. It is a field that is
                            // reset to true at the start of each update, so a failed update does
                            // not mark later updates on this model as having errors.
                            if(allSuccess && !p.getBoardData().getOptional())
                                allSuccess = result;

                        } else {
                            String type = p.getTargerDevice();
                            Dependencies firmware = dao.getDeviceFirmware(type);
                            // rx2011 and rx4000 programmers are updated through the Am2000Serial
                            // interface, so they must implement it or the cast throws into the
                            // catch below.
                            if ( type.equals("rx2011")||   type.equals("rx4000")) {
                                boolean result = ((Am2000Serial) p).updateWithDep(firmware);
                                if(allSuccess && !p.getBoardData().getOptional()) {
                                    allSuccess = result;
                                    Log.e("UPDATE ", "result of"+p.getTargerDevice()+(result? "true":"false"));
                                }
                            }
                            else{
                                boolean result = p.updateWith(firmware);
                                if(allSuccess && !p.getBoardData().getOptional())
                                    allSuccess = result;
                            }
                        }
                        // Brushless programmers store their driver boards through saveDrivers
                        // instead of a single board.
                        if(p.getTargerDevice().contentEquals("brushless")){
                            saveDrivers((Am2000BrushlessProgrammer)p);
                        }else {
                            mBoards.add(p.getBoardData());
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                        Log.e("UPDATE ", "error during updating " + p.getTargerDevice());
                        // An exception counts as a failure unless board data exists and is marked
                        // optional.
                        if (p.getBoardData() == null || !p.getBoardData().getOptional())
                            allSuccess = false;
                    }
                }
            }
        }
        Log.e("UPDATE ", "COMpleatato " + (success ? "true" : "false"));
        return success;
    }

    @Override
    protected KillableRunnable buildUpdateRunnable(final OnUpdateListener listener, final Firmware_DAO firmware, int configurationSize){
        return new KillableRunnable() {
            @Override
            public void run() {

                mBoards.clear();
                //Configuration Updater

                if (mConfigUpdater != null) {
                    // A firmware needing a newer configuration than the updater supports stops the
                    // update before anything is written.
                    if (mConfigUpdater.getLastSupportedConfig() < firmware.getConfig()) {
                        listener.onUpdateConfigNotSupported();
                        return;
                    }
                    // The configuration result is ignored; the firmware update runs regardless.
                    updateConfiguration(listener, firmware);
                }

                boolean success = updateRobot(this,listener, firmware);

                // Boot service, poll and reset with a 5-second wait run even when the firmware
                // update failed.
                mMainProgrammer.setBootService();
                mMainProgrammer.poll(10);
                mMainProgrammer.reset(5);
                SystemClock.sleep(5000);

                // Interruption or a failed main update reports failure; otherwise allSuccess
                // selects the completed or completed-with-errors callback.
                if(isInterrupted() || !success){
                    listener.onUpdateFailed();
                    return;
                }

                if(allSuccess)
                    listener.onUpdateCompleted( Am2000BaseModel.this );
                else
                    listener.onUpdateCompletedWithErrors( Am2000BaseModel.this );

            }
        };
    }

    /**
     * Completion is notified even when fast autodetection fails; the motherboard is stored only on
     * success.
     */
    public void fastDetect(){
        if(mMainProgrammer.fastAutodetect()){
            mMotherboard = (Am2000Board)mMainProgrammer.getBoardData();
            mBoards.add(mMotherboard);
            }

        notifyDetectCompleted();
    }

    protected final KillableRunnable fastDetectRunnable = new KillableRunnable() {
        @Override
        public void run() {
            fastDetect();
        }
    };


    protected KillableRunnable resetMotherboard = new KillableRunnable() {
        @Override
        public void run() {

                 // EEPROM is erased using the test header, which turns the board back into a
                 // test-program board as isVirgin sees it.
                 H8Header header = H8Header.TestAM2000Header();

                if(mMainProgrammer.eraseEeprom(header)){
                    if(mResetListener.get() != null )
                        mResetListener.get().onResetMotherboardCompleted(Am2000BaseModel.this);
                } else {
                    if(mResetListener.get() != null )
                        mResetListener.get().onResetFailed(Am2000BaseModel.this);
                }
        }
    };

    protected KillableRunnable resetPasswd = new KillableRunnable() {
        @Override
        public void run() {
            // Decodes the current configuration with the motherboard's own program id and version,
            // so a motherboard with configuration data must already be detected.
            HashMap<String, ConfigDefs.ConfigItem> newConfig = (HashMap) ConfigManager.decodeConfig(mMotherboard.getProgramId(),
                    mMotherboard.getConfigVersion(),
                    mMotherboard.getConfigurationData());

            // Clears the password and the startup prompt, then re-encodes with the same program id
            // and version before writing.
            newConfig.get("password").setValue( (short) 0);
            newConfig.get("ask_password_at_startup").setValue((byte) 0);

            byte[] encoded = ConfigManager.encodeConfig(mMotherboard.getProgramId(),
                    mMotherboard.getConfigVersion(),
                    (HashMap) newConfig);

            printConfigurationChange(encoded);
            if (mMainProgrammer.writeConfiguration(encoded)){
                if(mResetListener.get() != null )
                    mResetListener.get().onResetPasswordCompleted(Am2000BaseModel.this);
            } else {
                if(mResetListener.get() != null )
                    mResetListener.get().onResetFailed(Am2000BaseModel.this);
            }
        }
    };

    /**
     * Logs old and new configuration bytes as hex up to the shorter length; for 3 old and 5 new
     * bytes, three pairs are printed.
     */
    private void printConfigurationChange(byte[] encoded) {

        StringBuilder str2 = new StringBuilder();
        StringBuilder str3 = new StringBuilder();
        for(int i = 0; i < mMotherboard.getConfigurationData().length && i < encoded.length; i++){
            str2.append(String.format("%02X ", mMotherboard.getConfigurationData()[i]));
            str3.append(String.format("%02X ", encoded[i]));
        }

        Log.d("ECONDING", String.format("%d - %d ", mMotherboard.getConfigurationData().length, encoded.length));
        Log.d("ECONDING", String.format("%s - %s ", str2.toString(), str3.toString()));
    }

    @Override
    protected KillableRunnable buildResetPasswordRunnable(Client client, OnResetBoardActionListener listener) {
        // Replaces the listener shared with resetMotherboard, then returns the shared runnable.
        mResetListener = new WeakReference<>(listener);
        return resetPasswd;
    }

    @Override
    protected KillableRunnable buildResetBoardRunnable(OnResetBoardActionListener listener) {
        // Replaces the listener shared with resetPasswd, then returns the shared runnable.
        mResetListener = new WeakReference<>(listener);
        return resetMotherboard;
    }

    @Override
    protected KillableRunnable buildFastDetectRunnable() {
        // Returns the same shared runnable instance on every call.
        return fastDetectRunnable;
    }

}
