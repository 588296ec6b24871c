/*
 * Exception whose toString shows only the message, without the class name.
 */
package com.zaldetec.valdalor.commons.definitions

class TelitAuthException(message: String):Exception(message) {
    override fun toString(): String {
        return message ?: ""
    }
}
