package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.PdbStruct as Pdb3Struct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableGpsWire
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableUnsafeGpsWire
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.gpsWire
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.unsafeGpsWire
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Rules of the service menu built from a PDB 5 (or, where said, PDB 3) robot's settings. */
@RunWith(RobolectricTestRunner::class)
class PdbMenuRulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun item(menu: List<MenuDefinitions.MenuItemDef<*>>, title: Int) = menu.single { it.titleResId == title }

    /** Switching the GPS wire off also switches off the border-mapped (unsafe GPS wire) option that depends on it. */
    @Test
    fun gpsWireOffAlsoClearsBorderMapped() {
        val pdb = PdbStruct.Pdb()
        pdb.enableGpsWire()
        pdb.enableUnsafeGpsWire()
        val menu = pdb.menuDefinition(RobotConfig(configFlags = 0x0200))!!

        (item(menu, R.string.gps_wire) as MenuDefinitions.BooleanItemDefs).toggle()

        assertFalse(pdb.gpsWire)
        assertFalse(pdb.unsafeGpsWire)
        assertEquals(false, (item(menu, R.string.border_mapped) as MenuDefinitions.BooleanItemDefs).checked)
    }

    /** The desired speed steps stay within the robot's limits: a step past the maximum keeps the maximum. */
    @Test
    fun speedStaysWithinTheRobotLimits() {
        val pdb = PdbStruct.Pdb()
        pdb.settingsArg.miscArg.desired_speedArg = 30
        val menu = pdb.menuDefinition(RobotConfig(desiredSpeedMin = 20, desiredSpeedMax = 30))!!
        val speed = item(menu, R.string.desired_speed) as MenuDefinitions.SpeedItemDef

        speed.next()

        assertEquals(30, speed.value)
        assertEquals(30, pdb.settingsArg.miscArg.desired_speedArg.toInt())
    }

    /** On a PDB 3 robot without display, auto work mode switched off reads back as off. */
    @Test
    fun pdb3AutoWorkModeSwitchedOffReadsBackOff() {
        val pdb = Pdb3Struct.PdbV3()
        val robot = RobotConfig()

        (item(pdb.menuDefinition(robot)!!, R.string.workmode_auto) as MenuDefinitions.BooleanItemDefs).toggle()

        assertEquals(false, (item(pdb.menuDefinition(robot)!!, R.string.workmode_auto) as MenuDefinitions.BooleanItemDefs).checked)
    }
}
