/*
 * Callback pair for the outcome of a battery log parse, plus the element and attribute names
 * BatteryLogXmlParser matches in the XML.
 */
package com.zaldetec.valdalor.commons.trac

interface BatteryLogInterface {
    fun onBatteryParserSuccess() : Unit
    fun onBatteryParserFailed() : Unit

    companion object {
        const val LOG = "log"
        const val CODE = "code"
        const val LANG = "lang"
        const val LANGUAGE = "language"
        const val BOARD = "board"
        const val DESCRIPTION = "description"
        const val LABEL = "label"
    }
}
