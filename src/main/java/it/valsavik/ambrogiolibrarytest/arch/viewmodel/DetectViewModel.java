/*
 * Concrete detection view model: it starts with no garage robot selected and implements save() for
 * the robot found by detection. A robot marked new by createNewRobot is created in the garage and
 * then selected by the id the repository returns. Otherwise the existing record is updated with
 * the robot and its current BT address. Both paths report DATA_SAVED or DATA_SAVED_ERROR.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel;

import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository;
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository;

import java.util.concurrent.ExecutorService;

public class DetectViewModel extends BaseRobotViewModel {

    public DetectViewModel(AmbrogioServiceApplication application,
                           ProfileRepository profileRepository,
                           GarageRepository garageRepository,
                           ActivationRepository activationRepository,
                           ExecutorService btExecutor,
                           FirmwareManager firmwareManager){
        super(application, profileRepository, garageRepository, activationRepository,btExecutor,firmwareManager);
        // With nothing selected, onDetectCompleted can only find the robot by its board serial or
        // ask for registration, unless the user selects a robot first.
        garageRepository.clearSelection();
    }

    /*
    *  Save details for this vehicle.
    *  If it is new saves the new vehicle inside the
    *  garage table otherwise update the data for that
    *  specific serial number.
    *
    * */

    @Override
    public void save() {
        // mNewRobot is set only by createNewRobot.
        if (mNewRobot) {
            saveNewRobot();
        } else {
            updateRobotData();
        }
    }

    /**
     * Saves the new robot and selects it by the returned robot id.
     */

    private void saveNewRobot() {
        // The success result is the new robot's id; selecting it before DATA_SAVED is posted means
        // observers of that status find the saved robot as the garage selection.
        garageRepository.saveNewRobot(mRobot, new CRUD.LoaderCallbacks<String, Object>() {
            @Override
            public void onSuccess(String result) {
                // update selected robot now
                garageRepository.selectByRobotId(result);
                postStatus(DetectStatus.DATA_SAVED);
            }

            @Override
            public void onError(Object error) { postStatus(DetectStatus.DATA_SAVED_ERROR); }
        });
    }

    private void updateRobotData() {
        // Updates the existing garage record with the detected robot and its current Bluetooth
        // address.
        garageRepository.updateRobotData(mRobot, mBtAddress,
                new CRUD.LoaderCallbacks() {
                    @Override
                    public void onSuccess(Object result) {
                        postStatus(DetectStatus.DATA_SAVED);
                    }

                    @Override
                    public void onError(Object error) {
                        postStatus(DetectStatus.DATA_SAVED_ERROR);
                    }
                });
    }
}
