/*
 * Drives a robot firmware update screen on top of BaseRobotViewModel. It records when the
 * programmer reports that the update finished, with or without firmware errors, and then saves the
 * outcome through the garage repository. The save result is built from the returned string and the
 * selected garage robot, stored as dbRecordResult, and signalled by a posted status.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel;

import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository;
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

import java.util.concurrent.ExecutorService;

public class UpdateViewModel extends BaseRobotViewModel {

    /**
     * Set only by onUpdateCompleted and read through updated(). The constructor starts it as
     * false.
     */
    boolean mUpdated;

    public UpdateViewModel(AmbrogioServiceApplication app, ProfileRepository profileRepository, GarageRepository garageRepository, ActivationRepository activationRepository, ExecutorService ex, FirmwareManager firmwareManager) {
        super(app, profileRepository, garageRepository, activationRepository, ex, firmwareManager);
        // The garage repository starts with no robot selected for this screen.
        garageRepository.clearSelection();
        mUpdated = false;
    }

    @Override
    public void save() {
        garageRepository.robotUpdateCompleted(new CRUD.LoaderCallbacks() {
            @Override
            public void onSuccess(Object o) {
                // The ids and serial come from the robot currently selected in the repository, not
                // from mRobot.
                BrGarageViewModel robot = garageRepository.getRobot();
                dbRecordResult = new DbRecordResult((String) o, robot.getRobotId(), robot.getProgramId(), robot.getSerial());
                postStatus(DetectStatus.DATA_SAVED);
            }

            @Override
            public void onError(Object o) {
                // A failure only changes the status, so dbRecordResult keeps whatever value it had
                // before.
                postStatus(DetectStatus.DATA_SAVED_ERROR);
            }
        }, mRobot, mBtAddress);
    }

    @Override
    public void onUpdateCompleted(BaseRobot baseRobot) {
        // The flag is set before the super call, so anything the base handler triggers already
        // sees updated() as true.
        mUpdated = true;
        super.onUpdateCompleted(baseRobot);
    }

    public boolean updated() {
        return mUpdated;
    }

    /**
     * This event is called by the programmers/flashers when some error happens
     *
     * @param baseRobot The baseRobot in which the error has happened
     */
    @Override
    public void onUpdateCompletedWithErrors(BaseRobot baseRobot) {
        //even if there are some firmware errors the update is treated as completed
        onUpdateCompleted(baseRobot);
    }
}
