/*
 * Holds one voucher record and derives from its raw fields whether it is used or shared, a colour
 * resource for its status, and a display form of its ISO 8601 timestamp.
 */
package com.zaldetec.valdalor.renewal.model

import androidx.annotation.ColorRes
import com.zaldetec.valdalor.commons.convertDateFromISO8601
import com.zaldetec.valdalor.renewal.R

data class VoucherItem(
    val code: String,
    val imei: String,
    val timestamp: String,
    val used: Int = 0
) {
    val isUsed : Boolean get() = used == VOUCHER_STATUS_USED
    val isShared: Boolean get() = used == VOUCHER_STATUS_SHARED

    /**
     * Any value of used other than the two status constants maps to the marginal colour.
     */
    val statusColor : Int
        @ColorRes get() = when (used) {
            VOUCHER_STATUS_USED -> R.color.urgent
            VOUCHER_STATUS_SHARED -> R.color.important
            else -> R.color.marginal
        }

    fun timestampToString() : String {
        // Gives an empty string when the conversion returns null.
        return timestamp.convertDateFromISO8601().orEmpty()
    }
}
