/*
 * Holds one country row created through view binding and fills its name text and flag image from a
 * CountryModel.
 */
package it.valsavik.ambrogiolibrarytest.locale

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.valsavik.ambrogiolibrarytest.databinding.SimpleCountryItemLayoutBinding

class CountryHolder(val binding: SimpleCountryItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): CountryHolder {
            // Inflated with the parent's context but not attached, because RecyclerView adds the
            // row itself.
            val binding = SimpleCountryItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CountryHolder(binding)
        }

    }

    fun bind(country: CountryModel) {
        binding.countryName.text = country.name
        // flagId is passed to setImageResource, so it has to be a drawable resource id.
        binding.flagImg.setImageResource(country.flagId)
    }
}
