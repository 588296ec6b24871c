/*
 * Shows countries in a RecyclerView. The list starts as whatever CountryProvider.filterCountries
 * returns for the given ISO codes, and each row comes from CountryHolder, filled from the matching
 * CountryModel.
 */
package it.valsavik.ambrogiolibrarytest.locale

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CountryAdapter(isoCodes: List<String>) : RecyclerView.Adapter<CountryHolder>() {

    /**
     * Assigning a new list redraws every row.
     */
    var countries: List<CountryModel> = CountryProvider.filterCountries(isoCodes)
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        return CountryHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        holder.bind(countries[holder.adapterPosition])
    }
}
