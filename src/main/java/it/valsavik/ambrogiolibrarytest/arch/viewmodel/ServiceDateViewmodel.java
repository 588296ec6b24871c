/*
 * Writes a service date to a robot over Bluetooth and can also save it in the garage. The date is
 * first stored with setServiceDate(day, month, year). The no-argument setServiceDate then checks
 * that the robot supports it, sets the writing flag and reconnects, and onDeviceConnected runs the
 * robot's service-date task on the executor. The task's callbacks disconnect and then either
 * update the robot's stored date and post COMPLETED, or post SERVICE_DATE_ERROR. save persists
 * mRobot and the held date to the repository.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel;

import android.util.Log;

import it.valsavik.ambrogiolibrary.KillableRunnable;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.ServiceDateListener;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository;
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD;
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository;
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

import java.util.concurrent.ExecutorService;

public class ServiceDateViewmodel extends BaseRobotViewModel implements IServiceDate, ServiceDateListener {
    /**
     * Held between setServiceDate and the connection; each is 0 before any date is set and after
     * deleteServiceDate.
     */
    int mDay, mMonth, mYear;
    /**
     * Once true it is not reset, so later connections also run the write task.
     */
    boolean mServiceDateSetting;

    @Override
    public void onDeviceConnected(String btAddress, String btName) {
        if(mServiceDateSetting){
            // The arguments go in year, month, day order, the reverse of setServiceDate's
            // parameter order.
            KillableRunnable serviceDateRunnnable = mRobot.serviceDateRunnuble(mYear, mMonth, mDay, this);
            btExecutor.execute(serviceDateRunnnable);
        }

        else
            super.onDeviceConnected(btAddress, btName);
    }

    public ServiceDateViewmodel(AmbrogioServiceApplication application,
                                ProfileRepository profileRepository,
                                GarageRepository garageRepository,
                                ActivationRepository activationRepository,
                                ExecutorService btExecutor,
                                FirmwareManager firmwareManager) {
        super(application, profileRepository, garageRepository, activationRepository, btExecutor, firmwareManager);
        garageRepository.clearSelection();
        mServiceDateSetting = false;
    }


    @Override
    public void save() {

        // Uses year, month, day order again. On success dbRecordResult is built from the returned
        // string and the repository's current robot; on error DATA_SAVED_ERROR is posted.
        garageRepository.saveServiceDateData(mRobot, mYear, mMonth, mDay, new CRUD.LoaderCallbacks() {
            @Override
            public void onSuccess(Object object) {
                BrGarageViewModel modelResult = garageRepository.getRobot();
                dbRecordResult = new DbRecordResult((String) object, modelResult.getRobotId(), modelResult.getProgramId(), modelResult.getSerial());
                postStatus(DetectStatus.DATA_SAVED);
            }

            @Override
            public void onError(Object object) {
                postStatus(DetectStatus.DATA_SAVED_ERROR);
            }
        });
    }


    @Override
    public void setServiceDate(int day, int month, int year) {
        mDay = day;
        mMonth = month;
        mYear = year;
        Log.d(ServiceDateViewmodel.class.getCanonicalName(), "ServiceDate -> " + year + "/" + month + "/" + day);
    }

    public void setServiceDate() {
        // An unsupported robot gets SERVICE_DATE_NOT_SUPPORTED, and no connection is opened.
        if(!mRobot.isServiceDateSupported()){
            postStatus(DetectStatus.SERVICE_DATE_NOT_SUPPORTED);
            return;
        }
        mServiceDateSetting = true;
        // The date must be stored first, because onDeviceConnected reads the fields when the link
        // comes up.
        connectWith(mBtAddress);
    }

    @Override
    public void deleteServiceDate(){
        // Stores 0/0/0; like any other date, it reaches the robot only after the no-argument
        // setServiceDate is called.
        setServiceDate(0, 0, 0);
    }

    @Override
    public int getDay() {
        return mDay;
    }

    @Override
    public int getMonth() {
        return mMonth;
    }

    @Override
    public int getYear() {
        return mYear;
    }

    @Override
    public boolean serviceDateSetting() {
        return mServiceDateSetting;
    }

    /**
     * Nothing is done here; support is checked before connecting, in setServiceDate.
     */
    @Override
    public void onServiceDateNotSupported() { }

    @Override
    public void onServiceDateSuccess(int date, int month, int year) {
        // The link is dropped first; the robot model is then updated with the values from this
        // callback, not with mDay, mMonth and mYear.
        disconnectClient();
        mRobot.updateServiceDate(date, month, year);
        postStatus(DetectStatus.COMPLETED);
    }

    @Override
    public void onServiceDateFailed() {
        disconnectClient();
        postStatus(DetectStatus.SERVICE_DATE_ERROR);
    }
}
