package it.valsavik.ambrogiolibrarytest.activations;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.activations.model.Activation;

import java.util.List;

/**
 * Classe di interfaccia tra viewer e repository
 */
public class ActivationViewModel extends ViewModel  {
    final ActivationRepository  repo;
    final String                brandId;
    String                      userType;
    final String                deviceUUID;
    final UserRegistration_DAO  user;


    /**
     * Clears both the request result and the last processed activation; setValue requires the main
     * thread.
     */
    public void resetRequestStatus() {
        repo.resetRequestStatus();
        repo.resetRequest();
    }

    /**
     * Starts the remote load and the local load together; neither has a value when the constructor
     * returns.
     */
    public ActivationViewModel(ActivationRepository repo, UserRegistration_DAO user, String brandId, String userType, String deviceUUID) {
        this.repo = repo;
        this.brandId = brandId;
        this.userType = userType;
        this.deviceUUID = deviceUUID;
        this.user = user;
        repo.loadActivation(userType,brandId,deviceUUID);
        repo.loadLocalActivation();
    }

    /**
     * Ottiene da device locale le attivazioni salvate
     */
    public LiveData<List<Activation>> getLocalActivations() {
        return repo.mLocalActivations;
    }

    /**
     * Ottiene la lista di attivazioni dal server
     */
    public LiveData<List<Activation>> getActivations() {
        return repo.mActivations;
    }

    /**
     * Stato della richiesta al server
     * @return LiveData
     */
    public LiveData<ActivationRepository.RepoResults> getRequestStatus(){
        return repo.mRequestResult;
    }

    /**
     * Ultima attivazione processata
     * @return LiveData
     */
    public LiveData<Activation> getLastApprovedActivation(){
        return repo.lastProcessedActivation;
    }


    /**
     * Inserimento di una istanza nel DB server e device
     * @param qty
     */
    public boolean insert(int srcType, int qty) {
        // The request is refused when an approved activation of this type with a positive counter
        // already exists.
        if(availableActivation(srcType)) {
            //  TODO Ritornare un msg di , disponibilie istanza di tipo srcType
            return false;
        }
        Activation act = new Activation();
        act.type = srcType;
        act.counter = qty;
        act.userName = user.getFullName();
        act.userEmail =  user.getEmail();
        act.userCompany = user.getCompany();
        act.brandId = brandId;
        act.deviceId = deviceUUID;
        act.userType = userType;
        repo.insertActivationRequest(act);
        return true;
    }

    /**
     * Controlla se è disponible una istanza dell'istanza desiderata.
     * @param type istanza desiderata
     * @return true se è disponible una istanza dell'istanza desiderata
     */
    private boolean availableActivation(int type) {
        // Reads the server list, not the local one, so it returns false until the remote load has
        // delivered.
        List<Activation> localActivation = getActivations().getValue();
        if(localActivation != null && localActivation.size() > 0) {
            for(Activation a : localActivation) {
                // Status 3 marks a processed activation; only these count as available.
                if(a.type == type && a.counter > 0 && a.status == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    public void reloadRemoteActivations() {
        repo.loadActivation(userType,brandId,deviceUUID);
    }

    public void reloadLocalActivations() {
        repo.loadLocalActivation();
    }

    public boolean isAdmin() {
        // The comparison is case-sensitive: only the exact value "Admin" counts.
        return userType != null && userType.equals("Admin");
    }

    public boolean isSuperUser() {
        return  PresfManager.getInstance().getIsActivationAdmin();
    }

    /**
     * Approva la richiesta spostata
     * @param activation activazione
     * @param toDisplay counter
     */
    public void approveRequest(Activation activation, int toDisplay) {
        activation.adminEmail = user.getEmail();

        // A non-superuser can grant at most their own admin privileges; for example, a request for
        // 5 with 2 privileges approves 2.
        if(!isSuperUser()) {
            //  Se non sei superuser l'istanza assegnta gli viene decurtata dalle tue al max posso
            // autorizzare le attivazioni che ho
            int myMaxActivations = repo.adminPriviliegesCount();
            // If the local load has not finished, the privilege count is 0 and the approval is
            // sent with 0.
            toDisplay = Math.min(toDisplay,myMaxActivations);
        }

        repo.approveActivation(activation, toDisplay);
    }

    /**
     * Rifiuta la richiesteta spostata.
     * @param activation richiesta da rifiutare
     */
    public void rejectRequest(Activation activation) {
        activation.adminEmail = user.getEmail();
        repo.rejectActivation(activation);
    }

    /**
     * Richiesta di una instanza tramite codice di attivazione
     */
    public void verifyRequest(final String activationCode) {
        repo.verifiyActivation(activationCode, deviceUUID);
    }

    /**
     * imposto il tipo utente
     */
    public void setAdmin(boolean is) {
        // Changing the user type reloads only the server list; the local list stays unchanged.
        userType = is ? "Admin" : "User";
        reloadRemoteActivations();
    }

    public int getAdminPrivilegeCount(){
        return repo.adminPriviliegesCount();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        final ActivationRepository repo;
        final String               brandId;
        final String               userType;
        final String               deviceUUID;
        final UserRegistration_DAO user;

        public Factory(ActivationRepository repo, UserRegistration_DAO user, String brandId,String userType,String deviceUUID) {
            this.repo = repo;
            this.brandId = brandId;
            this.userType = userType;
            this.deviceUUID = deviceUUID;
            this.user = user;
        }


        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Classes are matched by canonical name; other ViewModel classes fall back to the
            // no-argument constructor.
            if(modelClass.getCanonicalName().equals(ActivationViewModel.class.getCanonicalName()) ){
                return (T)new ActivationViewModel(repo,user,brandId,userType,deviceUUID);
            }
            return   super.create(modelClass);
        }
    }

}
