/*
 * Moves the splash activity on to its next screen: the login flow, the resource download page or
 * the main activity, or it closes or restarts the app. The activity reference comes from
 * BaseActivityNavigator through the constructor. Each forward move except login finishes the
 * splash activity, so Back does not return to it.
 */
package it.valsavik.ambrogiolibrarytest.splashscreen;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import it.valsavik.ambrogiolibrarytest.MainActivity;
import it.valsavik.ambrogiolibrarytest.appresources.AppResourceActivity;
import it.valsavik.ambrogiolibrarytest.basecomponents.BaseActivityNavigator;
import it.valsavik.ambrogiolibrarytest.login.UserProfileActivity;

public class SplashScreenNavigator extends BaseActivityNavigator<SplashActivity> {

  public static final int REGISTRATION_RC = 1003;

  public SplashScreenNavigator(SplashActivity activity) {
    super((activity));
  }

  @Override
  public void menuNavigation(int fragmentId) {

  }

  /**
   * The splash activity is not finished here, so it stays in the task beneath the registration
   * screen that UserProfileActivity starts.
   */
  void goToLoginActivity() {
    UserProfileActivity.startFirstRegistrationActivityWithResult(activity);
  }

  void goToResourceDownloadActivity() {
    Intent mainActivity = new Intent(activity, AppResourceActivity.class);
    activity.startActivity(mainActivity);
    activity.finish();
  }

  void goToMainActivity() {
    Intent mainActivity = new Intent(activity, MainActivity.class);
    activity.startActivity(mainActivity);
    activity.finish();
  }

  /**
   * finishAffinity finishes this activity and every activity below it in the task that shares its
   * affinity.
   */
  void closeApp() {
    activity.finishAffinity();
  }

  void restart() {
    // Targets the splash activity's own class, and the flags make the relaunch start a fresh task
    // with the old stack cleared.
    Intent i = new Intent(activity, activity.getClass());
    i.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request code 0 for this intent,
    // so repeated restarts keep a single pending relaunch.
    PendingIntent intent =
        PendingIntent.getActivity(
            this.activity.getBaseContext(), 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
    AlarmManager mgr =
        (AlarmManager) this.activity.getBaseContext().getSystemService(Context.ALARM_SERVICE);
    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, intent);
    // close the current task; the alarm relaunches this activity after one second
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      activity.finishAndRemoveTask();
    } else {
      closeApp();
    }
  }

}
