/*
 * Holds one stored record of a mower's counters and devices, plus formatters that turn raw fields
 * into display strings.
 */
package com.valdalor.winterservice.model

import com.zaldetec.valdalor.commons.secondsToString
import java.io.Serializable

data class WarrantyDoc(val total_working_time: Long = 0,
                       val total_charge_cycles: Int = 0, val first_charge: Long = 0, val mower_serial: String = "", val report_datetime: String = "",
                       val revision: Int = 0, val notes: String? = null,
                       val devices: List<Device> = emptyList()) : Serializable {

    /**
     * Splits total_working_time by 60 into whole and remaining units, so 125 gives "2:05"; zero
     * shows "00:00", not the "0:00" the format would give.
     */
    fun totalWorkingTime(): String = if (total_working_time == 0L) "00:00" else {
        val hours = total_working_time / 60
        String.format("%d:%02d", hours, total_working_time - (hours * 60))
    }

    fun totalChargeCycles(): String = total_charge_cycles.toString()

    /**
     * Zero means no first charge and shows dashes; any other value is narrowed to Int before
     * secondsToString.
     */
    fun firstCharge(): String = if (first_charge == 0L) "---- ---- ----" else first_charge.toInt().secondsToString()

    fun swRevision(): String = "r$revision"
}
