/*
 * Tests that the home screen's garage list shows stored robots, opens a robot's detail on tap, and
 * filters by search text. Robots are stored through the package's helpers before MainActivity is
 * built. The list is looked up again on each use, and the test waits for the expected item count
 * before reading rows. Search is driven through GarageFragment's query callback.
 */
package it.valsavik.ambrogiolibrarytest.garage

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrarytest.MainActivity
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen shows the garage; a robot opens its detail. */
@RunWith(RobolectricTestRunner::class)
class GarageHomeTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Looked up on each call, since the list may not be attached when waiting starts.
     */
    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.garage_recycle)

    @Test
    fun garageListsRobotsAndOpensTheDetail() {
        syncedNow()
        val robotId = storeRobot("SERIAL0000000001", "Rossi")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Exactly one robot was stored, so a count of one means the list has loaded.
        waitUntil("the garage list") { list(activity)?.adapter?.itemCount == 1 }
        val row = list(activity).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("SERIAL0000000001", row.findViewById<TextView>(R.id.serial).text.toString())

        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RobotDetailActivity::class.java.name, started.component!!.className)
        // The detail must receive the robot's id under the "_RobotId_" key.
        assertEquals(robotId, started.getStringExtra("_RobotId_"))
    }

    @Test
    fun searchKeepsTheRobotsWhoseNameOrSerialMatches() {
        syncedNow()
        storeRobot("SERIAL0000000001", "Rossi")
        storeRobot("SERIAL0000000002", "Bianchi")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the garage list") { list(activity)?.adapter?.itemCount == 2 }

        // The garage fragment is found by its "_GARAGE_" tag; the cast throws if another fragment
        // holds that tag.
        val garage = activity.supportFragmentManager.findFragmentByTag("_GARAGE_") as GarageFragment
        // The query is fed to the fragment directly; "0002" matches only the second serial and
        // neither customer name.
        garage.onQueryTextChange("0002")

        waitUntil("the filtered list") { list(activity).adapter!!.itemCount == 1 }
        val row = list(activity).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("SERIAL0000000002", row.findViewById<TextView>(R.id.serial).text.toString())
    }
}
