/*
 * Searches customer orders for the text typed by the user through the RenewalViewModel shared with
 * the host activity, and lists the matches in a RecyclerView driven by an injected OrdersAdapter.
 * The search runs on a button click, with a checkbox choosing whether the text is matched as an
 * IMEI. Tapping a listed order opens an OrderDetailBottomSheetFragment as a child fragment. The
 * fragment is built through create, which also stores the optional result callback.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import com.zaldetec.valdalor.renewal.model.CustomerOrder

import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.RenewalVoucherSearchLayoutBinding
import it.valsavik.ambrogiolibrarytest.rinnovo.viewmodel.RenewalViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchVoucherBottomFragment : Fragment() {

    interface OnRenewalSearchResult {
        fun onSearchDone(order: CustomerOrder)
    }

    // Shared with the host activity
    val viewmodel: RenewalViewModel by sharedViewModel()

    private lateinit var binding: RenewalVoucherSearchLayoutBinding

    companion object {
        /**
         * Builds the fragment and stores the given callback on it; with no argument the callback
         * stays null.
         */
        fun create(listener: OnRenewalSearchResult? = null): SearchVoucherBottomFragment {
            val fragment = SearchVoucherBottomFragment()
            fragment.listener = listener
            return fragment
        }
    }

    val adapter: OrdersAdapter by inject()

    var listener: OnRenewalSearchResult? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RenewalVoucherSearchLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchBtn.setOnClickListener {
            // Null or empty text only sets the required error on the search box, and no search is
            // made.
            if(binding.searchTxt.text.isNullOrEmpty()){
                binding.searchBox.error = getString(R.string.required)
            }else{
                // The lookup runs synchronously on the click, and its second argument is true when
                // the IMEI checkbox is checked.
                val result = viewmodel.findOrder(
                    binding.searchTxt.text.toString(),
                    binding.byImei.isChecked)

                // On an empty result the adapter keeps its previous items, but the list is hidden
                // and the no-result view is shown instead.
                if(result.isNotEmpty()){
                    adapter.items = result
                    binding.result.show()
                    binding.noResult.hide()
                }else{
                    binding.result.hide()
                    binding.noResult.show()
                }
            }
        }

        adapter.listener = object : OnOrderClick {
            override fun onOrderClicked(position: Int, order: CustomerOrder) {

                // The tag check stops a second detail sheet from opening when taps arrive while
                // one is already showing.
                if(childFragmentManager.findFragmentByTag("ORDER_DETAIL") == null){
                    OrderDetailBottomSheetFragment.create(order).show(childFragmentManager, "ORDER_DETAIL")
                }
            }

        }

        binding.result.adapter = adapter
        binding.result.layoutManager = LinearLayoutManager(context)

        // Only the no-result view is hidden at start, so the list's first visibility comes from
        // the layout.
        binding.noResult.hide()
    }
}
