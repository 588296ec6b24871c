/*
 * Tests BleTestFragment, hosted in a plain AppCompatActivity, from QR scan to battery read. The
 * camera and barcode shadows deliver a code, and BatteryStandIn answers at the label's address.
 * openReader sets up the host, adds the fragment, marks the camera surfaces ready and presses the
 * page's button. showUntil shows the code again on every poll until the page reaches the expected
 * state. The tests cover a full read, a device without the battery service, refused pairing,
 * refused notifications, a code without an address, and the reader's visibility under an error.
 */
package it.valsavik.ambrogiolibrarytest.batteryble

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import it.valsavik.ambrogiolibrarytest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ble.BatteryStandIn
import stubs.camera.BarcodeEngineStandIn
import stubs.camera.CameraStandIn
import java.time.Duration

/**
 * The BLE battery test page. Its QR code reader reads the battery's label through the phone's
 * camera (stand-in camera and barcode engine), then the page reads the battery (stand-in BLE battery).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraStandIn::class, BarcodeEngineStandIn::class], instrumentedPackages = ["com.google.android.gms.vision"])
class BleBatteryTest {

    /**
     * Written with colons here; the label carries the same address with the colons removed.
     */
    private val address = "00:A0:50:00:B0:01"
    /** The battery label: 14 characters, then the battery's Bluetooth address without colons. */
    private val label = "BATTERY-000123" + address.replace(":", "")

    @Before
    fun setUp() {
        // Installed before any reader opens, with the camera permission granted, so the reader can
        // start its preview.
        CameraStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Each round advances the main looper's clock by 50 ms, so delayed callbacks run. The 10 ms
     * sleep gives background work time to proceed, and the wait fails after 20 seconds.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The page as a screen of its own, the QR code reader opened with the page's button. */
    private fun openReader(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The frame takes the id body_frame so the fragment can be added into it; commitNow adds
        // it before the looper is idled.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.body_frame })
        activity.supportFragmentManager.beginTransaction().add(R.id.body_frame, BleTestFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Marked ready after the fragment's views exist and before the button press that opens the
        // reader.
        CameraStandIn.surfacesReady(activity.window.decorView)
        activity.findViewById<View>(R.id.action_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun text(activity: AppCompatActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The code is shown again on every poll, so it is read whenever the reader happens to be
     * running.
     */
    private fun showUntil(activity: AppCompatActivity, code: String, what: String, done: () -> Boolean) =
        waitFor(what) { CameraStandIn.show(code); done() }

    @Test
    fun theBatteryOfTheLabelIsRead() {
        val battery = BatteryStandIn.attach(address)
        val activity = openReader()

        val completed = activity.getString(R.string.completed)
        showUntil(activity, label, "the battery data") { text(activity, R.id.title) == completed }

        // The formatted readings must come from the battery: volts and °C with one decimal, the
        // serial number, and the recharge count.
        assertEquals("25.2 V", text(activity, R.id.voltage_value))
        assertEquals("23.1 °C", text(activity, R.id.temperature_value))
        assertEquals("BAT-000123", text(activity, R.id.serial_number_value))
        assertEquals("42", text(activity, R.id.recharge_times_value))
        // The grandparent of the voltage value must be visible once the read has completed.
        assertEquals(View.VISIBLE, (activity.findViewById<View>(R.id.voltage_value).parent.parent as View).visibility)
        // Exactly 12 commands reach the battery during a full read.
        assertEquals(12, battery.commands().size)
    }

    @Test
    fun aDeviceWithoutTheBatteryServiceIsUnknown() {
        // Without the battery service, the page shows unknown_device under an error title.
        BatteryStandIn.attach(address).withoutBatteryService()
        val activity = openReader()

        val unknown = activity.getString(R.string.unknown_device)
        showUntil(activity, label, "the error") { text(activity, R.id.message) == unknown }
        assertEquals(activity.getString(R.string.error), text(activity, R.id.title))
    }

    @Test
    fun aBatteryThatRefusesPairingEndsInAnError() {
        // Refused pairing ends on the disconnected message.
        BatteryStandIn.attach(address).refusesPairing = true
        val activity = openReader()

        val disconnected = activity.getString(R.string.device_disconnected)
        showUntil(activity, label, "the error") { text(activity, R.id.message) == disconnected }
    }

    @Test
    fun aBatteryThatTakesNoNotificationsEndsInAnError() {
        BatteryStandIn.attach(address).refusesNotifications = true
        val activity = openReader()

        val notReady = activity.getString(R.string.ble_battery_not_ready)
        showUntil(activity, label, "the error") { text(activity, R.id.message) == notReady }
    }

    @Test
    fun aCodeWithoutAnAddressIsRefused() {
        val activity = openReader()

        val invalid = activity.getString(R.string.invalid_bt_address)
        // This code holds only the 14-character prefix, so no address follows it and
        // invalid_bt_address is shown.
        showUntil(activity, "BATTERY-000123", "the error") { text(activity, R.id.message) == invalid }
    }

    @Test
    fun theReaderIsHiddenUnderTheError() {
        val activity = openReader()

        val invalid = activity.getString(R.string.invalid_bt_address)
        showUntil(activity, "BATTERY-000123", "the error") { text(activity, R.id.message) == invalid }
        // One extra idle lets pending visibility changes run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // fragments[0] is the BleTestFragment added by openReader; the reader is its child
        // fragment in qrCodeFragment.
        val reader = activity.supportFragmentManager.fragments[0].childFragmentManager.findFragmentById(R.id.qrCodeFragment)!!
        assertEquals(View.GONE, reader.requireView().visibility)
    }
}
