package it.valsavik.ambrogiolibrarytest.arch;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.concurrent.ExecutorService;

import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.DetectViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ResetPasswordViewModel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ServiceDateViewmodel;
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.UpdateViewModel;

/**
 * Builds the robot view models that take the application, the profile, garage and activation
 * repositories, the Bluetooth executor and the firmware manager.
 */
public class RobotViewmodelFactory extends ViewModelProvider.NewInstanceFactory {
    private final AmbrogioServiceApplication application;
    private final ProfileRepository profileRepository;
    private final GarageRepository garageRepository;
    private final ActivationRepository activationRepository;
    private final ExecutorService btExecutor;
    private final FirmwareManager firmwareManager;

    /**
     * Every model built here gets these same instances. None of them is checked for null.
     */
    public RobotViewmodelFactory(AmbrogioServiceApplication application,
                                 ProfileRepository profileRepository,
                                 GarageRepository garageRepository,
                                 ActivationRepository activationRepository,
                                 ExecutorService btExecutor,
                                 FirmwareManager firmwareManager) {
        this.application = application;
        this.profileRepository = profileRepository;
        this.garageRepository = garageRepository;
        this.activationRepository = activationRepository;
        this.btExecutor = btExecutor;
        this.firmwareManager = firmwareManager;
    }

    /**
     * Classes are matched by identity, so a subclass of these four is not built here. Any other
     * class raises IllegalArgumentException, so a provider using this factory can create only
     * these four.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass == DetectViewModel.class)
            return (T) new DetectViewModel(application, profileRepository, garageRepository, activationRepository, btExecutor, firmwareManager);
        if (modelClass == UpdateViewModel.class)
            return (T) new UpdateViewModel(application, profileRepository, garageRepository, activationRepository, btExecutor, firmwareManager);
        if (modelClass == ServiceDateViewmodel.class)
            return (T) new ServiceDateViewmodel(application, profileRepository, garageRepository, activationRepository, btExecutor, firmwareManager);
        if (modelClass == ResetPasswordViewModel.class)
            return (T) new ResetPasswordViewModel(application, profileRepository, garageRepository, activationRepository, btExecutor, firmwareManager);
        throw new IllegalArgumentException("Unknown robot view model " + modelClass.getCanonicalName());
    }
}
