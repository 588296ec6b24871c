/*
 * Holds one battery's readings, keyed by its BLE address, and turns raw date fields into Date
 * values whose getters format them for display. Years arrive as two-digit offsets from 2000. A
 * missing first or last charge date is stored as null and shown as a dash placeholder.
 */
package it.valsavik.ambrogiolibrarytest.batteryble

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

data class BatteryBleInfo(

    val address: String,
    var voltage: Float = 0.0f,
    var temperature: Float = 0.0f,
    var current: Short = 0, // mA
    var cellType: String = "",
    var configuration: String = "",
    var rechargeTimes: Short = 0,
    var manufactureDate: Date = Date(),
    var firstChargeDate: Date? = null,
    var lastChargeDate: Date? = null,
    var daysBetweenCharge: Int = 0,
    var usedCount: Int = 0,
    var serialNumber: String = ""
) {
    fun setManufactureDate(year: Int, month: Int, days: Int) {

        // When days is zero, month is read as a week count from 1 January. For example, year 23,
        // month 10, days 0 gives 1 Jan 2023 plus 10 weeks, which is 12 Mar 2023.
        manufactureDate = if (days == 0) {
            GregorianCalendar(year + 2000, 0, 1).apply { add(Calendar.WEEK_OF_YEAR, month) }.time
        } else {
            GregorianCalendar(year + 2000, month - 1, days).time
        }
    }

    fun setFirstChargeDate(year: Int, month: Int, days: Int) {
        // If any of the three fields is zero, no first charge is recorded.
        firstChargeDate = if (year != 0 && month != 0 && days != 0)
            GregorianCalendar(year + 2000, month - 1, days).time
        else null
    }

    fun setLastChargeDate(elapsedDays: Int) {
        // elapsedDays counts days from 1 Jan 2000, so 31 gives 1 Feb 2000. Zero or a negative
        // count means no last charge.
        lastChargeDate = if (elapsedDays > 0)
            GregorianCalendar(2000, 0, 1).apply { add(Calendar.DAY_OF_YEAR, elapsedDays) }.time
        else null
    }

    fun getVoltageStr() = "" + voltage + " V"
    fun getTemperatureStr() = "" + temperature + " °C"
    fun getCurrentStr() = "" + current + " mA"
    fun getRechargeTimesStr() = "" + rechargeTimes
    fun getDaysBetweenChargeStr() = "" + daysBetweenCharge
    fun getUsedCountStr() = "" + usedCount
    /**
     * Uses the default locale's medium date style.
     */
    fun getFirstChargeDateStr() =
        firstChargeDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }
            ?: "-----------"

    fun getLastChargeDateStr() =
        lastChargeDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }
            ?: "-----------"

    fun getManufactureDateStr() = DateFormat.getDateInstance(DateFormat.MEDIUM).format(manufactureDate)

}
