/*
 * Drives RegistrationActivity under Robolectric against the servers that StandInServers starts
 * once for the whole class. Each test builds the activity from a fresh application taken from
 * LoginTestSupport and polls with waitUntil for results that arrive off the main thread. Koin is
 * stopped after every test. One test signs in and expects the operator page and the stored login.
 * The other leaves and re-enters the screen, edits the operator data and counts the dialogs a
 * pager drag opens.
 */
package it.valsavik.ambrogiolibrarytest.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.databinding.LoginFormBinding
import it.valsavik.ambrogiolibrarytest.databinding.OperatorFormBinding
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/**
 * The operator registration screen signs in on its SSO page (sign-in stand-in, stubs/servers)
 * and then opens the operator data page.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }
    }

    /**
     * Built once per test method, because JUnit creates a new instance of the class for each test.
     */
    private val app = LoginTestSupport.freshApp()

    @After
    fun tearDown() {
        // Koin's context is global, so it is stopped here to let the next test's application start
        // its own.
        stopKoin()
    }

    /**
     * Depth-first in child order, so the EditTexts come back in layout order. A view that is
     * neither an EditText nor a ViewGroup adds nothing.
     */
    private fun editTexts(v: View): List<EditText> =
        if (v is EditText) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) } else emptyList()

    @Test
    fun signInOpensTheOperatorPage() {
        val intent = Intent(app, RegistrationActivity::class.java).putExtra(RegistrationActivity.Registered, false)
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        // The cast throws if the fragment under TAG is not an SSOLoginFragment.
        val page = activity.supportFragmentManager.findFragmentByTag(RegistrationActivity.TAG) as SSOLoginFragment
        val form = DataBindingUtil.getBinding<LoginFormBinding>(page.requireView())!!
        // The binding's account manager is set after setup returns, and the form is filled only
        // once it is there.
        waitUntil(what = "the stored account") { form.accountManager != null }

        // Destructuring takes the first two EditTexts inside loginFields, the username and then
        // the password. It throws if there are fewer than two.
        val (user, password) = editTexts(form.loginFields)
        user.setText("tecnico")
        password.setText("tecnico1")
        form.termsAndCondition.acceptTerms.performClick()
        form.termsAndCondition.acceptPrivacyTerms.performClick()
        // The login button is expected to show only after both terms are accepted.
        waitUntil(what = "the login button") { form.login.visibility == View.VISIBLE }
        form.login.performClick()

        // The operator page is added under its class's canonical name, so it is looked up by that
        // tag.
        waitUntil(what = "the operator page") {
            activity.supportFragmentManager.findFragmentByTag(OperatorFragment::class.java.canonicalName) != null
        }
        assertTrue(PresfManager.getInstance().lastLoginDate > 0)
        assertEquals("101", PresfManager.getInstance().accountUUID)
    }

    /** Left and come back to twice, the user settings ask once to save the operator's edits when a drag starts. */
    @Test
    fun editsAreAskedToBeSavedOnceAfterComingBack() {
        val controller = Robolectric.buildActivity(RegistrationActivity::class.java, Intent(app, RegistrationActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Two leave-and-return cycles, after which the drag below must still open exactly one
        // dialog.
        controller.pause().resume().pause().resume()
        val settings = controller.get().supportFragmentManager.findFragmentByTag(RegistrationActivity.TAG)!!
        val pager = settings.requireView().findViewById<ViewPager>(R.id.pager)
        // Jumps to page 1 without animation, then idles the looper so the pager creates that
        // page's fragment.
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        val page = settings.childFragmentManager.fragments.first { it is OperatorFragment.StandingOperatorFragment }
        waitUntil(what = "the operator data") { DataBindingUtil.getBinding<OperatorFormBinding>(page.requireView())?.user != null }
        DataBindingUtil.getBinding<OperatorFormBinding>(page.requireView())!!.name.setText("Mario")

        // Counted before the drag, so dialogs already shown do not affect the comparison.
        val shown = ShadowDialog.getShownDialogs().size
        pager.beginFakeDrag()
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
    }
}
