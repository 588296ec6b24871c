/*
 * Tests the "Add robot" wizard from the home screen against a MowerStandIn attached for the chosen
 * model. register drives the shared steps: the home screen's fab and add_robot buttons, the device
 * list, the garage question and the registration form, which it fills and saves. The AM4000 test
 * then waits for the factory serial step and checks that the typed serial reaches the mower's
 * board. The L30 Basic test types the serial during registration and checks that the wizard opens
 * the new robot's detail and that the garage stores the robot with its board component. tearDown
 * detaches the mower and clears Koin.
 */
package it.valsavik.ambrogiolibrarytest.garage

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrarytest.MainActivity
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.DetectActivity
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn

/**
 * "Add robot" on the home screen discovers the mower over Bluetooth, detects it and registers
 * it with its customer; the stand-in's factory serial is not 16 characters long, so the wizard asks
 * for it and writes the one typed to the robot. An L30 Basic's board holds no factory serial: the one
 * on its label is typed in the registration.
 */
@RunWith(RobolectricTestRunner::class)
class DetectRobotTest {

    /**
     * Assigned only in register, which every test calls first; tearDown reads it.
     */
    private lateinit var mower: MowerStandIn

    @After
    fun tearDown() {
        // The mower is detached before Koin is stopped.
        mower.detach()
        stopKoin()
    }

    @Test
    fun addRobotDiscoversTheMowerAndWritesItsFactorySerial() {
        // No serial is passed, so the wizard must ask for one in a later step.
        val detect = register(MowerModel.AM4000)

        // The serial step is shown only after detection over Bluetooth, hence the longer 60 s
        // limit.
        waitUntil("the factory serial step", 60_000) { detect.findViewById<View>(R.id.set_btn)?.isShown == true }
        // Sixteen characters, the length the wizard expects here.
        detect.findViewById<EditText>(R.id.robot_serial).setText("L350I00000012345")
        detect.findViewById<View>(R.id.set_btn).performClick()

        // Passes only when the AM4000 board reports the typed serial back.
        waitUntil("the serial written", 60_000) { mower.am4000().factorySerial() == "L350I00000012345" }
    }

    /** On the AM2000 line: an L30 Basic, whose serial (on its label) is typed in the registration, is stored in the garage. */
    @Test
    fun addRobotRegistersAnL30BasicInTheGarage() {
        // The model's own factorySerial is typed during registration, since this board holds none.
        val detect = register(MowerModel.L30_BASIC, MowerModel.L30_BASIC.factorySerial)

        // stored: the wizard closes on the new robot's detail, and the garage holds it with its L30 Basic board
        waitUntil("the robot stored", 60_000) { detect.isFinishing }
        // The detail intent is read after the wizard finishes, so it is the last activity the
        // wizard started.
        val detail = shadowOf(detect).nextStartedActivity
        assertEquals(RobotDetailActivity::class.java.name, detail.component!!.className)
        // Joins the garage and component tables on record_id, and requires at least one component
        // with the given program id for the robot that the detail intent names.
        AmbrogioDbHelper.getInstance().readableDatabase.rawQuery(
            "SELECT g.robot_id FROM garage g JOIN component c ON c.record_id = g.record_id WHERE g.robot_id = ? AND c.component_programid = ?",
            arrayOf(detail.getStringExtra("_RobotId_"), "96")).use { assertTrue(it.count > 0) }
    }

    /**
     * "Add robot" on the home screen, the stand-in [model] picked from the devices found, registered for customer
     * Rossi (with the robot [serial] typed, for a robot whose board holds none).
     */
    private fun register(model: MowerModel, serial: String? = null): DetectActivity {
        // Attached before any activity exists, so the discovery can see the mower.
        mower = MowerStandIn.attach(model)
        // Both preparations must run before MainActivity is built.
        syncedNow()
        profileLoaded()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.fab).performClick()
        main.findViewById<View>(R.id.add_robot).performClick()
        // The wizard is opened by intent; Robolectric only records it, so the test builds
        // DetectActivity from it.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DetectActivity::class.java.name, started.component!!.className)

        val detect = Robolectric.buildActivity(DetectActivity::class.java, started).setup().get()
        mower.announce(detect)
        // A lambda, so each call looks bt_list up again on the current layout.
        val devices = { detect.findViewById<RecyclerView>(R.id.bt_list) }
        // Exactly one device must be listed before the first row is tapped.
        waitUntil("the mower in the device list") { devices()?.adapter?.itemCount == 1 }
        devices().findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // a robot not in the garage: "not in the garage" opens the registration (terms and customer)
        waitUntil("the garage question", 60_000) { detect.findViewById<View>(R.id.no)?.isShown == true }
        detect.findViewById<View>(R.id.no).performClick()
        waitUntil("the registration") { detect.findViewById<View>(R.id.customer_name)?.isShown == true }
        // Clicks every CheckBox in the terms block once, which checks those that start unchecked.
        views(detect.findViewById(R.id.terms_and_condition)).filterIsInstance<CheckBox>().forEach { it.performClick() }
        detect.findViewById<EditText>(R.id.customer_name).setText("Rossi")
        // Typed only when a serial was given.
        serial?.let { detect.findViewById<EditText>(R.id.robot_serial).setText(it) }
        // Returns right after saving; callers wait for the outcome themselves.
        shadowOf(detect).clickMenuItem(R.id.action_save)
        return detect
    }
}
