/*
 * Shared support for tests that sign in, load the robot profile or wait on background work.
 * freshApp resets the static singletons that outlive a Robolectric test and binds them to the new
 * application. storeAccount puts credentials in the preferences for screens that read them.
 * downloadAppResources runs the FTP download service until it reports an outcome.
 * startInitProviders starts the initializer providers Robolectric skips, and waitUntil runs the
 * main looper while polling a condition.
 */
package it.valsavik.ambrogiolibrarytest.login

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import it.valsavik.ambrogiolibrary.packetsmanager.FtpDownloadManager
import it.valsavik.ambrogiolibrary.packetsmanager.IDownloadManagerCallbacks
import it.valsavik.ambrogiolibrary.packetsmanager.IDownloadManagerService
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import it.valsavik.ambrogiolibrary.LibDataTestSupport
import it.valsavik.ambrogiolibrary.commonutilities.ManualManager
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test support of the sign-in and profile screens: the app's static singletons (preferences, databases) outlive a
 * Robolectric test, while the application and its files are new in every test.
 */
object LoginTestSupport {

    /**
     * Call it once per test, before any screen reads preferences or databases.
     */
    fun freshApp(): AmbrogioServiceApplication {
        val app = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication
        // The private static instance is cleared by reflection first, so initialize creates a new
        // one bound to this test's application instead of keeping the previous one.
        PresfManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        PresfManager.initialize(app)
        ManualManager.removeInstance()
        LibDataTestSupport.freshSingletons(app)
        return app
    }

    /** The account the servers stand-in knows (stubs/servers/data/users.json). */
    fun storeAccount(user: String, password: String) {
        // Both values go to the preferences singleton, so freshApp must have run before this.
        PresfManager.getInstance().saveUser(user)
        PresfManager.getInstance().savePassword(password)
    }

    /**
     * The app resources and robot profile downloaded over FTP by the download service, bound the
     * way BRAppResourceStatus binds it, for the screens that read the profile.
     */
    fun downloadAppResources(app: AmbrogioServiceApplication) {
        // The service is bound before it is created, so the callbacks are registered before the
        // download starts.
        val intent = Intent(app, FtpDownloadManager::class.java)
        val controller = Robolectric.buildService(FtpDownloadManager::class.java, intent)
        // The binder comes from the same process, so asInterface returns the service's own stub
        // rather than a proxy.
        val service = IDownloadManagerService.Stub.asInterface(controller.get().onBind(intent))
        // The first terminal callback releases the latch and records its name in outcome; progress
        // and release notes callbacks are ignored.
        val end = CountDownLatch(1)
        var outcome = ""
        service.registerCallbacks(object : IDownloadManagerCallbacks.Stub() {
            override fun databaseCorrupted() { outcome = "databaseCorrupted"; end.countDown() }
            override fun connectionError() { outcome = "connectionError"; end.countDown() }
            override fun downloadCompleted(partial: Int, total: Int) {}
            override fun downloadManagerDone() { outcome = "done"; end.countDown() }
            override fun unsupportedProfile() { outcome = "unsupportedProfile"; end.countDown() }
            override fun newReleaseNotesAvailable(url: String?) {}
        })
        controller.create() // the download starts with the service
        // The wait blocks the test thread without running the main looper, so the service must
        // report without the main looper. After 90 s the assertion fails.
        assertTrue("no answer from the download service", end.await(90, TimeUnit.SECONDS))
        // Any outcome other than "done", such as "connectionError", fails here with the recorded
        // name.
        assertEquals("done", outcome)
        // Destroying the service stops it from outliving the test.
        controller.destroy()
    }

    /**
     * The providers of the manifest that Robolectric does not start by itself (it creates a
     * provider only when a query reaches it): FirebaseApp's and WorkManager's initializers.
     */
    fun startInitProviders(app: AmbrogioServiceApplication) {
        // the system names the app's process after its package when the manifest names none;
        // Robolectric leaves it null, and WorkManager then takes this for a secondary process and
        // never runs its work here
        if (app.applicationInfo.processName == null) app.applicationInfo.processName = app.packageName
        // The authorities are the package name plus each provider's suffix, so each provider is
        // registered under its own authority.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    fun waitUntil(seconds: Int = 30, what: String = "condition", condition: () -> Boolean) {
        // seconds is converted to milliseconds; for example, the default 30 gives a 30000 ms
        // deadline.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // The looper is idled before each check, so results posted since the last round are
            // delivered first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(50)
        }
        // One last check after the deadline, so a condition that has just become true still
        // passes.
        assertTrue("timed out waiting for $what", condition())
    }
}
