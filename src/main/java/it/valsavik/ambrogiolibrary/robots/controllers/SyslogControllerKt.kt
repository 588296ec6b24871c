/*
 * Adapts the callback requests of SyslogController into kotlinx.coroutines Deferred results. Each
 * function creates a CompletableDeferred, sets the controller's date range and starts the request
 * with a listener. That listener completes the Deferred with block applied to the records, or
 * completes it exceptionally with an Exception carrying the onError message. The Deferred is
 * returned at once and finishes when the controller calls back.
 */
@file:JvmName("SyslogControllerKt")

package it.valsavik.ambrogiolibrary.robots.controllers

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

fun <V> SyslogController.allAsync(from:Long, to:Long, block:(List<ProtocolObj.ProtocolNotification>)->V):Deferred<V>{
    return CompletableDeferred<V>().apply {
        setDateRange(from, to)
        all(object: SyslogController.OnSyslogController {
            override fun onCompleted(records: List<ProtocolObj.ProtocolNotification>) {
                // block runs on whichever thread calls onCompleted, and anything it throws (not
                // only Exceptions) fails the Deferred instead of escaping into the controller.
                try {
                    complete(block(records))
                } catch (e: Throwable) {
                    completeExceptionally(e)
                }
            }
            override fun onError(message: String) {
                completeExceptionally(Exception(message))
            }
        })
    }
}
fun <V> SyslogController.reportAsync(from:Long, to:Long, block:(List<ProtocolObj.ProtocolNotification>)->V):Deferred<V>{
    return CompletableDeferred<V>().apply {
        setDateRange(from, to)
        report(object: SyslogController.OnSyslogController {
            override fun onCompleted(records: List<ProtocolObj.ProtocolNotification>) {
                try {
                    complete(block(records))
                } catch (e: Throwable) {
                    completeExceptionally(e)
                }
            }
            override fun onError(message: String) {
                completeExceptionally(Exception(message))
            }
        })
    }
}
fun <V> SyslogController.amicoAsync(from:Long, to:Long, block:(List<ProtocolObj.ProtocolNotification>)->V):Deferred<V>{
    return CompletableDeferred<V>().apply {
        // from and to go through setDateRange, so a zero or negative value falls back to the
        // controller's defaults.
        setDateRange(from, to)
        amicoHistory(object: SyslogController.OnSyslogController {
            override fun onCompleted(records: List<ProtocolObj.ProtocolNotification>) {
                try {
                    complete(block(records))
                } catch (e: Throwable) {
                    completeExceptionally(e)
                }
            }
            override fun onError(message: String) {
                completeExceptionally(Exception(message))
            }
        })
    }
}
