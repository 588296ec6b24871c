/*
 * Sends login, registration-id updates and document requests to the remote service, and builds
 * query-string URLs for documents and communications. Each network method builds a LoginData from
 * the stored credentials and device info, wraps it as the only element of a CassiopeaCall, and
 * runs the call through safeApiCall. The reply is turned into a JSONObject, and the shape of its
 * "res" field picks the Moshi adapter. Credentials are always the username plus passwd.md5(),
 * joined by "|||" in the login field or by ":" and Base64-encoded in URL tokens. Any exception is
 * printed and the method returns null.
 */
package com.zaldetec.valdalor.cassiopea

import android.util.Base64
import java.net.URLEncoder
import com.squareup.moshi.Moshi
import com.zaldetec.valdalor.cassiopea.login.md5
import com.zaldetec.valdalor.cassiopea.model.ApplicationInfo
import com.zaldetec.valdalor.cassiopea.model.CassiopeaCall
import com.zaldetec.valdalor.cassiopea.model.DocReply
import com.zaldetec.valdalor.cassiopea.model.DocZ
import com.zaldetec.valdalor.cassiopea.model.ErrorReply
import com.zaldetec.valdalor.cassiopea.model.LoginData
import com.zaldetec.valdalor.cassiopea.model.LoginReply
import com.zaldetec.valdalor.networking.base.BaseHttpSafeClient
import org.json.JSONArray
import org.json.JSONObject

class CassiopeaRepository(
        val username: String,
        val passwd: String,
        var firebaseToken: String,
        val appInfo: ApplicationInfo,
        val api: CassiopeaService
) : BaseHttpSafeClient() {
    suspend fun updateRegId(token: String): Any? {
        // The field is updated before the request is built, so later login() calls send the new
        // token too.
        firebaseToken = token
        // Unlike login(), codPerm is not passed here, so LoginData falls back to its own value for
        // that parameter.
        val data = LoginData(
                "$username|||${passwd.md5()}",
                "",
                appInfo.deviceUUID,
                appInfo.deviceName,
                appInfo.deviceOs,
                appInfo.osVersion,
                appInfo.appVersion,
                appInfo.appName,
                firebaseToken)
        val r = CassiopeaCall(arrayOf(data))
        return try {
            // If JSONObject.wrap does not yield a JSONObject, the cast throws and the catch below
            // returns null; the "res" check matches the one in login().
            safeApiCall({ api.login(r).await() }, "Error While Login")
                    ?.let { JSONObject.wrap(it) as JSONObject }
                    ?.let { if (it.opt("res") is JSONArray) this.convertToError(it) else this.convertoToLoginReply(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun login(): Any? {
        val data = LoginData(
                "$username|||${passwd.md5()}",
                "",
                appInfo.deviceUUID,
                appInfo.deviceName,
                appInfo.deviceOs,
                appInfo.osVersion,
                appInfo.appVersion,
                appInfo.appName,
                firebaseToken,
                codPerm = arrayOf("GRNVA"))
        val r = CassiopeaCall(arrayOf(data))
        return try {
            safeApiCall({ api.login(r).await() }, "Error While Login")
                    ?.let { JSONObject.wrap(it) as JSONObject }
                    // an array under "res" means the server answered with an error
                    ?.let { if (it.opt("res") is JSONArray) this.convertToError(it) else this.convertoToLoginReply(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each converter builds a new Moshi instance and re-serializes the JSONObject to a string
     * before parsing; fromJson can return null.
     */
    fun convertToError(obj: JSONObject) = Moshi.Builder().build().adapter(ErrorReply::class.java).fromJson(obj.toString())
    fun convertoToLoginReply(obj: JSONObject) = Moshi.Builder().build().adapter(LoginReply::class.java).fromJson(obj.toString())
    fun convertoToDocReply(obj: JSONObject) = Moshi.Builder().build().adapter(DocReply::class.java).fromJson(obj.toString())
    suspend fun getDoc(): Any? {
        // The token slot is null here, and the remaining parameters are given positionally rather
        // than by name.
        val data = LoginData("$username|||${passwd.md5()}",
                "",
                appInfo.deviceUUID,
                appInfo.deviceName,
                appInfo.deviceOs,
                appInfo.osVersion,
                appInfo.appVersion,
                appInfo.appName,
                null,
                null,
                "_DOCZ",
                emptyArray(),
                false,
                "",
                "",
                false)
        val r = CassiopeaCall(arrayOf(data))
        return try {
            safeApiCall({ api.getDoc(r).await() }, "Error Fetching documents!!")
                    ?.let { JSONObject.wrap(it) as JSONObject }
                    ?.let { if (it.opt("res") is JSONArray) this.convertToError(it) else this.convertoToDocReply(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Entries left null stay in the list as null pairs; only buildDocUrl's filter removes them.
     * The password goes out as passwd.md5() in plain text within the query.
     */
    private fun buildDocParams(
            codApp: String = "APGAR",
            link: String? = null,
            extId: String = "appDocumentazione",
            idDocumentazioneT: Int? = null,
            idDocumentazioneArea: Int? = null,
            idLingua: String? = null,
            idTipologia: Int? = null
    ) = listOf(
            "codApp" to codApp,
            "extId" to extId,
            "login" to username,
            "password" to passwd.md5(),
            "idDocumentazioneT" to idDocumentazioneT,
            "idDocumentazioneArea" to idDocumentazioneArea,
            "idLingua" to idLingua,
            "idTipologia" to idTipologia,
            "link" to link
    )

    /**
     * With id_doc_t 12, id_area 3, idTipologia null and lang "it", the URL is baseUrl +
     * "codApp=APGAR&extId=appDocumentazione&login=<user>&password=<md5>&idDocumentazioneT=12&idDocumentazioneArea=3&idLingua=it".
     * Values are not URL-encoded, and baseUrl must already end with its own separator because
     * nothing is inserted between it and the first pair.
     */
    fun buildDocUrl(
            baseUrl: String,
            doc: DocZ,
            lang: String
    ): String = baseUrl + buildDocParams(
            idDocumentazioneT = doc.id_doc_t.toInt(),
            idDocumentazioneArea = doc.id_area,
            idTipologia = doc.idTipologia,
            idLingua = lang
    ).filter { it.second != null }.joinToString("&") { "${it.first}=${it.second}" }

    /**
     * The Base64 token is URL-encoded because Base64 output can contain '+', '/' and '=', but link
     * is appended unencoded.
     */
    fun buildDocUrl(
            baseUrl: String,
            extId: String = "appDocumentazione",
            link: String
    ): String = baseUrl + listOf(
            "token" to URLEncoder.encode("$username:${passwd.md5()}".toBase64(), "UTF-8"),
            "codApp" to "APGAR",
            "extId" to extId,
            "link" to link
    ).joinToString("&") { "${it.first}=${it.second}" }

    /**
     * There is no null filter here, so a null idComT or idComR would be written as the text
     * "null".
     */
    fun buildCommunicationUrl(
            baseUrl: String,
            extId: String = "appComunicazioni",
            doc: DocZ
    ): String = baseUrl + listOf(
            "extId" to extId,
            "token" to URLEncoder.encode("$username:${passwd.md5()}".toBase64(), "UTF-8"),
            "appCode" to "APGAR",
            "idComunicazioniT" to doc.idComT,
            "idComunicazioniR" to doc.idComR,
            "navigator" to "Mobile"
    ).joinToString("&") { "${it.first}=${it.second}" }

    /**
     * NO_WRAP keeps the output on a single line so it fits in one query value; toByteArray() uses
     * UTF-8.
     */
    fun String.toBase64() = Base64.encodeToString(toByteArray(), Base64.NO_WRAP)
}
