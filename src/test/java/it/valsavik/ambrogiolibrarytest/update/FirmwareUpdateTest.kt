package it.valsavik.ambrogiolibrarytest.update

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrary.Config
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.UpdateActivity2
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.garage.storeRobotWithBoard
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.garage.waitUntil
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn
import stubs.servers.StandInServers
import java.io.File

/** Job 11: robot menu "update" → confirm → firmware list → the firmware is flashed into the stand-in mower. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {

    private var mower: MowerStandIn? = null

    @After
    fun tearDown() {
        mower?.detach()
        StandInServers.stop()
        stopKoin()
    }

    @Test
    fun updateFlashesTheChosenFirmwareIntoTheRobot() {
        val model = MowerModel.AM4000
        mower = MowerStandIn.attach(model).also {
            it.am4000().setFactorySerial("L350I00000012345")
            it.am4000().setNextFirmwareRevision(12)
        }
        syncedNow()
        profileLoaded()
        // the firmware file in the app's storage folder, as the resource download leaves it
        val files = (RuntimeEnvironment.getApplication() as Config).filesDir.apply { mkdirs() }
        File("stubs/servers/data/ftp/app/service/v1/L350i_motherboard_r12.bin")
            .copyTo(File(files, "L350i_motherboard_r12.bin"), overwrite = true)
        val robotId = storeRobotWithBoard("L350I00000012345", "Rossi", model.address, model.boardSerial(),
            model.programId.toInt() and 0xFF, "AM4000", 11)
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()

        waitUntil("the robot card") { detail.findViewById<View>(R.id.update_btn)?.isShown == true }
        detail.findViewById<View>(R.id.update_btn).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.update))
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(UpdateActivity2::class.java.name, started.component!!.className)
        shadowOf(detail).nextStartedActivityForResult // the same start, without a request code

        val update = Robolectric.buildActivity(UpdateActivity2::class.java, started).setup().get()
        // "place the robot in the charging station"
        waitUntil("the update alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the firmware list started", 90_000) { shadowOf(update).peekNextStartedActivityForResult() != null }
        val request = shadowOf(update).nextStartedActivityForResult
        assertEquals(FirmwareActivity::class.java.name, request.intent.component!!.className)

        val firmware = Robolectric.buildActivity(FirmwareActivity::class.java, request.intent).setup().get()
        val list = firmware.findViewById<RecyclerView>(R.id.garage_recycle)!!
        waitUntil("the firmware row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the firmware chosen") { firmware.isFinishing }
        shadowOf(update).receiveResult(request.intent, shadowOf(firmware).resultCode, shadowOf(firmware).resultIntent)

        waitUntil("the update saved", 300_000) { update.isFinishing }
        assertEquals(12, mower!!.am4000().revision())
    }
}
