/*
 * Tests that the Bluetooth service list saves a device picked in its discovery view, stores it
 * only once, and still opens a discovery after it is recreated and then paused and resumed. setUp
 * resets the library singletons and grants fine location before any activity is built. Every test
 * drives BtServiceActivity through Robolectric and moves the main looper forward with idle or
 * waitFor, because the discovery and the database post their results there. pickInDiscovery opens
 * the discovery, makes the ServiceDeviceStandIn announce itself and taps the first row. waitListed
 * then polls the saved list until the address appears.
 */
package it.valsavik.ambrogiolibrarytest.btservice

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrary.Config
import it.valsavik.ambrogiolibrary.LibDataTestSupport
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrarytest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.btservice.ServiceDeviceStandIn
import java.time.Duration

/** A Bluetooth service device found by a discovery, saved and listed. */
@RunWith(RobolectricTestRunner::class)
class BtServiceListTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The application must implement Config, or this cast throws before any test runs.
        LibDataTestSupport.freshSingletons(app as Config)
        // Granted before the activity is built, so the discovery finds the permission already held
        // when it checks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        // Koin keeps a global context that would outlive this test, so it is cleared here.
        stopKoin()
    }

    /**
     * Polls done in rounds: each round moves the main looper clock 50 ms ahead and then sleeps 10
     * ms of real time so background threads can post. It fails after 20 s of wall-clock time,
     * about 330 rounds at most.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Collects the text of every TextView below v, depth first and in child order; EditText counts
     * because it is a TextView. Views of any other kind add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else emptyList()

    /** The list's add button, the discovery that finds [device], and the device picked in it. */
    private fun pickInDiscovery(activity: BtServiceActivity, device: ServiceDeviceStandIn) {
        // The add button opens the discovery; idling runs the posted transactions so that bt_list
        // exists before the device announces itself.
        activity.findViewById<View>(R.id.fab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        device.announce(activity)
        // found is looked up again on each poll, because the discovery list may not be attached
        // yet when polling starts.
        var found: RecyclerView? = null
        // A positive itemCount alone is not enough: the row at position 0 must also have a bound
        // view holder, or the tap below would find nothing.
        waitFor("the device in the discovery") {
            found = activity.findViewById(R.id.bt_list)
            (found?.adapter?.itemCount ?: 0) > 0 && found!!.findViewHolderForAdapterPosition(0) != null
        }
        // Tapping the first row picks the only device announced.
        found!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /**
     * Waits until the saved list has laid-out rows and one of their texts equals address.
     */
    private fun waitListed(activity: BtServiceActivity, address: String) =
        waitFor("the saved device in the list") {
            val list = activity.findViewById<RecyclerView>(R.id.rview)
            list != null && list.childCount > 0 && texts(list).contains(address)
        }

    @Test
    fun aDiscoveredDeviceIsSavedAndListed() {
        // The address is used both to wait on the list and to query the database in the next test.
        val device = ServiceDeviceStandIn("00:11:22:AA:BB:CC", "SERVICE-BOX")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BtServiceActivity::class.java, BtServiceActivity.ListIntent(app)).setup().get()
        // Lets the list finish its first load before the discovery opens.
        shadowOf(Looper.getMainLooper()).idle()

        pickInDiscovery(activity, device)

        waitListed(activity, "00:11:22:AA:BB:CC")
        // The name is checked only after the address has shown, so the row has already been bound.
        assertTrue(texts(activity.findViewById(R.id.rview)).contains("SERVICE-BOX"))
    }

    @Test
    fun aDeviceSavedAlreadyIsNotSavedAgain() {
        val device = ServiceDeviceStandIn("00:11:22:AA:BB:CC", "SERVICE-BOX")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BtServiceActivity::class.java, BtServiceActivity.ListIntent(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        pickInDiscovery(activity, device)
        waitListed(activity, "00:11:22:AA:BB:CC")

        // The same device is picked a second time; nothing on screen signals the outcome, so the
        // looper simply runs for one second before the table is checked.
        pickInDiscovery(activity, device)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Counts rows with this address, which must stay at one after two picks; use closes the
        // cursor.
        assertEquals(1, AmbrogioDbHelper.getInstance().readableDatabase
            .rawQuery("SELECT * FROM bluetooth WHERE bluetooth_address = ?", arrayOf("00:11:22:AA:BB:CC")).use { it.count })
    }

    @Test
    fun theAddButtonOfARecreatedListOpensADiscoveryThatStaysOnResume() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(BtServiceActivity::class.java, BtServiceActivity.ListIntent(app)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreating replaces the activity, so the add button below belongs to the new instance
        // that controller.get returns.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        controller.get().findViewById<View>(R.id.fab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Pausing and resuming after the click must not drop the discovery, whose list is then
        // looked up.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(controller.get().findViewById<View>(R.id.bt_list))
    }
}
