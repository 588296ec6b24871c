/*
 * Describes a catalog entry and tests country membership against its comma-separated country list.
 */
package com.zaldetec.valdalor.renewal.model

data class CatalogItem(val countries: String, val description: String, val id: String, val infinity: Boolean = false, val name: String) {
    val isinfinity get() = infinity

    override fun toString(): String {
        return "\nCatalog: \n${name}\n${description}\n${countries}\n$infinity"
    }

    /**
     * No trimming is done, so "ES,FR" matches "FR" but "ES, FR" does not.
     */
    fun isCountryInZone(isoCode: String) = countries.split(",").contains(isoCode)
}
