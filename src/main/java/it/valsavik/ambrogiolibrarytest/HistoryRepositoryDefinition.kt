/*
 * Wraps the HistoryDao resolved from the Koin scope in a new HistoryRepository. The definition
 * parameters are ignored, so the result depends only on how HistoryDao is registered.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.arch.dao.HistoryDao
import it.valsavik.ambrogiolibrarytest.arch.repo.HistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HistoryRepositoryDefinition: Function2<Scope, DefinitionParameters, HistoryRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HistoryRepository {
        val dao: HistoryDao = scope.get()
        return HistoryRepository(dao)
    }
}
