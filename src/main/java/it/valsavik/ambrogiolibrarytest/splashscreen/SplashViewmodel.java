/*
 * Holds the splash screen's login state as LiveData of Status codes, starting at IDLE. Whether
 * login is needed comes from a boolean resource read in the constructor. When it is needed, login
 * reads the stored credentials and either reports LOGIN_ERROR at once for missing ones, or passes
 * them to LoginManager, whose callbacks record the outcome in preferences and post LOGGED,
 * LOGIN_NETWORK_ERROR or LOGIN_ERROR. needCheckForUpdate compares the stored last update time with
 * now. The nested Factory supplies the constructor's dependencies when a ViewModelProvider asks
 * for this class.
 */
package it.valsavik.ambrogiolibrarytest.splashscreen;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.application.ApplicationInfo;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.LoginManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class SplashViewmodel extends AndroidViewModel {

  private LoginManager loginManager;
  private ApplicationInfo applicationInfo;
  private boolean loginRequired = false;

  PresfManager presfManager;
  MutableLiveData<Integer> mStatus;

  /**
   * Returns true when no update time is stored (a negative value) or the last one lies more than
   * three days back, and false within the window.
   */
  public boolean needCheckForUpdate() {
    Date date = new Date();
    long lastUpdateDate = presfManager.getLastUpdateDate();
    if (lastUpdateDate < 0) return true;
    Date lastLogin = new Date(lastUpdateDate);
    // Example: an update stored four days ago gives a diff of 345600000 ms, which is above the
    // limit, so the method returns true; one stored a day ago gives 86400000 ms and returns false.
    long diff = date.getTime() - lastLogin.getTime();
    // THREE DAYS 72*3600*1000 = 259200000
    if (diff <= 259200000L) {
      return false;
    }
    return true;
  }

  public SplashViewmodel(
    Application application,
    ApplicationInfo applicationInfo,
    PresfManager presf,
    LoginManager loginManager
  ) {
    super(application);
    // Read once here, so a change to the resource takes effect only for a newly created view
    // model.
    loginRequired = application.getResources().getBoolean(R.bool.login_required);

    this.applicationInfo = applicationInfo;
    this.presfManager = presf;
    this.loginManager = loginManager;

    // Starts at IDLE so observers get a defined value before login runs.
    mStatus = new MutableLiveData<>();
    mStatus.setValue(Status.IDLE);
  }

  /**
   * SOURCE retention keeps these int codes as plain constants with no runtime annotation; they are
   * the values carried by mStatus.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Status {
    int IDLE = 0;
    int LOGIN_CHECK = 1;
    int LOGIN_ERROR = 2;
    int LOGIN_NETWORK_ERROR = 3;
    int LOGGED = 4;
  }

   public LiveData<Integer> getStatus() {
    return mStatus;
  }

  public boolean isLoginRequired() {
    return loginRequired;
  }

  /**
   * Does nothing when login is not required, so the status stays at IDLE.
   */
  public void login() {
    if (loginRequired) {
      // setValue updates synchronously, so observers see LOGIN_CHECK before any result is posted.
      mStatus.setValue(Status.LOGIN_CHECK);
      String username = presfManager.getUserName();
      String password = presfManager.getPassword();
      // A null or empty username or password fails right away without calling LoginManager.
      if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
        mStatus.postValue(Status.LOGIN_ERROR);
        return;
      }
      // The callbacks update mStatus with postValue, which works from any thread.
      loginManager.checkCredential(
          this.getApplication(),
          username,
          password,
          new LoginManager.LoginCallbacks() {
            @Override
            public void onLoginSucces(String accountId) {
              // On success the login time and the returned account id are stored through the
              // PresfManager singleton, not the injected instance, before LOGGED is posted.
              PresfManager.getInstance().saveLastLoginDate((new Date()).getTime());
              PresfManager.getInstance().saveAccountId(accountId);
              mStatus.postValue(Status.LOGGED);
            }

            @Override
            public void onLoginNetworkError() {
              mStatus.postValue(Status.LOGIN_NETWORK_ERROR);
            }

            @Override
            public void onLoginFailed() {
              // A rejected login resets the stored login date to 0 before reporting LOGIN_ERROR.
              PresfManager.getInstance().saveLastLoginDate(0);
              mStatus.postValue(Status.LOGIN_ERROR);
            }
          });
    }
  }

  /**
   * Carries the four constructor dependencies so ViewModelProvider can build a SplashViewmodel,
   * which has no no-argument constructor.
   */
  public static class Factory extends ViewModelProvider.NewInstanceFactory {

    final Application application;
    final ApplicationInfo applicationInfo;
    final PresfManager presfManager;
    final LoginManager loginManager;

    public Factory(
        @NonNull Application application,
        @NonNull ApplicationInfo applicationInfo,
        @NonNull PresfManager presfManager,
        @NonNull LoginManager loginManager) {
      this.application = application;
      this.applicationInfo = applicationInfo;
      this.presfManager = presfManager;
      this.loginManager = loginManager;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // Classes are matched by canonical name; only SplashViewmodel is built with the stored
      // dependencies.
      if (modelClass
          .getCanonicalName()
          .equals(SplashViewmodel.class.getCanonicalName())) {
        return (T) new SplashViewmodel(application, applicationInfo, presfManager, loginManager);
      }
      // Any other class goes to NewInstanceFactory, which creates it through its no-argument
      // constructor.
      return super.create(modelClass);
    }
  }
}
