/*
 * Declares success and failure callbacks for an error log parse, and the element and attribute
 * names ErrorLogXmlParser looks for in the XML.
 */
package com.zaldetec.valdalor.commons.trac

interface ErrorLogInterface {
    fun onErrorParserSuccess() : Unit
    fun onErrorParserFailed() : Unit

    companion object {
        const val LOG = "log"
        const val CODE = "code"
        const val LANG = "lang"
        const val LANGUAGE = "language"
        const val BOARD = "board"
        const val DESCRIPTION = "description"
        const val SOLVING = "solving"
        const val CAUSE = "cause"
    }
}
