/*
 * Drives UserProfileActivity under Robolectric against the servers started once for the class.
 * signIn builds the screen and waits for its terms and account. It then accepts both terms, types
 * the credentials, taps login and waits for the result icon. The tests then read the login stored
 * in PresfManager, the activity's result code or the latest alert's message. Each test gets a
 * fresh application and stops Koin afterwards.
 */
package it.valsavik.ambrogiolibrarytest.login

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.servers.StandInServers
import java.time.Duration

/**
 * The profile screen signs in against the sign-in stand-in (stubs/servers) with the typed
 * credentials, once the terms are accepted.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }
    }

    private val app = LoginTestSupport.freshApp()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Returns as soon as the result icon shows. The refused-login test also passes through here,
     * so callers check the outcome themselves.
     */
    private fun signIn(user: String, password: String): UserProfileActivity {
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java, Intent(app, UserProfileActivity::class.java)).setup().get()
        val binding = activity.binding
        // Both binding variables are filled asynchronously after setup, and the clicks below need
        // them in place.
        waitUntil(what = "the profile") { binding.terms != null && binding.account != null }
        binding.termsAndCondition.acceptTerms.performClick()
        binding.termsAndCondition.acceptPrivacyTerms.performClick()
        binding.username.setText(user)
        binding.password.setText(password)
        binding.login.performClick()
        waitUntil(what = "the login result") { binding.resultIcon.visibility == View.VISIBLE }
        return activity
    }

    /** "Save now" on leaving a half-filled profile while signed out asks for the login first, as the save button does. */
    @Test
    fun saveNowOnLeavingNeedsTheLogin() {
        val activity = Robolectric.buildActivity(UserProfileActivity::class.java, Intent(app, UserProfileActivity::class.java)).setup().get()
        waitUntil(what = "the profile") { activity.binding.user != null && activity.binding.account != null }
        // Typing a name leaves the profile half-filled, so back asks about the edits instead of
        // closing.
        activity.binding.operator.name.setText("Mario")
        activity.onBackPressed()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs one second of posted main-looper work, long enough for the next dialog to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The latest dialog is now the login prompt, and the activity has not started finishing.
        assertEquals(app.getString(R.string.please_login_first), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun loginAcceptedSavesTheAccount() {
        val activity = signIn("tecnico", "tecnico1")

        val prefs = PresfManager.getInstance()
        assertTrue(prefs.lastLoginDate > 0)
        assertEquals("101", prefs.accountUUID)
        // The voucher flag is expected to come from the accepted login's account data.
        assertTrue(prefs.voucherEnabled)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun loginRefusedShowsTheError() {
        val activity = signIn("tecnico", "wrong-password")

        // A refused login writes no date, so it stays at 0, and the result stays RESULT_CANCELED.
        assertEquals(0L, PresfManager.getInstance().lastLoginDate)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.error_while_login), shadowOf(dialog).message.toString())
    }
}
