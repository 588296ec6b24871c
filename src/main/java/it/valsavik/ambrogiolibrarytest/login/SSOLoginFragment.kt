package it.valsavik.ambrogiolibrarytest.login

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import it.valsavik.ambrogiolibrary.database.AmbrogioDbProvider
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.BR
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount
import it.valsavik.ambrogiolibrarytest.databinding.LoginFormBinding
import it.valsavik.ambrogiolibrarytest.splashscreen.SplashActivity

/**
 * Sign-in page of the registration screen (login_form): the stored account and terms, bound to a
 * BRUserAccount that runs the login. A successful login is reported to the OnLoginListener; a
 * different user wipes the local data and restarts the app.
 */
open class SSOLoginFragment : Fragment(), LoaderManager.LoaderCallbacks<Cursor>,
    BRUserAccount.UserAccountListener, AmbrogioServiceApplication.OnRestoreToDefaultListener {

    interface OnLoginListener {
        fun onLogged()
    }

    protected lateinit var binding: LoginFormBinding
    private var mListener: OnLoginListener? = null

    private val loggedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Only the logged property turning true is reported. The cast assumes this callback is
            // registered on BRUserAccount objects only.
            if (propertyId == BR.logged && (sender as BRUserAccount).logged)
                mListener?.onLogged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Loader 0 is reused across resumes, so the account is not rebuilt each time.
        LoaderManager.getInstance(this).initLoader(0, null, this)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> =
        CursorLoader(requireContext(), AmbrogioDbProvider.getContentUri(requireContext(), "user_registration"),
            AmbrogioSqlContract.UserRegistrationTable.PROJECTIONS, null, null, "_id DESC ")

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // Every finished load binds a new account object.
        val account = BRUserAccount.buildFromCursor(requireContext(), data, null)
        account.setHasPwdResetLink(resources.getBoolean(R.bool.has_pwd_reset_link))
        account.setResetPwdLink(getString(R.string.pwd_reset_link))
        account.setListener(this)
        // This callback carries the login result to mListener.
        account.addOnPropertyChangedCallback(loggedCallback)
        binding.accountManager = account
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {}

    /**
     * Another user signed in: the application restores its defaults and calls onRestoreCompleted
     * on this fragment.
     */
    override fun onUserChanged() {
        (requireActivity().application as AmbrogioServiceApplication).restoreToDefault(this)
    }

    override fun onRestoreCompleted() {
        // A fragment already detached restarts nothing.
        val activity = activity ?: return
        // Posted to the main looper, so the restart runs on the UI thread whatever thread reports
        // completion.
        Handler(Looper.getMainLooper()).post {
            // The splash is started before this activity finishes, so the app restarts from the
            // beginning.
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            activity.finish()
        }
    }

    companion object {
        /**
         * The listener lives only in this instance. A fragment the framework recreates from its
         * empty constructor has none, and logins are then not reported.
         */
        @JvmStatic
        fun newInstance(listener: OnLoginListener): SSOLoginFragment =
            SSOLoginFragment().apply { mListener = listener }
    }

    /** The sign-in page of the user settings pager: it stays in place after the login. */
    class StandingLoginFragment : SSOLoginFragment() {
        companion object {
            /**
             * mListener is private, so the subclass sets it through setLoginListener.
             */
            @JvmStatic
            fun newInstance(listener: OnLoginListener): StandingLoginFragment =
                StandingLoginFragment().apply { setLoginListener(listener) }
        }
    }

    protected fun setLoginListener(listener: OnLoginListener) {
        mListener = listener
    }
}
