/*
 * Describes one country by display name, flag resource id and ISO code.
 */
package com.zaldetec.valdalor.commons.locale

data class CountryModel(val name: String, val flagId: Int, val isoCode: String) {

    override fun toString(): String {
        return "<CountryModel> $name, $isoCode)"
    }

}
