package it.valsavik.ambrogiolibrarytest.servicemenu.test

import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zaldetec.valdalor.commons.definitions.protocols.diy.protocols.RemoteTest
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.garage.storeRobotWithBoard
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import it.valsavik.ambrogiolibrarytest.servicemenu.test.diy.DiyTestListFragment
import it.valsavik.ambrogiolibrarytest.servicemenu.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn

@RunWith(RobolectricTestRunner::class)
class DIYTestActivityTest {

    private lateinit var mower: MowerStandIn

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
    }

    /** Job 19: a DIY robot's menu opens the DIY device test; its motor test runs on the robot, which the app polls. */
    @Test
    fun deviceTestOfADiyRobotRunsTheMotorTest() {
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
        assertTrue(item.isVisible)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(DIYTestActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(DIYTestActivity::class.java, started).setup()
        val activity = screen.get()

        // the robot answers test version 1: the DIY test list opens
        val nav = activity.findNavController(R.id.nav_host_fragment)
        waitUntil("the DIY test list") { nav.currentDestination?.id == R.id.diyTestListFragment }
        val list = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first { it is DiyTestListFragment }.requireView() as RecyclerView
        waitUntil("the motor row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // the motor sheet opens, the robot runs the motor test and the app keeps polling it
        waitUntil("the motor polled") { mower.am2000().count("MotorStatus") >= 3 }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(MotorSheetFragment::class.java.canonicalName))
        assertEquals(RemoteTest.REMOTE_TEST_MOTORS.toInt(), mower.am2000().runningTest())
        screen.pause().stop().destroy()
    }
}
