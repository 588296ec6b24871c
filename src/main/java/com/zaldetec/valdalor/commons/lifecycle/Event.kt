/*
 * Wraps a value so that it is handed out for handling once but stays readable any number of times.
 */
package com.zaldetec.valdalor.commons.lifecycle

class Event<out T>(private val value: T) {

    // 是否需要处理
    private var toHandle = true

    // 返回值
    fun isEventToHandle(): T? {
        return if (!toHandle) null
        else {
            // Cleared first, so later calls get null.
            toHandle = false
            return value
        }
    }

    // 保持值
    fun keepValue(): T = value

}
