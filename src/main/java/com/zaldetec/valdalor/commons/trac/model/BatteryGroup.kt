/*
 * Groups per-language battery labels and descriptions under a numeric code. Items are appended in
 * order and found by language. Null items or empty languages throw IllegalArgumentException.
 */
package com.zaldetec.valdalor.commons.trac.model

/**
 * Battery group code and battery item list
 */
class BatteryGroup (val code: Int, val items: MutableList<BatteryItem> = mutableListOf()) {

    fun add(batteryItem: BatteryItem?) {
        (batteryItem ?: throw IllegalArgumentException("Cannot add null BatteryItem!!")).also {
            items += it
        }
    }

    /**
     * Gives the first item whose lang matches, so an earlier duplicate hides later ones, and
     * returns null when none matches.
     */
    fun getBatteryLogData(lang: String?) = (lang?.takeUnless { it.isEmpty() }
            ?: throw IllegalArgumentException(" lang cannot be null or empty!! ")).let { items.firstOrNull { item -> item.lang == lang } }


    class BatteryItem (val lang: String, var label: String? = null, var description: String? = null) {
        init {
            if (lang.isEmpty())
                throw IllegalArgumentException("Language cannot be null or empty!")
        }

        fun isNull() = description.isNullOrEmpty()
    }

    override fun equals(other: Any?) = other != null && (other as BatteryGroup).code == code
}
