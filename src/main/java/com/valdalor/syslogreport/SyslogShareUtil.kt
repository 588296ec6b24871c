/*
 * Writes a SyslogDoc as JSON into a private folder and sends a file Uri through a share intent.
 * shareDoc names the file from the current local date, local time and the robot serial. It deletes
 * every earlier file in that folder, then writes the new one and returns it. shareFilesByEmail
 * does not use that File; it attaches whatever Uri the caller passes.
 */
package com.valdalor.syslogreport

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import com.valdalor.syslogreport.model.SyslogDoc
import com.squareup.moshi.Moshi
import com.zaldetec.valdalor.commons.toast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

object SyslogShareUtil {

    fun shareDoc(context: Context, doc: SyslogDoc): File {
        val moshi = Moshi.Builder().build()

        // The date and time use the device locale's formats, with spaces turned into underscores
        // so the filename has none.
        val dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM).format(
            Date()
        ).replace(" ", "_")
        val timeFormat = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT).format(
            Date()
        ).replace(" ", "_")
        val filename = "${dateFormat}_${timeFormat}_${doc.factory.robot_serial}.json"
        val fileDir = File(context.filesDir, "syslog_files")
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }

        // Clearing the folder first leaves only the newest document, so each call starts with an
        // empty file.
        fileDir.listFiles()?.forEach { it.delete() }
        val docFile = File(fileDir, filename)
        val json = moshi.adapter(SyslogDoc::class.java).toJson(doc)
        docFile.appendText(json)
        return docFile
    }

    fun shareFilesByEmail(activity: AppCompatActivity, uri: Uri?, subject : String,
                          body : String) {
        // A null Uri ends the call quietly, with no intent and no toast.
        if (uri == null) {
            return
        }
        val intentBuilder = ShareCompat.IntentBuilder.from(activity)
        intentBuilder.setSubject(subject)
        intentBuilder.addEmailTo("")
        intentBuilder.setType("*/*")
        intentBuilder.intent.putExtra(
            Intent.EXTRA_TEXT, body
        )
        // Without this read grant, the receiving app could not open the attached stream.
        intentBuilder.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        intentBuilder.addStream(uri)
        try {
            activity.startActivity(intentBuilder.intent)
        } catch (e: Exception) {
            e.printStackTrace()
            activity.toast("cannot share")
        }
    }
}
