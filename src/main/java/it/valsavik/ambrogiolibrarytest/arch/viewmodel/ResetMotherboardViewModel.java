/*
 * Drives a motherboard reset on a connected robot and records the result. In initialize the view
 * model installs itself as the reset listener of the base robot view model. When the robot reports
 * completion, it counts the usage in the activation repository; if a garage robot is selected it
 * saves the reset there, otherwise it only posts COMPLETED. setHardReset chooses a light or a hard
 * reset, which sets both the usage code and whether canResetMotherboard allows a robot that has
 * already worked. A nested Factory builds the view model with its repositories and executor.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnResetBoardActionListener;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository;
import it.valsavik.ambrogiolibrarytest.activations.model.Activation;
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class ResetMotherboardViewModel extends BaseRobotViewModel implements OnResetBoardActionListener {
    /**
     * Becomes true only in onResetMotherboardCompleted and is not cleared afterwards;
     * resetCompleted reports it.
     */
    private boolean mReset = false;
    /**
     * A light reset is the default; setHardReset stores the inverse of its argument here.
     */
    private boolean mResetLight = true;

    ResetMotherboardViewModel(AmbrogioServiceApplication application,
                              ProfileRepository profileRepository,
                              GarageRepository garageRepository,
                              ExecutorService executorService,
                              FirmwareManager firmwareManager,
                              ActivationRepository activationRepository) {
        super(application, profileRepository, garageRepository, activationRepository, executorService, firmwareManager);
        // Starts with no garage selection; onResetMotherboardCompleted saves only if
        // garageRepository.validSelection() holds when the reset finishes.
        garageRepository.clearSelection();
        // Loads activations, which getActivations then exposes as the repository's LiveData.
        activationRepository.loadLocalActivation();
        mReset = false;
    }

    public LiveData<List<Activation>> getActivations() {
        return activationRepository.mActivations;
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Assigned after super.initialize, so this view model is the one that receives
        // onResetMotherboardCompleted, onResetPasswordCompleted and onResetFailed.
        mResetListener = this;
    }

    @Override
    public void save() {
        // On success the string returned by the repository is paired with the id, program id and
        // serial of the repository's current robot in dbRecordResult, and then DATA_SAVED is
        // posted; on any error DATA_SAVED_ERROR is posted.
        garageRepository.robotResetCompleted(new CRUD.LoaderCallbacks() {
            @Override
            public void onSuccess(Object object) {
                BrGarageViewModel modelResult = garageRepository.getRobot();
                // The success object is cast to String, so the repository must pass a String here.
                dbRecordResult = new DbRecordResult((String) object, modelResult.getRobotId(), modelResult.getProgramId(), modelResult.getSerial());
                postStatus(DetectStatus.DATA_SAVED);
            }

            @Override
            public void onError(Object object) {
                postStatus(DetectStatus.DATA_SAVED_ERROR);
            }
        }, mRobot);
    }

    public boolean resetCompleted() {
        return mReset;
    }

    @Override
    public void onResetMotherboardCompleted(BaseRobot robot) {
        // Set before counting or saving, so resetCompleted returns true even if the later save
        // fails.
        mReset = true;
        // usage code: 2 for a hard reset, 1 for a light reset
        activationRepository.updateUsageCount(!mResetLight ? 2 : 1);
        // For example, after setHardReset(true) mResetLight is false and the usage code above is
        // 2. With a selected garage robot the final status comes from save; without one, COMPLETED
        // is posted directly.
        if (garageRepository.validSelection())
            save();
        else
            postStatus(DetectStatus.COMPLETED);
    }

    public boolean robotMustBeUpdated(){
        Config_DAO dao = mRobot.getConfigMap();
        int program_id = mProgramId;
        // True only for a program id in the ROBOT4000 set whose robot has no config map. The int
        // id is narrowed to a byte, so only its low 8 bits are compared; for example, 300 becomes
        // 44.
        return ProgramID.contain(ProgramID.ROBOT4000_IDS, (byte) program_id) && dao == null;
    }

    /**
     * Password resets are not handled by this view model.
     */
    @Override
    public void onResetPasswordCompleted(BaseRobot robot) {

    }

    @Override
    public void onResetFailed(BaseRobot robot) {
        postStatus(DetectStatus.RESET_ERROR);
    }

    /**
     * Passes the shared application, repositories and executor into the package-private
     * constructor; any other requested class falls back to NewInstanceFactory, which builds it
     * with a no-argument constructor.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        final ProfileRepository profileRepository;
        final GarageRepository garageRepository;
        final ExecutorService btExecutor;
        final FirmwareManager firmwareManager;
        final ActivationRepository activationRepository;
        final AmbrogioServiceApplication application;

        public Factory(AmbrogioServiceApplication application, ProfileRepository profileRepository, GarageRepository garageRepository, ExecutorService btExecutor, FirmwareManager firmwareManager, ActivationRepository activationRepository) {
            this.application = application;
            this.profileRepository = profileRepository;
            this.garageRepository = garageRepository;
            this.btExecutor = btExecutor;
            this.firmwareManager = firmwareManager;
            this.activationRepository = activationRepository;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Classes are matched by exact canonical name, so a subclass of
            // ResetMotherboardViewModel goes to the fallback.
            if (modelClass.getCanonicalName().equals(ResetMotherboardViewModel.class.getCanonicalName()))
                return (T) new ResetMotherboardViewModel(application, profileRepository, garageRepository, btExecutor, firmwareManager, activationRepository);
            else
                return super.create(modelClass);
        }
    }

    public boolean canResetMotherboard() {
        // A hard reset is always allowed; a light reset is allowed only on a robot that has not
        // worked. For example, a light reset on a robot whose hasWorked returns true gives false.
        return !mResetLight || !mRobot.hasWorked();
    }

    public boolean isResetting(){
        // False if no status has been posted yet.
        return Integer.valueOf(23).equals(getStatus().getValue());
    }

    public void setHardReset(boolean hardReset) {
        this.mResetLight = !hardReset;
    }
}
