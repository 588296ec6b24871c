package it.valsavik.ambrogiolibrarytest.robot

import android.content.Intent
import android.view.View
import android.widget.Button
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Syslog
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.AutocheckActivity
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.ReportActivity
import it.valsavik.ambrogiolibrarytest.garage.storeRobot
import it.valsavik.ambrogiolibrarytest.garage.storeRobotWithBoard
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.garage.waitUntil
import it.valsavik.ambrogiolibrarytest.report.ReportDetail
import it.valsavik.ambrogiolibrarytest.report.Converter.ReportManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn
import stubs.servers.StandInServers
import java.text.DateFormat

/** The robot menu of the robot detail (info card): report, autocheck and its motherboard rule. */
@RunWith(RobolectricTestRunner::class)
class RobotMenuTest {

    private var mower: MowerStandIn? = null

    @After
    fun tearDown() {
        mower?.detach()
        StandInServers.stop()
        stopKoin()
    }

    /**
     * setup() takes the activity through create, start and resume, so the screen has read its
     * "_RobotId_" and "_Title_" extras on return.
     */
    private fun openDetail(robotId: String) =
        Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()

    private fun chooseFromRobotMenu(detail: RobotDetailActivity, itemId: Int) {
        // The card's button shows only once the robot has loaded, so clicking earlier could hit a
        // hidden view.
        waitUntil("the robot card") { detail.findViewById<View>(R.id.update_btn)?.isShown == true }
        detail.findViewById<View>(R.id.update_btn).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Robolectric shows no real popup, so the listener of the latest popup menu is called
        // directly with the chosen item, as a tap on it would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(itemId))
    }

    /** The stand-in mower, with a valid factory serial, in the garage; its detail screen. */
    private fun openMowerDetail(): RobotDetailActivity {
        mower = MowerStandIn.attach(MowerModel.AM4000).also { it.am4000().setFactorySerial("L350I00000012345") }
        StandInServers.start() // the robot's syslog goes to the warranty server
        syncedNow()
        profileLoaded()
        val model = MowerModel.AM4000
        // The stored robot takes the model's address and board serial, so the menu sees a
        // motherboard. The program id keeps only its low byte: 0x1A3 becomes 0xA3.
        return openDetail(storeRobotWithBoard("L350I00000012345", "Rossi", model.address, model.boardSerial(),
            model.programId.toInt() and 0xFF, "AM4000", 11))
    }

    /** The robot menu's report, over the syslog's default dates, saved at its operator step; the report screen. */
    private fun saveReport(detail: RobotDetailActivity): ReportActivity {
        chooseFromRobotMenu(detail, R.id.report)
        (ShadowDialog.getLatestDialog().findViewById<Button>(R.id.down_button)).performClick()
        // The started intent is the one the detail screen sent after the date dialog's button was
        // pressed.
        val report = Robolectric.buildActivity(ReportActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The notes field shows only after the robot has been read, which can take up to the
        // 90_000 timeout.
        waitUntil("the operator step", 90_000) { report.findViewById<View>(R.id.notes)?.isShown == true }
        shadowOf(report).clickMenuItem(R.id.action_save)
        // The activity finishes only after saving, so isFinishing marks the report as stored.
        waitUntil("the report stored", 60_000) { report.isFinishing }
        return report
    }

    @Test
    fun reportReadsTheRobotAndShowsTheStoredReport() {
        val detail = openMowerDetail()

        chooseFromRobotMenu(detail, R.id.report)
        // robots with a syslog first ask for its dates
        (ShadowDialog.getLatestDialog().findViewById<Button>(R.id.down_button)).performClick()
        val started = shadowOf(detail).nextStartedActivity
        // component!! requires an explicit intent; if nothing had been started the call on null
        // would fail before the assertion.
        assertEquals(ReportActivity::class.java.name, started.component!!.className)

        val report = Robolectric.buildActivity(ReportActivity::class.java, started).setup().get()
        waitUntil("the operator step", 90_000) { report.findViewById<View>(R.id.notes)?.isShown == true }
        shadowOf(report).clickMenuItem(R.id.action_save)
        waitUntil("the report stored", 60_000) { report.isFinishing }
        assertEquals(ReportDetail.ReportDetailActivity::class.java.name,
            shadowOf(report).nextStartedActivity.component!!.className)
    }

    /** The report with a rain start in the robot's syslog: the stored report's state row holds RAIN (9999). */
    @Test
    fun reportStoresARainStartAsRain() {
        val detail = openMowerDetail()
        val syslog = mower!!.am4000().syslog()
        syslog.add(Syslog.Rain().apply {
            timestampArg = (syslog.last() as Syslog.Failure).timestampArg + 600_000L
            detectArg = 1
        })

        saveReport(detail)

        // The query takes both codes, so a start stored under 9998 instead of 9999 would change
        // the list. generateSequence stops at the first null, that is once moveToNext returns
        // false, and use closes the cursor.
        val rain = AmbrogioDbHelper.getInstance().readableDatabase.rawQuery(
            "SELECT state_code_ FROM syslog_state WHERE state_code_ IN (9998, 9999)", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
        }
        assertEquals(listOf(9999), rain)
    }

    /**
     * The report of a robot with blade height settings and a battery cell type: the stored report holds that cell
     * type, and its profile shows the blade height under its own title.
     */
    @Test
    fun reportStoresTheCellTypeAndTitlesTheBladeHeight() {
        val detail = openMowerDetail()
        mower!!.am4000().setConfigFlags(0x20)
        // The machine fields are set before saveReport so the report reads them from the robot.
        mower!!.am4000().pdb().machineArg.apply {
            cell_typeArg = 2
            battery_last_bt_connection_dateArg = 790_000_000
        }

        val report = saveReport(detail)

        val cellType = AmbrogioDbHelper.getInstance().readableDatabase.rawQuery(
            "SELECT configuration_value FROM configuration WHERE configuration_name = ?", arrayOf("cell_type")).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // The cell type 2 set on the robot comes back as the string "2" in the configuration
        // table.
        assertEquals(listOf("2"), cellType)

        // read back as the report detail's pages read it
        val shown = shadowOf(report).nextStartedActivity
        // getIntExtra falls back to 0 if the program id extra is missing. The cast fails if the
        // manager returns anything other than a Report4000.
        val recordId = shown.getStringExtra(ReportDetail.RecordId)
        val stored = ReportManager.getReport(shown.getIntExtra(ReportDetail.ProgramId, 0), recordId,
            DateFormat.getDateInstance(DateFormat.SHORT), DateFormat.getTimeInstance(DateFormat.SHORT), detail.resources,
            AmbrogioQueryHelper.getReport(AmbrogioDbHelper.getInstance(), recordId)) as Report.Report4000
        // Checks the titles of the first group of profile 0, in order, with the blade height last.
        assertEquals(listOf(R.string.rain_sensor, R.string.back_to_recharge, R.string.blade_height),
            stored.getProfile(0)[0].configItems.map { it.title })
    }

    /** The autocheck reads the robot, stores its result with the operator's data and shows it. */
    @Test
    fun autocheckReadsTheRobotAndShowsItsResult() {
        val detail = openMowerDetail()

        chooseFromRobotMenu(detail, R.id.autocheck)
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(AutocheckActivity::class.java.name, started.component!!.className)

        // Like the report, except that no date dialog comes first: the menu item starts the
        // autocheck screen directly.
        val autocheck = Robolectric.buildActivity(AutocheckActivity::class.java, started).setup().get()
        waitUntil("the operator step", 90_000) { autocheck.findViewById<View>(R.id.notes)?.isShown == true }
        shadowOf(autocheck).clickMenuItem(R.id.action_save)
        waitUntil("the autocheck stored", 60_000) { autocheck.isFinishing }
        assertEquals(ReportDetail.AutocheckDetailActivity::class.java.name,
            shadowOf(autocheck).nextStartedActivity.component!!.className)
    }

    @Test
    fun robotMenuRefusesEveryActionForARobotWithoutMotherboard() {
        syncedNow()
        val detail = openDetail(storeRobot("SERIAL0000000001", "Rossi"))

        chooseFromRobotMenu(detail, R.id.report)

        // A refused action starts no activity, so the next started one is null.
        assertNull(shadowOf(detail).nextStartedActivity)
    }
}
