/*
 * Runs a callback a single time when the observed lifecycle reports its create event.
 */
package com.zaldetec.valdalor.commons.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ActivityOnCreateLifecycleObserver(private val update: () -> Unit) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Detaches before calling back, so the callback runs only once.
        owner.lifecycle.removeObserver(this)
        update()
    }

}
