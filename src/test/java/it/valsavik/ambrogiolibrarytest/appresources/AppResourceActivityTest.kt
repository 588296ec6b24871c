/*
 * Checks AppResourceActivity's first-run flow on an app from LoginTestSupport.freshApp(), against
 * the servers StandInServers starts for the class. The first test accepts the welcome dialog and
 * lets the FtpDownloadManager service download. It then expects MainActivity to start, with the
 * update date, the firmware file and the profile data in place. The second test checks that the
 * welcome is shown only once across a stop and restart.
 */
package it.valsavik.ambrogiolibrarytest.appresources

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.valsavik.ambrogiolibrary.packetsmanager.FtpDownloadManager
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper
import it.valsavik.ambrogiolibrarytest.MainActivity
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.servers.StandInServers
import java.io.File

/**
 * On the first start the resource screen welcomes the user, then downloads the app resources
 * and the robot profile over FTP (FTP stand-in, stubs/servers) and opens the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppResourceActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }
    }

    private val app = LoginTestSupport.freshApp()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun resourcesAreDownloadedThenTheHomeScreenOpens() {
        // the system's side of bindService: the download service the screen binds to
        // (bound first, then created: the download starts in onCreate and reports only to the
        // callbacks registered by then)
        val intent = Intent(app, FtpDownloadManager::class.java)
        val service = Robolectric.buildService(FtpDownloadManager::class.java, intent)
        // Robolectric has no system to resolve bindService, so the shadow application is told
        // which component and binder to return for this intent. onBind is called on the service
        // before it is created.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, FtpDownloadManager::class.java), service.get().onBind(intent))

        val activity = Robolectric.buildActivity(AppResourceActivity::class.java).setup().get()
        val welcome = ShadowDialog.getLatestDialog() as AlertDialog
        // The welcome is accepted and the main looper drained before service.create(), so the
        // screen's callbacks are registered by the time the download starts in onCreate.
        welcome.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        service.create()

        // peek leaves the intent in place, so the next line's nextStartedActivity still reads it.
        waitUntil(90, "the home screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Each part of the download is checked: the stored update date, the firmware file in
        // filesDir, and a profile entry for 0x93 in the profile database.
        assertTrue(PresfManager.getInstance().lastUpdateDate > 0)
        assertTrue(File(app.filesDir, "L350i_motherboard_r12.bin").exists())
        assertNotNull(ProfileQueryHelper.getMowerInfo(ProfileDbHelper.getInstance(), 0x93))
    }

    @Test
    fun leavingAndComingBackShowsTheWelcomeOnce() {
        val screen = Robolectric.buildActivity(AppResourceActivity::class.java).setup()
        // Leaving and coming back runs onPause and onStop, then onRestart, onStart and onResume; a
        // welcome shown again on return would leave two showing dialogs.
        screen.pause().stop()
        screen.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        // Only dialogs still showing are kept, and their titles must be exactly one welcome.
        val showing = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertEquals(listOf(app.getString(R.string.welcome)),
            showing.map { it.findViewById<TextView>(R.id.alertTitle).text.toString() })
    }
}
