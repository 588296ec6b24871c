/*
 * Creates an InstallationDao from the helper given by AmbrogioDbHelper.getInstance and the
 * Executor bound to the "io" qualifier. Only the executor comes from the Koin scope, and the
 * parameters are left unused.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrarytest.arch.dao.InstallationDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

internal object InstallationDaoDefinition: Function2<Scope, DefinitionParameters, InstallationDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InstallationDao {
        val dbHelper = AmbrogioDbHelper.getInstance()
        val executor: Executor = scope.get(named("io"))
        return InstallationDao(dbHelper, executor)
    }
}
