/*
 * Exercises the splash screen under Robolectric along three start-up paths. A first launch with
 * permissions granted shows the sign-in button. A denied permission brings up the explanation
 * dialog and asks again. A recent saved session signs in by itself against the servers that
 * StandInServers runs. Each test builds the activity itself and idles the main looper so that
 * posted work runs before anything is read. Every test instance gets its own application, and Koin
 * is stopped after each test so that the next application can start it again.
 */
package it.valsavik.ambrogiolibrarytest.splashscreen

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import it.valsavik.ambrogiolibrarytest.MainActivity
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport.waitUntil
import it.valsavik.ambrogiolibrarytest.login.UserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.servers.StandInServers

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * JUnit creates a new instance for every test, so each test gets a separate application from
     * LoginTestSupport.freshApp.
     */
    private val app = LoginTestSupport.freshApp()

    @After
    fun tearDown() {
        // Koin's global context would otherwise outlive the test, and starting it again in the
        // next test's application would fail.
        stopKoin()
    }

    /** The launcher intent opens the splash screen; a first start asks to sign in and leads to the login screen. */
    @Test
    fun launcherShowsSplashAndAsksToSignIn() {
        // Granting both permissions up front keeps the splash from stopping at a permission
        // request, which is what the rationale test below relies on happening.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws unless exactly one activity answers the launcher intent, so the manifest
        // must declare a single launcher.
        val info = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        assertEquals(SplashActivity::class.java.name, info.name)

        // setClassName turns the launcher intent into an explicit one for the resolved class;
        // setup() runs the activity through create, start and resume.
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch.setClassName(app, info.name)).setup().get()
        // Runs what the splash posted while starting, so the button's visibility has settled
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val loginBtn = activity.findViewById<View>(R.id.login_btn)
        assertEquals(View.VISIBLE, loginBtn.visibility)
        loginBtn.performClick()
        // nextStartedActivity removes the recorded intent; after the click it must name
        // UserProfileActivity.
        assertEquals(UserProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A permission denied once is explained; OK on the explanation asks the system for it again. */
    @Test
    fun okOnTheRationaleAsksForThePermissionAgain() {
        // No permission is granted here, so starting the splash makes it request them;
        // lastRequestedPermission keeps that request.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val asked = shadowOf(activity).lastRequestedPermission
        // Set after the request and before the result, so the result handler finds that a
        // rationale is wanted for storage.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
        // Every permission in the request is answered as denied, with one entry per requested
        // permission.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        val rationale = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.permission_storage_rationale), shadowOf(rationale).message.toString())
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A different request object proves that OK made a new request; the same object would mean
        // nothing was asked.
        assertNotSame(asked, shadowOf(activity).lastRequestedPermission)
    }

    /** A saved, unexpired session signs in again by itself (sign-in stand-in) and opens the home screen. */
    @Test
    fun savedSessionSignsInByItself() {
        StandInServers.start()
        try {
            val prefs = PresfManager.getInstance()
            LoginTestSupport.storeAccount("tecnico", "tecnico1")
            prefs.setInitialized(true)
            // A last sign-in one minute ago keeps the session recent, so the splash resumes it
            // instead of showing the button.
            prefs.saveLastLoginDate(System.currentTimeMillis() - 60_000)
            prefs.saveLastUpdateDate(System.currentTimeMillis())
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)

            val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // The sign-in button stays hidden while the saved session is restored.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.login_btn).visibility)
            // Sign-in runs off the main thread against the server, so the test polls until an
            // activity start has been recorded.
            waitUntil(what = "the home screen") { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // The account UUID is saved from the server's answer to the stored credentials.
            assertEquals("101", prefs.accountUUID)
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the servers running for
            // later tests.
            StandInServers.stop()
        }
    }
}
