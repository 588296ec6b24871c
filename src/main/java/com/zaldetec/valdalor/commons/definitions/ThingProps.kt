/*
 * Holds a correlation id, a timestamp and an integer value that is null by default.
 */
package com.zaldetec.valdalor.commons.definitions

data class ThingProps(
    var corrId: String = "",
    var ts: String = "",
    var value: Int? = null
)
