/*
 * Backs the login screen by holding the typed username and password, the stored user record, and
 * flags for logged in, error and login in progress. Each flag raises its own binding notification
 * when it changes. buildFromCursor restores this state from stored preferences and a user row, and
 * treats the user as logged in while the last login has not expired. login checks the optional
 * validator and guards against switching to another account. It then saves the credentials and
 * runs an asynchronous LoginTask whose callbacks update the flags and preferences. Terms
 * agreements inherited from the parent model are written back to preferences through a property
 * callback.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.zaldetec.valdalor.cassiopea.login.LoginResultCode;
import com.zaldetec.valdalor.cassiopea.login.LoginTask;
import com.zaldetec.valdalor.cassiopea.login.LoginType;
import com.zaldetec.valdalor.cassiopea.model.ApplicationInfo;

import it.valsavik.ambrogiolibrary.Config;
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.basecomponents.utilities.Common;

import java.util.Date;

public class BRUserAccount extends BRAppTermsUiViewModel {

    public final ObservableField<UserRegistration_DAO> user = new ObservableField<>();
    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    private boolean logged;
    private boolean error;
    private boolean loginInProgress;
    private boolean hasResetPwd;
    private String resetPwdLink;
    /**
     * Username stored in preferences when this model was built; it is compared with the typed name
     * to detect an account switch.
     */
    private String oldUser;
    private String mAccountId;
    private BrUserValidator mUserValidator;

    public BRUserAccount(Context context) {
        super(context, false);
        this.logged = false;
        this.error = false;
        this.loginInProgress = false;
        this.hasResetPwd = false;
        this.resetPwdLink = null;
        this.oldUser = null;
        this.mAccountId = null;
    }

    public static BRUserAccount buildFromCursor(Context context, Cursor cursor, BrUserValidator userValidator) {
        // Computed from the stored last login date and passed as the logged flag, so an expired
        // login starts the screen logged out.
        boolean loginExpired = Common.loginExpired(PresfManager.getInstance().getLastLoginDate());
        BRUserAccount res = new BRUserAccount(context, UserRegistration_DAO.buildFromCursor(cursor),
                PresfManager.getInstance().getUserName(),
                PresfManager.getInstance().getPassword(),
                PresfManager.getInstance().getAccountUUID(),
                PresfManager.getInstance().getTermAgreement(),
                PresfManager.getInstance().getPrivacyTermAgreement(),
                PresfManager.getInstance().getPersonalTermAgreement(),
                !loginExpired, userValidator);
        return res;
    }

    public BRUserAccount(Context context, UserRegistration_DAO user, String oldUser, String pwd, String accId, boolean terms,
                         boolean privacyTerms, boolean persTerms, boolean logged, BrUserValidator userValidator) {
        // Defaults come first from the context-only constructor. The callback is registered before
        // the three terms setters run, so any change notification they raise passes through it.
        this(context);
        this.oldUser = oldUser;
        this.mAccountId = accId;
        this.user.set(user);
        this.username.set(oldUser);
        this.password.set(pwd);
        setLogged(logged);
        mUserValidator = userValidator;
        addOnPropertyChangedCallback(loginEnabledCallback);
        setAppTermsAgree(terms);
        setPrivacyTermsAgree(privacyTerms);
        setPersonalTermsAgree(persTerms);
    }

    private UserAccountListener mListener;
    public void setListener(UserAccountListener l) {
        this.mListener = l;
    }

    /**
     * Writes the current state of all three agreements, not only the one that changed.
     */
    private void saveToPreferences(){
        PresfManager.getInstance().saveTermsAgreee(appTermsAgree.get());
        PresfManager.getInstance().savePrivacyTermAgreement(privacyTermsAgree.get());
        PresfManager.getInstance().savePersonalTermAgreement(personalTermsAgree.get());
    }

    public void saveUserData(){}

    public String getUser(){
        return username.get();
    }

    public String getPasswd(){
        return password.get();
    }

    public UserRegistration_DAO getUserData() {
        return user.get();
    }

    public String getAccountId() {
        return mAccountId;
    }

    // When the terms acceptance changes, refreshes the login button state and stores the agreements
    final  Observable.OnPropertyChangedCallback loginEnabledCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
         if(i == 272) {
             notifyPropertyChanged(158);
             saveToPreferences();
         }
        }
    };
    /**
     * Returns true if Login button is enabled
     * When the terms are not accepted or a login is in progress the login button is disabled
     * @return true if Login button is enabled
     */
    @Bindable
    public boolean getLoginEnabled() { return getTermsAccepted() && !loginInProgress; }

    @Bindable
    public String getFullName(){
        return user.get().getFullName();
    }

    public interface UserAccountListener {
       void onUserChanged();
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. The button labelled cancel
     * only dismisses it, while the delete-all-data button dismisses it and hands the switch to the
     * listener, if one is set.
     */
    private void showAccountChanged(View view) {
        final Context context = view.getContext();
        new AlertDialog.Builder(context)
                .setTitle(R.string.attention)
                .setMessage(R.string.delete_all_data_message)
                .setPositiveButton(android.R.string.cancel, (dialog, which) -> { dialog.dismiss(); })
                .setNegativeButton(R.string.delete_all_data, (dialog, which) -> {
                    dialog.dismiss();
                  if(mListener != null) mListener.onUserChanged();
                })
                .setCancelable(false)
                .create().show();

    }

    /**
     * Returns false when either field is null, or on a first login with no stored name. Otherwise
     * it compares trimmed names, so a stored " bob " against a typed "bob" is unchanged, while a
     * typed "alice" counts as a switch.
     */
    public boolean isUserChanged() {
        String  uname = getUser(), pw = getPasswd();
        if(uname == null || pw == null) return false;
        if(oldUser != null && !oldUser.isEmpty()) {
            return !uname.trim().contentEquals(oldUser.trim());
        }
        return false; // firstTime login
    }

    public void login(View view){
        //if a validator is set, checks the user identity first
        if(mUserValidator == null || mUserValidator.validate()) {
            // The account-switch check runs before the null check; it returns false on null input,
            // so missing credentials fall through to the must-login dialog below.
            if(isUserChanged())   {
                showAccountChanged(view);
                return;
            }

            if(getUser() == null || getPasswd() == null){
                new AlertDialog.Builder(view.getContext())
                        .setTitle(R.string.not_logged)
                        .setMessage(R.string.must_login)
                        .setPositiveButton(android.R.string.ok,null)
                        .show();
                return;
            }
            final Context context = view.getContext();
            // Credentials are saved before the request runs, whatever its result.
            PresfManager.getInstance().saveUser(getUser());
            PresfManager.getInstance().savePassword(getPasswd());
            String cassiopeaUrl = context.getString(R.string.login_url);
            // A login_type resource of 0 selects the CASSIOPEA login, and any other value selects
            // GGP.
            final int loginType = context.getResources().getInteger(R.integer.login_type);
            String firbbaseToken = PresfManager.getInstance().getFirebaseToken();
            ApplicationInfo info = new ApplicationInfo(Config.getInstance().clientInstanceId, Config.getInstance().deviceName, Config.getInstance().deviceOs,  Config.getInstance().osVersion, Config.getInstance().clientVersion, "APGAR");
            LoginTask login = new LoginTask(getUser(), getPasswd(), cassiopeaUrl, loginType == 0 ? LoginType.CASSIOPEA : LoginType.GGP, firbbaseToken, info){
                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // Marks the login as in progress, which makes getLoginEnabled return false
                    // until onPostExecute clears the flag.
                    setLoginInProgress(true);
                }

                @Override
                protected void onPostExecute(LoginResultCode result) {
                    boolean ok = (result == LoginResultCode.SUCCESS);
                    // On success the current time becomes the last login date; on failure 0 is
                    // stored.
                    PresfManager.getInstance().saveLastLoginDate(ok ? new Date().getTime() : 0);
                    PresfManager.getInstance().saveAccountId(getAccountId());
                    PresfManager.getInstance().setVoucherEnabled(isVoucherEnabled());
                    setLoginInProgress(false);
                    // Error and logged are set from the same result as opposites, so a failure
                    // shows the error and leaves the user logged out.
                    setError(!ok);
                    setLogged(ok);

                }
            };
            login.execute();
        }
    }

    @Bindable
    public boolean getLogged() {
        return logged;
    }

    /**
     * Like the other setters below, notifies only when the value actually changes, so repeated
     * calls with the same value cause no rebinding.
     */
    public void setLogged(boolean l) {
        if(logged != l) {
            logged = l;
            notifyPropertyChanged(157);
        }
    }

    @Bindable
    public boolean getError() {
        return error;
    }

    public void setError(boolean err) {
        if(error != err) {
            error = err;
            notifyPropertyChanged(82);
        }
    }

    @Bindable
    public boolean getLoginInProgress() {
        return loginInProgress;
    }

    public void setLoginInProgress(boolean mloginInProgress) {
        if(loginInProgress != mloginInProgress) {
            loginInProgress = mloginInProgress;
            notifyPropertyChanged(159);
        }
    }

    @Bindable
    public boolean getHasPwdResetLink() {
        return hasResetPwd;
    }

    public void setHasPwdResetLink(boolean mhasPwd) {
        if(hasResetPwd != mhasPwd) {
            hasResetPwd = mhasPwd;
            notifyPropertyChanged(111);
        }
    }

    /**
     * Only stores the link; it does not change the flag read by getHasPwdResetLink, which has its
     * own setter.
     */
    public void setResetPwdLink(String link) {
        resetPwdLink = link;
    }

    /**
     * Does nothing when no link is set or when no installed app can open it; resolving first keeps
     * startActivity from throwing ActivityNotFoundException.
     */
    public void openResetPwdLink(View view) {
        Context context = view.getContext();
        if(resetPwdLink != null) {
            Uri webpage = Uri.parse(resetPwdLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }
}
