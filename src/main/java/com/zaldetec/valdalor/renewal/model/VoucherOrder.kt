/*
 * Groups the app id, amount, operator and zone id of one voucher order.
 */
package com.zaldetec.valdalor.renewal.model

data class VoucherOrder(
    val appId : String,
    val amount : Int,
    val user : Operator,
    val zoneId : String
)
