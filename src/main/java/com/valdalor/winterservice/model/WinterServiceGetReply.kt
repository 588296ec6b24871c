package com.valdalor.winterservice.model

/**
 * Reply of GetRimessaggio (and SetRimessaggio): the mower's winter-storage records under "result".
 */
data class WinterServiceGetReply(val result: MowerDoc)
