package it.valsavik.ambrogiolibrarytest.servicemenu

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.v2.DIY
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.gyro
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.garage.storeRobotWithBoard
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import it.valsavik.ambrogiolibrarytest.servicemenu.diy.gyro
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn

@RunWith(RobolectricTestRunner::class)
class ServiceMenuActivityTest {

    private val app = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication
    private lateinit var mower: MowerStandIn

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
    }

    /** The robot menu's service menu reads the robot's settings; a changed switch is saved to the robot. */
    @Test
    fun serviceMenuReadsTheSettingsAndSavesAChangedSwitch() {
        mower = MowerStandIn.attach(MowerModel.AM4000)
        // Read before the screen starts, so the assertion after saving compares against the
        // robot's original value.
        val gyroBefore = mower.am4000().pdb().gyro
        // the extras BrGarageViewModel.service puts on its intent
        val intent = Intent(app, ServiceMenuActivity::class.java)
            .putExtra("_BtAddress_", mower.address())
            .putExtra("_ProgramId_", mower.am4000().programId())
        toggleGyroAndSave(Robolectric.buildActivity(ServiceMenuActivity::class.java, intent).setup().get(), gyroBefore)

        assertEquals(!gyroBefore, mower.am4000().pdb().gyro)
    }

    /** On a DIY robot: its robot menu's service menu reads the DIY configuration; a changed switch is saved to the robot. */
    @Test
    fun diyServiceMenuReadsTheConfigurationAndSavesAChangedSwitch() {
        val model = MowerModel.DIY_M3
        mower = MowerStandIn.attach(model)
        syncedNow()
        profileLoaded()
        val robotId = storeRobotWithBoard(model.factorySerial, "Rossi", model.address, model.boardSerial(),
            model.programId.toInt(), "AM2000", mower.am2000().revision())
        // the robot's DIY configuration (version 2) follows its 3-byte header
        val gyro = { DIY.DIYConfig(mower.am2000().eeprom().copyOfRange(3, 3 + DIY.DIYConfig.CONFIG_SIZE)).gyro }
        val gyroBefore = gyro()
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()
        waitUntil("the robot card") { detail.findViewById<View>(R.id.update_btn)?.isShown == true }
        detail.findViewById<View>(R.id.update_btn).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Fires the service menu item through the popup's listener, as a tap would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.service_menu))
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(ServiceMenuActivity::class.java.name, started.component!!.className)
        toggleGyroAndSave(Robolectric.buildActivity(ServiceMenuActivity::class.java, started).setup().get(), gyroBefore)

        assertEquals(!gyroBefore, gyro())
    }

    /** Waits for the settings read, checks the gyro row shows [gyroBefore], switches it and saves. */
    private fun toggleGyroAndSave(activity: ServiceMenuActivity, gyroBefore: Boolean) {
        val save = activity.findViewById<Button>(R.id.saveBtn)
        // The save button enables once the settings have been read, so the rows checked below hold
        // the robot's values.
        waitUntil("the settings read from the robot") { save.isEnabled }

        val list = activity.findViewById<RecyclerView>(R.id.menu_recycler)
        val gyroTitle = app.getString(R.string.gyro)
        // Looks only among the list's laid-out children for a row with a TextView whose text is
        // the gyro title. The switch itself is excluded because SwitchMaterial is also a TextView
        // and could carry matching text.
        val rowOfGyro = {
            (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
                .firstOrNull { row -> (0 until row.childCount).any { (row.getChildAt(it) as? TextView)?.text == gyroTitle && row.getChildAt(it) !is SwitchMaterial } }
        }
        // the list lays out its rows as it scrolls down to the gyro's
        waitUntil("the gyro row") { rowOfGyro() != null || list.scrollBy(0, list.height / 2).let { false } }
        val gyroRow = rowOfGyro()!!
        // single() requires the row to hold exactly one switch.
        val switch = (0 until gyroRow.childCount).map { gyroRow.getChildAt(it) }.filterIsInstance<SwitchMaterial>().single()
        // The switch must show the robot's value before it is changed.
        assertEquals(gyroBefore, switch.isChecked)
        switch.performClick()
        save.performClick()
        // The screen finishes once the settings have been written; only then is the robot read
        // back.
        waitUntil("the settings written to the robot") { activity.isFinishing }
    }
}
