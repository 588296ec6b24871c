/*
 * Bundles five TelitPortalGenericCommand values, one per team setting, into a single read-only
 * value.
 */
package com.zaldetec.valdalor.commons.definitions

data class TeamSetupCmd(
    val leader: TelitPortalGenericCommand,
    val mapScale: TelitPortalGenericCommand,
    val mapWidht: TelitPortalGenericCommand,
    val originLatitude: TelitPortalGenericCommand,
    val originLongitude: TelitPortalGenericCommand
)
