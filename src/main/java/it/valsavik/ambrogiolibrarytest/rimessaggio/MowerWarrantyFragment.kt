/*
 * Shows a bottom sheet that lists the warranty documents for one mower serial, using a view model
 * that is created with that serial and reloaded on demand. The fragment observes the view model's
 * document list and loading status. It pushes the documents into the adapter and switches between
 * the loading view and the empty-result view. While resumed, it watches connectivity through a
 * network callback on Lollipop and later, or a connectivity broadcast before that. Connectivity
 * changes flip the reload button between reloading the list and closing the sheet.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import android.annotation.SuppressLint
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valdalor.winterservice.model.WarrantyDoc
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.WarrantyFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MowerWarrantyFragment : BottomSheetDialogFragment() {

    private var mSerial: String? = null
    private lateinit var binding: WarrantyFragmentBinding
    private val mHandler = Handler()
    /**
     * Holds either a NetworkCallback or a BroadcastReceiver, chosen by SDK level. onResume assigns
     * it and onPause casts it back with the same SDK check, so both methods must take the same
     * branch.
     */
    private lateinit var cb: Any
    private val cm: ConnectivityManager by lazy {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Returns false when there is no active network, and also when one exists but is not
     * connected.
     */
    private fun isConnected(): Boolean {
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null &&
                activeNetwork.isConnected
    }

    /**
     * The serial is passed to the view model when it is first accessed, so mSerial must already be
     * set by newInstance or restored state by that point.
     */
    private val viewmodel by viewModel<WarrantyLiteViewModel>(parameters = { parametersOf(mSerial)})
    /**
     * Opens a detail sheet for the tapped document. The tag lookup stops a second detail sheet
     * from opening while one is already showing.
     */
    private val adapter = Adapter(emptyList()) {
        if (childFragmentManager.findFragmentByTag("WarrantyDetail") == null)
            WarrantyDetail.newInstance(doc = it).show(childFragmentManager, "WarrantyDetail")
    }


    companion object {
        const val MowerSerial = "MOWER_SERIAL"

        /**
         * The serial goes into an instance field, not the arguments bundle, so it survives
         * recreation only through onSaveInstanceState.
         */
        fun newInstance(mowerSerial: String): MowerWarrantyFragment {
            val fragment = MowerWarrantyFragment()
            fragment.mSerial = mowerSerial
            return fragment
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            super.onSaveInstanceState(outState)
            putString(MowerSerial, mSerial)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        WarrantyFragmentBinding.inflate(inflater, container, false).run {
            binding = this
            binding.root
        }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let {
            // Puts the serial back after recreation, before subscribe touches the view model.
            mSerial = it.getString(MowerSerial)
        }

        binding.docsList.layoutManager = LinearLayoutManager(requireContext())
        binding.docsList.adapter = adapter

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        binding.reloadBtn.setOnClickListener { viewmodel.reload() }

        subscribe()
    }

    private fun subscribe() {
        viewmodel.warranties.observe(this, Observer {
            adapter.setDocs(it)
        })

        // The empty check reads adapter.itemCount at the moment the status changes, so it reflects
        // whichever list the warranties observer last delivered.
        viewmodel.loadingStatus.observe(this, Observer {
            when (it) {
                LoadingStatus.LOADING -> {
                    binding.loadingLl.show()
                    binding.noResult.hide()
                }
                else -> {
                    binding.loadingLl.hide()
                    if (adapter.itemCount > 0) {
                        binding.noResultLl.hide()
                    } else {
                        binding.noResult.show()
                        binding.noResultLl.show()
                    }
                }
            }
        })
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cb = object : ConnectivityManager.NetworkCallback() {
                // Networks currently available; offline is reported only once none is left
                var activeConnectionIds = mutableSetOf<String>()
                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                    // Networks are keyed by their toString. For example, with Wi-Fi and mobile
                    // both tracked, losing Wi-Fi leaves one entry and nothing changes; losing
                    // mobile too empties the set and shows the offline message.
                    activeConnectionIds.remove(network.toString())
                    if (activeConnectionIds.count() == 0) {
                        // The callback runs off the UI thread, so view updates are posted through
                        // mHandler, which was created with the fragment.
                        mHandler.post {
                            noInternetConnection()
                        }
                    }
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    activeConnectionIds.clear()
                    mHandler.post {
                        noInternetConnection()
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    activeConnectionIds.remove(network.toString()).also {
                        if (activeConnectionIds.count() == 0) {
                            mHandler.post {
                                noInternetConnection()
                            }
                        }
                    }
                }

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Every onAvailable reports a restored connection, even if that network was
                    // already in the set.
                    activeConnectionIds.add(network.toString()).also {
                        mHandler.post {
                            connectionRestored()
                        }
                    }
                }
            }

            val builder = NetworkRequest.Builder()

            // Registered here and unregistered in onPause, so the callback is live only while the
            // fragment is resumed.
            cm.registerNetworkCallback(
                builder.build(), cb as ConnectivityManager.NetworkCallback
            )
        } else {
            cb = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // This pre-Lollipop path reloads directly and never calls connectionRestored,
                    // so after an offline spell the button keeps its close action.
                    if (isConnected()) {
                        viewmodel.reload()
                    } else {
                        mHandler.post {
                            noInternetConnection()
                        }
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            context?.registerReceiver(cb as BroadcastReceiver, filter)
        }

        // Sets the initial state now, because callbacks may arrive later or not at all. Each
        // resume with a connection also reloads the list.
        if (isConnected()) {
            connectionRestored()
            viewmodel.reload()
        } else
            noInternetConnection()
    }

    /**
     * Replaces the reload listener set in onViewCreated, so the button dismisses the sheet until
     * connectionRestored swaps it back.
     */
    private fun noInternetConnection() {
        binding.noResult.text = getString(R.string.you_are_not_connected_to_internet)
        binding.reloadBtn.setText(R.string.close)
        binding.reloadBtn.setOnClickListener { dismiss() }
    }

    private fun connectionRestored() {
        binding.noResult.text = getString(R.string.not_records_to_show)
        binding.reloadBtn.setText(R.string.reload)
        binding.reloadBtn.setOnClickListener {
            viewmodel.reload()
        }
    }

    /**
     * Must mirror the SDK branch taken in onResume, since cb is cast to the type that branch
     * stored.
     */
    override fun onPause() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cm.unregisterNetworkCallback(cb as ConnectivityManager.NetworkCallback)
        } else
            context?.unregisterReceiver(cb as BroadcastReceiver)
        super.onPause()
    }


}
