/*
 * Wraps a CmdReply in its single field named thing_create.
 */
package com.zaldetec.valdalor.commons.definitions

data class  ThingCreateReply(
    val thing_create: CmdReply
)
