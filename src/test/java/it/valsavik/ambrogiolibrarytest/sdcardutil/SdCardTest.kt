package it.valsavik.ambrogiolibrarytest.sdcardutil

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.sdcardutil.ui.SdCardActivity
import it.valsavik.ambrogiolibrarytest.sdcardutil.ui.SdCardZipBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile

/**
 * The SD card utility lists the files on the mower's SD card, downloads the ones chosen and
 * zips the downloaded logs for sharing.
 */
@RunWith(RobolectricTestRunner::class)
class SdCardTest {

    private lateinit var mower: MowerStandIn
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        mower = MowerStandIn.attach(MowerModel.AM4000)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
        // FileProvider keeps its roots in a static cache, which would outlive this test's own directories
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /** As the robot menu's "sd_card" starts it (from the robot detail screen). */
    private fun startSdCard(): ActivityController<SdCardActivity> {
        val robotScreen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        SdCardActivity.startActivity(robotScreen, mower.address())
        val intent: Intent = shadowOf(robotScreen).nextStartedActivity
        return Robolectric.buildActivity(SdCardActivity::class.java, intent).setup()
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return true
            Thread.sleep(2)
        }
        return false
    }

    private fun RecyclerView.clickRow(position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun downloadedLogsAreZipped() {
        val activity = startSdCard().get()

        // list the mower's SD card (a log and a trace file), choose both and download them
        activity.findViewById<View>(R.id.download_btn).performClick()
        val remote = activity.findViewById<RecyclerView>(R.id.fileList)
        assertTrue(waitFor { remote.adapter!!.itemCount == 2 })
        remote.clickRow(0)
        remote.clickRow(1)
        activity.findViewById<View>(R.id.download_selection_btn).performClick()
        val local = activity.findViewById<RecyclerView>(R.id.local_files)
        assertTrue(waitFor { local.adapter!!.itemCount == 2 })

        // select the downloaded logs, share them as one zip
        local.clickRow(0)
        local.clickRow(1)
        activity.findViewById<View>(R.id.share_files_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(SdCardZipBottomSheet.TAG) as SdCardZipBottomSheet
        sheet.requireView().findViewById<EditText>(R.id.zip_filename).setText("logs")
        sheet.requireView().findViewById<View>(R.id.share).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val folder = File(app.getExternalFilesDir(null), "Mower_Service/" + mower.address())
        ZipFile(File(folder, "logs.zip")).use { zip ->
            // each file as it is on the card (only the bytes of each data block the mower sent)
            val entries = zip.entries().toList().associate { it.name to zip.getInputStream(it).readBytes().toString(Charsets.UTF_8) }
            assertEquals(2, entries.size)
            assertTrue(entries.toString(), entries.values.containsAll(listOf("stand-in syslog file\n", "stand-in trace file\n")))
        }
        // the zip goes out by e-mail
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun logsAndZipsAreListedApart() {
        val folder = File(app.getExternalFilesDir(null), "Mower_Service/" + mower.address())
        folder.mkdirs()
        listOf("24032001.log", "24032002.tra", "logs.zip", "notes.txt").forEach { File(folder, it).writeText(it) }
        val activity = startSdCard().get()
        val local = activity.findViewById<RecyclerView>(R.id.local_files)
        // the log tab shows the log and trace files only
        assertTrue(waitFor { local.adapter!!.itemCount == 2 })
        activity.findViewById<View>(R.id.zip_files).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, local.adapter!!.itemCount)
    }

    /** Turned sideways while the zip sheet is open, the rebuilt sheet still zips the chosen logs and shares them. */
    @Test
    fun zipSheetRebuiltAfterRotationStillShares() {
        val folder = File(app.getExternalFilesDir(null), "Mower_Service/" + mower.address())
        folder.mkdirs()
        listOf("24032001.log", "24032002.tra").forEach { File(folder, it).writeText(it) }
        val controller = startSdCard()
        val local = controller.get().findViewById<RecyclerView>(R.id.local_files)
        assertTrue(waitFor { local.adapter!!.itemCount == 2 })
        local.clickRow(0)
        local.clickRow(1)
        controller.get().findViewById<View>(R.id.share_files_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag(SdCardZipBottomSheet.TAG) as SdCardZipBottomSheet
        sheet.requireView().findViewById<EditText>(R.id.zip_filename).setText("logs")
        sheet.requireView().findViewById<View>(R.id.share).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ZipFile(File(folder, "logs.zip")).use { assertEquals(2, it.size()) }
        assertEquals(Intent.ACTION_SEND, shadowOf(controller.get()).nextStartedActivity.action)
    }

    /** Turned sideways while it waits for the mower, the screen is rebuilt with its wait overlay. */
    @Test
    fun rotationWhileWaitingForTheMower() {
        val robotScreen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        SdCardActivity.startActivity(robotScreen, mower.address())
        val controller = Robolectric.buildActivity(SdCardActivity::class.java, shadowOf(robotScreen).nextStartedActivity).setup()
        // the mower answers nothing meanwhile, so the screen is still waiting when it turns
        synchronized(mower.mower()) {
            controller.get().findViewById<View>(R.id.download_btn).performClick()
            assertTrue(waitFor { controller.get().supportFragmentManager.findFragmentByTag(SdCardActivity.PleaseWait)?.view != null })
            controller.recreate()
        }
        assertTrue(controller.get().findViewById<View>(R.id.download_btn).isShown)
    }
}
