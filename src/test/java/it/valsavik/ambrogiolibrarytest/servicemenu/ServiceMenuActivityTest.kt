package it.valsavik.ambrogiolibrarytest.servicemenu

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.switchmaterial.SwitchMaterial
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.gyro
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn

@RunWith(RobolectricTestRunner::class)
class ServiceMenuActivityTest {

    private val app = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication
    private lateinit var mower: MowerStandIn

    @Before
    fun attachMower() {
        mower = MowerStandIn.attach(MowerModel.AM4000)
    }

    @After
    fun tearDown() {
        mower.detach()
        stopKoin()
    }

    /** Job 18: the robot menu's service menu reads the robot's settings; a changed switch is saved to the robot. */
    @Test
    fun serviceMenuReadsTheSettingsAndSavesAChangedSwitch() {
        val gyroBefore = mower.am4000().pdb().gyro
        // the extras BrGarageViewModel.service puts on its intent
        val intent = Intent(app, ServiceMenuActivity::class.java)
            .putExtra("_BtAddress_", mower.address())
            .putExtra("_ProgramId_", mower.am4000().programId())
        val controller = Robolectric.buildActivity(ServiceMenuActivity::class.java, intent).setup()
        val activity = controller.get()
        val save = activity.findViewById<Button>(R.id.saveBtn)
        waitUntil("the settings read from the robot") { save.isEnabled }

        val list = activity.findViewById<RecyclerView>(R.id.menu_recycler)
        val gyroTitle = app.getString(R.string.gyro)
        val gyroRow = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .first { row -> (0 until row.childCount).any { (row.getChildAt(it) as? TextView)?.text == gyroTitle && row.getChildAt(it) !is SwitchMaterial } }
        val switch = (0 until gyroRow.childCount).map { gyroRow.getChildAt(it) }.filterIsInstance<SwitchMaterial>().single()
        assertEquals(gyroBefore, switch.isChecked)
        switch.performClick()
        save.performClick()
        waitUntil("the settings written to the robot") { activity.isFinishing }

        assertEquals(!gyroBefore, mower.am4000().pdb().gyro)
    }
}
