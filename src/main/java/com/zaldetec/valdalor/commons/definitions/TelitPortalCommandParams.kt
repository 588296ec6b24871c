/*
 * Holds the optional arguments for one portal command as a flat value object. Every field is
 * nullable and defaults to null, so a caller sets only the ones that command uses.
 */
package com.zaldetec.valdalor.commons.definitions

/**
 * The params field holds another instance of this same type, so arguments can nest. Offset is the
 * only var and can change after construction, which also changes this object's equals and
 * hashCode.
 */
data class TelitPortalCommandParams(
    val show: List<String>? = null,
    val keys: List<String>? = null,
    val hideFields: Boolean? = null,
    val imei: String? = null,
    val message: String? = null,
    val coding: String? = null,
    val method: String? = null,
    val ackTimeout: Int? = null,
    val singleton: Boolean? = null,
    val area: Int? = null,
    val hh: Int? = null,
    val mm: Int? = null,
    val weekday: Int? = null,
    val profile: Int? = null,
    val params: TelitPortalCommandParams? = null,
    val start: String? = null,
    val end: String? = null,
    val key: String? = null,
    val connectionId: String? = null,
    val sort: String? = null,
    val last: String? = null,
    val split: Boolean? = null,
    val fixType: String? = null,
    val showAddress: Boolean? = null,
    val showAll: Boolean? = null,
    val thingKey: String? = null,
    val defKey: String? = null,
    val name: String? = null,
    val value: String? = null,
    val index: Int? = null,
    val radius: Int? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    var offset: Int? = null,
    val useOffset: Boolean? = null
)
