/*
 * Holds filtrone, filt_key and docz arrays, each defaulting to empty.
 */
package com.zaldetec.valdalor.cassiopea.model

data class DocReplyBody (val filtrone: Array<String> = arrayOf(),
                         val filt_key: Array<String> = arrayOf(),
                         val docz: Array<DocZ> = arrayOf())
