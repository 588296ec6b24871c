package it.valsavik.ambrogiolibrarytest.manuals

import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrary.packetsmanager.ManualFtpDownloadManager
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.databinding.ManualHolderLayoutBinding
import it.valsavik.ambrogiolibrarytest.databinding.ManualListItemBinding
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.servers.StandInServers
import java.io.File

/**
 * The manuals screen lists the manuals of the downloaded robot profile; a tap on
 * "Download" fetches the manual over FTP (FTP stand-in, stubs/servers) and the row then offers to
 * open it.
 */
@RunWith(RobolectricTestRunner::class)
class ManualsActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }
    }

    private val app = LoginTestSupport.freshApp()

    @After
    fun tearDown() {
        stopKoin()
        // FileProvider keeps its roots in a static cache, which would outlive this test's own directories
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @Test
    fun manualIsDownloadedOverFtp() {
        LoginTestSupport.downloadAppResources(app)
        val activity = Robolectric.buildActivity(ManualsActivity::class.java).setup().get()
        val models = activity.findViewById<RecyclerView>(R.id.manuals)
        waitUntil(what = "the manuals list") { models.childCount > 0 }

        val model = DataBindingUtil.getBinding<ManualHolderLayoutBinding>(models.getChildAt(0))!!
        model.root.performClick()
        waitUntil(what = "the languages of the model") { model.langRecycler.childCount > 0 }
        val manual = DataBindingUtil.getBinding<ManualListItemBinding>(model.langRecycler.getChildAt(0))!!
        assertEquals(app.getString(R.string.download), manual.openOrDownload.text.toString())
        manual.openOrDownload.performClick()

        // the download service the row started, run as the system runs it
        val started = shadowOf(app).nextStartedService
        assertEquals(ManualFtpDownloadManager::class.java.name, started.component!!.className)
        Robolectric.buildService(ManualFtpDownloadManager::class.java, started).create().startCommand(0, 1)

        waitUntil(what = "the download") { manual.manual!!.downloaded }
        assertEquals(app.getString(R.string.open), manual.openOrDownload.text.toString())
        assertTrue(File(app.manualFilesDir, manual.manual!!.file).length() > 0)
    }

    /** The screen closed just as its list of manuals arrives, before the list is built, closes without a crash. */
    @Test
    fun closedAsTheListArrives() {
        profileLoaded()
        val controller = Robolectric.buildActivity(ManualsActivity::class.java).create().start().postCreate(null).resume()
        val fm = controller.get().supportFragmentManager
        val looper = shadowOf(Looper.getMainLooper())
        fun delivered() = fm.findFragmentByTag(ManualListFragment::class.java.canonicalName)
            ?.let { it.isResumed && !LoaderManager.getInstance(it).hasRunningLoaders() } == true
        // the main thread's tasks run one at a time, up to the one delivering the rows
        val end = System.currentTimeMillis() + 15_000
        while (!delivered() && System.currentTimeMillis() < end) if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        assertTrue("the list delivered", delivered())
        controller.pause().stop().destroy()
        looper.idle()
    }

    /** Opened from its finished download, a manual shows in the viewer; back from it, the list shows. */
    @Test
    fun backFromTheOpenedManualShowsTheList() {
        LoginTestSupport.downloadAppResources(app)
        File(app.manualFilesDir, "manual.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }
        val intent = Intent(app, ManualsActivity::class.java)
            .putExtra(ManualsActivity.OpenFileMode, true).putExtra(ManualsActivity.FileName, "manual.pdf")
        val controller = Robolectric.buildActivity(ManualsActivity::class.java, intent).setup()
        assertEquals(Intent.ACTION_VIEW, shadowOf(controller.get()).nextStartedActivity.action)

        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag(ManualListFragment::class.java.canonicalName))
    }
}
