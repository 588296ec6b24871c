/*
 * Wraps a TelitPortalGenericCommand in a wake_up field.
 */
package com.zaldetec.valdalor.commons.definitions

data class WakeUpCmd (
        val wake_up: TelitPortalGenericCommand
)
