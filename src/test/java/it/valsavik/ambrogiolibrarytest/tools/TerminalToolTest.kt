/*
 * Tests the Bluetooth terminal reached from the developer screen, with the advanced flag set in
 * setUp and cleared in tearDown. connectTo opens TestConfiguration, follows its tools entry to
 * TerminalActivity, types an address and presses connect. It then builds BtTerminalService from
 * the request intent the screen started, because Robolectric only records started services. The
 * tests read the log TextView for the connection, for a disconnection after the socket's input is
 * closed, and for an invalid address.
 */
package it.valsavik.ambrogiolibrarytest.tools

import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.sync.waitFor
import it.valsavik.ambrogiolibrarytest.testdatabase.TestConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothSocket
import org.robolectric.util.ReflectionHelpers
import stubs.btservice.ServiceDeviceStandIn

/** The developer screen's Bluetooth terminal, opened from the developer screen once it is activated. */
@RunWith(RobolectricTestRunner::class)
class TerminalToolTest {

    @Before
    fun setUp() {
        // behind the developer screen's activation code: the flag the code stores once accepted
        PresfManager.getInstance().setAdvancedEnabled(true)
    }

    // The terminal service is not torn down: Robolectric's socket doesn't end a read blocked on it when it is
    // closed, as a phone's does, so its reading thread would never stop. It waits on, idle, until the JVM ends.
    @After
    fun tearDown() {
        PresfManager.getInstance().setAdvancedEnabled(false) // the preferences outlive the test
        stopKoin()
    }

    /**
     * The field is set by connectTo; reading it before connectTo has run throws.
     */
    private lateinit var service: BtTerminalService

    /** Developer screen → "tools" → terminal; types [address] and connects; the terminal service runs the request. */
    private fun connectTo(address: String): TerminalActivity {
        val config = Robolectric.buildActivity(TestConfiguration::class.java).setup().get()
        config.findViewById<TextView>(R.id.test_tools).performClick()
        val started = shadowOf(config).nextStartedActivity
        // The tools entry must start TerminalActivity.
        assertEquals(TerminalActivity::class.java.name, started.component!!.className)

        val terminal = Robolectric.buildActivity(TerminalActivity::class.java, started).setup().get()
        terminal.findViewById<TextView>(R.id.bt_address).text = address
        terminal.findViewById<TextView>(R.id.connect).performClick()
        // the connect request (the screen also binds the service as it starts)
        val request: Intent = generateSequence { shadowOf(terminal).nextStartedService }
            .first { it.hasExtra(BtTerminalService.Constants.BtAddressKey) }
        // Robolectric records service starts without running them, so the service is built here
        // with the request as its start command.
        service = Robolectric.buildService(BtTerminalService::class.java, request).create().startCommand(0, 1).get()
        // Runs the work the service posted to the main looper while starting.
        shadowOf(Looper.getMainLooper()).idle()
        return terminal
    }

    @Test
    fun theTerminalConnectsToTheTypedDevice() {
        // The device's address is what connectTo types into the screen.
        val device = ServiceDeviceStandIn("00:11:22:AA:BB:CC", "SERVICE-BOX")
        val terminal = connectTo(device.device().address)
        val log = terminal.findViewById<TextView>(R.id.logger)
        waitFor("the connection", state = { log.text.toString() }) { log.text.contains("-- CONNECTED") }
    }

    /** The device ends the link: the terminal shows the disconnection. */
    @Test
    fun theDeviceEndingTheLinkIsShown() {
        val device = ServiceDeviceStandIn("00:11:22:AA:BB:CC", "SERVICE-BOX")
        val terminal = connectTo(device.device().address)
        val log = terminal.findViewById<TextView>(R.id.logger)
        waitFor("the connection", state = { log.text.toString() }) { log.text.contains("-- CONNECTED") }
        // The service's private socket is read by reflection to reach its shadow.
        val socket: BluetoothSocket = ReflectionHelpers.getField(service, "mSocket")
        // Closing the feeder ends the socket's input stream, so the service's read sees the end of
        // the link.
        Shadow.extract<ShadowBluetoothSocket>(socket).inputStreamFeeder.close()
        waitFor("the disconnection", state = { log.text.toString() }) { log.text.contains("-- DISCONNECTED") }
    }

    @Test
    fun aMalformedAddressIsRefused() {
        val terminal = connectTo("00:11:22")
        // Exact equality means the log holds only this line, with no connection attempt logged.
        assertEquals("-- INVALID ADDRESS\n", terminal.findViewById<TextView>(R.id.logger).text.toString())
    }
}
