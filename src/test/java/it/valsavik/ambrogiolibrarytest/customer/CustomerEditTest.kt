/*
 * Checks that the customer card on a robot's detail opens the customer form, and that saving the
 * form updates the customer's name in the database. A robot is stored for Rossi with the garage
 * helpers, its detail is built, and the card is tapped. The intent that Robolectric records from
 * that tap is then used to build the form, so the form receives the same extras. The name is
 * changed to Verdi, saved from the menu, and garage_view must show Verdi once the form finishes.
 */
package it.valsavik.ambrogiolibrarytest.customer

import android.content.Intent
import android.widget.EditText
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.garage.storeRobot
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.garage.waitUntil
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The customer card of the robot detail opens the customer form; saving it stores the new data. */
@RunWith(RobolectricTestRunner::class)
class CustomerEditTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun customerFormStoresTheEditedName() {
        // Must run before any activity is built, like storeRobot.
        syncedNow()
        val robotId = storeRobot("SERIAL0000000001", "Rossi")
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()
        // The card is shown only after the detail has loaded the robot, so the test waits for
        // isShown instead of tapping at once.
        waitUntil("the customer card") { detail.findViewById<android.view.View>(R.id.customer)?.isShown == true }
        detail.findViewById<android.view.View>(R.id.customer).performClick()
        // Robolectric records a started activity rather than launching it; the test checks it and
        // builds it itself.
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(CustomerDetailActivity::class.java.name, started.component!!.className)

        val form = Robolectric.buildActivity(CustomerDetailActivity::class.java, started).setup().get()
        // Waits until the stored name has loaded into the field, so the typed value is not
        // overwritten afterwards.
        waitUntil("the customer's name") { form.findViewById<EditText>(R.id.customer_name)?.text?.toString() == "Rossi" }
        form.findViewById<EditText>(R.id.customer_name).setText("Verdi")
        shadowOf(form).clickMenuItem(R.id.action_save)

        // The form finishes only after saving, so the query below reads the stored row.
        waitUntil("the form closed") { form.isFinishing }
        AmbrogioDbHelper.getInstance().readableDatabase
            .rawQuery("SELECT name FROM garage_view WHERE robot_id = ?", arrayOf(robotId)).use {
                // If no row matched, moveToFirst is false and getString throws.
                it.moveToFirst()
                assertEquals("Verdi", it.getString(0))
            }
    }
}
