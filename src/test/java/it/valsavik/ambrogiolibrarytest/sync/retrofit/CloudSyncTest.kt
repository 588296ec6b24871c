package it.valsavik.ambrogiolibrarytest.sync.retrofit

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.ImageView
import it.valsavik.ambrogiolibrary.Config
import it.valsavik.ambrogiolibrary.LibDataTestSupport
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.sync.column
import it.valsavik.ambrogiolibrarytest.sync.storeRegistration
import it.valsavik.ambrogiolibrarytest.sync.storeRobot
import it.valsavik.ambrogiolibrarytest.sync.waitFor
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.servers.StandInServers

/** The garage synchronized with the cloud (the stand-in sync server) from the sync screen. */
@RunWith(RobolectricTestRunner::class)
class CloudSyncTest {

    @Before
    fun setUp() {
        StandInServers.start()
        // The application is cast to Config, so the test application must implement it.
        LibDataTestSupport.freshSingletons(RuntimeEnvironment.getApplication() as Config)
        // Every test starts from the same stored last-sync value of 0.
        PresfManager.getInstance().saveLastSyncDatetime(0)
        storeRegistration()
    }

    @After
    fun tearDown() {
        StandInServers.stop()
        stopKoin()
    }

    private fun runSync(user: String, password: String): SyncActivity {
        // The credentials are saved before the screen is built, since the sync signs in with the
        // stored user and password.
        PresfManager.getInstance().saveUser(user)
        PresfManager.getInstance().savePassword(password)
        val activity = Robolectric.buildActivity(SyncActivity::class.java).setup().get()
        // the connectivity state the system hands to a receiver as it registers (a sticky broadcast)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Idling the main looper delivers the broadcast before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.syncBtn.performClick()
        // The sync asks for confirmation first; only the positive button starts it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return activity
    }

    @Test
    fun syncSendsTheNewRecordAndReceivesTheAccountsOnes() {
        // storeRobot returns the robot id used as the query parameter below.
        val robot = storeRobot("L350I-0009999")

        val activity = runSync("tecnico", "tecnico1")
        val completed = activity.getString(R.string.sync_completed)
        // The header text is polled until it equals the completed message. The same text is passed
        // as state to the waiting helper.
        waitFor("the sync to end", state = { activity.binding.header.text.toString() }) { activity.binding.header.text.toString() == completed }

        // the local robot's record got the server's next index; the server's record set came down
        assertEquals(listOf("2"), column("SELECT sync_id FROM record JOIN garage USING (record_id) WHERE robot_id = ?", robot))
        // The server's own record keeps sync id 1, which is why the local record took 2.
        assertEquals(listOf("1"), column("SELECT sync_id FROM record WHERE record_id = 'rec-0001'"))
        assertEquals(listOf("L350I-0001234"), column("SELECT robot_serial FROM garage WHERE record_id = 'rec-0001'"))
        // and the user registry sent back the account's customer
        assertEquals(listOf("Luca Verdi"), column("SELECT customer_name FROM customer WHERE robot_id = 'L350I-0001234'"))
    }

    @Test
    fun aRefusedSignInStopsTheSyncBeforeAnyData() {
        val robot = storeRobot("L350I-0009999")

        val activity = runSync("tecnico", "wrong")
        val loginError = activity.getString(R.string.error_while_login)
        waitFor("the sign-in answer", state = { activity.binding.header.text.toString() }) { activity.binding.header.text.toString() == loginError }

        // The sign-in was refused, so the local record was never sent and its sync id is still 0.
        assertEquals(listOf("0"), column("SELECT sync_id FROM record JOIN garage USING (record_id) WHERE robot_id = ?", robot))
        // No account UUID is saved when sign-in fails.
        assertEquals(null, PresfManager.getInstance().accountUUID)
    }

    @Test
    fun theOlderSyncScreenMarksAMissingNetworkAsAFailure() {
        // A null active network is what this screen reports as no internet.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The fully qualified name picks the older SyncActivity of the sync package, not the one
        // in this package.
        val activity = Robolectric.buildActivity(it.valsavik.ambrogiolibrarytest.sync.SyncActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.sync_btn).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the click's result reach the header and the mark before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.no_internet), activity.findViewById<android.widget.TextView>(R.id.header).text.toString())
        // the bound result mark shows the failure, not the done mark
        val mark = activity.findViewById<ImageView>(R.id.result).drawable
        // Compares the resource the drawable was created from, which tells the failure mark apart
        // from the done mark.
        assertEquals(R.drawable.ic_highlight_off_red_600_36dp, shadowOf(mark).createdFromResId)
    }

    @Test
    fun backLeavesTheScreenOnceTheSyncHasEnded() {
        val activity = runSync("tecnico", "tecnico1")
        val completed = activity.getString(R.string.sync_completed)
        waitFor("the sync to end", state = { activity.binding.header.text.toString() }) { activity.binding.header.text.toString() == completed }

        // Back is pressed only after the completed header shows, and the screen then finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
