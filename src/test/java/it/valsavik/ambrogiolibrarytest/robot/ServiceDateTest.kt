package it.valsavik.ambrogiolibrarytest.robot

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.ServiceDateActivity
import it.valsavik.ambrogiolibrarytest.garage.storeRobotWithBoard
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.garage.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.GregorianCalendar
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn

/** The memo card of the robot detail sets the robot's service date through the robot link. */
@RunWith(RobolectricTestRunner::class)
class ServiceDateTest {

    private lateinit var mower: MowerStandIn

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
    }

    @Test
    fun memoCardWritesTheServiceDateToTheRobot() {
        mower = MowerStandIn.attach(MowerModel.AM4000).also { it.am4000().setFactorySerial("L350I00000012345") }
        syncedNow()
        profileLoaded()
        val model = MowerModel.AM4000
        val robotId = storeRobotWithBoard("L350I00000012345", "Rossi", model.address, model.boardSerial(),
            model.programId.toInt() and 0xFF, "AM4000", 11)
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()
        waitUntil("the memo card") { detail.findViewById<View>(R.id.change_btn)?.isShown == true }

        detail.findViewById<View>(R.id.change_btn).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from zero, in DatePicker as in GregorianCalendar, so 4 is May and the date
        // is 20 May 2031.
        picker.updateDate(2031, 4, 20)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog posts its button's click

        val started = shadowOf(detail).nextStartedActivity
        assertEquals(ServiceDateActivity::class.java.name, started.component!!.className)
        val job = Robolectric.buildActivity(ServiceDateActivity::class.java, started).setup()
        // the robot found, the screen asks to pause it before writing
        waitUntil("the pause question", 60_000) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The positive button answers yes to the pause question; the write follows it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the service date written", 60_000) { job.get().isFinishing }
        // The screen must report RESULT_OK once it has finished.
        assertEquals(Activity.RESULT_OK, shadowOf(job.get()).resultCode)
        // the board counts its dates in seconds from 1 January 2000, as the app reads them back
        val seconds = (GregorianCalendar(2031, 4, 20).timeInMillis - GregorianCalendar(2000, 0, 1).timeInMillis) / 1000
        assertEquals(seconds.toInt(), mower.am4000().serviceDate())
    }
}
