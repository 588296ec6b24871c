/*
 * Holds the login screen's state. It loads stored credentials, terms flags and the saved user
 * profile into LiveData, runs a network login, and writes the result back into PresfManager.
 * loadProfile fills accoutInfo, personalInfo and termsViewModel on the IO dispatcher through
 * postValue, so their values reach the main thread later; until then isTermsAccepted, isLogged and
 * validateUserData answer false. login needs termsViewModel to be loaded first, reports its
 * progress through status, and reloads account and terms data when the task finishes. oldUser
 * keeps a snapshot of the profile so that isSameUser can tell whether the user edited it.
 */
package it.valsavik.ambrogiolibrarytest.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldetec.valdalor.cassiopea.login.LoginResultCode
import com.zaldetec.valdalor.cassiopea.login.LoginTask
import com.zaldetec.valdalor.cassiopea.login.LoginType
import com.zaldetec.valdalor.cassiopea.model.ApplicationInfo
import it.valsavik.ambrogiolibrary.Config
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LoginViewModel(
    application: Application,
    internal val presfManager: PresfManager,
    val userDao: UserDao
) :
    AndroidViewModel(application) {

    /**
     * LOGIN_CHANGED is set when a username other than the stored one is entered; in that case no
     * network call is made.
     */
    enum class Status {
        LOGIN_IN_PROGRESS,
        LOGIN_ERROR,
        LOGIN_SUCCESS,
        LOGIN_CHANGED
    }

    internal var localUser: BRAppTermsUiViewModel? = null
    /**
     * Built in loadPersonalInfo from the profile's field values at load time. isSameUser compares
     * the live profile against it.
     */
    private var oldUser: UserRegistration_DAO? = null
    private val viewModelJob = SupervisorJob()
    /**
     * Defaults to the main dispatcher, but every launch in this class overrides that with
     * Dispatchers.IO. Cancelling viewModelJob in onCleared stops loads that are still pending.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val _status = MutableLiveData<Status>()
    val status: LiveData<Status>
        get() = _status

    val application: AmbrogioServiceApplication

    private val _personalInfo: MutableLiveData<UserRegistration_DAO> =
        MutableLiveData<UserRegistration_DAO>()
    val personalInfo: LiveData<UserRegistration_DAO>
        get() = _personalInfo

    /**
     * Only loadAccountInfo writes to it, and only through postValue.
     */
    val accoutInfo: MutableLiveData<AccountInfo> =
        MutableLiveData<AccountInfo>()

    val termsViewModel: MutableLiveData<BRAppTermsUiViewModel> =
        MutableLiveData<BRAppTermsUiViewModel>()

    init {
        // The cast throws ClassCastException if the app's Application object is of any other type.
        this.application = getApplication<Application>() as AmbrogioServiceApplication
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun loadProfile(){
        // The three loads run one after another in a single coroutine, and each posts its own
        // LiveData.
        uiScope.launch(Dispatchers.IO) {
            loadAccountInfo()
            loadPersonalInfo()
            loadTermsStatus()
        }
    }

    private fun loadAccountInfo(){
        // The stored last-login millis become a Date. After a failed login or a logout the stored
        // value is 0, which gives the epoch.
        val accountInfo = AccountInfo(
            presfManager.getUserName(),
            presfManager.getPassword(),
            Date(presfManager.getLastLoginDate())
        )
        accoutInfo.postValue(accountInfo);
    }

    suspend fun loadPersonalInfo(){
        // A missing stored profile is replaced by an empty UserRegistration_DAO, so observers
        // always get a non-null value.
        var user :UserRegistration_DAO? = userDao.read()
        if(user == null){
            user = UserRegistration_DAO()
        }

        _personalInfo.postValue(user!!);
        // Reads each field now and builds a separate object from those values, so the snapshot is
        // not the instance just posted.
        oldUser = UserRegistration_DAO(
            user.name.get(),
            user.lastname.get(),
            user.company.get(),
            user.getCountryName(),
            user.email.get()
        )
    }

    private fun loadTermsStatus(){
        val appTermViewModel = BRAppTermsUiViewModel(application);
        appTermViewModel.setAppTermsAgree(presfManager.getTermAgreement());
        appTermViewModel.setPersonalTermsAgree(presfManager.getPersonalTermAgreement());
        appTermViewModel.setPrivacyTermsAgree(presfManager.getPrivacyTermAgreement());
        termsViewModel.postValue(appTermViewModel);
    }

    fun isTermsAccepted() : Boolean{
        // Answers false while the posted terms model has not arrived yet.
        return if(termsViewModel.value != null) termsViewModel.value!!.getTermsAccepted() else false
    }

    fun isLogged() : Boolean{
        return if(accoutInfo.value != null) !accoutInfo.value!!.isExpired else false
    }

    fun validateUserData() : Boolean{
        return if(_personalInfo.value != null) {
            return !_personalInfo.value!!.testNull()
        } else {
            false
        }
    }

    fun isUserChanged(user:String?) : Boolean{
        var isChanged : Boolean = false

        // Answers true only when a username is stored, the new one is non-empty, and the two
        // differ after trimming spaces and control characters. For example, stored " bob " against
        // "bob" is not a change, while "bob" against "ann" is.
        if(accoutInfo.value != null && accoutInfo.value!!.username != null){
            if(user != null && user.isNotEmpty()){
                var oldUser = accoutInfo.value!!.username.trim { it <= ' ' };
                var newUser = user.trim { it <= ' ' };
                isChanged = oldUser != newUser
            }
        }

        return isChanged;
    }

    fun login(user :String, password : String){

        if(isUserChanged(user)){
            _status.setValue(Status.LOGIN_CHANGED);
            return;
        }

        _status.setValue(Status.LOGIN_IN_PROGRESS);

        // If no terms model has been loaded, nothing is saved or sent and status stays
        // LOGIN_IN_PROGRESS.
        val termAppViewModel = termsViewModel.value

        if(termAppViewModel != null){
            val restUrl :String = getString(R.string.login_url)
            // 0 selects LoginType.CASSIOPEA; any other value selects GGP.
            val loginType = getInteger(R.integer.login_type)
            val firebaseToken = presfManager.getFirebaseToken()
            // Credentials and terms flags are saved before the task runs, so they persist even if
            // the login fails. Each flag's !! throws if the field holds null.
            presfManager.saveUser(user);
            presfManager.savePassword(password);
            presfManager.saveTermsAgreee(termAppViewModel.appTermsAgree.get()!!);
            presfManager.savePrivacyTermAgreement(termAppViewModel.privacyTermsAgree.get()!!);
            presfManager.savePersonalTermAgreement(termAppViewModel.personalTermsAgree.get()!!);

            val clientInstanceId = Config.getInstance().clientInstanceId
            val deviceName = Config.getInstance().deviceName
            val deviceOs= Config.getInstance().deviceOs
            val osVersion= Config.getInstance().osVersion
            val clientVersion= Config.getInstance().clientVersion
            val applicationInfo = ApplicationInfo(
                clientInstanceId,
                deviceName,
                deviceOs,
                osVersion,
                clientVersion,
                "APGAR")

            // accountId and isVoucherEnabled read below are members of this task object. A null
            // Firebase token is sent as an empty string.
            object: LoginTask(user, password,
                restUrl,
                if (loginType == 0) LoginType.CASSIOPEA else LoginType.GGP,
                if(firebaseToken !=null) firebaseToken else "", applicationInfo){

                override fun onPostExecute(result: LoginResultCode?) {
                    super.onPostExecute(result)
                    val isSuccess =  result == LoginResultCode.SUCCESS
                    // A failed attempt stores 0, and that 0 becomes the epoch Date in the next
                    // AccountInfo.
                    presfManager.saveLastLoginDate(if (isSuccess) Date().time else 0);

                    if(isSuccess){
                        presfManager.saveAccountId(accountId)
                        // The voucher flag is only updated for the CASSIOPEA login type.
                        if (loginType == 0){
                            presfManager.setVoucherEnabled(isVoucherEnabled)
                        }
                    }

                    _status.value = if (isSuccess) LoginViewModel.Status.LOGIN_SUCCESS else LoginViewModel.Status.LOGIN_ERROR
                    // Refreshes accoutInfo and termsViewModel from what was just saved, so
                    // isLogged reflects the new date once the post arrives.
                    uiScope.launch(Dispatchers.IO) {
                        loadAccountInfo()
                        loadTermsStatus()
                    }
                }

            }.execute()

        }
    }

    fun logout() {
        // Only the stored preferences are cleared. The LiveData values keep their contents until
        // loadProfile or a login reloads them.
        presfManager.saveUser(null);
        presfManager.savePassword(null);
        presfManager.saveLastLoginDate(0);
        presfManager.saveTermsAgreee(false);
        presfManager.savePrivacyTermAgreement(false);
        presfManager.savePersonalTermAgreement(false);
    }

    fun isSameUser() : Boolean{
        val newUser = personalInfo.value
        var isSameUser : Boolean = false
        // Answers false if there is no live profile or snapshot, or if any of the snapshot's name,
        // company, lastname or email is null.
        if(newUser != null && oldUser != null &&
            oldUser!!.name.get() != null && oldUser!!.company.get() != null && oldUser!!.lastname.get() != null && oldUser!!.email.get() != null){

            isSameUser =
                 oldUser!!.name.get()!!.contentEquals(newUser!!.name.get()!!) &&
                 oldUser!!.lastname.get()!!.contentEquals(newUser.lastname.get()!!) &&
                 oldUser!!.getCountry() == newUser.getCountry() &&
                 oldUser!!.email.get()!!.contentEquals(newUser.email.get()!!) &&
                 oldUser!!.company.get()!!.contentEquals(newUser.company.get()!!);
        }

        return isSameUser
    }

    fun save(){
        uiScope.launch(Dispatchers.IO) {
            var u :UserRegistration_DAO? = personalInfo.value
            // Stores the current profile, then reloads it. This posts the stored profile again and
            // rebuilds the oldUser snapshot from it.
            userDao.create(u)
            loadPersonalInfo()
        }
    }

    fun getString(id: Int): String {
        return application.getString(id)
    }

    fun getInteger(id: Int): Int {
        return application.getResources().getInteger(id)
    }

    class Factory(val application: AmbrogioServiceApplication, val presfManager: PresfManager, val userDao: UserDao) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return when {
                // Matches by canonical class name and passes the three dependencies in. Any other
                // class falls back to NewInstanceFactory's no-argument creation.
                modelClass.canonicalName == LoginViewModel::class.java.canonicalName -> LoginViewModel(
                    application, presfManager, userDao
                )
                else -> super.create(modelClass)
            } as T
        }
    }

}
