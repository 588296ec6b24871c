package com.zaldetec.valdalor.commons

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider

import java.io.File

object EmailUtils {


    /**
     * Start an intent for compose a new email message
     * @receiver Intent email composer
     * @param activity current activity
     * @param emailAddress recipient email address
     * @param subject email subject
     * @param bodyText email message
     */


    fun Intent.composeEmail(activity: Activity, emailAddress : String, subject: String, bodyText: String) {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
        this.action = Intent.ACTION_SENDTO
        this.data = Uri.parse("mailto:${emailAddress}")
        this.putExtra(Intent.EXTRA_SUBJECT, subject)
        this.putExtra(Intent.EXTRA_TEXT, bodyText)
        try {
            activity.startActivity(this)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(activity, R.string.cannot_find_email_application, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Start an intent for compose a new email message with attached files
     * @param activity
     * @param autority
     * @param subject
     * @param files
     * @param mimetype mime
     */

    fun composeEmailWithAttachment(activity: Activity, autority : String, subject: String, files : Array<File>?, mimetype: String) {
        val builder = ShareCompat.IntentBuilder.from(activity)
        builder.setSubject(subject)
        // The recipient is left empty so the user fills it in the composer.
        builder.addEmailTo("")

        val fileuris = ArrayList<Uri>()
        // A null array returns without launching anything. An empty array still launches, with no
        // attachments.
        files?.forEach {
            // autority must match a FileProvider declared by the app. getUriForFile throws
            // IllegalArgumentException for files outside its configured paths.
            val fileuri = FileProvider.getUriForFile(activity, autority, it)
            builder.addStream(fileuri)
            fileuris.add(fileuri)

        } ?: kotlin.run {
            return
        }
        val intent = builder.intent
        // Unless exactly one URI was collected, EXTRA_STREAM is set to the full list of collected URIs;
        // a single URI keeps the builder's single-item EXTRA_STREAM.
        if (fileuris.size != 1) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileuris)
        }
        // Without this grant, the receiving app cannot read the FileProvider URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Set last, so this MIME type overrides whatever the builder chose.
        intent.type = mimetype
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(activity, R.string.cannot_find_email_application, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Start an intent for compose a new email message with a single attached file
     * @param activity
     * @param autority
     * @param subject
     * @param message
     * @param imgFile
     * @param mimetype mime
     */
    fun composeEmailWithImage(activity: Activity, autority: String, subject: String, message : String, imgFile: File?, mimetype: String) {
        val builder = ShareCompat.IntentBuilder.from(activity)
        builder.setSubject(subject)
        builder.addEmailTo("")
        // A null file does nothing and launches no intent.
        imgFile?.let {
            val fileuri = FileProvider.getUriForFile(activity, autority, imgFile)
            builder.addStream(fileuri)
            val intent = builder.intent
            intent.putExtra(Intent.EXTRA_STREAM, fileuri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_TEXT, message)
            intent.type = mimetype

            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(activity, R.string.cannot_find_email_application, Toast.LENGTH_SHORT).show()
            }

        } ?: kotlin.run {
            return
        }
    }



}
