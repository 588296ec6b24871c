/*
 * Wraps the get request so that the serial is sent nested under a data key.
 */
package com.valdalor.winterservice.model

data class WinterServiceData(val data: WinterServiceGet)
