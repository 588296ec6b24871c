/*
 * Checks a user's login and password against a login service and reports the outcome through
 * LoginCallbacks. It reads the service URL and login type from app resources, the Firebase token
 * from preferences, and device details from Config. It then starts a LoginTask built from these
 * values. When the task finishes, its result code is mapped to exactly one of the three callbacks.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit;

import android.content.Context;

import com.zaldetec.valdalor.cassiopea.login.LoginResultCode;
import com.zaldetec.valdalor.cassiopea.login.LoginTask;
import com.zaldetec.valdalor.cassiopea.login.LoginType;
import com.zaldetec.valdalor.cassiopea.model.ApplicationInfo;

import it.valsavik.ambrogiolibrary.Config;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;

public class LoginManager
{
    /**
     * Exactly one of these is called per checkCredential call. The choice is made in the task's
     * onPostExecute, from the task's result code.
     */
    public interface LoginCallbacks {
        void onLoginSucces(String accountId);
        void onLoginFailed();
        void onLoginNetworkError();
    }


    public void checkCredential(Context context, String login, String password, final LoginCallbacks callbacks) {
        String loginUrl = context.getString(R.string.login_url);
        int loginTypeInt = context.getResources().getInteger(R.integer.login_type);
        // A resource value of 0 selects CASSIOPEA. Any other value, such as 1 or 2, selects GGP.
        LoginType loginType = (loginTypeInt == 0 ? LoginType.CASSIOPEA : LoginType.GGP);
        String firebaseToken = PresfManager.getInstance().getFirebaseToken();

        // Any Config field that is null is passed as an empty string, so ApplicationInfo never
        // receives null for these five values.
        ApplicationInfo appInfo = new ApplicationInfo(Config.getInstance().clientInstanceId != null ? Config.getInstance().clientInstanceId : "",
                Config.getInstance().deviceName != null ? Config.getInstance().deviceName : "",
                Config.getInstance().deviceOs != null ? Config.getInstance().deviceOs : "",
                Config.getInstance().osVersion != null ? Config.getInstance().osVersion : "",
                Config.getInstance().clientVersion != null ? Config.getInstance().clientVersion : "",
                "APGAR");

        LoginTask task =  new LoginTask(login, password, loginUrl, loginType, firebaseToken, appInfo) {
            @Override
            protected void onPostExecute(LoginResultCode resultCode)
            {
                boolean success = resultCode == LoginResultCode.SUCCESS;
                if (success) {
                    String accountId = getAccountId();
                    callbacks.onLoginSucces(accountId);
                } else if (resultCode == LoginResultCode.NETWORK_ERROR){
                    callbacks.onLoginNetworkError();
                } else {
                    // The saved account id is wiped before onLoginFailed runs, so the callback
                    // already sees the cleared value.
                    PresfManager.getInstance().saveAccountId(null);
                    callbacks.onLoginFailed();
                }
            }
        };
        task.execute();
    }

}
