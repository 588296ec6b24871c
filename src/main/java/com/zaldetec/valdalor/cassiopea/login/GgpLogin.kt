/*
 * Logs a user in by POSTing the given values over HTTPS as a URL-encoded form, always bypassing
 * any proxy. Success needs both status 200 and a body that does not contain "error". After a
 * success, accountId holds the submitted username until the next success. encodeValues builds the
 * form body that login writes.
 */
package com.zaldetec.valdalor.cassiopea.login

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.net.Proxy
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection

object GgpLogin {

    val Type: LoginType = LoginType.GGP
    private var mAccountId: String? = null
    val accountId: String?
        get() = mAccountId

    fun login(url: URL, values: Map<String, String>): LoginResultCode {

        // A URL that is not https makes this cast throw ClassCastException.
        val connection = url.openConnection(Proxy.NO_PROXY) as HttpsURLConnection

        connection.requestMethod = "POST"
        connection.connectTimeout = 100000
        connection.readTimeout = 100000
        connection.doOutput = true
        connection.doInput = true

        connection.setRequestProperty("content-type", "application/x-www-form-urlencoded")
        connection.setRequestProperty("cache-control", "no-cache")
        connection.setRequestProperty("accept", "*/*")

        val outputStream = BufferedWriter(
            OutputStreamWriter(connection.outputStream, "UTF-8")
        )

        outputStream.write(encodeValues(values))
        outputStream.flush()
        outputStream.close()

        val reader: BufferedReader
        // On a non-200 status the error stream is read instead of the input stream, so the body
        // can still be checked.
        reader = if (connection.responseCode == 200) {
            BufferedReader(
                InputStreamReader(connection.inputStream, "UTF-8")
            )
        } else {
            BufferedReader(
                InputStreamReader(connection.errorStream, "UTF-8")
            )
        }

        val sb = StringBuilder()

        while (true) {
            val line = reader.readLine() ?: break
            sb.append(line)
        }
        reader.close()

        val response = sb.toString()

        // The check is a plain substring test, so any body text containing "error", even inside a
        // longer word, counts as a failure.
        if (connection.responseCode != 200 || response.contains("error")) {
            return LoginResultCode.NOT_AUTHORIZED
        }

        // The cast throws if the map has no username entry.
        mAccountId = values["username"] as String

        return LoginResultCode.SUCCESS
    }

    /**
     * Joins non-empty entries as key=value pairs in the map's iteration order, encoding both sides
     * as UTF-8. A null or empty value drops its pair. "&" is added only while more keys remain, so
     * {a=1, b=""} gives "a=1&".
     */
    fun encodeValues(values: Map<String, String>): String {

        val sb = StringBuilder()

        val iterator = values.keys.iterator()
        try {
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = values[key]
                if (value != null && value.isNotEmpty()) {
                    sb.append(URLEncoder.encode(key, "UTF-8"))
                    sb.append("=")
                    sb.append(URLEncoder.encode(value, "UTF-8"))
                    if (iterator.hasNext()) {
                        sb.append("&")
                    }
                }
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return sb.toString()
    }
}
