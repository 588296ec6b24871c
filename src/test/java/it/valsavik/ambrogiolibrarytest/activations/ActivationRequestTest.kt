package it.valsavik.ambrogiolibrarytest.activations

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.activations.db.ActivationDb
import it.valsavik.ambrogiolibrarytest.activations.model.Activation
import it.valsavik.ambrogiolibrarytest.activations.ui.ActivationActivity
import it.valsavik.ambrogiolibrarytest.activations.ui.ActivationInsertFragment
import it.valsavik.ambrogiolibrarytest.activations.ui.LocalActivationFragment
import it.valsavik.ambrogiolibrarytest.activations.ui.RemoteActivationFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.servers.StandInServers
import java.util.concurrent.Executors

/**
 * Feature activations (licences). The licence server stand-in refuses every request.
 * Retrofit instrumented here only gives this class a sandbox of its own, in which Retrofit's platform is chosen
 * as on a device (RetrofitCallbacks) whatever the tests that ran before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
class ActivationRequestTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }
    }

    private val app = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication

    @Before
    fun setUp() {
        RetrofitCallbacks.onMainThread()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Opens the activation screen as the drawer does and opens the request sheet from "my activations". */
    private fun openRequestSheet(): Pair<ActivationActivity, ActivationInsertFragment> {
        val activity = Robolectric.buildActivity(ActivationActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        waitFor("my activations") { fm.findFragmentByTag(LocalActivationFragment::class.java.canonicalName)?.view != null }
        activity.findViewById<View>(R.id.fab).performClick()
        waitFor("the request sheet") { fm.findFragmentByTag(ActivationInsertFragment::class.java.canonicalName)?.view != null }
        return activity to fm.findFragmentByTag(ActivationInsertFragment::class.java.canonicalName) as ActivationInsertFragment
    }

    /** A soft-reset activation for 2 uses is requested and refused by the licence server. */
    @Test
    fun requestIsRefused() {
        val (activity, sheet) = openRequestSheet()
        val viewModel = ViewModelProvider(activity).get(ActivationViewModel::class.java)
        sheet.requireView().findViewById<EditText>(R.id.activation_count).setText("2")
        sheet.requireView().findViewById<View>(R.id.insert_btn).performClick()

        waitFor("the answer") { viewModel.requestStatus.value == ActivationRepository.RepoResults.REQUESET_INSERT_FAILED }
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.cancel).visibility)
        assertEquals(app.getString(R.string.activation_request_failed) + " ",
            sheet.requireView().findViewById<TextView>(R.id.process_label).text.toString())

        // The server keeps the request as refused (-1) under this device.
        viewModel.reloadRemoteActivations()
        waitFor("the requests") { viewModel.activations.value?.any { it.deviceId == app.clientInstanceId } == true }
        val request = viewModel.activations.value!!.single { it.deviceId == app.clientInstanceId }
        assertEquals(-1, request.status)
        assertEquals(1, request.type)
        assertEquals(2, request.counter)
    }

    /** More than 10 uses of a non-admin activation are refused in the sheet; nothing is sent. */
    @Test
    fun countOverTheLimitIsNotSent() {
        val (activity, sheet) = openRequestSheet()
        val viewModel = ViewModelProvider(activity).get(ActivationViewModel::class.java)
        sheet.requireView().findViewById<EditText>(R.id.activation_count).setText("11")
        sheet.requireView().findViewById<View>(R.id.insert_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.activation_limit_exceeded),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertNull(viewModel.requestStatus.value)
    }

    /** The approve dialog of a pending request, open when the screen turns, shows the request's count again. */
    @Test
    fun approveDialogIsBackAfterRotation() {
        val controller = Robolectric.buildActivity(ActivationActivity::class.java).setup()
        val pending = Activation().also { it.activationId = 7; it.status = 1; it.counter = 3 }
        RemoteActivationFragment.ApproveDialog.newInstance(pending).show(controller.get().supportFragmentManager, "approve")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("approve")!!
        assertEquals("3", dialog.requireView().findViewById<EditText>(R.id.usage_count).text.toString())
    }

    /** Only granted (status 3) activations with uses left count, summed by type. */
    @Test
    fun localCountersSumGrantedActivations() {
        val dao = GlobalContext.get().get<ActivationDb>().activationDao
        fun activation(type: Int, status: Int, counter: Int) = Activation().also { it.type = type; it.status = status; it.counter = counter }
        val repo = app.getActivationRepository()
        // Room's queries run off the main thread, as the repository's executor runs them.
        Executors.newSingleThreadExecutor().submit {
            dao.insertActivations(activation(1, 3, 2), activation(1, 3, 3), activation(1, -1, 4), activation(4, 3, 1))
            repo.loadLocaActivationAsync()
        }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5, repo.softResetCount())
        assertEquals(1, repo.adminPriviliegesCount())
        assertEquals(3, repo.mLocalActivations.value!!.size)
        assertTrue(repo.mLocalActivations.value!!.all { it.status == 3 })
    }
}
