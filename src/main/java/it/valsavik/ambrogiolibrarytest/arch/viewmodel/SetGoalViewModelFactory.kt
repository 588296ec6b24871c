/*
 * Builds SetGoalOnExitViewModel for a ViewModelProvider from the application it holds, and rejects
 * any other class, matched by canonical name, with an IllegalArgumentException.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication

class SetGoalViewModelFactory constructor(
    val application: AmbrogioServiceApplication
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.canonicalName == SetGoalOnExitViewModel::class.java.canonicalName) {
            @Suppress("UNCHECKED_CAST")
            return SetGoalOnExitViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown UiViewModel class: ${modelClass.canonicalName}")
    }
}
