/*
 * Defines single-bit function flags, each a distinct power of two so they combine into one Int
 * mask, plus a helper that tests such a mask and a fixed list of field-name strings.
 */
package com.zaldetec.valdalor.commons.definitions

// Command functions
const val Fn_CHARGENOW = 1
const val Fn_CHARGEUNTIL = 2
const val Fn_KEEPOUT = 4
const val Fn_SETPROFILE = 8
const val Fn_TRACEPOSITION = 16
const val Fn_WORKNOW = 32
const val Fn_WORKUNTIL = 64
const val Fn_BORDERCUT = 128
/**
 * True only when every bit of fn is set in this mask; for example, 5.isFnAvailable(Fn_KEEPOUT) is
 * true, while 5.isFnAvailable(6) is false because 5 and 6 gives 4.
 */
fun Int.isFnAvailable(fn: Int): Boolean {
    return (this and fn) == fn
}

val ThingsArgs = listOf("id","key","name","connected","lastSeen", "lastCommunication", "loc","properties",
    "alarms","attrs","createdOn","storage","varBillingPlanCode")
