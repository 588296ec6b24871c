/*
 * Runs the Amico screen end to end against a MowerStandIn of the AM4000 model and an
 * AmicoTagStandIn. setUp resets the library singletons, parses profile.xml, builds the profile
 * database, then attaches the mower; tearDown detaches it and stops Koin. One test fills the
 * mower's syslog with BLE tag records and starts AmicoSyslogDownloaderActivity from a plain
 * activity, as the robot screen does. It checks the downloaded tag list, then the BLE search for
 * tags near the phone. The other test checks that the screen survives recreation.
 */
package it.valsavik.ambrogiolibrarytest.amico

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Syslog
import it.valsavik.ambrogiolibrary.LibDataTestSupport
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDatabaseBuilder
import it.valsavik.ambrogiolibrary.packetsmanager.profile.parser.DefaultProfileParser
import it.valsavik.ambrogiolibrary.packetsmanager.profile.parser.ProfileDomParser
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.amico.AmicoTagStandIn
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The Amico screen lists the Amico tags the mower's syslog recorded (AM4000 stand-in) and
 * finds the tags near the phone with a Bluetooth LE search (Amico tag stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class AmicoTest {

    private lateinit var mower: MowerStandIn
    /**
     * A getter, not a stored value, so every use reads the application of the test running now.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication

    @Before
    fun setUp() {
        // Runs first, so the profile and the mower below are set up on fresh singletons.
        LibDataTestSupport.freshSingletons(app)
        loadRobotProfile()
        mower = MowerStandIn.attach(MowerModel.AM4000)
    }

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
    }

    /** The robot profile of the FTP stand-in in the profile database, as the resource download leaves it. */
    private fun loadRobotProfile() {
        // Each latch is released by either listener method; await returns false after 20 seconds
        // with no call, which the assertTrue turns into a failure.
        val parsed = CountDownLatch(1)
        val listener = object : DefaultProfileParser.OnProfileParserListener {
            override fun onProfileParsingCompleted() = parsed.countDown()
            override fun onProfileParsingError(errorString: String?) = parsed.countDown()
        }
        ProfileDomParser.Parse(File("stubs/servers/data/ftp/app/service/v1/profile.xml"), listener)
        assertTrue(parsed.await(20, TimeUnit.SECONDS))
        val built = CountDownLatch(1)
        // Reads the profile that the parser singleton holds after Parse, so this must come after
        // the first await.
        ProfileDatabaseBuilder.buildProfileSqlSchema(ProfileDomParser.getInstance().profile, object : ProfileDatabaseBuilder.OnBuildProfileDatabaseListener {
            override fun onProfileDatabaseBuilt() = built.countDown()
            override fun onProfileDatabaseBuiltError() = built.countDown()
        })
        assertTrue(built.await(20, TimeUnit.SECONDS))
    }

    /**
     * Builds one syslog BLE tag record: a timestamp in ms, the 6-byte address wrapped in a buffer,
     * the RSSI narrowed to a byte (the test's -50 to -70 fit the range -128..127), and a battery
     * average fixed at 80.
     */
    private fun bleTag(ms: Long, address: ByteArray, rssi: Int) = Syslog.BleTag().apply {
        timestampArg = ms
        btAddressArg = ByteBuffer.wrap(address)
        rssiArg = rssi.toByte()
        batteryLevelAvg = 80.toByte()
    }

    /**
     * Makes at most 1500 passes, each advancing the main looper's clock by 10 ms and sleeping 2 ms
     * of real time. That gives about 15 s of looper time and 3 s of sleep. It returns false
     * instead of failing, so callers assert on the result.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return true
            Thread.sleep(2)
        }
        return false
    }

    @Test
    fun tagsOfTheMowerAndNearbyAreListed() {
        val first = byteArrayOf(0xC0.toByte(), 0xFF.toByte(), 0xEE.toByte(), 0, 0, 1)
        val second = byteArrayOf(0xC0.toByte(), 0xFF.toByte(), 0xEE.toByte(), 0, 0, 2)
        val third = byteArrayOf(0xC0.toByte(), 0xFF.toByte(), 0xEE.toByte(), 0, 0, 4)
        // the default records start with the clock anchor; a tag seen before any anchor has no time
        mower.am4000().syslog().add(0, bleTag(500, byteArrayOf(0xAA.toByte(), 0, 0, 0, 0, 9), -70))
        // There are four timed records: the first tag at 10 s and 30 s, the second at 20 s, the
        // third at 40 s. The list keeps one entry per address in first-seen order (01, 02, 04),
        // and the first tag's RSSI is its later reading, -50 rather than -60.
        mower.am4000().syslog().add(bleTag(10_000, first, -60))
        mower.am4000().syslog().add(bleTag(20_000, second, -65))
        mower.am4000().syslog().add(bleTag(30_000, first, -50))
        mower.am4000().syslog().add(bleTag(40_000, third, -70))
        // This tag is not in the syslog, so it can only show up in the phone's own search later in
        // the test.
        val nearby = AmicoTagStandIn.attach("C0:FF:EE:00:00:03", "Amico", -48)

        // as the robot menu's "amico" starts it (from the robot detail screen)
        val robotScreen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AmicoSyslogDownloaderActivity.startActivity(robotScreen, mower.address())
        // startActivity only records the intent on the host's shadow; it is replayed here to build
        // the screen with the robot's address.
        val intent: Intent = shadowOf(robotScreen).nextStartedActivity
        val activity = Robolectric.buildActivity(AmicoSyslogDownloaderActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.friend_list)
        val viewModel = ViewModelProvider(activity)[AmicoSyslogViewModel::class.java]
        // Waits for three rows and a view-model status of 255 together, so both the list and the
        // final status are read after the download.
        assertTrue(waitFor { list.adapter!!.itemCount == 3 && viewModel.status.value == 255 })
        val friends = viewModel.mFriends.value!!
        assertEquals(listOf("C0:FF:EE:00:00:01", "C0:FF:EE:00:00:02", "C0:FF:EE:00:00:04"), friends.map { it.btAddress })
        assertEquals(-50, friends[0].rssi) // the latest reading of a tag
        assertEquals(activity.getString(R.string.amico_found, 3), activity.findViewById<TextView>(R.id.status_text).text.toString())

        // the search of the tags near the phone
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS provider is turned on in the shadow LocationManager before find is pressed.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        activity.findViewById<android.view.View>(R.id.find_btn).performClick()
        // Advances the main looper's clock by 11 seconds at once, running every message due by
        // then; the search must be DONE within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // A second view model, separate from AmicoSyslogViewModel, holds the state and results of
        // the nearby search.
        val finder = ViewModelProvider(activity)[AmicoViewModel::class.java]
        assertEquals(AmicoBleScanner.FriendScanStatus.DONE, finder.findStatus.value)
        assertEquals(listOf(nearby.address()), finder.friends.value!!.map { it.btAddress })
        assertEquals(activity.getString(R.string.friend_search_completed), activity.findViewById<TextView>(R.id.descr_tv).text.toString())
    }

    @Test
    fun theScreenStaysOpenAfterRecreation() {
        // as the robot menu's "amico" starts it, then turned (recreated)
        val robotScreen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AmicoSyslogDownloaderActivity.startActivity(robotScreen, mower.address())
        val intent: Intent = shadowOf(robotScreen).nextStartedActivity
        val controller = Robolectric.buildActivity(AmicoSyslogDownloaderActivity::class.java, intent).setup()
        // recreate() destroys the activity and builds a new one from the same intent and saved
        // state; the checks below apply to the new instance.
        val activity = controller.recreate().get()

        assertFalse("the screen finished after recreation", activity.isFinishing)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("AMICO_MAIN_FRAGMENT"))
        assertNotNull(activity.findViewById<RecyclerView>(R.id.friend_list))
    }
}
