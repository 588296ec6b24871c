package it.valsavik.ambrogiolibrarytest.servicemenu.test

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zaldetec.valdalor.commons.definitions.protocols.diy.protocols.RemoteTest
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.garage.storeRobotWithBoard
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import it.valsavik.ambrogiolibrarytest.servicemenu.MotorChartFragment
import it.valsavik.ambrogiolibrarytest.servicemenu.test.diy.DiyTestListFragment
import it.valsavik.ambrogiolibrarytest.servicemenu.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DIYTestActivityTest {

    private lateinit var mower: MowerStandIn

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
    }

    /** A DIY robot's menu opens the DIY device test; its motor test runs on the robot, which the app polls. */
    @Test
    fun deviceTestOfADiyRobotRunsTheMotorTest() {
        val screen = openDiyTestList()
        val activity = screen.get()
        motorRow(activity).performClick()

        // the motor sheet opens, the robot runs the motor test and the app keeps polling it
        waitUntil("the motor polled") { mower.am2000().count("MotorStatus") >= 3 }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(MotorSheetFragment::class.java.canonicalName))
        assertEquals(RemoteTest.REMOTE_TEST_MOTORS.toInt(), mower.am2000().runningTest())
        // Ends the screen's lifecycle before tearDown detaches the robot it talks to.
        screen.pause().stop().destroy()
    }

    /** The motor sheet opened again starts at the PWM the user set before closing it. */
    @Test
    fun motorSheetReopensAtTheSetPwm() {
        val screen = openDiyTestList()
        val activity = screen.get()
        motorRow(activity).performClick()
        val first = motorSheet(activity, null)
        // Progress 5 shows the label PWM: -50%, the state the reopened sheet must restore.
        first.binding.speed.progress = 5
        assertEquals("PWM: -50%", first.binding.speedLabel.text.toString())
        first.dismiss()
        // Waits until the dismissal has removed the fragment, so the next tap opens a new sheet.
        waitUntil("the motor sheet closed") { !first.isAdded }

        motorRow(activity).performClick()
        // Passing the first sheet makes the wait skip it and return only a new instance, so the
        // progress checked below has outlived the first fragment.
        val again = motorSheet(activity, first)
        assertEquals(5, again.binding.speed.progress)
        assertEquals("PWM: -50%", again.binding.speedLabel.text.toString())
        screen.pause().stop().destroy()
    }

    /** The motor chart closed right after it opened closes cleanly. */
    @Test
    fun motorChartClosedAtOnce() {
        val screen = openDiyTestList()
        val activity = screen.get()
        motorRow(activity).performClick()
        motorSheet(activity, null).binding.chartBtn.performClick()
        val chart = { activity.supportFragmentManager.findFragmentByTag(MotorChartFragment.TAG) as DialogFragment? }
        // Waits until the chart dialog has its view, so the dismissal comes right after it opened.
        waitUntil("the motor chart") { chart()?.view != null }
        chart()!!.dismiss()
        // Two seconds of looper time let the dismissal and any work the chart posted run before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertNull(chart())
        screen.pause().stop().destroy()
    }

    /** The DIY device test of a DIY robot, opened from its robot menu, at its test list. */
    private fun openDiyTestList(): ActivityController<DIYTestActivity> {
        val model = MowerModel.DIY_M3
        mower = MowerStandIn.attach(model)
        syncedNow()
        profileLoaded()
        val robotId = storeRobotWithBoard(model.factorySerial, "Rossi", model.address, model.boardSerial(),
            model.programId.toInt(), "AM2000", mower.am2000().revision())
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()
        waitUntil("the robot card") { detail.findViewById<View>(R.id.update_btn)?.isShown == true }
        detail.findViewById<View>(R.id.update_btn).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        val item = menu.menu.findItem(R.id.test_device)
        // The device test item must be visible in a DIY robot's menu.
        assertTrue(item.isVisible)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(DIYTestActivity::class.java.name, started.component!!.className)
        // The controller is returned, not the activity, so each test can drive the lifecycle to
        // its end.
        val screen = Robolectric.buildActivity(DIYTestActivity::class.java, started).setup()
        val activity = screen.get()

        // the robot answers test version 1: the DIY test list opens
        val nav = activity.findNavController(R.id.nav_host_fragment)
        waitUntil("the DIY test list") { nav.currentDestination?.id == R.id.diyTestListFragment }
        return screen
    }

    /** The test list's first row, the motor test. */
    private fun motorRow(activity: DIYTestActivity): View {
        // The test list sits in the primary navigation fragment's child manager, and its root view
        // is the RecyclerView itself.
        val list = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { it is DiyTestListFragment }.requireView() as RecyclerView
        // Row 0 has a view holder only after the list has laid it out.
        waitUntil("the motor row") { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The motor sheet once it shows, another than [old]. */
    private fun motorSheet(activity: DIYTestActivity, old: MotorSheetFragment?): MotorSheetFragment {
        val sheet = { activity.supportFragmentManager.findFragmentByTag(MotorSheetFragment::class.java.canonicalName) as MotorSheetFragment? }
        // Ready once a sheet under that tag exists, is not the same instance as old and has its
        // view.
        waitUntil("the motor sheet") { sheet().let { it != null && it !== old && it.view != null } }
        return sheet()!!
    }
}
