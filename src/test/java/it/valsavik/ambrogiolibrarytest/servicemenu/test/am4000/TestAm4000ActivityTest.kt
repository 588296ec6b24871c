package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import android.content.Intent
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import org.robolectric.RuntimeEnvironment
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.servicemenu.waitUntil
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn

@RunWith(RobolectricTestRunner::class)
class TestAm4000ActivityTest {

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

    /** Job 19: the robot menu's device test lists the robot's tests; the sensors test polls the robot's sensors. */
    @Test
    fun deviceTestListsTheTestsAndPollsTheSensors() {
        // the extras BrGarageViewModel.test puts on its intent for a 4000 robot
        val intent = Intent(app, TestAm4000Activity::class.java)
            .putExtra("_BtAddress_", mower.address())
            .putExtra("_ProgramId_", mower.am4000().programId())
        val activity = Robolectric.buildActivity(TestAm4000Activity::class.java, intent).setup().get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        waitUntil("the robot's test list") { nav.currentDestination?.id == R.id.backendMowerTestListFragment }
        assertTrue(mower.am4000().count("GetConfig") > 0)

        val list = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.single().requireView() as RecyclerView
        waitUntil("the test rows") { list.childCount > 0 }
        val sensors = app.getString(R.string.sensors_test)
        // the rows below the screen are brought into view one by one
        var row: android.view.View? = null
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
            row = list.findViewHolderForAdapterPosition(position)!!.itemView.takeIf { it.findViewsWithText(sensors) }
            if (row != null) break
        }
        row!!.performClick()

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

    private fun android.view.View.findViewsWithText(text: String): Boolean {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.any { it is TextView }
    }
}
