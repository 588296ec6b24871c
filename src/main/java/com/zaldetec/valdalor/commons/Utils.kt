/*
 * Builds a case-insensitively sorted list of the country display names from all available locales.
 */
package com.zaldetec.valdalor.commons

import java.util.Collections
import java.util.Locale

fun getCountries() : List<String> {
    val locales = Locale.getAvailableLocales()
    val countries : MutableList<String> = mutableListOf()
    locales.forEach {
        val country = it.getDisplayCountry()
        // Locales without a country give an empty name and are skipped; names shared by several
        // locales are added once.
        if (country.length > 0 && !countries.contains(country)) {
            countries.add(country)
        }
    }
    Collections.sort(countries, String.CASE_INSENSITIVE_ORDER)
    return countries
}
