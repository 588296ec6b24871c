/*
 * Describes one device listed in a warranty record, with display helpers.
 */
package com.valdalor.winterservice.model

import java.io.Serializable

data class Device(val name: String = "", val id: Int = 0, val serial: String = "", val revision: Int = 0) : Serializable {
    val swRev: String
        get() = "r$revision"

    /**
     * An empty serial is shown as a dashed placeholder.
     */
    val deviceSerial: String
        get() = if (serial.isEmpty()) "--- --- --- ---" else serial
}
