/*
 * Passes each event's value to the handler only on its first delivery, skipping null events and
 * repeat deliveries.
 */
package com.zaldetec.valdalor.commons.lifecycle

import androidx.lifecycle.Observer

class EventObserver<T : Any>(private val onHandleEvent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(t: Event<T>?) {
        t?.isEventToHandle()?.let {
            onHandleEvent(it)
        }
    }

}
