package it.valsavik.ambrogiolibrarytest.report

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrary.Config
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.ReportActivity
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.garage.storeRobotWithBoard
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.garage.views
import it.valsavik.ambrogiolibrarytest.garage.waitUntil
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn
import stubs.servers.StandInServers
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID

/** A stored report's configuration is written back to the robot (report screen, "restore"); the report screens. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationRestoreTest {

    private var mower: MowerStandIn? = null

    @After
    fun tearDown() {
        mower?.detach()
        StandInServers.stop()
        stopKoin()
    }

    /**
     * The L200 stand-in in the garage (servers, profile, the main firmware the restore flashes) and its
     * report read through the robot menu and saved; returns the report screen, finished.
     */
    private fun readReport(model: MowerModel, standIn: MowerStandIn): ReportActivity {
        StandInServers.start()
        syncedNow()
        profileLoaded()
        // the main firmware the restore flashes afterwards, in the app's storage folder as the resource download leaves it
        val files = (RuntimeEnvironment.getApplication() as Config).filesDir.apply { mkdirs() }
        File("stubs/servers/data/ftp/app/service/v1/L200_motherboard_r1049.bin")
            .copyTo(File(files, "L200_motherboard_r1049.bin"), overwrite = true)
        val boardSerial = model.factorySerial.toByteArray().joinToString("") { "%02x".format(it) }
        val robotId = storeRobotWithBoard(model.factorySerial, "Rossi", model.address, boardSerial,
            model.programId.toInt(), "AM2000", standIn.am2000().revision())

        // the report, read through the robot menu
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()
        waitUntil("the robot card") { detail.findViewById<View>(R.id.update_btn)?.isShown == true }
        detail.findViewById<View>(R.id.update_btn).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.report))
        val reportStart = shadowOf(detail).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, reportStart.component!!.className)
        val reading = Robolectric.buildActivity(ReportActivity::class.java, reportStart).setup().get()
        waitUntil("the operator step", 90_000) { reading.findViewById<View>(R.id.notes)?.isShown == true }
        shadowOf(reading).clickMenuItem(R.id.action_save)
        waitUntil("the report stored", 60_000) { reading.isFinishing }
        return reading
    }

    /** The stored report the report screen opens after saving, loaded from the database. */
    private fun openStoredReport(reading: ReportActivity): ReportDetail.ReportDetailActivity {
        val stored = Robolectric.buildActivity(ReportDetail.ReportDetailActivity::class.java,
            shadowOf(reading).nextStartedActivity).setup().get()
        waitUntil("the report loaded") { stored.mAdapter.report != null }
        return stored
    }

    /**
     * The stored report's "restore", confirmed; waits until the restore screen closes with its result.
     * rebuilt: the restore screen is first left and rebuilt from its saved state, as after its process ended.
     */
    private fun restore(stored: ReportDetail.ReportDetailActivity, rebuilt: Boolean = false) {
        shadowOf(stored).clickMenuItem(R.id.action_restore)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val restoreStart = shadowOf(stored).nextStartedActivity
        assertEquals(ConfigurationRestoreActivity::class.java.name, restoreStart.component!!.className)
        shadowOf(stored.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = Robolectric.buildActivity(ConfigurationRestoreActivity::class.java, restoreStart)
        val restore = if (!rebuilt) screen.setup().get() else Bundle().let { state ->
            screen.setup().pause().stop().saveInstanceState(state).destroy()
            Robolectric.buildActivity(ConfigurationRestoreActivity::class.java, restoreStart).setup(state).get()
        }

        // the restore writes the configuration, then re-flashes the main firmware and closes with its result
        waitUntil("the restore done", 120_000) { restore.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(restore).resultCode)
    }

    @Test
    fun restoreWritesTheReportsConfigurationBackToTheRobot() {
        val model = MowerModel.L200_BASIC
        val standIn = MowerStandIn.attach(model).also { mower = it }
        val reading = readReport(model, standIn)

        // the robot's configuration changes after the report
        val map = standIn.am2000().configMap()
        map["password"]!!.setValue(4321.toShort())
        standIn.am2000().setConfiguration(map)
        standIn.am2000().setBatteryValue(2900) // charged: a low battery stops the restore

        val stored = openStoredReport(reading)
        val reported = (stored.mAdapter.report!!.config as GenericConfig<*>).encode() as ByteArray
        assertNotEquals(reported.toList(), standIn.am2000().configuration().toList())

        restore(stored)
        assertTrue(standIn.am2000().flash().values.any { String(it, Charsets.ISO_8859_1).startsWith("STAND-IN FW L200 R1049") })
        assertArrayEquals(reported, standIn.am2000().configuration())
    }

    @Test
    fun restoreScreenRebuiltFromItsSavedStateStillRestores() {
        val model = MowerModel.L200_BASIC
        val standIn = MowerStandIn.attach(model).also { mower = it }
        val reading = readReport(model, standIn)
        val map = standIn.am2000().configMap()
        map["password"]!!.setValue(4321.toShort())
        standIn.am2000().setConfiguration(map)
        standIn.am2000().setBatteryValue(2900) // charged: a low battery stops the restore

        val stored = openStoredReport(reading)
        val reported = (stored.mAdapter.report!!.config as GenericConfig<*>).encode() as ByteArray
        restore(stored, rebuilt = true)
        assertArrayEquals(reported, standIn.am2000().configuration())
    }

    @Test
    fun restoreKeepsTheRainSensorModeAndTheCoverage() {
        val model = MowerModel.L200_BASIC
        val standIn = MowerStandIn.attach(model).also { mower = it }
        // the robot as the owner set it: rain sensor mode 2, and the mowing work its coverage recorded
        val map = standIn.am2000().configMap()
        map["rain_sensor_mode"]!!.setValue(2.toByte())
        val raw = ByteBuffer.wrap(map["coverage"]!!.toRaw())
        shortArrayOf(120, 95, 60, 30, 110, 80, 45, 0, 130, 90, 50, 20, 100, 70, 40, 10, 125, 85, 55, 25)
            .forEach { raw.putShort(it) }
        raw.rewind()
        map["coverage"]!!.fromRaw(raw)
        standIn.am2000().setConfiguration(map)
        standIn.am2000().setBatteryValue(2900) // charged: a low battery stops the restore
        val coverage = standIn.am2000().configMap()["coverage"]!!.toDb()

        restore(openStoredReport(readReport(model, standIn)))
        val restored = standIn.am2000().configMap()
        assertEquals(2.toByte(), restored["rain_sensor_mode"]!!.value)
        assertEquals(coverage, restored["coverage"]!!.toDb())
    }

    /** A report whose record holds no board serial: the restore screen discovers the robot, lists it, and picking it closes the screen. */
    @Test
    fun restoreWithoutTheRobotsSerialDiscoversTheRobot() {
        val model = MowerModel.L200_BASIC
        val standIn = MowerStandIn.attach(model).also { mower = it }
        val stored = openStoredReport(readReport(model, standIn))
        AmbrogioDbHelper.getInstance().writableDatabase.delete("component", null, null)

        shadowOf(stored).clickMenuItem(R.id.action_restore)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        shadowOf(stored.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val restore = Robolectric.buildActivity(ConfigurationRestoreActivity::class.java, shadowOf(stored).nextStartedActivity).setup().get()
        waitUntil("the discovery") { restore.findViewById<RecyclerView>(R.id.bt_list)?.isShown == true }
        val list = restore.findViewById<RecyclerView>(R.id.bt_list)
        standIn.announce(restore)
        waitUntil("the robot listed") { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the screen closed") { restore.isFinishing }
    }

    /**
     * The stored report, turned (its screen rebuilt for the new configuration) with its notes editor open, still
     * lists its configuration, and the editor still saves the notes.
     */
    @Test
    fun storedReportTurnedKeepsItsListsAndItsNotesEditor() {
        val model = MowerModel.L200_BASIC
        val reading = readReport(model, MowerStandIn.attach(model).also { mower = it })
        val screen = Robolectric.buildActivity(ReportDetail.ReportDetailActivity::class.java, shadowOf(reading).nextStartedActivity).setup()
        waitUntil("the report loaded") { screen.get().mAdapter.count > 0 }
        screen.get().binding!!.pager.currentItem = 1 // the hardware page, between the overview and the configuration
        screen.get().findViewById<View>(R.id.edit_notes).performClick()

        screen.recreate()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        waitUntil("the configuration listed") {
            screen.get().supportFragmentManager.fragments.filterIsInstance<ReportFragment>().single()
                .view?.findViewById<RecyclerView>(R.id.garage_recycle)?.adapter?.itemCount ?: 0 > 0
        }
        val editor = ShadowDialog.getLatestDialog() as AlertDialog
        views(editor.window!!.decorView).filterIsInstance<EditText>().single().setText("Blade changed")
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Blade changed", AmbrogioQueryHelper.getReportRow(AmbrogioDbHelper.getInstance(), screen.get().mRecordId).notes)
    }

    /** The report screens' pages for an L60 report whose robot gave no configuration (no report loads). */
    @Test
    fun reportWithoutConfigurationStillHasItsPages() {
        syncedNow()
        val fm = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val l60 = ProgramID.AMBROGIO_L60_BASIC_EUR_V2018.toInt() and 0xFF
        val recordId = UUID.randomUUID().toString()
        val app = RuntimeEnvironment.getApplication()
        val pages = listOf(ReportFragmentStateAdapter.ReportLightFragmentAdapter(fm, l60, recordId, "", app),
            ReportFragmentStateAdapter.ReportFragmentAdapter(fm, l60, recordId, "", app),
            ReportFragmentStateAdapter.AutocheckFragmentAdapter(fm, l60, recordId, "", app))
        waitUntil("the pages") { pages.all { it.count > 0 } }
        assertEquals(listOf(4, 5, 3), pages.map { it.count })
    }
}
