/*
 * Builds an ActivationRepository for Koin from three dependencies resolved out of the given scope:
 * the API, the DAO exposed by the resolved ActivationDb, and an Executor. The definition
 * parameters are ignored, so the result depends only on what the scope can supply.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository
import it.valsavik.ambrogiolibrarytest.activations.api.ActivationApi
import it.valsavik.ambrogiolibrarytest.activations.db.ActivationDao
import it.valsavik.ambrogiolibrarytest.activations.db.ActivationDb
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

internal object ActivationRepositoryDefinition: Function2<Scope, DefinitionParameters, ActivationRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActivationRepository {
        val api: ActivationApi = scope.get()
        val dao: ActivationDao = scope.get<ActivationDb>().activationDao
        // The executor is looked up by the "io" qualifier, so a named Executor binding must exist
        // for this resolution to succeed.
        val executor: Executor = scope.get(named("io"))
        return ActivationRepository(api, dao, executor)
    }
}
