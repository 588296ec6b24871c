/*
 * Koin definition that builds a GarageRepository around the GarageDao resolved from the scope; the
 * definition parameters are ignored, so a GarageDao must already be resolvable.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.arch.dao.GarageDao
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GarageRepositoryDefinition : Function2<Scope, DefinitionParameters, GarageRepository>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GarageRepository {
        return GarageRepository(scope.get<GarageDao>())
    }
}
