/*
 * Mutable record of a connection: an id, a creation string, an optional LocAddress and a usage
 * total.
 */
package com.zaldetec.valdalor.commons.definitions

/**
 * Only id and createdOn are required; dataUsage starts at 0.0 when omitted.
 */
data class CdpConnectionInfo(var id: String, var createdOn: String, var locAddress: LocAddress?=null, var dataUsage: Double = 0.0)
