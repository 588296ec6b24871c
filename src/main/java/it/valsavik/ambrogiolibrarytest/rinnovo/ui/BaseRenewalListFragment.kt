/*
 * Shows renewal orders in a swipe-to-refresh list, with the adapter injected by Koin and a
 * RenewalViewModel shared with the host activity. Once the view exists it wires the list and
 * refresh gesture, runs the subclass subscribe hook, then empties the list and shows the spinner.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetec.valdalor.renewal.model.CustomerOrder
import it.valsavik.ambrogiolibrarytest.databinding.BaseListLayoutBinding
import it.valsavik.ambrogiolibrarytest.rinnovo.viewmodel.RenewalViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class BaseRenewalListFragment : Fragment() {
    protected lateinit var binding: BaseListLayoutBinding

    val adapter by inject<OrdersAdapter>()
    val viewModel by sharedViewModel<RenewalViewModel>()

    val orderClick = object : OnOrderClick {
        override fun onOrderClicked(position: Int, order: CustomerOrder) {
            // The tag check keeps repeated taps from opening a second detail sheet while one is
            // shown.
            if (childFragmentManager.findFragmentByTag("ORDER_DETAIL") == null) {
                OrderDetailBottomSheetFragment.create(order).show(childFragmentManager, "ORDER_DETAIL")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BaseListLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        subscribe()
        showLoading()
    }

    /**
     * Empty hook that subclasses override to observe viewModel.
     */
    open fun subscribe() {

    }


    fun showLoading() {
        binding.swiperefresh.isRefreshing = true
        adapter.items = emptyList()
        // With the listener cleared, taps on rows do nothing until a listener is set again.
        adapter.listener = null
    }

    fun hideLoading() {
        // The spinner stays for 2000 ms after this call, even if data is already shown.
        Handler().postDelayed({
            binding.swiperefresh.isRefreshing = false
        }, 2000)
    }

    fun setupView() {
        binding.swiperefresh.setOnRefreshListener {
            // The spinner turns off after a fixed 2000 ms rather than when the fetch completes.
            viewModel.fetchAllOrders()
            Handler().postDelayed({
                binding.swiperefresh.isRefreshing = false
            }, 2000)
        }

        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(context)
    }
}
