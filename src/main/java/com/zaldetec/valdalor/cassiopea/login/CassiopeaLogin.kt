/*
 * Logs a user in against a JSON endpoint. login wraps a single LoginData in a CassiopeaCall, POSTs
 * it and reads back the reply. It then sends the reply to convertToError or convertoToLoginReply,
 * depending on whether "res" is a JSON array. Only a successful reply writes the account id and
 * voucher flag, so the singleton keeps the values from the last success between calls. Every
 * network step blocks the calling thread.
 */
package com.zaldetec.valdalor.cassiopea.login

import android.util.Log
import com.squareup.moshi.Moshi
import com.zaldetec.valdalor.cassiopea.model.ApplicationInfo
import com.zaldetec.valdalor.cassiopea.model.CassiopeaCall
import com.zaldetec.valdalor.cassiopea.model.ErrorReply
import com.zaldetec.valdalor.cassiopea.model.LoginData
import com.zaldetec.valdalor.cassiopea.model.LoginReply
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

object CassiopeaLogin {

    val Type: LoginType = LoginType.CASSIOPEA

    private var mAccountId: String? = null
    val accountId: String?
        get() = mAccountId

    private var mVoucherEnabled: Boolean = false
    val voucherEnabled: Boolean
        get() = mVoucherEnabled


    /**
     * Turns the parsed object back into text so that Moshi can bind it to ErrorReply.
     */
    fun convertToError(obj: JSONObject): ErrorReply? {

        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(ErrorReply::class.java)

        return adapter.fromJson(obj.toString()) as ErrorReply?
    }

    fun convertoToLoginReply(obj: JSONObject): LoginReply? {

        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(LoginReply::class.java)

        return adapter.fromJson(obj.toString()) as LoginReply?
    }

    fun login(url: URL, values: Map<String, String>, appInfo: ApplicationInfo): LoginResultCode {

        // A missing key throws NullPointerException, so callers must always supply username,
        // password and firebase_token.
        val username = values["username"]!!
        val password = values["password"]!!
        val token = values["firebase_token"]!!

        val connection: HttpURLConnection

        connection = url.openConnection() as HttpURLConnection

        connection.requestMethod = "POST"

        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(CassiopeaCall::class.java)

        // Credentials are sent as "username|||md5(password)"
        val user =  username + "|||" + password.md5()

        // Positional arguments are the combined user string, an empty second field, the device and
        // app details from appInfo, the push token and a one-element array.
        val loginData = LoginData(user, "",
            appInfo.deviceUUID, appInfo.deviceName, appInfo.deviceOs, appInfo.osVersion, appInfo.appVersion, appInfo.appName,
            token, arrayOf("GRNVA") )

        // The request body always carries exactly one LoginData.
        val cassiopeaCall = CassiopeaCall(Array(1, { loginData }))

        val postData = adapter.toJson(cassiopeaCall).toByteArray()

        connection.connectTimeout = 15000
        connection.doOutput = true
        connection.doInput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept", "application/json")

        val outputStream = connection.outputStream
        outputStream.write(postData)

        // Reading the status sends the request and waits for the reply. Any non-2xx status,
        // including a server failure, returns NOT_AUTHORIZED without reading the body.
        val responseCode = connection.responseCode

        if (responseCode in 200..299) {
            // the response is read and converted below
        } else {

            return LoginResultCode.NOT_AUTHORIZED
        }

        val reader = BufferedReader(
            InputStreamReader(connection.inputStream, "UTF-8")
        )

        val sb = StringBuilder()

        // Lines are joined without separators, which leaves JSON valid because newlines are only
        // whitespace there.
        while (true) {
            val line = reader.readLine() ?: break
            sb.append(line)
        }

        reader.close()

        Log.d("LOGIN REP", sb.toString())

        // A body that is not a JSON object throws JSONException out to the caller.
        val cassiopeaResp =  JSONObject(sb.toString())

        // An array in "res" means the server replied with errors
        val login = if(cassiopeaResp.opt("res") is JSONArray) {
            convertToError(cassiopeaResp)
        } else {
            convertoToLoginReply(cassiopeaResp)
        }

        when (login) {
            is LoginReply -> {

                mAccountId = login.res.idUtente.toString()
                // The loop stops at the first entry with vouchers enabled, so the flag is true if
                // any entry enables it. For example, [false, true, false] gives true. A null list
                // leaves the earlier value unchanged.
                login.res.datiazi?.let { datiazi ->
                    for (dati in datiazi) {
                        mVoucherEnabled = dati.isVoucherEnabled
                        if (mVoucherEnabled) break
                    }
                }

                return LoginResultCode.SUCCESS
            }
            is ErrorReply -> {

                // Only the first error entry is checked, by case-sensitive substring. An empty
                // "res" array throws instead of returning a code.
                return if (login.res[0].errmsg.contains("Non autorizzato") ||
                    login.res[0].errmsg.contains("non validi"))
                    LoginResultCode.NOT_AUTHORIZED
                else if (login.res[0].errmsg.contains("Utente non presente in Cassiopea"))
                    LoginResultCode.USER_NOT_EXISTS
                else LoginResultCode.NETWORK_ERROR
            }
            else -> return LoginResultCode.NETWORK_ERROR
        }
    }
}
