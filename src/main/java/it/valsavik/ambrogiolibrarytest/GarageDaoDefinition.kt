/*
 * Builds a GarageDao from the library's database helper instance and an executor taken from the
 * Koin scope; no caller parameters are read.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrarytest.arch.dao.GarageDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

internal object GarageDaoDefinition : Function2<Scope, DefinitionParameters, GarageDao> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GarageDao{

        val databaseHelper = AmbrogioDbHelper.getInstance()
        // The executor is looked up by the named("io") qualifier, so an Executor must be declared
        // under that exact name in the Koin modules.
        val ioExecutor: Executor = scope.get(named("io"))

        return GarageDao(databaseHelper, ioExecutor)
    }

}
