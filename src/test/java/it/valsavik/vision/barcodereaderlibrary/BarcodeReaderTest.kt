package it.valsavik.vision.barcodereaderlibrary

import android.Manifest
import android.os.Looper
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import it.valsavik.ambrogiolibrarytest.fragment.BarcodeReaderActivity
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
import stubs.camera.BarcodeEngineStandIn
import stubs.camera.CameraStandIn
import java.time.Duration

/** The barcode reader (camera source, preview, tracker) reads the code in front of the camera. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraStandIn::class, BarcodeEngineStandIn::class], instrumentedPackages = ["com.google.android.gms.vision"])
class BarcodeReaderTest {

    @Before
    fun setUp() {
        // Installed before the activity is built, so the camera it opens is this one.
        CameraStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theSerialLabelInFrontOfTheCameraIsReturned() {
        val activity = Robolectric.buildActivity(BarcodeReaderActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Called after the first layout, once the preview's surfaces exist.
        CameraStandIn.surfacesReady(activity.window.decorView)

        // Real time, because detection runs on background threads.
        val end = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing) {
            if (System.currentTimeMillis() > end) fail("no code read")
            // Shown again on each pass until a frame is read and the activity finishes.
            CameraStandIn.show("L350I-0001234")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

        assertEquals(CommonStatusCodes.SUCCESS, shadowOf(activity).resultCode)
        val barcode = shadowOf(activity).resultIntent.getParcelableExtra<Barcode>(BarcodeReaderActivity.BarcodeObject)
        assertEquals("L350I-0001234", barcode!!.rawValue)
    }
}
