/*
 * Koin definition that creates a GarageViewModel with the GarageRepository resolved from the same
 * scope, ignoring the definition parameters, so resolving it also pulls in the repository's own
 * dependencies.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.GarageViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GarageViewModelDefinition : Function2<Scope, DefinitionParameters, GarageViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GarageViewModel {
        return GarageViewModel(scope.get<GarageRepository>())
    }
}
