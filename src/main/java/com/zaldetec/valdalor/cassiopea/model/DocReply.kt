/*
 * Wraps one DocReplyBody under the field docz_t, with nothing else.
 */
package com.zaldetec.valdalor.cassiopea.model

data class DocReply(val docz_t: DocReplyBody)
