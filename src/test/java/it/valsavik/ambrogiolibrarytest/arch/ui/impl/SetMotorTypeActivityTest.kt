/*
 * Runs the motor type screen against MowerStandIn, attached as an AM4000 before each test and
 * detached afterwards. Koin is stopped after each test, so the next test starts its own. The
 * screen is started through SetMotorTypeActivity.startActivity from a host activity, and the
 * recorded intent is replayed into a built activity. The test then waits for the wheel motors to
 * be read, picks a type in the left spinner, and checks that only motor 0 on the mower takes the
 * new code.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl

import android.widget.Spinner
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import it.valsavik.ambrogiolibrary.robots.MotorRepository
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.servicemenu.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn

@RunWith(RobolectricTestRunner::class)
class SetMotorTypeActivityTest {

    private val app = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication
    private lateinit var mower: MowerStandIn

    @Before
    fun attachMower() {
        // Attached before the screen starts, so the address given to startActivity already
        // answers.
        mower = MowerStandIn.attach(MowerModel.AM4000)
    }

    @After
    fun tearDown() {
        // Detaching before stopKoin lets the next test attach a new mower.
        mower.detach()
        stopKoin()
    }

    /** The robot menu's motor type screen shows the left wheel motor's type and writes the one chosen. */
    @Test
    fun motorTypeScreenReadsAndSetsTheLeftWheelMotor() {
        // started from a screen, as the robot menu does
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Under Robolectric, startActivity only records the intent; nextStartedActivity returns
        // it, and buildActivity runs the screen with that intent's extras.
        SetMotorTypeActivity.startActivity(host, mower.address())
        val started = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(SetMotorTypeActivity::class.java, started).setup()
        val activity = screen.get()
        val left = activity.findViewById<Spinner>(R.id.left_wheel)
        // Waits for both conditions, since the spinner is enabled and the label shows the read
        // code 1001 only after the read has finished.
        waitUntil("the wheel motors read") { left.isEnabled && activity.findViewById<TextView>(R.id.left_motor_type).text.contains("1001") }

        val repo = MotorRepository()
        val types = repo.wheel_motortypes.asList().mapNotNull { repo.getMotorByCode(it.toShort()) }
        // The index of 0xBE35 in this list serves as the spinner position. That holds only while
        // the list keeps the spinner's item order.
        val chosen = types.indexOfFirst { it.motorCode == 0xBE35.toShort() }
        left.setSelection(chosen)
        // Index 0 receives the chosen code once the selection has been written to the mower.
        waitUntil("the new type written") { mower.am4000().motorCode(0) == 0xBE35.toShort() }
        // Index 1 keeps 0x1001, so the write touched only motor 0.
        assertEquals(0x1001.toShort(), mower.am4000().motorCode(1))

        // leaving the screen ends its read-back, which would otherwise report to it after the mower has gone
        screen.pause().stop().destroy()
    }
}
