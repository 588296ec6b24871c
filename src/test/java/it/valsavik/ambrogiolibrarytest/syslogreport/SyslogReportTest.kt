package it.valsavik.ambrogiolibrarytest.syslogreport

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.valdalor.syslogreport.model.JSonPdb
import com.valdalor.syslogreport.model.Syslog
import com.valdalor.syslogreport.model.SyslogDoc
import com.valdalor.syslogreport.repository.SyslogDocRepository
import it.valsavik.ambrogiolibrarytest.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.servers.StandInServers
import java.time.Duration

/**
 * A syslog report document stored on the warranty server (as the report job stores it) is read
 * back by the report screen that the report detail's "show" opens.
 */
@RunWith(RobolectricTestRunner::class)
class SyslogReportTest {

    /**
     * Each test uses its own record id, so the tests do not depend on each other's stored
     * documents.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }

        /**
         * Sent as the "_mower_serial_" extra and stored as the document's robot_serial; the home
         * page must show it as text.
         */
        private const val SERIAL = "L350I-0005555"
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's Application start it again.
        stopKoin()
    }

    private fun repository(): SyslogDocRepository {
        // Creating the Application must come first, because GlobalContext.get() has no Koin to
        // return until it does.
        RuntimeEnvironment.getApplication() // the Application starts Koin
        return GlobalContext.get().get()
    }

    /** As ReportDetail's "show" starts it. */
    private fun showReport(recordId: String?) =
        Robolectric.buildActivity(SyslogReportActiviy::class.java,
            Intent(RuntimeEnvironment.getApplication(), SyslogReportActiviy::class.java)
                .putExtra("_record_id_", recordId)
                .putExtra("_mower_serial_", SERIAL)).setup()

    private fun SyslogReportActiviy.navHost() =
        supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    /** Moves the clock 5 ms at a time (up to 10 s) until the condition holds; background work gets real time too. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        // Each round moves the looper clock 5 ms and then sleeps 1 ms of real time. The real sleep
        // lets repository calls on other threads progress. If the condition never holds after 2000
        // rounds, the method returns false.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            if (condition()) return true
            Thread.sleep(1)
        }
        return false
    }

    @Test
    fun storedDocumentIsShown() {
        val event = Syslog.Event(ntf_code = 1, state = 5)
        // program_id, release and the serial are what the overview shows; release 12 must appear
        // as "r12".
        val doc = SyslogDoc(program_id = 0x93, release = 12, factory = JSonPdb.Factory(robot_serial = SERIAL),
            syslogs = Syslog.Syslog(events = mutableListOf(event)), docUUID = "rec-syslog-0001")
        // add is expected to report true for a stored document.
        assertEquals(true, runBlocking { repository().add(doc) })

        val activity = showReport("rec-syslog-0001").get()
        // The screen only navigates to homeFragment after the document has loaded.
        assertTrue(waitFor { activity.navHost().navController.currentDestination?.id == R.id.homeFragment })
        // Idling the looper once more runs the pending layout, so the views are bound before their
        // texts are collected.
        shadowOf(Looper.getMainLooper()).idle()

        val home = activity.navHost().childFragmentManager.primaryNavigationFragment!!.requireView()
        val texts = mutableListOf<String>()
        // Walks the view tree depth-first and gathers the text of every TextView.
        fun collect(v: android.view.View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(home)
        assertTrue(texts.toString(), texts.contains(SERIAL))
        assertTrue(texts.toString(), texts.contains("r12"))

        // its events
        home.findViewById<android.view.View>(R.id.events_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val events = activity.navHost().childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.event_list)
        // The document holds exactly one event, so the list must settle at one row.
        assertTrue(waitFor { events.adapter?.itemCount == 1 })
    }

    @Test
    fun reportWithoutDocumentStaysOnTheDownloadPage() {
        // Called only so that Koin is running before the activity starts.
        repository()
        // With frames paused, each frame comes only as waitFor advances the clock, 5 ms at a time.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(5))
        val activity = showReport("rec-without-document").get()
        val viewmodel = androidx.lifecycle.ViewModelProvider(activity)[SyslogReportViewmodel::class.java]
        // The viewmodel reports NO_DOC for a record id that has no stored document.
        assertTrue(waitFor { viewmodel.currentStatus.value == SyslogReportViewmodel.Status.NO_DOC })
        // This waits the full 10 s and must return false, meaning the screen never reaches
        // homeFragment.
        assertFalse(waitFor { activity.navHost().navController.currentDestination?.id == R.id.homeFragment })
    }

    @Test
    fun turningTheScreenKeepsTheEventsPageAndItsOpenSheet() {
        val doc = SyslogDoc(program_id = 0x93, release = 12, factory = JSonPdb.Factory(robot_serial = SERIAL),
            syslogs = Syslog.Syslog(events = mutableListOf(Syslog.Event(measure = Syslog.Measure(battery = 25000), ntf_code = 1, state = 5))), docUUID = "rec-syslog-0002")
        assertEquals(true, runBlocking { repository().add(doc) })
        val screen = showReport("rec-syslog-0002")
        assertTrue(waitFor { screen.get().navHost().navController.currentDestination?.id == R.id.homeFragment })
        shadowOf(Looper.getMainLooper()).idle()
        screen.get().navHost().childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<android.view.View>(R.id.events_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the event's measure sheet is open as the screen turns
        val list = screen.get().navHost().childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.event_list)
        // The row is clicked only once its view holder is bound.
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() rebuilds the activity, as a screen rotation does.
        val turned = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.eventsFragment, turned.navHost().navController.currentDestination?.id)
        val sheets = turned.navHost().childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
        // The open sheet must come back exactly once, restored and not duplicated, and with its
        // view created.
        assertEquals(1, sheets.count { it is SyslogReportMeasureFragment && it.view != null })
    }
}
