/*
 * Wraps an array of LoginData under the single field docIn.
 */
package com.zaldetec.valdalor.cassiopea.model

data class CassiopeaCall(val docIn: Array<LoginData>)
