/*
 * Lets the user pick a destination country and a quantity for a new order in a bottom sheet,
 * passing each choice to the shared RenewalViewModel. Catalog items observed from the view model
 * become spinner rows, one per country listed in any item, and a picked country is mapped back to
 * the first item that covers it. Confirming sends the order and closes the sheet, closing resets
 * the order, and order statuses appear as toasts.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldetec.valdalor.commons.toast
import com.zaldetec.valdalor.renewal.model.CatalogItem

import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.VoucherOrderLayoutBinding
import it.valsavik.ambrogiolibrarytest.locale.CountryModel
import it.valsavik.ambrogiolibrarytest.locale.CountryProvider
import it.valsavik.ambrogiolibrarytest.rinnovo.viewmodel.RenewalViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewOrderBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "NEW_ORDER"
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the pending order outlives the
     * sheet.
     */
    val viewmodel: RenewalViewModel by sharedViewModel()
    /**
     * Set in onCreateView; any access before that throws.
     */
    private lateinit var binding: VoucherOrderLayoutBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = VoucherOrderLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        subscribe()
        // Clears any earlier pending order each time the sheet's view is built.
        viewmodel.resetOrder()
    }

    fun setupView() {
        binding.amount.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner positions start at 0 but quantities at 1, so the third entry (position
                // 2) orders 3.
                viewmodel.prepareOrderForCountItem( position+1)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        binding.newOrderBtn.setOnClickListener {
            // Dismissing right away destroys the view, so status updates arriving afterwards are
            // not toasted by this sheet.
            viewmodel.proceedWithOrder()
            dismiss()
        }
        // Reading adapter here is its first use, which makes the lazy initializer call
        // requireContext once the fragment is attached.
        binding.items.adapter = adapter
        binding.items.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Positions index countries, not catalog items, so the country is first mapped to
                // the item containing it; no match leaves the order unchanged.
                adapter.getZoneByCountryPosition(position)?.let {
                    viewmodel.prepareOrderForItem(it)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        binding.closeBtn.setOnClickListener {
            // Unlike confirming, closing discards the pending order.
            viewmodel.resetOrder()
            dismiss()
        }

    }

    fun subscribe() {
        viewmodel.items.observe(viewLifecycleOwner) {
            // Replaces the rows and preselects the first country's item with quantity 1, matching
            // both spinners' default positions; with no countries nothing is prepared.
            adapter.zones = it
            adapter.getZoneByCountryPosition(0)?.let {
                viewmodel.prepareOrderForItem(it)
                viewmodel.prepareOrderForCountItem(1)
            }


        }
        viewmodel.status.observe(viewLifecycleOwner) {
            updateUi(it)
        }
    }

    /**
     * Only the three order statuses produce a toast; any other status is ignored.
     */
    fun updateUi(status: RenewalViewModel.Status)  = when(status) {
        RenewalViewModel.Status.NEW_ORDER_ERROR -> {
            toast("new Order Error")
        }
        RenewalViewModel.Status.NEW_ORDER_DONE -> {
            toast("new Order Done")
        }
        RenewalViewModel.Status.NEW_ORDER_PROCESSING -> {
            toast("new Order in Progress")
        }
        else -> {}
    }

    val adapter: ItemSpinnerAdapter by lazy {
        ItemSpinnerAdapter(requireContext(), R.layout.renewal_spinner_item_layout, null)
    }

    /**
     * Rows come from countries, not from the string list passed to ArrayAdapter; a null items list
     * becomes an empty one.
     */
    class ItemSpinnerAdapter(context: Context, @LayoutRes textViewResourceId:Int, items: List<CatalogItem>?) : ArrayAdapter<String>(context,  textViewResourceId, items?.map { it.name }?.toMutableList()?: mutableListOf<String>()) {
        var zones: List<CatalogItem> = emptyList()
            set(value) {
                field = value
                // Each item's comma-separated country codes are flattened into one list, so
                // "IT,FR" and "DE" yield IT, FR and DE before filtering.
                countries = CountryProvider.filterCountries(value.map {it.countries.split(",")}.flatten())
                // Without this the spinner keeps showing the old rows.
                notifyDataSetChanged()
            }
        // Only the zones setter fills this; assigning it directly does not refresh the spinner.
        var countries: List<CountryModel> = emptyList()

        override fun getCount() = countries.size

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View = getCustomView(position, convertView, parent)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = getCustomView(position, convertView, parent)

        fun getCustomView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // The closed spinner and its dropdown share one row layout, reused when convertView is
            // given.
            val powerCountryView =  convertView ?: LayoutInflater.from(context).inflate(
                R.layout.country_item_layout,
                parent,
                false
            )
            val country = countries[position]
            // A country with no matching item gets a null zone name, shown as empty text.
            val zoneName = findCountryZone(country.isoCode)
            powerCountryView.findViewById<TextView>(R.id.countryZone).text = zoneName
            powerCountryView.findViewById<TextView>(R.id.countryName).text = country.name
            powerCountryView.findViewById<AppCompatImageView>(R.id.flag_img).setImageResource(country.flagId)
            return powerCountryView
        }

        // Returns null when there are no countries or no item contains the chosen country; if
        // several do, the first one wins.
        fun getZoneByCountryPosition(position: Int): CatalogItem? =  if (count > 0) countries[position].isoCode.let { isoCode -> zones.find { it.isCountryInZone(isoCode) } } else null
        fun findCountryZone(countryCode: String): String? = zones.find { it.isCountryInZone(countryCode) }?.name

    }
}
