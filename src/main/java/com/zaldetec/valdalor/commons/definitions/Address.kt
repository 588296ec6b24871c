/*
 * Holds a postal address; every field is mutable and optional when constructing.
 */
package com.zaldetec.valdalor.commons.definitions

data class Address(
    var streetNumber: String = "",
    var street: String = "",
    var city: String = "",
    var state: String = "",
    var zipCode: String = "",
    var country: String = ""
)
