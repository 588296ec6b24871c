/*
 * Hosts a screen that downloads a device's log over Bluetooth for one address. The address arrives
 * as an intent extra, or from the saved bundle after recreation, and the activity finishes at once
 * if it is null or empty. Otherwise it sets up the toolbar, adds MainFragment for that address if
 * it is not already present, and observes the view model's connection status. Each status is
 * mapped to a short message, a progress indicator or an alert whose buttons finish the activity or
 * ask the view model to retry.
 */
package it.valsavik.ambrogiolibrarytest.amico

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseActivity
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseClientViewModel
import it.valsavik.ambrogiolibrarytest.databinding.AppBarMain2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AmicoSyslogDownloaderActivity : BaseActivity() {
    private lateinit var viewBinding: AppBarMain2Binding
    /**
     * Koin builds the view model with the application's profile repository and firmware manager as
     * parameters. The cast throws ClassCastException if the application object is not an
     * AmbrogioServiceApplication.
     */
    private val viewModel: AmicoSyslogViewModel by viewModel {
        (application as AmbrogioServiceApplication)
            .let {
                parametersOf(it.getProfileRepository(), it.getFirmwareManager())
            }
    }
    companion object {
        const val BT_KEY = "_BT_KEY_"
        /**
         * Callers should start the activity through this method so the address is stored under
         * BT_KEY, which both onCreate and onSaveInstanceState read.
         */
        fun startActivity(context: Context, btAddress: String){
            val intent = Intent(context, AmicoSyslogDownloaderActivity::class.java)
            intent.putExtra(BT_KEY, btAddress)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.app_bar_main2)
        // After recreation the address comes from the saved bundle and defaults to an empty
        // string. On a fresh start it comes from the launch intent, which can return null.
        val extras = if(savedInstanceState != null) savedInstanceState.getString(BT_KEY, "") else intent.getStringExtra(BT_KEY)
        if(extras.isNullOrEmpty()) {
            //void address to connect
            finish()
            return
        }
        setupToolbar()
        addMainFragment(extras)
        subscribe()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the launch intent's address into the bundle so the savedInstanceState branch in
        // onCreate finds it again after recreation.
        outState.putString(BT_KEY, intent.getStringExtra(BT_KEY))
    }

    private fun setupToolbar() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun addMainFragment(btAddress: String) {
        //The main fragment may already be there (e.g. restored after recreation)
        val main = supportFragmentManager.findFragmentByTag("AMICO_MAIN_FRAGMENT")
        if( main != null) {
            return
        } else supportFragmentManager.beginTransaction().run {
            replace(R.id.body, MainFragment.newInstance(btAddress), "AMICO_MAIN_FRAGMENT")
            commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The toolbar's up arrow acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The observer is tied to this activity's lifecycle. onCreate calls this only after the
     * address check has passed.
     */
    fun subscribe() {
        viewModel.connectionStatus.observe(this, Observer {
            updateConnectionUi(it)
        })
    }

    fun updateConnectionUi(status: Int) {
        // dismissDialog runs first for every status value, including values that none of the
        // branches below match.
        dismissDialog()
        when(status) {
            BaseClientViewModel.ConnectionStatus.DISCONNECTED -> {
                showMessage(R.string.device_disconnected)
            }
            BaseClientViewModel.ConnectionStatus.CONNECTED -> {
                showMessage(R.string.connected)
            }
            BaseClientViewModel.ConnectionStatus.DISCONNECTED_ERROR -> {
                val title = getString(R.string.error)
                val message = getString(R.string.device_disconnected) +
                        " " +
                        getString(R.string.cannot_complete_action_message)
                val ok = getString(R.string.close)
                // The only button closes the alert and also finishes the activity, because the
                // connection is gone and the action cannot be completed.
                showAlert(title, message, ok,
                    { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }, null, null, false)
            }
            BaseClientViewModel.ConnectionStatus.CONNECTING ->  {
                showProgress(R.string.connection_in_progress)
            }
            BaseClientViewModel.ConnectionStatus.CONNECTION_ERROR -> {
                val title = getString(R.string.connection_error)
                val message = getString(R.string.cannot_comunicate_with_device) + getString(R.string.try_again)
                val yes = getString(android.R.string.yes)
                val no = getString(android.R.string.cancel)
                // Yes dismisses the alert and asks the view model to retry the connection. Cancel
                // dismisses it and finishes the activity.
                showAlert(title, message, yes,
                    { dialog, _ ->
                        dialog.dismiss()
                        viewModel.retryConnection()
                    }, no,  //second button listener
                    { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }, //on cancel listener
                    false
                )
            }
        }
    }
}
