/*
 * Loads battery log entries from an XML asset into groups keyed by numeric code, each holding
 * per-language items, and answers lookups by code and language. setup hands the asset stream to
 * parseAsync, which runs _parse on a new thread; _parse passes each log element to parseLog and
 * then notifies a weakly held listener. Lookups copy the group list under its lock, so they may
 * run while parsing still adds groups. Set the listener before setup, since the callback fires
 * once when parsing ends.
 */
package com.zaldetec.valdalor.commons.trac

import android.content.Context
import com.zaldetec.valdalor.commons.trac.model.BatteryGroup
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node

class BatteryLogXmlParser private constructor() {

    /**
     * Held weakly; once the listener is collected, parse callbacks are silently dropped.
     */
    private var mListener: WeakReference<BatteryLogInterface?> = WeakReference(null)
    private val batteryLogs = ArrayList<BatteryGroup>()
    /**
     * Codes already stored, guarded by the batteryLogs lock; the first log element for a code wins
     * and later ones are discarded.
     */
    private val mCodes = ArrayList<Int>()
    val count : Int get() = synchronized(batteryLogs) { batteryLogs.size }
    /**
     * Returns while parsing continues on another thread; if the asset cannot be opened, the error
     * is only printed and no callback fires.
     */
    fun setup(context: Context) : BatteryLogXmlParser {
        try {
            val inputStream = context.assets.open(BATTERY_LOG_FILE)
            this.parseAsync(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return this
    }

    fun setListener(listener: BatteryLogInterface?): BatteryLogXmlParser {
        mListener = WeakReference(listener)
        return this
    }

    /**
     * Never returns null: it retries once with DEFAULT_LANG, then builds a placeholder. For code
     * 12 with "fr" and no usable French item, it recurses with "en"; if that also fails it returns
     * an "en" item built with "Unknown " and "CODE [12]". An item whose isNull() is true counts as
     * missing.
     */
    fun findBatteryLog(batteryLogCode: Int, countryCode: String?): BatteryGroup.BatteryItem {
        if (countryCode == null || countryCode.isEmpty()) {
            throw IllegalArgumentException("CountryCode cannot be null or empty!!!")
        } else {
            var batteryItem: BatteryGroup.BatteryItem? = null
            var found = false
            // Iterates a copy taken under the lock, so concurrent parseLog calls cannot alter it
            // mid-loop.
            for (group in synchronized(batteryLogs) { ArrayList(batteryLogs) }) {
                if (group.code == batteryLogCode) {
                    batteryItem =
                        group.getBatteryLogData(countryCode)
                    if (batteryItem != null && !batteryItem.isNull()) {
                        found = true
                    }
                    break
                }
            }
            if (!found) {
                if (countryCode != DEFAULT_LANG) {
                    return this.findBatteryLog(
                        batteryLogCode,
                        DEFAULT_LANG
                    )
                }
            }
            return if (found) batteryItem!!
            else BatteryGroup.BatteryItem(
                DEFAULT_LANG,
                "Unknown ",
                java.lang.String.format("CODE [%d]", batteryLogCode)
            )
        }
    }

    private fun success() {
        mListener.get()?.onBatteryParserSuccess()
    }

    private fun failed() {
        mListener.get()?.onBatteryParserFailed()
    }

    /**
     * An Exception, such as a non-numeric code, reports failure and is swallowed, keeping groups
     * already stored; other Throwables report failure and are rethrown. success fires only after
     * the whole walk, and the stream is closed either way.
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
                    if (node.nodeName == BatteryLogInterface.BOARD) {
                        this.parseBoard(node as Element)
                    }
                    if (node.nodeName == BatteryLogInterface.LOG) {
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

    /**
     * Starts a new thread per call; listener callbacks run on that thread.
     */
    fun parseAsync(inputStream: InputStream) {
        val runnable = Runnable { this@BatteryLogXmlParser._parse(inputStream) }
        val thread = Thread(runnable)
        thread.start()
    }

    fun parse(inputStream: InputStream) {
        this._parse(inputStream)
    }

    /**
     * A code element starts a new group; language elements before any code are dropped, and a
     * later code element replaces the group along with its languages. Only the last group is
     * stored.
     */
    private fun parseLog(el: Element) {
        val childNodes = el.childNodes
        var group: BatteryGroup? = null
        for (i in 0 until childNodes.length) {
            val node = childNodes.item(i)
            if (node.getNodeType() == Node.ELEMENT_NODE.toShort()) {
                if (node.nodeName == BatteryLogInterface.CODE) {
                    val code = Integer.valueOf(node.textContent)
                    group = BatteryGroup(code)
                }
                if (node.nodeName == BatteryLogInterface.LANGUAGE) {
                    if (group != null) {
                        group.add(this.buildBatteryLog(node as Element))
                    }
                }
            }
        }
        if (group != null) {
            synchronized(batteryLogs) {
                if (!mCodes.contains(group.code)) {
                    this.batteryLogs.add(group)
                    mCodes.add(group.code)
                }
            }
        }
    }

    /**
     * If label or description appears more than once, the last occurrence wins.
     */
    private fun buildBatteryLog(el: Element): BatteryGroup.BatteryItem {
        val lang = el.getAttribute(BatteryLogInterface.LANG)
        val data =
            BatteryGroup.BatteryItem(lang)
        val childNodes = el.childNodes
        for (i in 0 until childNodes.length) {
            val node = childNodes.item(i)
            if (node.getNodeType() == Node.ELEMENT_NODE.toShort()) {
                if (node.nodeName == BatteryLogInterface.LABEL) {
                    data.label = node.textContent
                }
                if (node.nodeName == BatteryLogInterface.DESCRIPTION) {
                    data.description = node.textContent
                }
            }
        }
        return data
    }

    // Board elements are currently ignored.
    private fun parseBoard(el: Element) {
    }

    companion object {
        private var INSTANCE : BatteryLogXmlParser? = null
        private const val DEFAULT_LANG = "en"
        private const val BATTERY_LOG_FILE = "logs/batterylogAM2000.xml"
        /**
         * Created on first access and reused, so setup and lookups share one list.
         */
        val instance : BatteryLogXmlParser get() {
            if (INSTANCE == null) {
                INSTANCE =
                    BatteryLogXmlParser()
            }
            return INSTANCE!!
        }

        /**
         * Gives the label in lang, falling back to the DEFAULT_LANG item only when
         * getBatteryLogData returns null, and null when no group has the code; isNull() is not
         * checked here.
         */
        fun findTitle(code: Int, lang: String): String? {
            val groups = synchronized(instance.batteryLogs) { ArrayList(instance.batteryLogs) }
            for (group in groups) {
                if (group.code == code) {
                    val data = group.getBatteryLogData(lang)
                    val label: String? = if (data != null) {
                        data.label
                    } else {
                        val data1 = group.getBatteryLogData(DEFAULT_LANG)
                        data1!!.label
                    }
                    return label
                }
            }
            return null
        }

        fun getBatteryLog(batteryLogCode: Int, coutryCode: String): BatteryGroup.BatteryItem {
            return instance.findBatteryLog(batteryLogCode, coutryCode)
        }
    }
}
