/*
 * Fills the inherited list with the shared view model's orders, sorted oldest first by timestamp,
 * and shows the alert instead of the list when there are none. A loading indicator stays visible
 * while the status is PROCESSING.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import it.valsavik.ambrogiolibrarytest.rinnovo.viewmodel.RenewalViewModel

class OrdersFragment : BaseRenewalListFragment() {

    override fun subscribe() {
        viewModel.orders.observe(viewLifecycleOwner){
            adapter.items = it.sortedBy { order -> order.timestampMillis }
            if(it.isEmpty()){
                binding.alert.show()
                binding.list.hide()
            }else{
                binding.alert.hide()
                binding.list.show()
            }
            // Reassigned on every emission, after the items are set.
            adapter.listener = orderClick
        }

        viewModel.status.observe(viewLifecycleOwner){
            when(it){
                RenewalViewModel.Status.PROCESSING -> showLoading()
                else -> hideLoading()
            }
        }
    }

}
