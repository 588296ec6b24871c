/*
 * Runs the startup screen that decides where the app goes first. onCreate subscribes to the
 * viewmodel's status LiveData before anything else, so every later login() call reports back
 * through updateUi. It then checks that the OS is supported, keeps an optional "link" extra, and
 * on API 23+ loops through permission requests and rationale dialogs until storage and fine
 * location are both granted. startApplication then picks one of three paths: a manual login
 * button, an automatic login, or a one-second delayed jump to the main or resource download
 * screen. After a successful login, a kept link is opened once as a documentation page instead of
 * the normal navigation.
 */
package it.valsavik.ambrogiolibrarytest.splashscreen

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zaldetec.valdalor.cassiopea.CassiopeaRepository
import com.zaldetec.valdalor.cassiopea.model.ApplicationInfo
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import it.valsavik.ambrogiolibrary.Config
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseActivity
import it.valsavik.ambrogiolibrarytest.basecomponents.utilities.Common
import it.valsavik.ambrogiolibrarytest.databinding.SplashScreenBinding
import it.valsavik.ambrogiolibrarytest.login.UserProfileActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SplashActivity : BaseActivity() {

    private lateinit var binding: SplashScreenBinding
    /**
     * Koin's inject is lazy, so this value, together with the stored user name and password, is
     * read only when repo is first used, which happens in logged() when a link is pending.
     */
    private val appInfo: ApplicationInfo by lazy {
        ApplicationInfo(
            Config.getInstance().clientInstanceId,
            Config.getInstance().deviceName,
            Config.getInstance().deviceOs,
            Config.getInstance().osVersion,
            Config.getInstance().clientVersion,
            "APGAR"
        )
    }

    private val mConnectionManager: ConnectivityManager by lazy {
        this@SplashActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    private val navigator: SplashScreenNavigator by lazy { SplashScreenNavigator(this) }
    private val viewmodel: SplashViewmodel by viewModel()
    private val repo: CassiopeaRepository by inject {
        parametersOf(
            PresfManager.getInstance().userName,
            PresfManager.getInstance().password,
            appInfo
        )
    }

    private var mDocLink: String? = null

    private fun subscribe() {
        viewmodel.status.observe(this@SplashActivity, Observer { status ->
            updateUi(status)
        })

    }

    private fun isNetworkAvailable(): Boolean {
        // A network that is still connecting counts as available, so login can be attempted before
        // the connection is fully up.
        val activeNetworkInfo = mConnectionManager!!.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.splash_screen)

        subscribe()

        // Returning here skips permission handling and link capture, so the only way forward is
        // the close button, which finishes the whole task.
        if (!(application as AmbrogioServiceApplication).supportedAndroidVersion) {
            showOsNotSupported()
            return
        }

        if (intent != null && intent.extras != null) {
            mDocLink = intent.extras!!.getString("link")
        }

        // Below API 23 permissions are granted at install time, so there is nothing to request at
        // runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(false)
        } else {
            startApplication()
        }

    }

    private fun showOsNotSupported() {
        showAlert(
            R.string.attention,
            R.string.android_os_not_supported,
            R.string.close,
            android.content.DialogInterface.OnClickListener { dialogInterface, i ->
                dialogInterface.dismiss()
                finishAffinity()
            },
            0,
            null,
            false)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun requestPermission(showRationale: Boolean) {
        // Succeeds only if every entry in permissions is granted; a single missing one falls
        // through to the request or rationale branch.
        val result = permissions.all { perm ->
            ContextCompat.checkSelfPermission(
                this,
                perm
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (result) {
            startApplication()
        } else {

            if (showRationale) {
                // Picks the first missing permission in array order; for example, with storage
                // granted and location denied, this yields location.
                showRationale(permissions.first { perm ->
                    ContextCompat.checkSelfPermission(
                        this,
                        perm
                    ) != PackageManager.PERMISSION_GRANTED
                })
            } else {
                // The system answers through onRequestPermissionsResult with RC_PERM, which calls
                // back in with showRationale true.
                ActivityCompat.requestPermissions(
                    this,
                    permissions,
                    RC_PERM
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // grantResults is not read; requestPermission re-checks the live grant state instead,
            // and passing true routes any denial to a dialog rather than straight into another
            // system request.
            RC_PERM -> requestPermission(true)
            else -> {
                super.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showRationale(permission: String) {
        // When the system reports that no rationale should be shown, as after a permanent denial,
        // the explanation is shown with a button that closes the app.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // Any permission other than storage gets the location/bluetooth rationale, so a new
            // entry in permissions would fall into that branch as well.
            when (permission) {
                WRITE_PERMISSION -> {
                    showWriteRationale()
                }
                else -> {
                    showLocationRationale()
                }
            }

        } else {
            // This dialog is a dead end: it cannot be cancelled and its only button finishes the
            // task. The message is chosen from the permission that is still missing.
            showAlert(
                R.string.attention,
                if (permission == WRITE_PERMISSION) R.string.permission_storage_rationale else R.string.permission_bluetooth_rationale,
                R.string.close,
                android.content.DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface.dismiss()
                    finishAffinity()
                },
                0,
                null,
                false)
        }
    }

    private fun showWriteRationale() {
        showAlert(
            R.string.app_name,
            R.string.permission_storage_rationale,
            android.R.string.ok,
            android.content.DialogInterface.OnClickListener { dialogInterface, i ->
                dialogInterface.dismiss()
                // Passing false re-checks the grants and, if one is still missing, requests it
                // again from the system.
                requestPermission(false)
            },
            0,
            null,
            false)
    }

    private fun showLocationRationale() {
        showAlert(
            R.string.app_name,
            R.string.permission_bluetooth_rationale,
            android.R.string.ok,
            android.content.DialogInterface.OnClickListener { dialogInterface, i ->
                dialogInterface.dismiss()
                // Same loop as the storage rationale: the grants are checked again, and a new
                // system request is made only if something is still missing.
                requestPermission(false)
            },
            0,
            null,
            false)
    }


    private fun startApplication() {

        // A login is required but Common has not been initialized, so no automatic login is
        // attempted; the user must press the button to reach the login screen.
        if (!Common.initialized() && viewmodel.isLoginRequired()) {
            binding.loginBtn.show()
            binding.loginBtn.setOnClickListener {
                binding.loginBtn.hide()
                navigator.goToLoginActivity()
            }
        } else if (viewmodel.isLoginRequired()) {

            // Saved credentials are still valid. When online, the login result arrives later
            // through updateUi; when offline, the user goes straight to the main screen without
            // logging in.
            if (!Common.isLoginExpired()) {
                binding.loginBtn.visibility = View.GONE
                if (isNetworkAvailable()) {
                    viewmodel.login()
                } else {
                    navigator.goToMainActivity()
                }
            } else {
                showLoginExpired()
            }
        } else {
            if (!viewmodel.needCheckForUpdate()) {
                // Neither branch logs in; both wait 1000 ms on the main looper before leaving the
                // splash screen.
                Handler().postDelayed({
                    navigator.goToMainActivity()
                }, 1000)
            } else {
                Handler().postDelayed({ navigator.goToResourceDownloadActivity() }, 1000)
            }
        }
    }

    // Status codes emitted by SplashViewmodel
    fun updateUi(status: Int?) {
        // Status values not listed here, including null, are ignored. Status 3 goes to the main
        // screen unless the login has expired, in which case it shows the same error dialog as
        // status 2.
        when (status) {
            1 -> {
                showProgress(R.string.login_in_progress, false)
            }
            4 -> {
                logged()
            }
            3 -> {
                if (Common.isLoginExpired()) {
                    showLoginError()
                } else {
                    navigator.goToMainActivity()
                }
            }
            2 -> {
                showLoginError()
            }
        }
    }

    fun logged() {

        // The link is cleared before the page opens so it is used only once; a later status 4 then
        // takes the normal navigation path. Opening the link does not navigate anywhere else.
        if (mDocLink != null) {
            val docLink = repo.buildDocUrl(
                getString(R.string.doc_endpoint),
                link = mDocLink!!
            )
            mDocLink = null
            openWebPage(docLink)
        } else {
            if (!viewmodel.needCheckForUpdate()) {
                navigator.goToMainActivity()
            } else {
                navigator.goToResourceDownloadActivity()
            }
        }
    }

    private fun showLoginError() {
        // The dialog cannot be cancelled, so the user must choose one of three paths: edit
        // credentials, close the app, or call login() again, which feeds back into updateUi.
        AlertDialog.Builder(this)
            .setTitle(R.string.attention)
            .setMessage(R.string.error_while_login)
            .setNeutralButton(
                R.string.show_credential,
                DialogInterface.OnClickListener { dialog, which -> navigator.goToLoginActivity() })
            .setNegativeButton(
                R.string.close, { _, _ ->
                    navigator.closeApp()
                }).setPositiveButton(
                R.string.retry, { _, _ ->
                    viewmodel.login()
                })
            .setCancelable(false)
            .show()
    }

    fun openWebPage(link: String) {
        val webpage = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        // If no installed app can handle the URI, nothing happens and the splash screen stays
        // where it is.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun showLoginExpired() {
        // The login button is made visible behind the dialog, but no click listener is set here,
        // so tapping it does nothing unless the first branch of startApplication already attached
        // one.
        binding.loginBtn.visibility = View.VISIBLE
        val message =
            getString(R.string.expired_account_login_help_message) + "\n" + getString(R.string.redirect_to_login_page_help)
        showAlert(getString(R.string.signin_please),
            message,
            getString(android.R.string.ok),
            android.content.DialogInterface.OnClickListener { dialogInterface, i ->
                dialogInterface.dismiss()
                navigator.goToLoginActivity()
            },
            getString(android.R.string.cancel),
            android.content.DialogInterface.OnClickListener { dialogInterface, i ->
                dialogInterface.dismiss()
                navigator.closeApp()
            },
            false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any return from the user profile screen starts a new login whatever resultCode is, so a
        // cancelled edit also retries with the saved credentials.
        if (requestCode == UserProfileActivity.RC) {
            viewmodel.login()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val RC_PERM = 1110
        private const val LOC_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        private const val WRITE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
        /**
         * Order matters: when both permissions are missing, first() in requestPermission picks
         * storage before location.
         */
        private val permissions = arrayOf(WRITE_PERMISSION,
            LOC_PERMISSION)
    }

}
