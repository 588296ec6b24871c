/*
 * Wraps a list of VoucherItem records in a single reply object.
 */
package com.zaldetec.valdalor.renewal.model

data class VoucherListReply(
    val vouchers : List<VoucherItem>
)
