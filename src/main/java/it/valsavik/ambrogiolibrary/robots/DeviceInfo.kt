/*
 * Holds a device's CAN id, serial and revisions; the display helpers trim NUL padding from the
 * serial and show dashes for an empty serial or revision 0.
 */
package it.valsavik.ambrogiolibrary.robots

data class DeviceInfo(val canId: Int, val serial: String, val revision: Int, val hwRevision: Int = 0) {

    override fun toString(): String {
        return "Device " + canId + " - " + revision + " - " + serial
    }

    fun getDeviceSN(): String {
        val sn = serial.trim('\u0000')
        return if (sn.isEmpty()) "SN: ---------" else "SN: " + sn
    }

    fun getSwVersion(): String {
        return if (revision == 0) "r ------" else "r" + revision
    }
}
