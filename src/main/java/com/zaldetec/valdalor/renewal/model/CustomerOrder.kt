/*
 * Represents one order with its catalog item, operator, country, ISO 8601 timestamp and vouchers.
 */
package com.zaldetec.valdalor.renewal.model

import com.zaldetec.valdalor.commons.convertDateFromISO8601
import com.zaldetec.valdalor.commons.convertDateMillisecondsFromISO8601

data class CustomerOrder(val item: CatalogItem, val operator: String, val timestamp: String, val userCountry: String, val vouchers: List<VoucherItem>) {

    @Suppress("unused")
    val timestampMillis = timestamp.convertDateMillisecondsFromISO8601()

    /**
     * Counts every status except used, so shared vouchers count as unused.
     */
    val unusedVouchers get() = vouchers.count { it.used != VOUCHER_STATUS_USED }

    fun timestampToString() = timestamp.convertDateFromISO8601()
}
