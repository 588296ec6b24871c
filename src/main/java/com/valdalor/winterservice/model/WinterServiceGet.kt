/*
 * Carries the serial sent in the body of the GetRimessaggio request.
 */
package com.valdalor.winterservice.model

data class WinterServiceGet(val serial: String)
