/*
 * Checks the alias screen, which joins robots that share one factory serial. Robots are stored
 * with storeRobot, and AliasActivity is opened and moved past its first page to the list for the
 * first serial. Robots are selected through each list item's toolbar menu before the choice is
 * confirmed. Each test then reads alias_table with column to see which pairs were written. The
 * activity controller is kept in a field so that tearDown can end the screen whether the test
 * passed or not.
 */
package it.valsavik.ambrogiolibrarytest.sync

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrary.Config
import it.valsavik.ambrogiolibrary.LibDataTestSupport
import it.valsavik.ambrogiolibrarytest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Two robots of the garage with one factory serial joined as aliases on the alias screen. */
@RunWith(RobolectricTestRunner::class)
class AliasAssignmentTest {

    @Before
    fun setUp() {
        // The cast requires the test application to implement Config; the library's singletons are
        // rebuilt on it for each test.
        LibDataTestSupport.freshSingletons(RuntimeEnvironment.getApplication() as Config)
    }

    /**
     * The field stays null until aliasList runs, and tearDown then skips the lifecycle calls.
     */
    private var screen: ActivityController<AliasActivity>? = null

    @After
    fun tearDown() {
        // the screen's end releases its alias manager (a static of the activity)
        screen?.pause()?.stop()?.destroy()
        stopKoin()
    }

    /** Opens the alias screen, goes past its first page and waits for the robots of the first serial. */
    private fun aliasList(robots: Int = 2): Pair<AliasActivity, RecyclerView> {
        screen = Robolectric.buildActivity(AliasActivity::class.java).setup()
        val activity = screen!!.get()
        waitFor("the first page") { activity.findViewById<View>(R.id.proceed) != null }
        activity.findViewById<View>(R.id.proceed).performClick()
        var list: RecyclerView? = null
        waitFor("the robots of the serial", state = { "items: ${list?.adapter?.itemCount}" }) {
            // The list is looked up again on each poll because it only exists once the screen has
            // left its first page.
            list = activity.findViewById(R.id.aliaslist)
            (list?.adapter?.itemCount ?: 0) == robots
        }
        return activity to list!!
    }

    private fun select(list: RecyclerView, position: Int) {
        // RecyclerView binds holders only for visible positions, so scrolling comes before the
        // holder lookup.
        list.scrollToPosition(position)
        waitFor("the robot in view") { list.findViewHolderForAdapterPosition(position) != null }
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        // performIdentifierAction runs the select item's handler as a tap would; the !! fails if
        // the item has no toolbar.
        findToolbar(item)!!.menu.performIdentifierAction(R.id.action_select, 0)
    }

    /**
     * Searches depth first in child order and returns the first Toolbar found, including v itself.
     */
    private fun findToolbar(v: View): Toolbar? =
        if (v is Toolbar) v
        else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { findToolbar(v.getChildAt(it)) }
        else null

    @Test
    fun selectedRobotsBecomeAliasesOfEachOther() {
        val first = storeRobot("F-000123")
        val second = storeRobot("F-000123")
        // A robot with another serial, which must not appear in the list of two.
        storeRobot("F-000999")

        val (activity, list) = aliasList()
        // Only position 1 is selected, yet both stored robots are expected to end up listed as
        // each other's alias.
        select(list, 1)
        activity.findViewById<View>(R.id.confirm_button).performClick()
        waitFor("the done page") { activity.findViewById<View>(R.id.sycn_btn) != null }

        // Rows that pair a robot with itself are left out, so only links between two different
        // robots count; both directions are checked.
        assertEquals(listOf(second), column("SELECT right_robot_id FROM alias_table WHERE left_robot_id = ? AND right_robot_id != left_robot_id", first))
        assertEquals(listOf(first), column("SELECT right_robot_id FROM alias_table WHERE left_robot_id = ? AND right_robot_id != left_robot_id", second))
    }

    @Test
    fun anUnselectedRobotIsNotJoined() {
        val first = storeRobot("F-000123")
        storeRobot("F-000123")

        val (activity, _) = aliasList()
        activity.findViewById<View>(R.id.confirm_button).performClick()
        waitFor("the done page") { activity.findViewById<View>(R.id.sycn_btn) != null }

        // Without any selection, the first robot has no link to another robot.
        assertTrue(column("SELECT right_robot_id FROM alias_table WHERE left_robot_id = ? AND right_robot_id != left_robot_id", first).isEmpty())
    }

    @Test
    fun noUnselectedRobotIsJoined() {
        storeRobot("F-000123")
        storeRobot("F-000123")
        storeRobot("F-000123")

        val (activity, _) = aliasList(robots = 3)
        activity.findViewById<View>(R.id.confirm_button).performClick()
        waitFor("the done page") { activity.findViewById<View>(R.id.sycn_btn) != null }

        // No left_robot_id filter: the whole table must hold no link between different robots.
        assertTrue(column("SELECT right_robot_id FROM alias_table WHERE right_robot_id != left_robot_id").isEmpty())
    }
}
