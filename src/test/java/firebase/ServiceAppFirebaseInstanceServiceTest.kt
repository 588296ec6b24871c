/*
 * Robolectric tests of the messaging service. Each test prepares a signed-in app, calls the
 * service's callbacks directly with hand-built messages or a token, and checks the effects in the
 * notification manager, the stored preferences and WorkManager. StandInServers runs for the whole
 * class, so the notification link and the token upload have a server to reach.
 */
package firebase

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport
import it.valsavik.ambrogiolibrarytest.login.LoginTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.servers.StandInServers
import java.net.URL

/**
 * A document message from Firebase Messaging shows a notification whose link opens the
 * document page of the Cassiopea stand-in (stubs/servers); a new FCM token is stored and uploaded by
 * the token job.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceAppFirebaseInstanceServiceTest {

    companion object {
        /**
         * The servers are started once before the first test and stopped after the last one.
         */
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }
    }

    /**
     * JUnit creates a new instance for each test method, so every test gets its own app.
     */
    private val app = LoginTestSupport.freshApp()

    @After
    fun tearDown() {
        // Koin's global context would otherwise outlive the test, and a second start in the next
        // test would be rejected.
        stopKoin()
    }

    private fun signedInService(): ServiceAppFirebaseInstanceService {
        // The order is required: providers first, then the stored account, then the repository is
        // touched so it is built with that account before the service is created.
        LoginTestSupport.startInitProviders(app)
        LoginTestSupport.storeAccount("tecnico", "tecnico1")
        app.cassiopeaRepository // built with the stored account, as the splash screen builds it
        return Robolectric.buildService(ServiceAppFirebaseInstanceService::class.java).create().get()
    }

    @Test
    fun documentMessageShowsANotificationWithItsLink() {
        val service = signedInService()
        val message = RemoteMessage(Bundle().apply {
            // A gcm.n.e value of 1 marks the bundle as carrying a notification part, so the title
            // and body keys are read as the notification rather than as plain data.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Nuovo documento")
            putString("gcm.n.body", "Listino ricambi")
            putString("link", "listino-ricambi")
        })
        service.onMessageReceived(message)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(1)
        assertEquals("doc", notification.channelId)
        assertEquals("Nuovo documento", shadowOf(notification).contentTitle.toString())
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        val link = open.dataString!!
        // A newline would break the URL. Fetching the link then proves it points at a page the
        // running server actually serves.
        assertFalse(link, link.contains("\n"))
        val page = URL(link).readText()
        assertTrue(page, page.contains("Nuovo listino ricambi"))
    }

    @Test
    fun dataOnlyDocumentMessageShowsANotificationWithItsLink() {
        val service = signedInService()
        // The message carries only a data entry and no notification part, yet the service must
        // still post on the same channel and carry the link value in the query.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("link", "listino-ricambi") }))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(1)
        assertEquals("doc", notification.channelId)
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertTrue(open.dataString, open.dataString!!.endsWith("link=listino-ricambi"))
    }

    @Test
    fun newTokenIsStoredAndUploaded() {
        val service = signedInService()
        // The upload runs as WorkManager work tagged with TokenJobScheduler's class name, and the
        // test polls until one such job has succeeded.
        service.onNewToken("fcm-token-1")

        assertEquals("fcm-token-1", PresfManager.getInstance().firebaseToken)
        val jobs = WorkManager.getInstance(app)
        waitUntil(what = "the token upload") {
            jobs.getWorkInfosByTag(TokenJobScheduler::class.java.name).get().any { it.state == WorkInfo.State.SUCCEEDED }
        }
    }
}
