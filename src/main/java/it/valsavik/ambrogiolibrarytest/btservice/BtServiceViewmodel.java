/*
 * Supplies the stored Bluetooth service list to the UI from a repository, together with a factory
 * that injects that repository when the view model is created.
 */
package it.valsavik.ambrogiolibrarytest.btservice;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import it.valsavik.ambrogiolibrary.database.model.BtService;
import it.valsavik.ambrogiolibrarytest.arch.repo.BtServiceRepository;

import java.util.List;

public class BtServiceViewmodel extends ViewModel {

    private final BtServiceRepository repository;

    public BtServiceViewmodel(BtServiceRepository repository) {
        this.repository = repository;
    }

    /**
     * Every call starts a new repository load before returning the list LiveData. Callers use it
     * both to observe the list and to refresh it.
     */
    public LiveData<List<BtService>> getBtServiceList() {
        repository.loadBtServiceList();
        return repository.getBtServiceList();

    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        final BtServiceRepository repository;

        public Factory(BtServiceRepository repository) {
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only BtServiceViewmodel can be created, and any other class is rejected. The
            // unchecked cast below holds because the class name has just been matched.
            if (!modelClass.getCanonicalName().equals(BtServiceViewmodel.class.getCanonicalName())) {
                throw new IllegalArgumentException("Unknown UiViewModel class");
            }
            return (T) new BtServiceViewmodel(repository);
        }
    }
}
