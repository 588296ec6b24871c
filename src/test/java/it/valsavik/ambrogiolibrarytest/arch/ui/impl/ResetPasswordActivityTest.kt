package it.valsavik.ambrogiolibrarytest.arch.ui.impl

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.garage.storeRobotWithBoard
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import it.valsavik.ambrogiolibrarytest.servicemenu.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn

@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest {

    private lateinit var mower: MowerStandIn

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
    }

    /** Job 20: the robot menu's reset password detects the robot, asks, and clears the robot's PIN. */
    @Test
    fun resetPasswordFromTheRobotMenuClearsThePin() {
        val model = MowerModel.AM4000
        mower = MowerStandIn.attach(model).also { it.am4000().setFactorySerial("L350I00000012345") }
        syncedNow()
        profileLoaded()
        val robotId = storeRobotWithBoard("L350I00000012345", "Rossi", model.address, model.boardSerial(),
            model.programId.toInt() and 0xFF, "AM4000", 11)
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()
        waitUntil("the robot card") { detail.findViewById<View>(R.id.update_btn)?.isShown == true }
        detail.findViewById<View>(R.id.update_btn).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.reset_password))
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, started.component!!.className)

        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, started).setup().get()
        val alert = reset.getString(R.string.reset_password_alert)
        waitUntil("the confirmation", 90_000) {
            ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).message.toString() == alert } == true
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the reset recorded", 60_000) { reset.isFinishing }

        assertEquals(0, mower.am4000().pin().toInt())
    }
}
