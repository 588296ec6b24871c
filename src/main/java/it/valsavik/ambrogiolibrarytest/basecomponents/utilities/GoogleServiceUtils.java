/*
 * Reports whether Google Play services are usable on the device; when they are not but the user
 * can resolve the problem, the library's resolution dialog is shown on the given activity.
 */
package it.valsavik.ambrogiolibrarytest.basecomponents.utilities;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleServiceUtils {

    public static boolean isGooglePlayServicesAvailable(Activity activity) {

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);

        if(status != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(status)) {
                Dialog errorDialog = googleApiAvailability.getErrorDialog(activity,
                        status,
                        2404
                );
                errorDialog.show();
            }

            return false;
		}
		
		return true;
	}
}
