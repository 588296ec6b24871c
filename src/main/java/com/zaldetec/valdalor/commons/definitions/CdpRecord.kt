/*
 * Immutable holder for a single Float data volume.
 */
package com.zaldetec.valdalor.commons.definitions

/**
 * CmdReplyParams.records holds a list of these.
 */
data class CdpRecord(val dataVolume: Float)
