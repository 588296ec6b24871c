/*
 * Builds and starts send intents that pass one or several files, with a subject and body text, to
 * another app. Each file becomes a content URI through a FileProvider, and read permission on
 * those URIs goes with the intent. If starting the activity throws, the stack trace is printed and
 * a toast is shown.
 */
package it.valsavik.ambrogiolibrarytest.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.zaldetec.valdalor.commons.toast
import java.io.File

/**
 * The authority must match a FileProvider declared in the app's manifest; otherwise getUriForFile
 * throws IllegalArgumentException.
 */
fun getUriForFile(context: Context, f: File): Uri = FileProvider.getUriForFile(context, "com.zaldetec.ambrogioservice.fileprovider", f)

fun shareFilesByEmail(activity: AppCompatActivity, subject: String, body: String, file: File) {
    val builder = ShareCompat.IntentBuilder.from(activity)
    builder.setSubject(subject)
    builder.addEmailTo("")
    builder.setType("*/*")
    builder.intent.putExtra(Intent.EXTRA_TEXT, body)
    // Without this flag the receiving app cannot open the content URIs.
    builder.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val uri = getUriForFile(activity, file)
    println("URI: " + uri + " - " + file.name)
    builder.addStream(uri)

    try {
        activity.startActivity(builder.intent)
    } catch (ex: Exception) {
        ex.printStackTrace()
        activity.toast("cannot share")
    }

}

fun shareFilesByEmail(activity: AppCompatActivity, subject: String, body: String, files: List<File>) {
    val builder = ShareCompat.IntentBuilder.from(activity)
    builder.setSubject(subject)
    builder.addEmailTo("")
    builder.setType("*/*")
    builder.intent.putExtra(Intent.EXTRA_TEXT, body)
    builder.intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // With two or more streams the builder switches the intent to ACTION_SEND_MULTIPLE; an empty
    // list attaches nothing.
    files.map { getUriForFile(activity, it) }.forEach { builder.addStream(it) }

    // Catches ActivityNotFoundException when no installed app handles the intent.
    try {
        activity.startActivity(builder.intent)
    } catch (ex: Exception) {
        ex.printStackTrace()
        activity.toast("cannot share")
    }

}
