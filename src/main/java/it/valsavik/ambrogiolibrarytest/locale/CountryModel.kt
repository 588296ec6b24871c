/*
 * Holds a country's name, flag resource id and ISO code; equality compares all three.
 */
package it.valsavik.ambrogiolibrarytest.locale

data class CountryModel(val name: String,
                             val flagId: Int,
                             val isoCode: String) {

    override fun toString(): String {
        return "<CountryModel> $name, $isoCode)"
    }
}
