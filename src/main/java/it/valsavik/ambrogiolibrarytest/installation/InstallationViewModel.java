/*
 * Holds one installation's garden data and save outcome for the screen. Setting the robot id makes
 * switchMap load that installation from the repository. Location edits change the loaded object in
 * place, and save hands it to the repository, which reports success or failure through the result
 * LiveData. The nested Factory supplies the repository, since the default provider cannot pass
 * constructor arguments.
 */
package it.valsavik.ambrogiolibrarytest.installation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD;
import it.valsavik.ambrogiolibrarytest.arch.repo.InstallationRepository;
import it.valsavik.ambrogiolibrarytest.arch.util.AbsentLiveData;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel;

public class InstallationViewModel extends ViewModel {
    private InstallationRepository installationRepository;
    private final MutableLiveData<String> robotId;
    private final LiveData<BRGardenViewModel> mGargen;
    private final MutableLiveData<Boolean> result;

    public InstallationViewModel( InstallationRepository installationRepository ) {
        this.installationRepository = installationRepository;
        this.robotId = new MutableLiveData<>();
        this.result = new MutableLiveData<>();
        // Each new id swaps the source to the repository's LiveData for that id; a null id yields
        // AbsentLiveData instead of a load.
        this.mGargen = Transformations.switchMap( robotId, id -> {
            if (id == null) {
                return AbsentLiveData.create();
            } else {
                return this.installationRepository.loadInstallation( id );
            }
        });
    }

    public LiveData<BRGardenViewModel> getGarden(){
        return mGargen;
    }

    public LiveData<Boolean> getResult(){
        return this.result;
    }

    public void setRobotId( String id ) {
        // A non-null id is set when none was set before; once an id exists, the value is set on
        // each call, including with null, which switches the garden to AbsentLiveData.
        String oldId = robotId.getValue();
        if( oldId == null && id != null ) // no id, new id
            robotId.setValue(id);
        if( oldId != null && id != null && !oldId.equals(id) ) // old id and new id different
            robotId.setValue(id);
        if( oldId != null ) // old id present
            robotId.setValue(id);
    }

    public void save()  {
        // Clearing first means the fragment's observer, which ignores null, reacts only to the
        // outcome of this save.
        result.setValue(null);
        this.installationRepository.save(new CRUD.LoaderCallbacks<Object, Object>() {
            @Override
            public void onSuccess( Object data ) {
                // postValue can be called from any thread, so the callback works whichever thread
                // the repository uses.
                result.postValue(true);
            }

            @Override
            public void onError( Object data ) {
                result.postValue(false);
            }
        }, mGargen.getValue());
    }

    public void discard(){
        installationRepository.loadInstallation( robotId.getValue() );
    }

    /* Data Model */
    public void updateLocation( String _latitude, String _longitude ){
        // Changes the loaded object in place; mGargen emits nothing new, which is why the fragment
        // redraws the marker itself after a map result.
        BRGardenViewModel vmodel = mGargen.getValue();
        vmodel.setLatitude(_latitude);
        vmodel.setLongitude(_longitude);
    }

    /*  This helps inject the datarepository from inside the activity to the vmodel */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        InstallationRepository repository;
        public Factory( InstallationRepository repository ) { super(); this.repository = repository; }

        @Override
        public <T extends ViewModel> T create( Class<T> modelClass ) {
            String myclassname = InstallationViewModel.class.getCanonicalName();
            // Only InstallationViewModel is accepted and any other class fails with
            // IllegalArgumentException, which makes the unchecked cast below hold.
            if(!modelClass.getCanonicalName().equals(myclassname))
                throw new IllegalArgumentException( "unknown Viemodel Class -> "+modelClass.getCanonicalName() );
            return (T) new InstallationViewModel( this.repository );
        }
    }
}
