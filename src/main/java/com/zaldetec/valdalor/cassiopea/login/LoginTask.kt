/*
 * Runs a login off the main thread against the backend chosen by login type. The form values are
 * built once when the task is constructed. doInBackground posts them, then copies the account id,
 * and for Cassiopea the voucher flag, into fields that callers should read only after the task
 * completes.
 */
package com.zaldetec.valdalor.cassiopea.login

import android.os.AsyncTask
import com.zaldetec.valdalor.cassiopea.Config
import com.zaldetec.valdalor.cassiopea.model.ApplicationInfo
import java.net.URL

abstract class LoginTask(user: String, passwd: String, private val loginUrl: String, val loginType: LoginType, firebaseToken: String = "", val appInfo: ApplicationInfo) : AsyncTask<Void, Void, LoginResultCode>() {

    private var mAccountId: String? = null

    val values = mapOf(
        "client_id" to Config.CLIENT_ID,
        "client_secret" to Config.CLIENT_SECRET,
        "grant_type" to Config.GRANT_TYPE,
        "username" to user,
        "password" to passwd,
        "scope" to "profile",
        "firebase_token" to firebaseToken
    )

    /**
     * Stays true unless a Cassiopea login sets it; GGP logins leave it unchanged.
     */
    private var mVoucherEnabled = true
    val isVoucherEnabled: Boolean
        get() = mVoucherEnabled

    fun getLoginUrl() : String {
        return loginUrl
    }

    val accountId: String?
        get() {
            return mAccountId
        }


    override fun doInBackground(vararg params: Void?): LoginResultCode {

        try {

            val url = URL(loginUrl)

            return when(loginType) {
                LoginType.CASSIOPEA -> {
                    val resp = CassiopeaLogin.login(url, values, appInfo)
                    // Results are read back from the login object after its call returns.
                    mAccountId = CassiopeaLogin.accountId
                    mVoucherEnabled = CassiopeaLogin.voucherEnabled
                    resp
                }
                LoginType.GGP -> {
                    val resp = GgpLogin.login(url, values)
                    mAccountId = GgpLogin.accountId
                    resp
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return LoginResultCode.NETWORK_ERROR
        }
    }


}
