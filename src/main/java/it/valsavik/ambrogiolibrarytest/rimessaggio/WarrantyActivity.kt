/*
 * Runs a warranty report screen on top of BaseReportAutocheckActivity. initViewModel builds a
 * WarrantyViewModel from the application's repositories, and startReport asks it to report only
 * when a network is up. While the screen is resumed, it watches connectivity with a
 * NetworkCallback on API 21 and above or a connectivity broadcast receiver below. Losing every
 * network posts an alert that closes the screen.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseReportAutocheckActivity
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseReportViewModel
import com.zaldetec.valdalor.commons.toast

import java.util.Date
import java.util.concurrent.Executors

import org.koin.android.ext.android.getKoin

class WarrantyActivity : BaseReportAutocheckActivity<WarrantyViewModel>() {

    /**
     * Holds either a ConnectivityManager.NetworkCallback or a BroadcastReceiver, picked by API
     * level in onResume. onPause casts it back using the same check, so both methods must keep the
     * same branch.
     */
    private lateinit var cb: Any
    /**
     * Only restored from a saved state bundle in onCreate and written back in onSaveInstanceState,
     * so it stays null on a fresh start.
     */
    private var mFactorySerial: String? = null
    /**
     * Created with the activity on the main thread, so alerts posted from the connectivity
     * callbacks run there.
     */
    val mHandler = Handler()
    /**
     * Lazy so that getSystemService runs only once the activity has a context.
     */
    private val cm: ConnectivityManager by lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * True only when a default network exists and reports itself connected. A null
     * activeNetworkInfo gives false.
     */
    fun isConnected() =
        cm.let {
            val activeNetwork = it.activeNetworkInfo
            val isConnected = activeNetwork != null && activeNetwork.isConnected
            isConnected
        }

    companion object {

        fun startActivity(from: Fragment, btAddress: String?, boardSerial: String?,
                          factorySerial: String?) {
            val ctx = from.context!!

            val intent = Intent(ctx, WarrantyActivity::class.java)
            intent.putExtra("_BoardSerial_", boardSerial)
            intent.putExtra("_BtAddress_", btAddress)
            intent.putExtra(FACTORYSERIAL, factorySerial)

            from.startActivity(intent)
        }

        const val FACTORYSERIAL = "FactorySerial"
    }

    /**
     * ViewModelProviders returns the existing WarrantyViewModel for this activity if there is one,
     * so the factory only builds a new one the first time.
     */
    override fun initViewModel() {
        val application = (application as AmbrogioServiceApplication)
        val repo: GarageRepository = getKoin().get()
        viewModel = ViewModelProviders
            .of(
                this,
                BaseReportViewModel.ReportViewmodelFactory(
                    application,
                    application.getProfileRepository(),
                    repo,
                    application.getActivationRepository(),
                    Executors.newSingleThreadExecutor(),
                    application.getFirmwareManager(),
                    application.getReportRepository(),
                    application.warrantiesRepository,
                    null)
            ).get(WarrantyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            mFactorySerial = it.getString(FACTORYSERIAL)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(FACTORYSERIAL, mFactorySerial)
    }

    override fun startReport() {
        if (isConnected())
            viewModel.report(false, Date(), Date())
        else
            mHandler.post {
                noInternetConnection()
            }
    }

    /**
     * Its single close button dismisses the dialog and finishes the activity, so losing the
     * network ends the screen.
     */
    fun noInternetConnection() {
        showAlert(
            R.string.attention, R.string.not_internet_connection,
            R.string.close,
            { dialog, which ->
                dialog.dismiss()
                finish()
            },
            0, null, false)
    }

    override fun completed() {
        toast(getString(R.string.completed))
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cb = object : ConnectivityManager.NetworkCallback() {

                // Networks currently available; the user is warned once none is left
                var activeConnectionIds = mutableSetOf<String>()

                override fun onUnavailable() {
                    super.onUnavailable()
                    activeConnectionIds.clear()
                    mHandler.post {
                        noInternetConnection()
                    }
                }

                // Treats a network that is about to go as already gone, so the alert can come
                // before the actual loss.
                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                    // Networks are keyed by their toString. With two available, losing one leaves
                    // one entry and no alert, and losing the second empties the set and posts the
                    // alert.
                    activeConnectionIds.remove(network.toString())
                    if (activeConnectionIds.size == 0) {
                        mHandler.post {
                            noInternetConnection()
                        }
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)

                    activeConnectionIds.remove(network.toString())
                    if (activeConnectionIds.size == 0) {
                        mHandler.post {
                            noInternetConnection()
                        }
                    }
                }

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // registerNetworkCallback also reports networks that already match when it
                    // registers, which fills this set from the start.
                    activeConnectionIds.add(network.toString())
                }
            }


            // No capabilities or transports are added, so the builder's default request decides
            // which networks are reported.
            val request: NetworkRequest = NetworkRequest.Builder()
                .build()

            cm.registerNetworkCallback(request, cb as ConnectivityManager.NetworkCallback)
        } else {
            cb = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // Every connectivity broadcast rechecks the current state, so a change that
                    // still leaves a network up shows nothing.
                    if (!isConnected())
                        mHandler.post {
                            noInternetConnection()
                        }
                }
            }

            val f = IntentFilter()
            f.addAction("android.net.conn.CONNECTIVITY_CHANGE")

            registerReceiver(cb as BroadcastReceiver, f)
        }
    }

    override fun onPause() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val cb = this.cb as ConnectivityManager.NetworkCallback
            cm.unregisterNetworkCallback(cb)
        } else {
            unregisterReceiver(cb as BroadcastReceiver)
        }
        super.onPause()

    }

}
