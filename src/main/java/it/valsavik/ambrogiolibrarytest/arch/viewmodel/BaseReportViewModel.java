/*
 * Holds shared state and entry points for view models that build a report from a robot over the
 * connection handled by the base class. It keeps the report's user and notes both as fields and as
 * LiveData. report starts the procedure by setting a flag, rebuilding the board list and
 * reconnecting to the stored address. The nested factory holds the repositories and executor and
 * builds one of three concrete view models, giving each only the extra repository it takes.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valdalor.syslogreport.repository.SyslogDocRepository;
import com.valdalor.winterservice.repository.WinterServiceRepository;

import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository;
import it.valsavik.ambrogiolibrarytest.arch.repo.ReportRepository;
import it.valsavik.ambrogiolibrarytest.rimessaggio.WarrantyViewModel;

import java.util.Date;
import java.util.concurrent.ExecutorService;

/**
 * Base class of all class based on report procedure
 * - AutocheckViewModel
 * - WarrantyViewModel
 * - ReportViewModel
 */

public abstract class BaseReportViewModel extends BaseRobotViewModel {
    final ReportRepository reportRepository;

    /**
     * Mirrors liveUser; updateUser edits this object in place and then re-publishes the same
     * instance.
     */
    UserRegistration_DAO user;
    private final MutableLiveData<UserRegistration_DAO> liveUser;

    public LiveData<UserRegistration_DAO> getUser() {
        return liveUser;
    }

    public void setUser(UserRegistration_DAO user) {
        this.user = user;
        // setValue must be called on the main thread, unlike the postValue used for the connection
        // status.
        liveUser.setValue(user);
    }

    /**
     * A plain copy of the notes that setNotes keeps in step with mLiveNotes.
     */
    protected String _notes;
    /**
     * Operator and notes of the report being saved; built by the subclass's save.
     */
    protected ReportRepository.ReportInfo mReportInfo;
    private final MutableLiveData<String> mLiveNotes;

    public LiveData<String> getNotes() {
        return mLiveNotes;
    }

    public void setNotes(String notes) {
        this._notes = notes;
        mLiveNotes.setValue(notes);
    }

    /**
     * Update user's data
     *
     * @param name     user's name
     * @param lastname user's lastname
     */

    public void updateUser(String name, String lastname) {
        // With no user set the call does nothing; otherwise the edited object is set again so
        // observers of liveUser are notified.
        if (user != null) {
            user.setName(name);
            user.setLastname(lastname);
            setUser(user);
        }

    }

    public BaseReportViewModel(AmbrogioServiceApplication application,
                                  ProfileRepository profileRepository,
                                  GarageRepository garageRepository,
                                  ActivationRepository activationRepository,
                                  ExecutorService btExecutor,
                                  FirmwareManager firmwareManager,
                                  ReportRepository reportRepository) {
        super(application, profileRepository, garageRepository,
                activationRepository, btExecutor, firmwareManager);
        // Each report view model starts with no garage selection, and mReportEnabled stays false
        // until report is called.
        garageRepository.clearSelection();
        this.reportRepository = reportRepository;
        mReportEnabled = false;
        liveUser = new MutableLiveData<>();
        mLiveNotes = new MutableLiveData<>();

    }


    public void report() {
        // The flag and board list are set before connectWith, so both are in place once the
        // connection is started; isReportInProgress reads this same flag.
        mReportEnabled = true;
        initBoardList();
        connectWith(mBtAddress);
    }

    public void report(boolean syslogEnabled, Date dateFrom, Date dateTo) {
        // The syslog choice and date range are stored before delegating to report, so they are
        // already set when the connection begins.
        this.mSyslogEnabled = syslogEnabled;
        this.mDateFrom = dateFrom;
        this.mDateTo = dateTo;
        report();
    }

    public boolean isReportInProgress() {
        return mReportEnabled;
    }

    public boolean hasUser() {
        return user != null;
    }

    //region ViewModel Instantiation
    public static class ReportViewmodelFactory extends ViewModelProvider.NewInstanceFactory {
        private final AmbrogioServiceApplication application;
        private final ProfileRepository profileRepository;
        private final GarageRepository garageRepository;
        private final ActivationRepository activationRepository;
        private final ExecutorService btExecutor;
        private final FirmwareManager firmwareManager;
        private final ReportRepository reportRepository;
        /**
         * Passed only to WarrantyViewModel.
         */
        private final WinterServiceRepository warrantiesRepository;
        /**
         * Passed only to ReportViewModel.
         */
        private final SyslogDocRepository syslogRepository;

        public ReportViewmodelFactory(AmbrogioServiceApplication application,
                                      ProfileRepository profileRepository,
                                      GarageRepository garageRepository,
                                      ActivationRepository activationRepository,
                                      ExecutorService btExecutor,
                                      FirmwareManager firmwareManager,
                                      ReportRepository reportRepository,
                                      WinterServiceRepository warrantiesRepository,
                                      SyslogDocRepository syslogRepository
        ) {
            this.application = application;
            this.profileRepository = profileRepository;
            this.garageRepository = garageRepository;
            this.activationRepository = activationRepository;
            this.btExecutor = btExecutor;
            this.firmwareManager = firmwareManager;
            this.reportRepository = reportRepository;
            this.warrantiesRepository = warrantiesRepository;
            this.syslogRepository = syslogRepository;

        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Matches the requested class by canonical name. ReportViewModel also gets the syslog
            // repository, AutocheckViewModel gets neither extra repository, and WarrantyViewModel
            // gets the warranty repository. The unchecked casts rely on this match, and any other
            // class falls through to the exception below.
            if (modelClass.getCanonicalName().equals(ReportViewModel.class.getCanonicalName())) {
                return (T) new ReportViewModel(application,
                        profileRepository,
                        garageRepository,
                        activationRepository,
                        btExecutor,
                        firmwareManager,
                        reportRepository,
                        syslogRepository
                );
            } else if (modelClass.getCanonicalName().equals(AutocheckViewModel.class.getCanonicalName())) {
                return (T) new AutocheckViewModel(application,
                        profileRepository,
                        garageRepository,
                        activationRepository,
                        btExecutor,
                        firmwareManager,
                        reportRepository);
            } else if (modelClass.getCanonicalName().equals(WarrantyViewModel.class.getCanonicalName())) {
                return (T) new WarrantyViewModel(application,
                        profileRepository,
                        garageRepository,
                        activationRepository,
                        btExecutor,
                        firmwareManager,
                        reportRepository,
                        warrantiesRepository);
            }


            throw new IllegalArgumentException("Unknown UiViewModel class");
        }
    }
    //endregion
}
