/*
 * Handles Firebase Cloud Messaging events for the app. When the service is created, it registers
 * three notification channels and asks for the instance token. On that token result, and on each
 * onNewToken call, the token is saved through PresfManager and a TokenJobScheduler work request is
 * enqueued with the token as input. Incoming messages whose data holds a link key become a
 * notification on the doc channel. Tapping that notification opens a URL that the repository
 * builds from the link. The repository, preferences manager and notification manager are all
 * created lazily on first use.
 */
package firebase

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zaldetec.ambrogioservice.R
import com.zaldetec.valdalor.cassiopea.CassiopeaRepository
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import java.util.concurrent.TimeUnit

class ServiceAppFirebaseInstanceService : FirebaseMessagingService() {

    /**
     * The app's repository of the stored account, built on first access, that is when a
     * notification is built.
     */
    val repo: CassiopeaRepository by lazy { (application as AmbrogioServiceApplication).cassiopeaRepository }
    val presfManager by lazy { PresfManager.getInstance(applicationContext) }

    /**
     * The as? cast gives null instead of throwing if the system service has another type.
     */
    val ntfMng by lazy {
        val systemService = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
        systemService as? NotificationManager
    }

    override fun onCreate() {
        super.onCreate()
        // Safe to run on each creation, because creating a channel with an existing id only
        // updates its name and description.
        initChannel(application)
        val firebaseInstance = FirebaseInstanceId.getInstance()
        // The token arrives asynchronously, and a failed task is ignored, so nothing is stored or
        // enqueued in that case.
        firebaseInstance.instanceId.addOnCompleteListener(object: OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if (task.isSuccessful) {
                    try {
                        // Any exception here, including one from !! on a null result, is printed
                        // and swallowed so the service keeps running.
                        val token = task.result!!.token
                        presfManager.saveFirebaseToken(token)
                        sendRegistrationToken(applicationContext, token)
                    } catch (e : Exception) { e.printStackTrace() }
                }
            }
        })
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Data-only messages have no notification payload, so title and body are null for them.
        val title = message.notification?.title
        val body = message.notification?.body

        // Messages without a link key produce no notification, whatever their notification
        // payload.
        if(message.data.containsKey("link")) {
            buildDocNotification(title, body, message.data)
        }
    }

    /**
     * Called when Firebase issues or rotates the token; it is stored locally before the upload
     * work is enqueued.
     */
    override fun onNewToken(token : String) {
        super.onNewToken(token)
        presfManager.saveFirebaseToken(token)
        sendRegistrationToken(applicationContext, token)
    }

    private fun buildDocNotification(title : String?, message: String?, content: Map<String, String>) {
        val builder = NotificationCompat.Builder(applicationContext, DOC_ID)
        builder.setSmallIcon(R.drawable.ambrogio_service_logo)
        builder.setContentTitle(title)
        builder.setContentText(message)
        // getValue does not throw here, because onMessageReceived calls this method only after
        // checking that the link key exists.
        val uri = Uri.parse(repo.buildDocUrl(getString(R.string.doc_endpoint), link = content.getValue("link")))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // FLAG_UPDATE_CURRENT updates a matching existing PendingIntent instead of creating
        // another one.
        builder.setContentIntent(PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
        builder.setAutoCancel(true)
        // Because the id is fixed at 1, each new document notification replaces the previous one
        // instead of stacking.
        ntfMng!!.notify(1, builder.build())
    }

    companion object {
        const val CHANNEL_ID = "default"
        const val DOC_ID = "doc"
        const val MKT_ID = "mkt"

        /**
         * Notification channels exist only on API 26 and later, so on older versions this method
         * does nothing.
         */
        @JvmStatic private fun initChannel(application: Application) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val objectService = application.getSystemService(Context.NOTIFICATION_SERVICE)
                val notMng = objectService as NotificationManager

                var channel = NotificationChannel(CHANNEL_ID,
                    application.getString(R.string.channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = application.getString(R.string.channel_description)
                notMng.createNotificationChannel(channel)

                channel = NotificationChannel(DOC_ID,
                    application.getString(R.string.documents_title),
                    NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = application.getString(R.string.documents_description)
                notMng.createNotificationChannel(channel)

                channel = NotificationChannel(MKT_ID,
                    application.getString(R.string.marketing),
                    NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = application.getString(R.string.marketing_description)
                notMng.createNotificationChannel(channel)
            }
        }

        @JvmStatic private fun sendRegistrationToken(context: Context, token: String) {
            // A failed job is retried with linear backoff, starting at the WorkManager minimum
            // delay. The worker receives the token in its input data under the TOKEN_URI key.
            val work = OneTimeWorkRequestBuilder<TokenJobScheduler>().setBackoffCriteria(
                BackoffPolicy.LINEAR,
                OneTimeWorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS
            ).setInputData(workDataOf("TOKEN_URI" to token))
                .build()
            // Each call enqueues a new independent request, so onCreate and onNewToken can both
            // enqueue a job for the same token.
            WorkManager.getInstance(context).enqueue(work)
        }

        /**
         * Subscribes this app instance to the TEST_DEBUG topic; nothing in this class calls it.
         */
        @JvmStatic fun subscribeForTesting() {
            FirebaseMessaging.getInstance().subscribeToTopic("TEST_DEBUG")
        }
    }
}
