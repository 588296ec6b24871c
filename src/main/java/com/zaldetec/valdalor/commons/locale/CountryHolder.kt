/*
 * Holds one country row's views and fills them from a CountryModel; create builds a holder from a
 * freshly inflated row layout.
 */
package com.zaldetec.valdalor.commons.locale

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldetec.valdalor.commons.databinding.SimpleCountryItemLayoutBinding

class CountryHolder(val binding: SimpleCountryItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with the parent so layout parameters resolve, but does not attach, because
         * RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup): CountryHolder {
            return CountryHolder(
                SimpleCountryItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(country: CountryModel) {
        binding.countryName.text = country.name
        // flagId is used as a drawable resource id.
        binding.flagImg.setImageResource(country.flagId)
    }

}
