/*
 * Carries a garden position from the robot detail through the installation form into the location
 * picker and back, and checks that the picker shows its help again after a rotation. Each test
 * stores a robot and an installation row with a known position. It builds each screen with
 * Robolectric from the intent the previous screen started, and waits on the map fragment's
 * location rather than on anything drawn. Map gestures are made by calling the fragment's click
 * listener and the picker's location listener directly. The picker's result is delivered to the
 * form with receiveResult, so no real navigation runs between screens.
 */
package it.valsavik.ambrogiolibrarytest.maps

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrarytest.Dialog.HelpDialog
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.garage.storeRobot
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.garage.waitUntil
import it.valsavik.ambrogiolibrarytest.installation.InstallationDetailActivity
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The garden card of the robot detail, with its map of the garden, opens the installation form;
 * the form's map shows the garden, and a tap on it opens the location picker, whose saved position
 * comes back to the form's map and fields. Google Maps draws nothing here, so the test does what a tap and a long press on the
 * map would hand to the app's listeners.
 */
@RunWith(RobolectricTestRunner::class)
class GardenMapTest {

    @After
    fun tearDown() {
        // Koin is stopped after every test, so the next test does not find a Koin context still
        // running.
        stopKoin()
    }

    @Test
    fun formMapOpensThePickerAndTakesItsLocation() {
        syncedNow()
        val robotId = storeRobot("SERIAL0000000001", "Rossi")
        // The position is stored as the strings 45.5 and 9.25, and every map below is expected to
        // hold it as LatLng(45.5, 9.25).
        AmbrogioDbHelper.getInstance().writableDatabase.insert("installation", null, ContentValues().apply {
            put("robot_id", robotId)
            put("installation_latitude", "45.5")
            put("installation_longitude", "9.25")
        })
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()
        // The card's map must be on screen first, because the next wait looks its fragment up from
        // that view.
        waitUntil("the garden card's map") { detail.findViewById<View>(R.id.map)?.isShown == true }
        waitUntil("the garden on the card's map") {
            FragmentManager.findFragment<MapFragment>(detail.findViewById(R.id.map)).location == LatLng(45.5, 9.25)
        }
        detail.findViewById<View>(R.id.garden).performClick()

        val formIntent = shadowOf(detail).nextStartedActivity
        val form = Robolectric.buildActivity(InstallationDetailActivity::class.java, formIntent).setup().get()
        // The fragment is looked up anew on every call, so each check reads the fragment that
        // holds the form's map at that moment.
        val map = { FragmentManager.findFragment<MapFragment>(form.findViewById(R.id.map)) }
        waitUntil("the garden on the form's map") { map().location == LatLng(45.5, 9.25) }

        // Gives the listener what a tap at the garden's position would give it; the form answers
        // by starting the picker, which is read as the next started activity.
        map().clickListener.onMapClick(LatLng(45.5, 9.25))
        val pickerIntent = shadowOf(form).nextStartedActivity
        val picker = Robolectric.buildActivity(MapsActivity::class.java, pickerIntent).setup().get()
        val pickerMap = picker.supportFragmentManager.findFragmentById(R.id.frag) as MapFragmentWithToolbar
        assertEquals(LatLng(45.5, 9.25), pickerMap.location)
        // Reports a moved garden, as a long press would, and then saves; the result must carry the
        // new position as a two-element array with latitude first.
        pickerMap.mListener.get()!!.onNewGardenLocation(45.75, 9.5)
        shadowOf(picker).clickMenuItem(R.id.action_save)

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent
        assertArrayEquals(doubleArrayOf(45.75, 9.5), result.getDoubleArrayExtra(MapsActivity.LOCATION_KEY), 0.0)
        // Delivers the picker's result to the form. The form's map holds the new position at once,
        // while its fields update later and are polled.
        shadowOf(form).receiveResult(pickerIntent, Activity.RESULT_OK, result)
        assertEquals(LatLng(45.75, 9.5), map().location)
        val position = form.findViewById<ViewGroup>(R.id.position)
        // Latitude is the second child of the position group and longitude the third; 45.75 and
        // 9.5 are expected as plain decimal text.
        val field = { i: Int -> (position.getChildAt(i) as EditText).text.toString() }
        waitUntil("the picked location in the form's fields") { field(1) == "45.75" }
        assertEquals("9.5", field(2))
    }

    @Test
    fun pickerShowsItsHelpAgainAfterRotation() {
        syncedNow()
        val robotId = storeRobot("SERIAL0000000002", "Bianchi")
        AmbrogioDbHelper.getInstance().writableDatabase.insert("installation", null, ContentValues().apply {
            put("robot_id", robotId)
            put("installation_latitude", "45.5")
            put("installation_longitude", "9.25")
        })
        val form = Robolectric.buildActivity(InstallationDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId)).setup().get()
        val map = { FragmentManager.findFragment<MapFragment>(form.findViewById(R.id.map)) }
        waitUntil("the garden on the form's map") { map().location == LatLng(45.5, 9.25) }
        map().clickListener.onMapClick(LatLng(45.5, 9.25))

        val picker = Robolectric.buildActivity(MapsActivity::class.java, shadowOf(form).nextStartedActivity).setup()
        // Recreates the picker as a rotation would; idling the main looper lets the restored
        // dialog fragments attach before they are counted.
        picker.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val helps = picker.get().supportFragmentManager.fragments.filterIsInstance<HelpDialog>()
        // At least one help dialog must exist, so the loop cannot pass on an empty list.
        assertTrue(helps.isNotEmpty())
        for (help in helps) {
            assertEquals(picker.get().getString(R.string.attention),
                help.dialog!!.findViewById<TextView>(R.id.alertTitle).text.toString())
        }
    }
}
