/*
 * A WorkManager coroutine worker that uploads one saved SyslogDoc file. It takes a file path from
 * input data, reads and decodes the JSON, and hands the document to the repository from Koin's
 * global container. A missing path or a null decode gives failure. Any exception, or add returning
 * false, gives retry. Everything else, including a null response, gives success.
 */
package com.valdalor.syslogreport

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.valdalor.syslogreport.model.SyslogDoc
import com.valdalor.syslogreport.repository.SyslogDocRepository
import com.squareup.moshi.Moshi
import org.koin.core.context.GlobalContext
import java.io.File

class UploaderJobScheduler(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        /**
         * This is the input-data key, and its value is used as a plain filesystem path for File.
         */
        const val FILE_URI = "FILE_URI"
    }

    override suspend fun doWork(): Result {

        val file: File = getFile() ?: return Result.failure()

        try {

            val scope = GlobalContext.get()
            // WorkManager builds the worker itself, so the repository is looked up from the root
            // scope at run time.
            val syslogDocRepository = scope.scopeRegistry.rootScope.get<SyslogDocRepository>()
            val moshi = Moshi.Builder().build()
            val docContent =
                file.bufferedReader().use { return@use it.readText() }

            //decode file to object doc

            val doc = moshi.adapter(SyslogDoc::class.java).fromJson(docContent)

            //Upload doc to the repository
            var response: Boolean? = false
            if (doc != null) {
                response = syslogDocRepository.add(doc)
            }else {
                // This return sits inside the try block, so a null decode fails for good instead
                // of being retried.
                return Result.failure()
            }
            println(response)
            // Only an explicit false leads to a retry, so a null response falls through to
            // success.
            if (response == false) {
                return Result.retry()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Read errors, malformed JSON and failed Koin lookups all come here and are retried.
            return Result.retry()
        }

        // Reached unless add returns false.
        return Result.success()
    }

    private fun getFile(): File? {
        val fileUri = inputData.getString(FILE_URI)
        // A missing or empty value gives null, which doWork turns into failure.
        return if (fileUri.isNullOrEmpty()) null else File(fileUri)
    }
}
