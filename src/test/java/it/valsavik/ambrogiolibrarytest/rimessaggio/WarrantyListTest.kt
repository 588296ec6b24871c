/*
 * Checks the warranty records sheet MowerWarrantyFragment against the servers StandInServers runs
 * for the class. Records are added through the application's warrantiesRepository, and the sheet
 * is shown over a bare AppCompatActivity. waitFor then polls until the list, the empty message or
 * the detail child fragment appears. Each serial gets a System.nanoTime suffix, so records from
 * earlier runs do not share it. The detail checks gather every TextView's text recursively and
 * expect the record's values among them. One test recreates the host and finds the detail again.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valdalor.winterservice.model.Device
import com.valdalor.winterservice.model.WarrantyDoc
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.servers.StandInServers

/**
 * Winter-storage (warranty) records of a mower, on the warranty server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WarrantyListTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }
    }

    /**
     * The cast throws if Robolectric built an Application of another class. It is needed to reach
     * warrantiesRepository.
     */
    private val app = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Polls for up to 15 s. Each round first runs all pending main-looper work and then tests the
     * condition, so a condition already true returns without sleeping. The timeout fails only
     * after a further round has checked the condition. The 20 ms sleep gives work on other
     * threads, such as server replies, time to finish.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The robot detail's "show" opens the records sheet over its screen. */
    private fun showRecords(serial: String): MowerWarrantyFragment {
        // The theme is set before setup, so the activity is created with AppTheme rather than its
        // default.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        val sheet = MowerWarrantyFragment.newInstance(serial)
        // show commits the sheet asynchronously, so callers wait for its view before touching it.
        sheet.show(host.supportFragmentManager, "MowerWarrantyFragment")
        return sheet
    }

    /** A record sent as the warranty screen sends it is listed for its mower; a tap shows its detail. */
    @Test
    fun recordIsSentAndListed() {
        // A mower of its own: the stand-in may be shared with other runs.
        val serial = "MOWER-" + System.nanoTime()
        val doc = WarrantyDoc(total_working_time = 125, total_charge_cycles = 7, first_charge = 0, mower_serial = serial,
            report_datetime = "2026-01-10 09:30", revision = 5, notes = "Checked before storage",
            devices = listOf(Device("Motherboard", 1, "MB-0001", 5)))
        // runBlocking returns only after add has finished, so the record exists before the sheet
        // asks for the list. add reports success as true.
        assertTrue(runBlocking { app.warrantiesRepository.add(doc) })

        val sheet = showRecords(serial)
        // A lambda rather than a value, so the view is looked up afresh each time; it does not
        // exist until the sheet's view is created.
        val list = { sheet.view?.findViewById<RecyclerView>(R.id.docs_list) }
        waitFor("the records") { list()?.adapter?.itemCount == 1 }
        // Robolectric does not lay out views on its own. Measuring and laying out lets the
        // RecyclerView bind row 0, so findViewHolderForAdapterPosition(0) is not null.
        list()!!.measure(0, 0); list()!!.layout(0, 0, 1000, 1000)
        val row = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2026-01-10 09:30", row.findViewById<TextView>(R.id.title).text.toString())

        row.performClick()
        // The row's tap adds the detail as a child fragment of the sheet under the tag
        // WarrantyDetail.
        waitFor("the record detail") { sheet.childFragmentManager.findFragmentByTag("WarrantyDetail")?.view != null }
        val detail = sheet.childFragmentManager.findFragmentByTag("WarrantyDetail")!!.requireView()
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(detail)
        // The expected texts are the serial, the working time of 125 shown as 2:05 (2×60+5), 7
        // charge cycles, revision 5 as r5, and the notes. On failure the message lists every
        // collected text.
        assertTrue(texts.toString(), texts.containsAll(listOf(serial, "2:05", "7", "r5", "Checked before storage")))
    }

    /** A mower without records shows the empty message and the reload button. */
    @Test
    fun mowerWithoutRecordsShowsNoResult() {
        // The unique serial has no records, so the sheet must reach its empty state.
        val sheet = showRecords("NO-RECORDS-" + System.nanoTime())
        waitFor("the answer") { sheet.view?.findViewById<android.view.View>(R.id.no_result_ll)?.visibility == android.view.View.VISIBLE }
        assertEquals(app.getString(R.string.not_records_to_show), sheet.requireView().findViewById<TextView>(R.id.no_result).text.toString())
        assertEquals(0, sheet.requireView().findViewById<RecyclerView>(R.id.docs_list).adapter!!.itemCount)
    }

    /** A record's detail open when the screen turns sideways shows the record again. */
    @Test
    fun recordDetailIsBackAfterRotation() {
        val serial = "MOWER-" + System.nanoTime()
        assertTrue(runBlocking { app.warrantiesRepository.add(WarrantyDoc(mower_serial = serial, report_datetime = "2026-01-11 10:00", revision = 6,
            devices = listOf(Device("Motherboard", 1, "MB-0002", 6)))) })
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val sheet = MowerWarrantyFragment.newInstance(serial)
        sheet.show(controller.setup().get().supportFragmentManager, "MowerWarrantyFragment")
        val list = { sheet.view?.findViewById<RecyclerView>(R.id.docs_list) }
        waitFor("the records") { list()?.adapter?.itemCount == 1 }
        list()!!.measure(0, 0); list()!!.layout(0, 0, 1000, 1000)
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the record detail") { sheet.childFragmentManager.findFragmentByTag("WarrantyDetail")?.view != null }

        // recreate destroys and rebuilds the activity. The sheet and its detail come back through
        // the fragment managers, so they are found again by tag rather than through the old sheet
        // reference.
        controller.recreate()
        val detail = { (controller.get().supportFragmentManager.findFragmentByTag("MowerWarrantyFragment") as MowerWarrantyFragment?)
            ?.childFragmentManager?.findFragmentByTag("WarrantyDetail")?.view }
        waitFor("the record detail again") { detail() != null }
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(detail()!!)
        assertTrue(texts.toString(), texts.containsAll(listOf(serial, "r6")))
        // The record holds a single Device, so the restored detail lists exactly one device row.
        assertEquals(1, detail()!!.findViewById<RecyclerView>(R.id.devices).adapter!!.itemCount)
    }
}
