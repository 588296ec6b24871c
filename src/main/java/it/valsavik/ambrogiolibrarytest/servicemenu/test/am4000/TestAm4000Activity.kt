package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import androidx.fragment.app.DialogFragment
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.TestGraphDirections
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.TestActivity

/**
 * Hosts the device tests of the 4000 and AM50F4 robots: the test list, one sheet per test and the
 * radar calibration pages. A sheet already showing under its tag is not opened twice.
 */
class TestAm4000Activity : TestActivity() {

    /**
     * The fragment tag is the only guard against a second copy. A repeated tap while the sheet is
     * still attached finds it and does nothing.
     */
    private fun showSheet(tag: String, build: () -> DialogFragment) {
        if (supportFragmentManager.findFragmentByTag(tag) == null)
            build().show(supportFragmentManager, tag)
    }

    override fun showTest(test: TestInterface.TestMode) {
        when (test) {
            // HOME replaces the start page with the list of the tests this robot has.
            TestInterface.TestMode.HOME -> {
                mNavController.popBackStack()
                mNavController.navigate(R.id.backendMowerTestListFragment)
            }
            // All four drive motors share one sheet, opened through its own show helper rather
            // than through showSheet.
            TestInterface.TestMode.LBMOTOR, TestInterface.TestMode.RBMOTOR,
            TestInterface.TestMode.LFMOTOR, TestInterface.TestMode.RFMOTOR ->
                MotorSheetFragment.show(supportFragmentManager)
            TestInterface.TestMode.BLADES -> BladesTestSheetFragment.show(supportFragmentManager)
            TestInterface.TestMode.RECEIVER ->
                showSheet(ReceiverSheetFragment::class.java.canonicalName!!) { ReceiverSheetFragment.newInstance() }
            TestInterface.TestMode.MISC ->
                showSheet(SensorSheetFragment::class.java.canonicalName!!) { SensorSheetFragment.newInstance() }
            TestInterface.TestMode.TILT ->
                showSheet(TiltSheetFragment::class.java.canonicalName!!) { TiltSheetFragment.newInstance() }
            TestInterface.TestMode.GRASS ->
                showSheet(L60SensorsSheetFragment::class.java.canonicalName!!) { L60SensorsSheetFragment.noGrassInstance() }
            // All four rotators share one sheet under one tag, so only one rotator sheet can be
            // open at a time.
            TestInterface.TestMode.LFROTATOR, TestInterface.TestMode.RFROTATOR,
            TestInterface.TestMode.LBROTATOR, TestInterface.TestMode.RBROTATOR ->
                showSheet(RotatorSheetFragment::class.java.canonicalName!!) { RotatorSheetFragment.newInstance() }
            TestInterface.TestMode.ATOMIZER -> AtomizerTestFragment.show(supportFragmentManager)
            TestInterface.TestMode.RADAR_CALIBRATION ->
                mNavController.navigate(TestGraphDirections.actionGlobalRadarSelectionPage())
            else -> {
            }
        }
    }
}
