/*
 * Starts SetGoalActivity the way the robot menu does, against an AM4000 attached through
 * MowerStandIn, and checks the GPS return flow. The set button becomes enabled once the robot's
 * goal state is read, and the position shows as not settled. Confirming the options dialog sends
 * exactly one SetGoal command, and the label turns to settled. The mower is attached before each
 * test and detached after it, and Koin is stopped.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl

import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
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
import org.robolectric.shadows.ShadowDialog
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn

@RunWith(RobolectricTestRunner::class)
class SetGoalActivityTest {

    private val app = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication
    private lateinit var mower: MowerStandIn

    @Before
    fun attachMower() {
        mower = MowerStandIn.attach(MowerModel.AM4000)
    }

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
    }

    /** The robot menu's GPS return reads the robot's goal state and sets the goal where the robot stands. */
    @Test
    fun gpsReturnSetsTheGoalOnTheRobot() {
        // started from a screen, as the robot menu does
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The address and programId are taken from the attached mower, so the screen talks to that
        // robot.
        SetGoalActivity.startActivity(host, mower.address(), mower.am4000().programId())
        val started = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(SetGoalActivity::class.java, started).setup().get()
        val setGoal = activity.findViewById<Button>(R.id.set_goal)
        val position = activity.findViewById<TextView>(R.id.position_status)
        // An enabled set button is taken as the sign that the first read of the goal state is
        // over.
        waitUntil("the robot's goal state") { setGoal.isEnabled }
        assertEquals(activity.getString(R.string.position_not_settled), position.text.toString())

        setGoal.performClick()
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button accepts the options dialog with whatever option it shows by default.
        options.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the goal read back") { position.text.toString() == activity.getString(R.string.position_settled) }
        // Exactly one SetGoal reached the mower, and afterwards the first byte of its goal cell
        // reads 12.
        assertEquals(1, mower.am4000().count("SetGoal"))
        assertEquals(12, mower.am4000().goalCell()[0].toInt())
    }
}
