/*
 * Creates SyncViewModel instances for ViewModelProvider, holding the dependencies it is given once
 * and passing the same instances to every model it builds.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.api.SyncApi;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.api.SyncServerManager;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.api.UserRegistryApi;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.SyncRepository;

public class SyncViewmodelFactory extends ViewModelProvider.NewInstanceFactory {
    final AmbrogioServiceApplication application;
    final SyncServerManager syncServerManager;
    final SyncApi api;
    final UserRegistryApi userRegistryApi;
    final SyncRepository repository;
    final PresfManager presfManager;
    final LoginManager loginManager;
    final AmbrogioServiceApplication.AppExecutors appExecutors;

    public SyncViewmodelFactory(AmbrogioServiceApplication application,LoginManager loginManager, SyncServerManager syncServerManager, SyncApi api, UserRegistryApi userRegistryApi, SyncRepository repository, PresfManager presfManager, AmbrogioServiceApplication.AppExecutors appExecutors) {
        this.application = application;
        this.loginManager=loginManager;
        this.syncServerManager = syncServerManager;
        this.api = api;
        this.userRegistryApi = userRegistryApi;
        this.repository = repository;
        this.presfManager = presfManager;
        this.appExecutors = appExecutors;
    }

    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matches on canonical name, so a request for any other class, a subclass included, throws
        // IllegalArgumentException.
        if (!modelClass.getCanonicalName().equals(SyncViewModel.class.getCanonicalName())) {
            throw new IllegalArgumentException("Unknown UiViewModel class");
        }
        // The unchecked cast holds because the name check passed; note that the model constructor
        // takes repository before api, in a different order from this factory's constructor.
        return (T) new SyncViewModel(application,loginManager, syncServerManager, repository, api,
                userRegistryApi, presfManager, appExecutors);
    }
}
