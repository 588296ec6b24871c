/*
 * Holds an attribute's string value with its timestamps and a correlation field.
 */
package com.zaldetec.valdalor.commons.definitions

data class ThingAttr(
    var ts: String = "",
    var since: String? = null,
    var value: String = "",
    var corrdId: String = "",
) {
    /**
     * Prints only value and ts, leaving out since and corrdId.
     */
    override fun toString(): String {
        return "attrs -> $value - $ts"
    }
}
