/*
 * Builds an AmicoSyslogViewModel for Koin by mixing two sources: the profile repository and
 * firmware manager come from the caller's definition parameters, while the Application and garage
 * repository are resolved from the scope.
 */
package it.valsavik.ambrogiolibrarytest

import android.app.Application
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager
import it.valsavik.ambrogiolibrarytest.amico.AmicoSyslogViewModel
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.util.concurrent.Executors

internal object AmicoSyslogViewModelDefinition : Function2<Scope, DefinitionParameters, AmicoSyslogViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AmicoSyslogViewModel{
        // Parameter order is fixed: index 0 must be the ProfileRepository and index 1 the
        // FirmwareManager, so callers must pass them in that order.
        val profileRepository = parameters.elementAt<ProfileRepository>(0, ProfileRepository::class)
        val firmwareManager = parameters.elementAt<FirmwareManager>(1, FirmwareManager::class)
        val application = scope.get<Application>()
        val garageRepository = scope.get<GarageRepository>()
        // A new single-thread executor is created on every call, so each view model gets its own
        // thread that runs its submitted tasks one at a time.
        val executor = Executors.newSingleThreadExecutor()
        return AmicoSyslogViewModel(application, garageRepository, profileRepository, executor, firmwareManager)
    }

}
