/*
 * Carries an optional cmd or locations command, and either may be null.
 */
package com.zaldetec.valdalor.commons.definitions

data class TelitPortalCommand(
    val cmd: TelitPortalGenericCommand? = null,
    val locations: TelitPortalGenericCommand? = null)
