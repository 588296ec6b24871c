/*
 * Shows one customer order in a bottom sheet: a header with the order's timestamp, operator,
 * unused-of-total voucher count and item name, then a voucher list, then the item's zone with its
 * countries. The order must be set through create() before the sheet is shown, and onViewCreated
 * fills the views only when it is. Sharing a voucher goes through the RenewalViewModel shared with
 * the host activity.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldetec.valdalor.renewal.model.CustomerOrder
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.RenewalOrderLayoutBinding
import it.valsavik.ambrogiolibrarytest.locale.CountryAdapter
import it.valsavik.ambrogiolibrarytest.rinnovo.viewmodel.RenewalViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderDetailBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only by create(); the fragment keeps no arguments Bundle, so if the system recreates it,
     * this stays unassigned and the sheet is dismissed instead of shown.
     */
    lateinit var order : CustomerOrder
    private lateinit var binding: RenewalOrderLayoutBinding
    private val voucherAdapter = VoucherOrderAdapter()

    // Shared with the hosting activity
    val viewmodel : RenewalViewModel by sharedViewModel()

    /**
     * Passed to the voucher adapter; it needs the fragment attached to an AppCompatActivity when a
     * share is tapped, since the host is cast for the view model call.
     */
    private val shareListener = object : OnVoucherShareListener{
        override fun onShareVoucher(code: String) {
            viewmodel.shareVoucher(activity!! as AppCompatActivity, code)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RenewalOrderLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::order.isInitialized) {
            dismiss()
            return
        }
        setupView()
    }

    /**
     * Call only after onCreateView has set binding and the order is assigned. An order with 3
     * unused of 5 vouchers shows the available_vouchers text followed by ": 3 of 5".
     */
    fun setupView(){
        val rest = order.unusedVouchers
        val total = order.vouchers.size
        with(binding.orderDetail){
            title.text = order.timestampToString()
            description.text = order.operator
            description2.text = getString(R.string.available_vouchers) + ": $rest of $total"
            itemZone.text = order.item.name
        }

        with(binding.vouchersList){
            // The order and listener are handed to the adapter before it is attached, so its first
            // bind already sees them.
            voucherAdapter.order = order
            voucherAdapter.listener = shareListener
            adapter = voucherAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        with(binding.zoneDetail){
            title.text = order.item.name
            description.text = order.item.description
            // Countries are stored as one comma-separated string and split without trimming, so
            // "IT, FR" yields "IT" and " FR".
            countries.adapter  = CountryAdapter(order.item.countries.split(","))
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        /**
         * Returns the fragment typed as BottomSheetDialogFragment, ready for the caller to show.
         */
        fun create(order : CustomerOrder) : BottomSheetDialogFragment {

            val fragment = OrderDetailBottomSheetFragment()
            fragment.order = order

            return fragment
        }
    }

}
