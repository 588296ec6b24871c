/*
 * Fetches a robot's syslog over the client connection and exposes the parsed records and a numeric
 * status as LiveData. When a device connects, one of two paths runs. Normally it exchanges a boot
 * version, builds a BackendMower from the program id, validates it, and asks the mower for the
 * syslog within the chosen date range. After a trace-file request, it instead downloads the trace
 * and log files with SyslogFileDownloader. Each outcome arrives through the OnSyslogController or
 * OnTraceFileListener callbacks, which disconnect the client and post a final status. Connection
 * work runs on btExecutor, so those paths use postValue, while the UI-facing setters use setValue.
 */
package it.valsavik.ambrogiolibrarytest.amico;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot;

import it.valsavik.ambrogiolibrary.database.model.syslog.BaseSyslog;
import it.valsavik.ambrogiolibrary.database.model.syslog.SyslogNotificationParser;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.RobotFactoryHelper;
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController;
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseClientViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.IConnection;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;
import it.valsavik.ambrogiolibrarytest.syslog.ISyslog;
import it.valsavik.ambrogiolibrarytest.syslog.SyslogFileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

import timber.log.Timber;

public class SyslogViewModel extends BaseClientViewModel implements IConnection, SyslogController.OnSyslogController, ISyslog.OnTraceFileListener {
    public static final String TAG = SyslogViewModel.class.getName();

    final int MAX_TRY = 10;

    final GarageRepository garageRepository;
    final ProfileRepository profileRepository;
    final FirmwareManager firmwareManager;
    final ExecutorService btExecutor;
    SyslogFileDownloader mDownloader;
    /**
     * Once set by a trace-file request, every later connection downloads files instead of
     * inquiring the robot, until reset sets it back to false.
     */
    boolean mDownloadFile;

    MutableLiveData<String> mRobotId;
    LiveData<BrGarageViewModel> mRobot;

    protected BackendMower mMower;

    MutableLiveData<List<BaseSyslog>> mRecords;
    MutableLiveData<Integer> mStatus; // status of the operation: indicates both connection and activity status

    //data range

    MutableLiveData<Date> dateFrom;
    MutableLiveData<Date> dateTo;


    public SyslogViewModel(@NonNull Application application, @NonNull GarageRepository garageRepository, ProfileRepository profileRepository, ExecutorService btExecutor, FirmwareManager firmwareManager) {
        super(application);
        this.garageRepository = garageRepository;
        this.profileRepository = profileRepository;
        this.firmwareManager = firmwareManager;
        this.btExecutor = btExecutor;

        mRobotId = new MutableLiveData<>();
        // Each new robot id selects that robot in the garage repository and switches mRobot to the
        // repository's selected LiveData. A null id returns null, so switchMap drops its source
        // and mRobot stops emitting.
        mRobot = Transformations.switchMap(mRobotId, (robotId) -> {
            if (robotId != null) {
                garageRepository.selectByRobotId(robotId);
                return garageRepository.getSelected();
            }
            return null;
        });


        mStatus = new MutableLiveData<>();
        mRecords = new MutableLiveData<>();
        dateFrom = new MutableLiveData<>();
        dateTo = new MutableLiveData<>();
    }


    public void setRobotId(String robotId) {
        mRobotId.setValue(robotId);
    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom.setValue(dateFrom);
    }

    public void setDateTo(Date dateTo) {
        this.dateTo.setValue(dateTo);

    }

    /**
     * Returns true only if a mower was built, the profile repository knows the id, and the id is
     * in ROBOT4000_IDS but not in UTILITY_IDS; any other case posts status -1. Ids above 127
     * become negative bytes in the cast, e.g. 200 becomes -56.
     */
    private boolean checkRobotInstance(int progid) {
        boolean result = false;
        if (mMower != null) {
            if (profileRepository.findRobotByProgramId(progid)) {
                if (ProgramID.contain(ProgramID.ROBOT4000_IDS, (byte) progid)) {

                    result = !ProgramID.contain(ProgramID.UTILITY_IDS, (byte) progid);
                }
            }
        }

        if (!result) {
            postStatus(-1);
        }


        return result;
    }

    //subclasses may override to build a different robot
    protected void buildRobotFromProgramId(int progld) {

        // Overrides must assign mMower, because checkRobotInstance rejects a null mower.
        // IllegalAccessException or InstantiationException thrown on this path is caught in
        // inquiryRobot, which disconnects and posts -1.
        mMower = (BackendMower) RobotFactoryHelper.create((byte) progld, mClient.getCommunicationChannel(), null, firmwareManager, null);
    }

    /**
     * Runs on btExecutor and posts status 1 before any check. A missing or dead client posts
     * CONNECTION_ERROR and leaves the status at 1. No boot reply, or no channel, posts -2. A valid
     * robot posts 2 and starts the syslog download.
     */
    private void inquiryRobot() {
        try {
            int progid = 0;
            postStatus(1);
            // check connection
            if (mClient == null || mClient.isConnectedOrConnecting() == false) {
                mConnectionStatus.postValue(ConnectionStatus.CONNECTION_ERROR);
                return;
            }

            if (mClient != null && mClient.getCommunicationChannel() != null) {
                // exchange boot
                Boot.Version version = mClient.getCommunicationChannel().command(new Boot.Version(), 10);
                if (version == null) {
                    postStatus(-2);
                    return;
                }
                // The program id sits in the top byte of idRep. getProgramId extracts it, e.g.
                // idRep 0x2A010000 gives 42.
                progid = version.idRep;

                buildRobotFromProgramId(getProgramId(progid));
                if (!checkRobotInstance(getProgramId(progid))) {
                    return;
                } else {
                    postStatus(2);
                    dowloadSyslog();
                }


            } else {
                postStatus(-2);
                return;
            }
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();

            disconnectClient();
            postStatus(-1);
        }


    }


    @Override
    public void onDeviceConnected(String address, String name) {
        super.onDeviceConnected(address, name);
        // mDownloadFile stays set after a trace-file request, so every connection until reset
        // takes the file branch.
        if (mDownloadFile) {
            btExecutor.execute(()->{
                postStatus(2);
                // The downloader must be given this connection's channel before downloadFiles,
                // because the client is rebuilt on each reconnection.
                mDownloader.setClient(mClient.getCommunicationChannel());
                mDownloader.downloadFiles();
            });
        }else{
            // initRecordList uses setValue, so it runs here on the calling thread rather than
            // inside the executor task.
            initRecordList();
            btExecutor.execute(() -> inquiryRobot());
        }

    }

    protected void dowloadSyslog() {
        // A missing date is sent as 0. For example, with only dateFrom set, the call gets from =
        // that time in millis and to = 0.
        long from = dateFrom.getValue() != null ? dateFrom.getValue().getTime() : 0;
        long to = dateTo.getValue() != null ? dateTo.getValue().getTime() : 0;

        mMower.downloadSyslog(this, from, to);

    }


    void setStatus(int status) {
        mStatus.setValue(status);
    }

    public LiveData<Integer> getStatus() {
        return mStatus;
    }

    /**
     * Safe from background threads. postValue delivers only the latest value if several are posted
     * before the main thread runs, so a quick 1 then 2 may surface as just 2.
     */
    protected void postStatus(int status) {
        mStatus.postValue(status);
    }

    /**
     * resets the sysLog records to an empty list
     */
    private void initRecordList() {
        mRecords.setValue(new ArrayList<>());
    }


    /* OnSyslogController implementation */
    @Override
    public void onCompleted(List<? extends ProtocolObj.ProtocolNotification> list) {
        // The link is released before parsing. A null list still posts an empty record list and
        // status 255.
        disconnectClient();

        ArrayList<BaseSyslog> result = new ArrayList<>();
        if (list != null) {
            SyslogNotificationParser parser = new SyslogNotificationParser(null, null);
            parser.parseAddToList(result, list);
        }
        mRecords.postValue(result);
        postStatus(255);
    }

    @Override
    public void onError(String message) {
        disconnectClient();
        postStatus(-1);
    }

    /* /OnSyslogController implementation */

    @Override
    public void onDownloadTraceFileAndLogFile(String traceFilename, String logFilename) {
        Timber.tag(TAG).d("Downloading : TRACEFILE -> " + " " + traceFilename + " AND LOGFILE -> " + logFilename);
        // Builds a new downloader for this pair of file names and reconnects. The next
        // onDeviceConnected then takes the file-download branch.
        mDownloadFile = true;
        mDownloader = new SyslogFileDownloader((AmbrogioServiceApplication) getApplication(), this);
        mDownloader.setTraceFilename(traceFilename);
        mDownloader.setLogFilename(logFilename);
        retryConnection();
    }

    @Override
    public void onTracefileDownloaded() {
        disconnectClient();
        postStatus(7);
    }

    @Override
    public void onTracefileDownloadError() {
        disconnectClient();
        postStatus(-3);
    }

    private boolean isValidDate(Date date) {
        // Both null and the epoch-zero date count as invalid.
        return date != null ? date.getTime() != 0 : false;
    }

    public boolean hasValidStartDate() {
        return isValidDate(dateFrom.getValue());
    }

    public boolean hasValidDateRange() {
        long datefrom = dateFrom.getValue() != null ? dateFrom.getValue().getTime() : 0;
        long dateto = dateTo.getValue() != null ? dateTo.getValue().getTime() : 0;

        // Both ends must be set and non-zero, and equal ends are allowed. from = to = 1000 gives
        // true; an unset dateTo gives false.
        return datefrom != 0 && dateto != 0 && datefrom <= dateto;
    }


    public File[] getLogFiles() {
        // Returns the log path first, then the trace path. It is null until a trace-file request
        // has created a downloader. reset keeps the downloader, so the old paths are still
        // returned afterwards.
        return mDownloader != null ? new File[]{mDownloader.getLogFilenamePath(), mDownloader.getTraceFilenamePath()} : null;

    }

    public int getRecordsCount() {
        return mRecords.getValue() != null ? mRecords.getValue().size() : 0;
    }

    /**
     * Uses setValue, so this must be called on the main thread. It clears mDownloadFile but not
     * mDownloader.
     */
    public void reset() {
        mRecords.setValue(new ArrayList<>());
        setStatus(0);
        dateFrom.setValue(null);
        dateTo.setValue(null);
        mDownloadFile = false;
    }

    protected int getProgramId(int idrep) {
        // The unsigned shift and the mask give 0..255 even for a negative idRep. For example,
        // 0x85000000 shifts to 0x85, which is 133.
        return (idrep >>> (8 * 3)) & 0xff;
    }
}
