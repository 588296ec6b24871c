/*
 * Fills the DIY test menu with four fixed entries by overriding the base list fragment's build
 * hook; each entry pairs a test mode with an icon, a title and a description resource.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.diy

import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.TestItemModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.TestListFragment

class DiyTestListFragment : TestListFragment() {
    override fun buildTestList() {
        // Assigns a new list to the inherited tests field on each call; the tilt and misc entries
        // reuse the receiver icon.
        tests = arrayListOf(
            TestItemModel(TestInterface.TestMode.MOTOR, R.drawable.engine, R.string.test_motor, R.string.motor_test_description),
            TestItemModel(TestInterface.TestMode.RECEIVER, R.drawable.receiver, R.string.test_receiver, R.string.receiver_test_description),
            TestItemModel(TestInterface.TestMode.TILT, R.drawable.receiver, R.string.test_tilt, R.string.tilt_test_description),
            TestItemModel(TestInterface.TestMode.MISC, R.drawable.receiver, R.string.test_misc, R.string.other_test_description)
        )
    }
}
