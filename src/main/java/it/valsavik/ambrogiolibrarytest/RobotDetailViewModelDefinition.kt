/*
 * Assembles a RobotDetailViewModel from six dependencies, all resolved from the Koin scope: the
 * Application and the garage, events, installation, history and activation repositories. The
 * definition parameters are ignored, so every input must already be bound in the scope. If any of
 * the six lookups fails, no ViewModel is built. Each repository resolution may in turn trigger its
 * own definition's lookups.
 */
package it.valsavik.ambrogiolibrarytest

import android.app.Application
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.EventsRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.HistoryRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.InstallationRepository
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RobotDetailViewModelDefinition: Function2<Scope, DefinitionParameters, RobotDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RobotDetailViewModel {
        val application: Application = scope.get()
        val garageRepository: GarageRepository = scope.get()
        val eventsRepository: EventsRepository = scope.get()
        val installationRepository: InstallationRepository = scope.get()
        val historyRepository: HistoryRepository = scope.get()
        val activationRepository: ActivationRepository = scope.get()
        return RobotDetailViewModel(application, garageRepository, eventsRepository, installationRepository, historyRepository, activationRepository)
    }
}
