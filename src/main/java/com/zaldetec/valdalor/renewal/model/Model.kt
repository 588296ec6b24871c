/*
 * Integer voucher status codes for not used, used and shared.
 */
package com.zaldetec.valdalor.renewal.model

val VOUCHER_STATUS_NOT_USED = 0
val VOUCHER_STATUS_USED = 1
val VOUCHER_STATUS_SHARED = 2
