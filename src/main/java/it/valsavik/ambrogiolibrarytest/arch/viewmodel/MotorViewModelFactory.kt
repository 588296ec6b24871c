/*
 * Builds SetMotorTypeViewModel for a ViewModelProvider, passing in the application and the garage,
 * motor and events repositories this factory holds.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import it.valsavik.ambrogiolibrary.robots.MotorRepository
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.arch.repo.EventsRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository

class MotorViewModelFactory constructor(
    val application: AmbrogioServiceApplication,
    val garageRepository: GarageRepository,
    val motorRepository: MotorRepository,
    val eventRepository: EventsRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes are matched by canonical name, so any other requested class, including a
        // subclass, ends in the IllegalArgumentException below.
        if (modelClass.canonicalName == SetMotorTypeViewModel::class.java.canonicalName) {
            @Suppress("UNCHECKED_CAST")
            return SetMotorTypeViewModel(application, garageRepository, motorRepository, eventRepository) as T
        }
        throw IllegalArgumentException("Unknown UiViewModel class: ${modelClass.canonicalName}")
    }
}
