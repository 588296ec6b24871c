/*
 * Reads error log entries from an XML asset into groups keyed by numeric code, each holding
 * per-language items with description, cause and solving text, and resolves them by code and
 * language. setup passes the asset stream to parseAsync, whose background _parse feeds each log
 * element to parseLog and finally notifies a weakly held listener. Lookups hold the errors lock
 * while scanning, so they wait for any group insert in progress. The listener must be set before
 * parsing ends or its callback is missed.
 */
package com.zaldetec.valdalor.commons.trac

import android.content.Context
import com.zaldetec.valdalor.commons.trac.model.ErrorGroup
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node

class ErrorLogXmlParser private constructor() {

    /**
     * Weak so the parser does not keep the listener alive; a collected listener receives no
     * callbacks.
     */
    private var mListener: WeakReference<ErrorLogInterface?> = WeakReference(null)
    private val errors = ArrayList<ErrorGroup>()
    /**
     * Codes already added to errors, checked and updated under that lock so a repeated code keeps
     * its first group.
     */
    private val mCodes = ArrayList<Int>()
    val count : Int get() = synchronized(errors) { errors.size }
    fun setListener(listener: ErrorLogInterface?) : ErrorLogXmlParser {
        mListener = WeakReference(listener)
        return this
    }

    /**
     * Opens the asset and returns while parsing runs on another thread; an open failure is only
     * printed, with no callback.
     */
    fun setup(context: Context) : ErrorLogXmlParser {
        try {
            val inputStream = context.assets.open(ERROR_LOG_FILE)
            this.parseAsync(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return this;
    }

    /**
     * Falls back once to DEFAULT_LANG, then to a placeholder, so the result is never null. For
     * code 7 with "de" and no usable German item, it recurses with "en"; failing again, it returns
     * an "en" item with "Unknown CODE [7]", "CODE [7]" and null. An item whose isNull() is true
     * counts as missing.
     */
    fun findError(errorCode: Int, countryCode: String?): ErrorGroup.ErrorItem {
        if (countryCode == null || countryCode.isEmpty()) {
            throw IllegalArgumentException("CountryCode cannot be null or empty!!!")
        } else {
            var batteryItem: ErrorGroup.ErrorItem? = null
            var found = false
            synchronized(this.errors) { for (group in this.errors) {
                if (group.code == errorCode) {
                    batteryItem =
                        group.getErrorData(countryCode)
                    if (batteryItem != null && !batteryItem.isNull()) {
                        found = true
                    }
                    // Only the first group with the code is checked; mCodes keeps codes unique.
                    break
                }
            } }
            // Runs after the lock is released, so the recursive lookup takes the lock afresh.
            if (!found) {
                if (countryCode != DEFAULT_LANG) {
                    return this.findError(
                        errorCode,
                        DEFAULT_LANG
                    )
                }
            }
            return if (found) batteryItem!!
            else ErrorGroup.ErrorItem(
                DEFAULT_LANG,
                "Unknown " + java.lang.String.format("CODE [%d]", errorCode),
                java.lang.String.format("CODE [%d]", errorCode),
                null
            )
        }
    }

    private fun success() {
        mListener.get()?.onErrorParserSuccess()
    }

    private fun failed() {
        mListener.get()?.onErrorParserFailed()
    }

    /**
     * Exceptions such as NumberFormatException from a bad code report failure and are swallowed,
     * leaving stored groups in place; other Throwables also report failure and then propagate.
     * success runs only after every child is walked, and the stream is closed either way.
     */
    private fun _parse(inputStream: InputStream) {
        var ok = false
        try {
            val builderFactory = DocumentBuilderFactory.newInstance()
            val builder = builderFactory.newDocumentBuilder()
            val document = builder.parse(inputStream)
            val root = document.documentElement
            val nodeList = root.childNodes
            for (i in 0 until nodeList.length) {
                val node: Node = nodeList.item(i)
                if (node.getNodeType() == Node.ELEMENT_NODE.toShort()) {
                    if (node.nodeName == ErrorLogInterface.BOARD) {
                        this.parseBoard(node as Element)
                    }
                    if (node.nodeName == ErrorLogInterface.LOG) {
                        this.parseLog(node as Element)
                    }
                }
            }
            ok = true
        } catch (e: java.lang.Exception) {
            this.failed()
        } catch (e: Throwable) {
            this.failed()
            throw e
        } finally {
            if (ok) {
                this.success()
            }
            try {
                inputStream.close()
            } catch (e1: java.lang.Exception) {
                ;
            }
        }
    }

    fun parseAsync(inputStream: InputStream) {
        val runnable = Runnable { this@ErrorLogXmlParser._parse(inputStream) }
        val thread = Thread(runnable)
        thread.start()
    }

    fun parse(inputStream: InputStream) {
        this._parse(inputStream)
    }

    /**
     * The group is created by a code element, so language elements before it are skipped, and a
     * second code element discards the languages collected so far. Only the final group is kept.
     */
    private fun parseLog(el: Element) {
        val childNodes = el.childNodes
        var group: ErrorGroup? = null
        for (i in 0 until childNodes.length) {
            val node = childNodes.item(i)
            if (node.getNodeType() == Node.ELEMENT_NODE.toShort()) {
                if (node.nodeName == ErrorLogInterface.CODE) {
                    val code = Integer.valueOf(node.textContent)
                    group = ErrorGroup(code)
                }
                if (node.nodeName == ErrorLogInterface.LANGUAGE) {
                    if (group != null) {
                        val data = this.buildError(node as Element)
                        group.add(data)
                    }
                }
            }
        }
        if (group != null) {
            synchronized(errors) {
            if (!mCodes.contains(group.code)) {
                this.errors.add(group)
                mCodes.add(group.code)
            }
            }
        }
    }

    /**
     * For repeated description, cause or solving children, the last one overwrites earlier ones.
     */
    private fun buildError(el: Element): ErrorGroup.ErrorItem {
        val lang = el.getAttribute(ErrorLogInterface.LANG)
        val data =
            ErrorGroup.ErrorItem(lang)
        val childNodes = el.childNodes
        for (i in 0 until childNodes.length) {
            val node = childNodes.item(i)
            if (node.getNodeType() == Node.ELEMENT_NODE.toShort()) {
                if (node.nodeName == ErrorLogInterface.DESCRIPTION) {
                    data.description = node.textContent
                }
                if (node.nodeName == ErrorLogInterface.CAUSE) {
                    data.cause = node.textContent
                }
                if (node.nodeName == ErrorLogInterface.SOLVING) {
                    data.solving = node.textContent
                }
            }
        }
        return data
    }

    // Board elements are currently ignored.
    private fun parseBoard(el: Element) {
    }

    companion object {
        private var INSTANCE : ErrorLogXmlParser? = null
        private const val DEFAULT_LANG = "en"
        private const val ERROR_LOG_FILE = "logs/errorlogAM2000.xml"
        /**
         * Lazily created once, then shared by setup and every lookup.
         */
        val instance : ErrorLogXmlParser get() {
            if (INSTANCE == null) {
                INSTANCE =
                    ErrorLogXmlParser()
            }
            return INSTANCE!!
        }

        /**
         * Returns the description in lang, or the DEFAULT_LANG one when getErrorData returns null
         * for lang, scanning under the errors lock. With no matching group, code 7 yields "Code
         * [7]".
         */
        fun findTitle(code: Int, lang: String): String? {
            val xmlParser = instance
            synchronized(xmlParser.errors) { for (group in xmlParser.errors) {
                if (group.code == code) {
                    val data = group.getErrorData(lang)
                    return if (data != null) {
                        data.description
                    } else {
                        val data1 = group.getErrorData(DEFAULT_LANG)
                        data1!!.description
                    }
                }
            } }
            return String.format("Code [%d]", code)
        }

        fun getError(errorCode: Int, coutryCode: String): ErrorGroup.ErrorItem {
            return instance.findError(errorCode, coutryCode)
        }
    }
}
