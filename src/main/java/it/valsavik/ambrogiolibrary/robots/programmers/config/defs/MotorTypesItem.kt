/*
 * Shows a stored comma-separated list of motor codes one motor per line; storage and raw packing
 * come from ShortSplittedItem.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.defs

import it.valsavik.ambrogiolibrary.MotorTypes

class MotorTypesItem : ShortSplittedItem {
    constructor(configVersion: Int, name: String, size: Int): super(configVersion, name, size)
    constructor(configVersion: Int, name: String, value: String, size: Int): this(configVersion, name, size) { this.value = value }

    override fun toHuman(formatString: String?, index: Int): String {
        // Blank entries are dropped and the rest trimmed, so "3, ,5" gives two lines, each from
        // MotorTypes.findMotor.
        return value.split(",").filter { it.isNotBlank() }.joinToString(
            "\n",
            transform = { MotorTypes.findMotor(it.trim().toShort()).toString() }
        )
    }
}
