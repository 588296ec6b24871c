package com.zaldetec.valdalor.commons.locale

import com.zaldetec.valdalor.commons.R
import java.util.Locale

/**
 * The countries the list can show: every ISO 3166 country, named in the device language and sorted
 * by that name, each with its flag (the globe where there is no flag for it). Same rules as the
 * app's it.valsavik.ambrogiolibrarytest.locale.CountryProvider.
 */
object CountryProvider {

    /** Flags shipped with the app; they are named after the country's language. */
    private val flags = mapOf(
        "CZ" to R.drawable.flag_cs, "DK" to R.drawable.flag_da, "DE" to R.drawable.flag_de,
        "GB" to R.drawable.flag_en, "ES" to R.drawable.flag_es, "EE" to R.drawable.flag_et,
        "FI" to R.drawable.flag_fi, "FR" to R.drawable.flag_fr, "IT" to R.drawable.flag_it,
        "LT" to R.drawable.flag_lt, "LV" to R.drawable.flag_lv, "NL" to R.drawable.flag_nl,
        "NO" to R.drawable.flag_no, "PL" to R.drawable.flag_pl, "PT" to R.drawable.flag_pt,
        "RU" to R.drawable.flag_ru, "SK" to R.drawable.flag_sk, "SI" to R.drawable.flag_sl,
        "SE" to R.drawable.flag_sv
    )

    /**
     * This is a getter, so the list is rebuilt on every read and names follow the device language
     * at that moment. Sorting uses plain string order of the display name, not a locale collator.
     * Example: "DE" gets flag_de; a code with no entry in flags gets the globe.
     */
    private val countries: List<CountryModel>
        get() = Locale.getISOCountries()
            .map { CountryModel(Locale("", it).displayCountry, flags[it] ?: R.drawable.earth, it) }
            .sortedBy { it.name }

    /**
     * The countries whose ISO code is in isoCodes, in the order of the list; unknown codes give none.
     */
    fun filterCountries(isoCodes: List<String>): List<CountryModel> =
        countries.filter { isoCodes.contains(it.isoCode) }
}
