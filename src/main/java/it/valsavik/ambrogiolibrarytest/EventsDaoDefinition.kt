/*
 * Creates an EventsDao from the helper returned by the static AmbrogioDbHelper.getInstance and the
 * Executor registered under the "io" qualifier. Only the executor comes from the Koin scope, and
 * the parameters are ignored.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrarytest.arch.dao.EventsDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

internal object EventsDaoDefinition: Function2<Scope, DefinitionParameters, EventsDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventsDao {
        val dbHelper = AmbrogioDbHelper.getInstance()
        val executor: Executor = scope.get(named("io"))
        return EventsDao(dbHelper, executor)
    }
}
