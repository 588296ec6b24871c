/*
 * Gives fragments a hook that runs once the hosting activity's lifecycle has reached its create
 * event.
 */
package com.zaldetec.valdalor.commons.lifecycle

import android.content.Context
import androidx.fragment.app.Fragment

abstract class BaseLifecycleFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity is already created, adding the observer replays onCreate at once.
        requireActivity().lifecycle.addObserver(ActivityOnCreateLifecycleObserver(::onActivityCreated))
    }

    protected abstract fun onActivityCreated()
}
