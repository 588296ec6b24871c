/*
 * A WorkManager worker that takes a token string from its input data under the TOKEN_URI key and
 * sends it through the application's repository with updateRegId. If the token is missing, the job
 * ends as success without a call. If the call throws, the stack trace is printed and WorkManager
 * is asked to retry.
 */
package firebase

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zaldetec.valdalor.cassiopea.CassiopeaRepository
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication

class TokenJobScheduler(context: Context, params: WorkerParameters): CoroutineWorker(context, params) {
    companion object {
        const val TOKEN_URI = "TOKEN_URI"
    }

    override suspend fun doWork(): ListenableWorker.Result {
        val repository: CassiopeaRepository =
            (applicationContext as AmbrogioServiceApplication).cassiopeaRepository
        val tokenData = getTokenData() ?: return ListenableWorker.Result.success()
        try {
            val response = repository.updateRegId(tokenData)
            println(response)
            return ListenableWorker.Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception leads here, so a failure that keeps throwing is retried again and
            // again.
            return ListenableWorker.Result.retry()
        }
    }

    private fun getTokenData(): String? {
        return inputData.getString(TOKEN_URI)
    }

}
