/*
 * Links a voucher code to an application id and an IMEI.
 */
package com.zaldetec.valdalor.renewal.model

data class Voucher(val appId: String, val imei: String, val voucher: String)
