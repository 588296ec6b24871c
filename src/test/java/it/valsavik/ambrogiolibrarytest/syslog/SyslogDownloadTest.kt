package it.valsavik.ambrogiolibrarytest.syslog

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valdalor.syslogreport.repository.SyslogDocRepository
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Syslog
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn
import stubs.servers.StandInServers
import java.time.Duration
import java.time.LocalDate

/**
 * The syslog screen downloads the syslog of the last month from the mower (AM4000 stand-in)
 * and shows the document built from it: its overview and its events; the syslog report job uploads that document to the
 * warranty server (stubs/servers) in the background.
 */
@RunWith(RobolectricTestRunner::class)
class SyslogDownloadTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }
    }

    private lateinit var mower: MowerStandIn

    @Before
    fun setUp() {
        mower = MowerStandIn.attach(MowerModel.AM4000)
        LoginTestSupport.startInitProviders(RuntimeEnvironment.getApplication() as AmbrogioServiceApplication)
    }

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
    }

    private fun SyslogActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun SyslogActivity.page(): View = navHost().childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun state(ms: Long, code: Int) = Syslog.State().apply {
        timestampArg = ms
        state_codeArg = code.toByte()
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return true
            Thread.sleep(2)
        }
        return false
    }

    @Test
    fun syslogOfTheMowerIsDownloadedAndShown() {
        // as the robot menu's "syslog" starts it (from the robot detail screen)
        val robotScreen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // after its failure the mower charges, then works again: an event each (a cycle's Start opens none)
        val failure = mower.am4000().syslog().last() as Syslog.Failure
        mower.am4000().syslog().add(state(failure.timestampArg + 3_600_000L, 3))
        mower.am4000().syslog().add(state(failure.timestampArg + 7_200_000L, 5))
        // while working, the left wheel stops for an over-temperature and an over-current at once
        mower.am4000().syslog().add(Syslog.WheelError(failure.timestampArg + 7_300_000L, 0x05.toByte(), 0.toByte(), 1.toByte()))
        mower.am4000().syslog().add(Syslog.Measures(failure.timestampArg + 7_400_000L, 25100.toShort()))
        SyslogActivity.onActivityResult(robotScreen, mower.address(), mower.am4000().programId())
        val intent: Intent = shadowOf(robotScreen).nextStartedActivity
        val activity = Robolectric.buildActivity(SyslogActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the period's calendar opens on the month the period starts in, its days laid out by the page's binders
        val start = LocalDate.now().minusMonths(1)
        val header = "${start.month.name.lowercase().replaceFirstChar { it.uppercase() }} ${start.year}"
        val calendar = activity.page().findViewById<View>(R.id.calendar)
        assertTrue(waitFor { texts(calendar).contains(header) })
        assertTrue(texts(calendar).toString(), texts(calendar).containsAll((1..start.lengthOfMonth()).map { "$it" }))

        // the default period (the last month) is downloaded
        activity.findViewById<View>(R.id.results).performClick()
        assertTrue(waitFor { activity.navHost().navController.currentDestination?.id == R.id.homeFragment })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.page()).toString(), texts(activity.page()).contains("L350I-0001234"))

        // its events: the failure, the charge and the work
        activity.page().findViewById<View>(R.id.events_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val events = activity.page().findViewById<RecyclerView>(R.id.event_list)
        assertTrue(waitFor { (events.adapter?.itemCount ?: 0) == 3 })

        // the background upload leaves that document on the warranty server, under the mower's serial
        val repository = GlobalContext.get().get<SyslogDocRepository>()
        assertTrue(waitFor { runBlocking { repository.getDoc("L350I-0001234") }.result.any { it.syslogs?.events?.size == 3 } })
        // both of the wheel's errors are counted in the document's statistics
        val wheel = runBlocking { repository.getDoc("L350I-0001234") }.result.first { it.syslogs?.events?.size == 3 }
                .syslogs!!.stats.left_wheel?.errors
        assertTrue("$wheel", wheel?.t_motor_count == 1 && wheel.current_count == 1)
        // the work carries the battery measured while it ran
        val work = runBlocking { repository.getDoc("L350I-0001234") }.result.first { it.syslogs?.events?.size == 3 }.syslogs!!.events.last()
        assertEquals(25100, work.measure?.battery)
    }
}
