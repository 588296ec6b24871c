package com.zaldetec.valdalor.commons.trac.model

/**
 * Error group code and item list
 */
class ErrorGroup(val code: Int, val items: MutableList<ErrorItem> = mutableListOf()){

    /**
     * Null is rejected; items with a repeated lang are still appended, and lookups return the
     * first.
     */
    fun add(error: ErrorItem?) { (error?: throw IllegalArgumentException("Cannot add null ErrorItem!!")).also { items += it } }

    /**
     * Return mapped error info by language code.
     */
    fun getErrorData(lang: String?) = (lang?.takeUnless { it.isEmpty() }
            ?: throw IllegalArgumentException(" lang cannot be null or empty!! ")).let { items.firstOrNull { item -> item.lang == lang } }

    /**
     * Localized description, cause and solving of an error.
     */
    data class ErrorItem(val lang: String, var description: String? = null, var cause:String? = null, var solving: String? = null){

        /**
         * True when description is null or empty, even if cause or solving are set.
         */
        fun isNull() = description.isNullOrEmpty()
    }
}
