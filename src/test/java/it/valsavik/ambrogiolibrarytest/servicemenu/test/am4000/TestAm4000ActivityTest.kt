package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import org.robolectric.RuntimeEnvironment
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationFragment
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationHelpPage
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationProgressFragment
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationSelectionPage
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
import org.robolectric.android.controller.ActivityController
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn

@RunWith(RobolectricTestRunner::class)
class TestAm4000ActivityTest {

    private val app = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication
    private lateinit var mower: MowerStandIn
    private lateinit var screen: ActivityController<TestAm4000Activity>

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
    }

    /** The robot menu's device test lists the robot's tests; the sensors test polls the robot's sensors. */
    @Test
    fun deviceTestListsTheTestsAndPollsTheSensors() {
        val (activity, list) = openTestList(MowerModel.AM4000)
        row(list, app.getString(R.string.sensors_test)).performClick()

        waitUntil("the sensors polled") { mower.am4000().count("Sensors") > 0 }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(SensorSheetFragment::class.java.canonicalName))

        // the motor test (the first row) charts the wheel's speed and current from the robot's answers
        list.scrollToPosition(0)
        waitUntil("row 0") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the motor sheet") { activity.supportFragmentManager.findFragmentByTag(MotorSheetFragment.TAG)?.view != null }
        val chart = activity.supportFragmentManager.findFragmentByTag(MotorSheetFragment.TAG)!!
            .requireView().findViewById<LineChart>(R.id.chart)
        waitUntil("the speed and current charted") { chart.data?.dataSets?.let { s -> s.size == 2 && s.all { it.entryCount > 0 } } == true }
        assertTrue(mower.am4000().count("TestWheels") > 0)
    }

    /** A sensors poll the robot leaves unanswered (five tries) is skipped, and the test polls on. */
    @Test
    fun sensorsTestPollsOnAfterAnUnansweredPoll() {
        val (_, list) = openTestList(MowerModel.AM4000)
        mower.am4000().silence("Sensors", 5)
        row(list, app.getString(R.string.sensors_test)).performClick()
        waitUntil("the sensors polled again", 20_000) { mower.am4000().count("Sensors") > 5 }
    }

    /** The same for the grass sensors test of a robot with grass sensors. */
    @Test
    fun grassSensorsTestPollsOnAfterAnUnansweredPoll() {
        mower = MowerStandIn.attach(MowerModel.AM4000)
        mower.am4000().setConfigFlags(0x40000)
        val (_, list) = openTestList(MowerModel.AM4000, mower)
        mower.am4000().silence("GrassSensors", 5)
        row(list, app.getString(R.string.grass_sen)).performClick()
        waitUntil("the grass sensors polled again", 20_000) { mower.am4000().count("GrassSensors") > 5 }
    }

    /** The radar calibration of the chosen radars runs on the robot until each one is ready. */
    @Test
    fun radarCalibrationRunsOnTheRobot() {
        val (activity, list) = openTestList(MowerModel.ZR_L15)
        row(list, app.getString(R.string.radar_calibration)).performClick()
        // the ZR's front radars are one group; a tap on it opens their calibration
        val groups = (activity.page<RadarCalibrationSelectionPage>() as android.view.ViewGroup).getChildAt(0) as RecyclerView
        waitUntil("the radar groups") { groups.childCount == 1 }
        groups.getChildAt(0).performClick()
        val page = activity.page<RadarCalibrationFragment>()
        val radars = page.findViewById<RecyclerView>(R.id.radar_calibration_layout_v2)
        waitUntil("the three radars") { radars.adapter?.itemCount == 3 }
        page.findViewById<android.view.View>(R.id.calibrate).performClick()
        activity.page<RadarCalibrationHelpPage>().findViewById<android.view.View>(R.id.calibrate).performClick()

        val sheet = activity.page<RadarCalibrationProgressFragment>()
        waitUntil("the calibration done") { sheet.findViewsWithText(app.getString(R.string.calibration_done)) }
        assertEquals(3, mower.am4000().count("RadarBackground"))
    }

    /** The device test turned sideways is recreated on the same robot and lists its tests again. */
    @Test
    fun deviceTestKeepsItsRobotOverARotation() {
        openTestList(MowerModel.AM4000)
        screen.recreate()

        val list = screen.get().page<BackendMowerTestListFragment>() as RecyclerView
        waitUntil("the test rows again") { list.childCount > 0 }
    }

    /** Leaving the device test before the robot has connected closes it cleanly. */
    @Test
    fun leavingBeforeTheRobotConnects() {
        mower = MowerStandIn.attach(MowerModel.AM4000)
        val activity = Robolectric.buildActivity(TestAm4000Activity::class.java, intentFor(mower)).create().destroy().get()
        assertTrue(activity.isDestroyed)
    }

    /** The robot menu's device test of a 4000 robot (the extras BrGarageViewModel.test puts), at its test list. */
    private fun openTestList(model: MowerModel, attached: MowerStandIn = MowerStandIn.attach(model)): Pair<TestAm4000Activity, RecyclerView> {
        mower = attached
        screen = Robolectric.buildActivity(TestAm4000Activity::class.java, intentFor(mower)).setup()
        val activity = screen.get()
        val list = activity.page<BackendMowerTestListFragment>() as RecyclerView
        assertTrue(mower.am4000().count("GetConfig") > 0)
        waitUntil("the test rows") { list.childCount > 0 }
        return activity to list
    }

    private fun intentFor(mower: MowerStandIn) = Intent(app, TestAm4000Activity::class.java)
        .putExtra("_BtAddress_", mower.address())
        .putExtra("_ProgramId_", mower.am4000().programId())

    /** The test list's row that shows text; the rows below the screen are brought into view one by one. */
    private fun row(list: RecyclerView, text: String): android.view.View {
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            if (row.findViewsWithText(text)) return row
        }
        throw AssertionError("no row $text")
    }

    /** The view of the test graph's page T, once it shows. */
    private inline fun <reified T : Fragment> TestAm4000Activity.page(): android.view.View {
        val pages = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        waitUntil(T::class.java.simpleName) { pages.fragments.any { it is T && it.view != null } }
        return pages.fragments.first { it is T }.requireView()
    }

    private fun android.view.View.findViewsWithText(text: String): Boolean {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.any { it is TextView }
    }
}
