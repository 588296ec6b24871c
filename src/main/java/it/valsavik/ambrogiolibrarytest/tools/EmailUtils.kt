package it.valsavik.ambrogiolibrarytest.tools

import android.app.Activity
import android.content.Intent
import com.zaldetec.valdalor.commons.EmailUtils as CommonEmailUtils

/**
 * E-mail composer for the app's Java screens: the commons' composer called with a new Intent.
 */
object EmailUtils {

    /**
     * Opens an e-mail app with the recipient, subject and text filled in; a toast tells when no
     * e-mail app is installed.
     */
    @JvmStatic
    fun composeEmail(activity: Activity, emailAddress: String, subject: String, bodyText: String) {
        with(CommonEmailUtils) {
            // composeEmail is an extension on Intent declared inside the commons object, so
            // with(...) is needed to bring it into scope.
            Intent().composeEmail(activity, emailAddress, subject, bodyText)
        }
    }
}
