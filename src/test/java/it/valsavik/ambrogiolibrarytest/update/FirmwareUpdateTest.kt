/*
 * Drives the firmware update through the app's own screens against a MowerStandIn and checks what
 * the board reports afterwards, and checks that the firmware list still works after the user
 * leaves the screen or rotates it. updateFromTheRobotMenu is the path the update tests share. It
 * syncs and loads the profile and lets the test store its robot. It copies the image into the
 * app's files folder, then goes from robot detail through the popup menu, the update screen and
 * its alert to the firmware list, picks the first row and hands that pick back to the update
 * screen. Each test keeps its attached mower in a field, and tearDown detaches it, stops the
 * servers and stops Koin before the next test.
 */
package it.valsavik.ambrogiolibrarytest.update

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrary.Config
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.UpdateActivity2
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.garage.storeRobotWithBoard
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.garage.waitUntil
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn
import stubs.servers.StandInServers
import java.io.File

/** Robot menu "update" → confirm → firmware list → the firmware is flashed into the stand-in mower. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {

    /**
     * Nullable because the list tests attach no mower; tearDown detaches only what a test put
     * here.
     */
    private var mower: MowerStandIn? = null

    @After
    fun tearDown() {
        mower?.detach()
        StandInServers.stop()
        // Koin refuses to start while a context is still running, so stopping it here lets the
        // next test's application start Koin again.
        stopKoin()
    }

    @Test
    fun updateFlashesTheChosenFirmwareIntoTheRobot() {
        val model = MowerModel.AM4000
        mower = MowerStandIn.attach(model).also {
            it.am4000().setFactorySerial("L350I00000012345")
            it.am4000().setNextFirmwareRevision(12)
        }
        updateFromTheRobotMenu("L350i_motherboard_r12.bin") {
            // Runs after profileLoaded, and its result is the robot id the detail screen opens.
            // The mask keeps the program id in 0..255, so a byte of -128 is stored as 128.
            storeRobotWithBoard("L350I00000012345", "Rossi", model.address, model.boardSerial(),
                model.programId.toInt() and 0xFF, "AM4000", 11)
        }
        assertEquals(12, mower!!.am4000().revision())
    }

    /** The update with a profile that holds no firmware for the L350i's connect board: that board is skipped, the update ends. */
    @Test
    fun updateEndsWhenTheProfileLacksOneDevicesFirmware() {
        val model = MowerModel.AM4000
        mower = MowerStandIn.attach(model).also {
            it.am4000().setFactorySerial("L350I00000012345")
            it.am4000().setNextFirmwareRevision(12)
        }
        updateFromTheRobotMenu("L350i_motherboard_r12.bin") {
            // Deleting inside the lambda runs after profileLoaded, so the rows the profile load
            // wrote are there to remove. The assertion proves at least one connect row went, so
            // the profile really lacks that firmware.
            val deleted = ProfileDbHelper.getInstance().writableDatabase.delete("dependencies", "device = ?", arrayOf("connect"))
            assertTrue(deleted > 0)
            storeRobotWithBoard("L350I00000012345", "Rossi", model.address, model.boardSerial(),
                model.programId.toInt() and 0xFF, "AM4000", 11)
        }
        assertEquals(12, mower!!.am4000().revision())
    }

    /** On the AM2000 line: an L30 Basic's motherboard is flashed through the app's AM2000 programmer. */
    @Test
    fun updateFlashesAnL30BasicThroughTheAm2000Programmer() {
        val model = MowerModel.L30_BASIC
        // Kept in the field at once, so tearDown detaches it even if a later step fails.
        val standIn = MowerStandIn.attach(model).also { mower = it }
        standIn.am2000().setNextFirmwareRevision(1049)
        standIn.am2000().setBatteryValue(2900) // charged: a low battery stops the update
        // The board serial is the factory serial's bytes in lowercase hex, two digits each: "AB"
        // gives "4142".
        val boardSerial = model.factorySerial.toByteArray().joinToString("") { "%02x".format(it) }
        updateFromTheRobotMenu("L30_motherboard_r1049.bin") {
            // The stored revision is the one the board reports before the update, read from the
            // board itself rather than written out.
            storeRobotWithBoard(model.factorySerial, "Rossi", model.address, boardSerial,
                model.programId.toInt(), "AM2000", standIn.am2000().revision())
        }
        // the erase and write kernels the programmer loaded flashed the image, which the board now runs
        assertTrue(standIn.am2000().flash().values.any { String(it, Charsets.ISO_8859_1).startsWith("STAND-IN FW L30 R1049") })
        // Am2000Mower takes the revision set above only when its application starts with flash
        // written, so 1049 shows that the board was flashed and restarted.
        assertEquals(1049, standIn.am2000().revision())
    }

    /** The firmware list is there again when the user leaves the screen and comes back to it. */
    @Test
    fun firmwareListIsBackAfterLeaving() {
        val controller = openFirmwareList()
        // Walks the screen through leaving and coming back without destroying it, so the same
        // activity must show its rows again.
        controller.pause().stop().restart().start().resume()
        waitUntil("the firmware row again") { controller.get().findViewById<RecyclerView>(R.id.garage_recycle)!!.findViewHolderForAdapterPosition(0) != null }
    }

    /** A firmware picked after a rotation is returned by the rotated screen. */
    @Test
    fun firmwareIsChosenAfterRotation() {
        val controller = openFirmwareList()
        // recreate destroys the activity and builds a new one, as a rotation does. From then on
        // controller.get() returns the new one, which is why the list is looked up afterwards.
        controller.recreate()
        val list = controller.get().findViewById<RecyclerView>(R.id.garage_recycle)!!
        waitUntil("the firmware row after the rotation") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the firmware chosen") { controller.get().isFinishing }
    }

    /** The firmware list for the L350i's program id, as the update screen opens it, once its first row is shown. */
    private fun openFirmwareList(): ActivityController<FirmwareActivity> {
        // The sync and the profile are put in place before the screen opens, as the update path
        // does too.
        syncedNow()
        profileLoaded()
        val controller = Robolectric.buildActivity(FirmwareActivity::class.java,
            FirmwareActivity.Intent(RuntimeEnvironment.getApplication(), null, 0x93, false)).setup()
        waitUntil("the firmware row") { controller.get().findViewById<RecyclerView>(R.id.garage_recycle)!!.findViewHolderForAdapterPosition(0) != null }
        return controller
    }

    /**
     * The robot menu's "update" of the robot [storeRobot] puts in the garage, with the firmware [file] in the app's
     * storage folder (as the resource download leaves it): confirm, pick the firmware, and wait until it is flashed.
     */
    private fun updateFromTheRobotMenu(file: String, storeRobot: () -> String) {
        syncedNow()
        profileLoaded()
        val robotId = storeRobot()
        // The application object is the library's Config, and mkdirs covers a files folder that
        // does not exist yet.
        val files = (RuntimeEnvironment.getApplication() as Config).filesDir.apply { mkdirs() }
        // The source path is relative to the test's working directory. Without overwrite, copyTo
        // throws if the target already exists.
        File("stubs/servers/data/ftp/app/service/v1/$file").copyTo(File(files, file), overwrite = true)
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()

        // The button is clicked only once it is shown, which is after the robot card has loaded.
        waitUntil("the robot card") { detail.findViewById<View>(R.id.update_btn)?.isShown == true }
        detail.findViewById<View>(R.id.update_btn).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Calls the popup's listener with the update item, as a tap on that entry would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.update))
        // Its intent is reused below, so the update screen is built with the extras the detail
        // screen gave it.
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(UpdateActivity2::class.java.name, started.component!!.className)
        shadowOf(detail).nextStartedActivityForResult // the same start, without a request code

        val update = Robolectric.buildActivity(UpdateActivity2::class.java, started).setup().get()
        // "place the robot in the charging station"
        waitUntil("the update alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Peeking leaves the start in the queue, so the next line can take it with its intent.
        waitUntil("the firmware list started", 90_000) { shadowOf(update).peekNextStartedActivityForResult() != null }
        val request = shadowOf(update).nextStartedActivityForResult
        assertEquals(FirmwareActivity::class.java.name, request.intent.component!!.className)

        val firmware = Robolectric.buildActivity(FirmwareActivity::class.java, request.intent).setup().get()
        val list = firmware.findViewById<RecyclerView>(R.id.garage_recycle)!!
        waitUntil("the firmware row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the firmware chosen") { firmware.isFinishing }
        // receiveResult finds the request code from the started intent and gives the update screen
        // the result code and intent the firmware screen set, as the system would on return.
        shadowOf(update).receiveResult(request.intent, shadowOf(firmware).resultCode, shadowOf(firmware).resultIntent)

        // The update screen finishing marks the end of the update.
        waitUntil("the update saved", 300_000) { update.isFinishing }
    }
}
