/*
 * Wraps a TelitPortalGenericCommand in its single field named thing_find.
 */
package com.zaldetec.valdalor.commons.definitions

data class ThingFindCmd(
    val thing_find: TelitPortalGenericCommand
)
