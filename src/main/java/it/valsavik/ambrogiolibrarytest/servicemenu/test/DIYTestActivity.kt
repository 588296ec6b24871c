/*
 * Hosts the DIY test screens: showTest routes each TestMode either to a navigation jump back to
 * the DIY test list or to one of four bottom-sheet fragments. Each sheet is looked up by its
 * class's canonical name, used as the fragment tag, before it is shown, so a repeated request
 * while a sheet is open adds no second copy.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test

import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.TestActivity

class DIYTestActivity : TestActivity() {

    private fun showMotorTest() {
        val TAG = MotorSheetFragment::class.java.canonicalName
        // When a fragment with this tag is already attached, for example after a second MOTOR
        // request, no new sheet is created.
        if (supportFragmentManager.findFragmentByTag(TAG) == null)
            MotorSheetFragment.newInstance().show(supportFragmentManager, TAG)
    }

    private fun showReceiverTest() {
        val TAG = ReceiverSheetFragment::class.java.canonicalName
        if (supportFragmentManager.findFragmentByTag(TAG) == null)
            ReceiverSheetFragment.newInstance().show(supportFragmentManager, TAG)
    }

    private fun showMiscTest() {
        val TAG = MiscSheetFragment::class.java.canonicalName
        if (supportFragmentManager.findFragmentByTag(TAG) == null)
            MiscSheetFragment.newInstance().show(supportFragmentManager, TAG)
    }

    private fun showTitlTest() {
        val TAG = TiltSheetFragment::class.java.canonicalName
        if (supportFragmentManager.findFragmentByTag(TAG) == null)
            TiltSheetFragment.newInstance().show(supportFragmentManager, TAG)
    }

    override fun showTest(test: TestInterface.TestMode) {
        if (test == TestInterface.TestMode.HOME) {
            // The current destination is popped before navigating, so it does not stay under the
            // list; modes this chain does not match do nothing.
            mNavController.popBackStack()
            mNavController.navigate(R.id.diyTestListFragment)
        } else if (test == TestInterface.TestMode.MOTOR)
            showMotorTest()
        else if (test == TestInterface.TestMode.RECEIVER)
            showReceiverTest()
        else if (test == TestInterface.TestMode.MISC)
            showMiscTest()
        else if (test == TestInterface.TestMode.TILT)
            showTitlTest()
    }
}
