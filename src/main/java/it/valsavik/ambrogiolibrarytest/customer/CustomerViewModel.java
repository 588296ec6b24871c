/*
 * Holds the customer screen's state: the requested robot id, the old factory serial passed along
 * when saving, and a result LiveData carrying the latest save outcome. The robot itself is read
 * straight from the repository's selected LiveData, which selectByRobotId refills. save hands the
 * current robot and old serial to saveCustomerData. On success it reselects by the returned id
 * before posting true; on error it posts false. discard asks the repository to select the robot by
 * the stored id again, and Factory supplies the GarageRepository and builds only this class.
 */
package it.valsavik.ambrogiolibrarytest.customer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.arch.util.AbsentLiveData;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

public class CustomerViewModel extends ViewModel {

    private GarageRepository garageRepository;
    private final MutableLiveData<String> robotId;
    private String oldFactorySerial;
    private final MutableLiveData<Boolean> result;

    public CustomerViewModel(GarageRepository garageRepo) {
        this.garageRepository = garageRepo;
        robotId = new MutableLiveData<>();
        result = new MutableLiveData<>();
        oldFactorySerial = null;

        Transformations.switchMap(robotId, robotId -> {
            if (robotId == null) {
                return AbsentLiveData.create();
            } else {
                garageRepository.selectByRobotId(robotId);
                return garageRepository.getSelected();
            }
        });
    }

    /**
     * Every call returns the repository's selected LiveData, so the fragment and save both see the
     * same current robot object.
     */
    public LiveData<BrGarageViewModel> getRobot() {
        return garageRepository.getSelected();
    }

    public LiveData<Boolean> getResult() {
        return result;
    }

    /**
     * Net effect: going from null to a value stores it, and once a value exists every call stores
     * the new one, including null. A change such as "A" to "B" is set twice, while null to null
     * leaves the id untouched.
     */
    public void setRobotId(String robotId) {
        String oldValue = this.robotId.getValue();
        if (oldValue == null && robotId != null) {
            this.robotId.setValue(robotId);
        }
        if (oldValue != null && robotId != null && !oldValue.equals(robotId)) {
            this.robotId.setValue(robotId);
        }
        if (oldValue != null) {
            this.robotId.setValue(robotId);
        }
    }


    public void save() {

        // Cleared first so observers see no outcome until a callback posts; postValue lets those
        // callbacks deliver from any thread.
        result.setValue(null);
        CRUD.LoaderCallbacks loaderCallbacks = new CRUD.LoaderCallbacks() {

            @Override
            public void onSuccess(Object result) {

                // The success object is cast to the robot id and reselected before observers are
                // told true.
                garageRepository.selectByRobotId((String) result);

                CustomerViewModel.this.result.postValue(true);
            }

            @Override
            public void onError(Object error) {
                CustomerViewModel.this.result.postValue(false);
            }
        };

        BrGarageViewModel val = getRobot().getValue();
        garageRepository.saveCustomerData(loaderCallbacks, val, oldFactorySerial);
    }

    public void discard() {
        // Reselecting by the stored id replaces the current selection with the repository's copy
        // of the robot.
        garageRepository.selectByRobotId(robotId.getValue());
    }


    @SuppressWarnings("unchecked")
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        GarageRepository repository;

        public Factory(GarageRepository repo) {
            this.repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Compares canonical names, so asking for any other ViewModel class throws
            // IllegalArgumentException.
            if (!modelClass.getCanonicalName().equals(CustomerViewModel.class.getCanonicalName()))
                throw new IllegalArgumentException("unknown Viemodel Class -> " + modelClass.getCanonicalName());
            return (T) new CustomerViewModel(repository);
        }
    }

    public void setOldFactorySerial(String oldFactorySerial) {
        this.oldFactorySerial = oldFactorySerial;
    }

}
