/*
 * Wraps the InstallationDao resolved from the Koin scope in a new InstallationRepository. The
 * definition parameters are ignored, so the repository depends only on the DAO binding.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.arch.dao.InstallationDao
import it.valsavik.ambrogiolibrarytest.arch.repo.InstallationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InstallationRepositoryDefinition: Function2<Scope, DefinitionParameters, InstallationRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InstallationRepository {
        val dao: InstallationDao = scope.get()
        return InstallationRepository(dao)
    }
}
