/*
 * Sends a protocol command, with five retries by default, and casts the reply to the type of the
 * command sent, giving null when the reply does not match.
 */
package it.valsavik.ambrogiolibrary

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import it.valsavik.ambrogiolibrary.communication.BtClient
import it.valsavik.ambrogiolibrary.communication.Client

inline fun <reified T : ProtocolObj.ProtocolCommand> Client.cmd(t: T, retry: Int = 5) = command(t, retry) as? T

/**
 * With no channel set, nothing is sent and null is returned.
 */
inline fun <reified T : ProtocolObj.ProtocolCommand> BtClient.cmd(t: T, retry: Int = 5) = this.communicationChannel?.command(t, retry) as? T

/**
 * A null channel is skipped, and the same BtClient is returned so calls can be chained.
 */
fun BtClient.setService(service: Byte) = also {
    this.communicationChannel?.setService(service)
}
