package it.valsavik.ambrogiolibrarytest.garage

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrarytest.MainActivity
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.DetectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn

/**
 * Job 6: "add robot" on the home screen discovers the mower over Bluetooth, detects it and registers
 * it with its customer; the stand-in's factory serial is not 16 characters long, so the wizard asks
 * for it and writes the one typed to the robot.
 */
@RunWith(RobolectricTestRunner::class)
class DetectRobotTest {

    private lateinit var mower: MowerStandIn

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
    }

    @Test
    fun addRobotDiscoversTheMowerAndWritesItsFactorySerial() {
        mower = MowerStandIn.attach(MowerModel.AM4000)
        syncedNow()
        profileLoaded()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.fab).performClick()
        main.findViewById<View>(R.id.add_robot).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DetectActivity::class.java.name, started.component!!.className)

        val detect = Robolectric.buildActivity(DetectActivity::class.java, started).setup().get()
        mower.announce(detect)
        val devices = { detect.findViewById<RecyclerView>(R.id.bt_list) }
        waitUntil("the mower in the device list") { devices()?.adapter?.itemCount == 1 }
        devices().findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // a robot not in the garage: "not in the garage" opens the registration (terms and customer)
        waitUntil("the garage question", 60_000) { detect.findViewById<View>(R.id.no)?.isShown == true }
        detect.findViewById<View>(R.id.no).performClick()
        waitUntil("the registration") { detect.findViewById<View>(R.id.customer_name)?.isShown == true }
        views(detect.findViewById(R.id.terms_and_condition)).filterIsInstance<CheckBox>().forEach { it.performClick() }
        detect.findViewById<EditText>(R.id.customer_name).setText("Rossi")
        shadowOf(detect).clickMenuItem(R.id.action_save)

        waitUntil("the factory serial step", 60_000) { detect.findViewById<View>(R.id.set_btn)?.isShown == true }
        detect.findViewById<EditText>(R.id.robot_serial).setText("L350I00000012345")
        detect.findViewById<View>(R.id.set_btn).performClick()

        waitUntil("the serial written", 60_000) { mower.am4000().factorySerial() == "L350I00000012345" }
    }
}
