/*
 * Drives the robot menu of RobotDetailActivity to the reset password and hard reset screens, for
 * an AM4000 and an L30 Basic attached through MowerStandIn, and checks the effect on the mower.
 * fromTheRobotMenu sets the user as an activations admin, attaches the mower and marks sync and
 * profile as done. It then stores the robot in the garage, opens its detail card and picks the
 * menu item. confirm waits for the screen's alert, accepts it and waits for the screen to finish.
 * tearDown detaches the mower, clears the admin flag and stops Koin.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.garage.storeRobotWithBoard
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import it.valsavik.ambrogiolibrarytest.servicemenu.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /**
     * Assigned only in fromTheRobotMenu, which every test calls first.
     */
    private lateinit var mower: MowerStandIn

    @After
    fun tearDown() {
        mower.detach()
        PresfManager.getInstance().setActivationAdmin(false) // the preferences outlive the test
        stopKoin()
    }

    /**
     * The robot menu of a garage AM4000 (or [model]) with its motherboard, for an activations admin (the resets are
     * shown only to an admin or with an activation): [itemId] is shown, and picking it starts [screen].
     */
    private fun fromTheRobotMenu(itemId: Int, screen: Class<out Activity>, model: MowerModel = MowerModel.AM4000): Activity {
        PresfManager.getInstance().setActivationAdmin(true)
        mower = MowerStandIn.attach(model)
        syncedNow()
        profileLoaded()
        // The returned garage id opens RobotDetailActivity. For the AM2000 line, each byte of the
        // factory serial is written as two lowercase hex digits, so a serial beginning "L3" gives
        // "4c33", and the revision is read from the mower itself.
        val robotId = if (model == MowerModel.AM4000) {
            // The serial set on the mower is the same string stored as the garage robot's serial.
            mower.am4000().setFactorySerial("L350I00000012345")
            // programId is masked to an unsigned low byte, so a programId of -1 is stored as 255;
            // the AM2000 branch stores it unmasked.
            storeRobotWithBoard("L350I00000012345", "Rossi", model.address, model.boardSerial(),
                model.programId.toInt() and 0xFF, "AM4000", 11)
        } else {
            mower.am2000().setBatteryValue(2900) // charged: a low battery stops the hard reset
            // an AM2000 board's serial: its factory serial's bytes, as the detection stores it
            storeRobotWithBoard(model.factorySerial, "Rossi", model.address, model.factorySerial.toByteArray().joinToString("") { "%02x".format(it) },
                model.programId.toInt(), "AM2000", mower.am2000().revision())
        }
        // The card is opened with the stored id and the same name, Rossi, as its title.
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()
        // The update button opens the robot menu as a PopupMenu; the test waits until the card
        // actually shows it.
        waitUntil("the robot card") { detail.findViewById<View>(R.id.update_btn)?.isShown == true }
        detail.findViewById<View>(R.id.update_btn).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Fails here if the admin flag did not make the item visible. The click then goes straight
        // through the shadow's menu listener.
        assertTrue(menu.menu.findItem(itemId).isVisible)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(itemId))
        // The intent the menu started is reused, so the target screen gets the extras the menu put
        // in.
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(screen.name, started.component!!.className)
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    /** The screen detects the robot and asks [alert]; its OK runs the job, and the screen closes once it is done. */
    private fun confirm(screen: Activity, alert: Int) {
        val text = screen.getString(alert)
        // Detecting the robot can take long, hence the 90_000 limit. Matching both isShowing and
        // the message text skips any other alert shown first.
        waitUntil("the confirmation", 90_000) {
            ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).message.toString() == text } == true
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The screen finishing is taken as the job being done; the mower's state is checked only
        // after that.
        waitUntil("the job done", 60_000) { screen.isFinishing }
    }

    /** The robot menu's reset password detects the robot, asks, and clears the robot's PIN. */
    @Test
    fun resetPasswordFromTheRobotMenuClearsThePin() {
        confirm(fromTheRobotMenu(R.id.reset_password, ResetPasswordActivity::class.java), R.string.reset_password_alert)
        assertEquals(0, mower.am4000().pin().toInt())
    }

    /** The robot menu's hard reset detects the robot, asks, and erases the board's application. */
    @Test
    fun hardResetFromTheRobotMenuErasesTheBoard() {
        confirm(fromTheRobotMenu(R.id.hard_reset, ResetActivity::class.java), R.string.reset_motherboard_alert)
        assertFalse(mower.am4000().applicationPresent())
    }

    /** On the AM2000 line: an L30 Basic's reset password clears the password of its configuration. */
    @Test
    fun resetPasswordOfAnL30BasicClearsItsPassword() {
        confirm(fromTheRobotMenu(R.id.reset_password, ResetPasswordActivity::class.java, MowerModel.L30_BASIC), R.string.reset_password_alert)
        // AM2000 configuration entries are looked up by name; password must read 0 as a Short
        // after the reset.
        assertEquals(0.toShort(), mower.am2000().configMap()["password"]!!.value)
    }

    /** On the AM2000 line: an L30 Basic's hard reset erases its board's application. */
    @Test
    fun hardResetOfAnL30BasicErasesTheBoard() {
        confirm(fromTheRobotMenu(R.id.hard_reset, ResetActivity::class.java, MowerModel.L30_BASIC), R.string.reset_motherboard_alert)
        assertFalse(mower.am2000().applicationPresent())
    }
}
