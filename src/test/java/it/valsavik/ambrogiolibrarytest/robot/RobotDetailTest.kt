/*
 * Checks that a tap on the garage list's only robot opens its detail screen, showing both the
 * customer's name and the robot's serial. The garage is seeded through the shared helpers before
 * MainActivity starts, and the detail activity is built from the very intent the list started.
 */
package it.valsavik.ambrogiolibrarytest.robot

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrarytest.MainActivity
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.garage.storeRobot
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.garage.texts
import it.valsavik.ambrogiolibrarytest.garage.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A garage robot opens its detail: robot, customer and garden cards. */
@RunWith(RobolectricTestRunner::class)
class RobotDetailTest {

    @After
    fun tearDown() {
        // The Koin context would otherwise outlive the test, so it is stopped after each one.
        stopKoin()
    }

    @Test
    fun detailShowsTheRobotsCustomer() {
        syncedNow()
        storeRobot("SERIAL0000000001", "Rossi")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = { main.findViewById<RecyclerView>(R.id.garage_recycle) }
        // One robot is stored, so the list is ready once it holds exactly one row, and row 0 is
        // that robot.
        waitUntil("the garage list") { list()?.adapter?.itemCount == 1 }
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        waitUntil("the customer card") { texts(detail.window.decorView).contains("Rossi") }
        assertTrue(texts(detail.window.decorView).contains("SERIAL0000000001"))
    }
}
