package it.valsavik.ambrogiolibrarytest.activations;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import it.valsavik.ambrogiolibrarytest.activations.model.Activation;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Gestore lettura attivazioni locali
 */
public class ActivationManager extends ViewModel {

    final ActivationRepository repository;
    final Executor ioExecutor;

    public ActivationManager(ActivationRepository repo, Executor ioExecutorarg) {
        repository = repo;
        ioExecutor = ioExecutorarg;
        // The counters read by the getters below are filled asynchronously on the executor, so
        // right after construction they may still be 0.
        repository.loadLocalActivation();
    }

    /**
     * Returns the repository's live data directly; it stays empty until the background load posts
     * its first value.
     */
    LiveData<List<Activation>> getActivations(){
        return repository.mLocalActivations;
    }

    /**
     * Ritorna il numero di riattivazioni disponibili.
     * @return Integer
     */
    public int getHasSoftReset() {
        return repository.softResetCount();
    }

    /**
     * Ritorna il numero di attivazioni hard reset disponibili.
     * @return Integer
     */
    public int getHasHardReset() {
        return repository.hardResetCount();
    }

    /**
     * Ritorna il numero di attivazioni per reset password disponibili.
     * @return Integer
     */
    public int getHasResetPassword() {
        return repository.resetPasswordCount();
    }

    /**
     * Ritorna il numero di attivazioni per profilo avanzato.
     * @return Integer
     */
    public int getHasAdvanceProfile() {
        return repository.advancedProfileCount();
    }

}
