/*
 * Holds city, state, zip code and country as immutable strings.
 */
package com.zaldetec.valdalor.commons.definitions

data class LocAddress(
    val city: String,
    val state: String,
    val zipCode: String,
    val country: String
)
