/*
 * Supplies country rows to a RecyclerView, starting with the countries
 * CountryProvider.filterCountries returns for the given ISO codes.
 */
package com.zaldetec.valdalor.commons.locale

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CountryAdapter(isoCodes: List<String>) : RecyclerView.Adapter<CountryHolder>() {

    var countries: List<CountryModel> = CountryProvider.filterCountries(isoCodes)
        set(value) {
            field = value
            // No diff of old and new lists is computed, so every row is rebound.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        return CountryHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        // Uses the holder's adapter position, not the position argument.
        holder.bind(countries[holder.adapterPosition])
    }

}
