/*
 * Creates a HistoryDao from the static AmbrogioDbHelper instance and the Executor registered under
 * the "io" qualifier. Only the executor is resolved from the Koin scope, and the definition
 * parameters are unused.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrarytest.arch.dao.HistoryDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

internal object HistoryDaoDefinition: Function2<Scope, DefinitionParameters, HistoryDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HistoryDao {
        val dbHelper = AmbrogioDbHelper.getInstance()
        val executor: Executor = scope.get(named("io"))
        return HistoryDao(dbHelper, executor)
    }
}
