/*
 * Walks the app's screens under Robolectric. It resolves the launcher activity, then repeatedly
 * builds the activity named by the current intent, idles the main looper, prints the visible
 * texts, saves a PNG and lets actAsPerson() act. It then follows the next activity that screen
 * started. The loop ends when a screen starts nothing inside the app's package, or after
 * screens.max screens (4 by default). The download service's binder is registered before the
 * resource screen is built, while its create() waits until that screen's dialog is confirmed.
 */
package it.valsavik.ambrogiolibrarytest

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.valsavik.ambrogiolibrary.packetsmanager.FtpDownloadManager
import it.valsavik.ambrogiolibrarytest.appresources.AppResourceActivity
import it.valsavik.ambrogiolibrarytest.login.UserProfileActivity
import it.valsavik.ambrogiolibrarytest.splashscreen.SplashActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.mower.MowerStandIn
import stubs.servers.StandInServers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command (not a test of the suite): starts the app from its launcher intent under
 * Robolectric, as a person who allows the permissions it asks for, follows the screens it opens by
 * itself, prints what each shows and writes a PNG of each into target/screens/. Where a screen waits for
 * the person (first start: sign in as a user of the sign-in stand-in, the operator's data, the download's
 * welcome) it acts as one. The stand-in servers run on this machine meanwhile, and with
 * -Dstandin.mower=AM4000 (or L30_BASIC) a stand-in mower is paired.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        StandInServers.start()
        MowerStandIn.attachIfRequested()
        val app = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication
        // Every permission the manifest requests is granted up front, so no screen stops at a
        // permission prompt.
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions)
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first activity matching the launcher intent is taken, and the intent is then made
        // explicit so its component names the class to build.
        val launcher = app.packageManager.queryIntentActivities(intent!!, 0).first().activityInfo
        intent.setClassName(app, launcher.name)
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        var hop = 0
        while (intent != null && hop < Integer.getInteger("screens.max", 4)) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // The binder is registered before the activity is built, so the screen's bind finds
            // the download service.
            val download = if (cls == AppResourceActivity::class.java) bindDownloadService(app) else null
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Three seconds of looper time let the new screen's posted and delayed messages run
            // before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val root = activity.window.decorView
            println("== screen ${hop + 1}: ${cls.name}")
            texts(root).forEach { println("   $it") }
            val png = File(dir, "screen-${hop + 1}.png")
            draw(root, png)
            println("   picture: ${png.path}")
            actAsPerson(activity, download)
            // Only activities of the app's own package are followed; any other next intent, or
            // none, ends the loop.
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }
            hop++
        }
        StandInServers.stop()
    }

    /** The system's side of bindService: the download service the resource screen binds to. */
    private fun bindDownloadService(app: AmbrogioServiceApplication): ServiceController<FtpDownloadManager> {
        val intent = Intent(app, FtpDownloadManager::class.java)
        val service = Robolectric.buildService(FtpDownloadManager::class.java, intent)
        // Robolectric hands this binder to any bindService call with this intent. The controller
        // is returned uncreated, so the download has not started yet.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.get().onBind(intent))
        return service
    }

    /** What the person does where a screen waits for one; then waits for the screen that follows. */
    private fun actAsPerson(activity: Activity, download: ServiceController<FtpDownloadManager>?) {
        when (activity) {
            is SplashActivity -> activity.findViewById<View>(R.id.login_btn).takeIf { it.isShown }?.performClick() ?: return
            is UserProfileActivity -> with(activity.binding) {
                termsAndCondition.acceptTerms.performClick()
                termsAndCondition.acceptPrivacyTerms.performClick()
                username.setText(System.getProperty("standin.user", "tecnico"))
                password.setText(System.getProperty("standin.password", "tecnico1"))
                login.performClick()
                // Waits up to 30 s for the sign-in result icon before filling in the operator
                // form.
                waitFor(30) { resultIcon.visibility == View.VISIBLE }
                println("   signed in as ${username.text}")
                operator.name.setText("Mario")
                operator.lastname.setText("Rossi")
                operator.company.setText("Officina Verde")
                operator.email.setText("mario.rossi@example.com")
                operator.save.performClick()
            }
            is AppResourceActivity -> {
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                download!!.create() // the download starts with the service
            }
            else -> return
        }
        // Allows up to two minutes for the screen to start its successor. Peeking leaves that
        // intent for nextStartedActivity in launch().
        waitFor(120) { shadowOf(activity).peekNextStartedActivity() != null }
    }

    private fun waitFor(seconds: Long, condition: () -> Boolean) {
        // Alternates 100 ms of looper time with 100 ms of real sleep, so both main-thread messages
        // and real background threads make progress. On timeout it returns without failing.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    /**
     * Walks the tree depth-first over visible views only: a hidden group hides its whole subtree,
     * and blank texts are dropped.
     */
    private fun texts(v: View): List<String> =
        if (v.visibility != View.VISIBLE) emptyList()
        else if (v is TextView) listOf(v.text.toString()).filter { it.isNotBlank() }
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else emptyList()

    private fun draw(root: View, file: File) {
        // A view that has not been measured has zero size, so a 480 by 800 bitmap is used instead.
        // PNG is lossless, so the quality value of 100 has no effect.
        val w = if (root.width > 0) root.width else 480
        val h = if (root.height > 0) root.height else 800
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
