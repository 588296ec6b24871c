/*
 * Builds an EventsRepository from the EventsDao resolved through Koin and the Resources of the
 * Application in the same scope.
 */
package it.valsavik.ambrogiolibrarytest

import android.app.Application
import android.content.res.Resources
import it.valsavik.ambrogiolibrarytest.arch.dao.EventsDao
import it.valsavik.ambrogiolibrarytest.arch.repo.EventsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventsRepositoryDefinition: Function2<Scope, DefinitionParameters, EventsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventsRepository {
        val dao: EventsDao = scope.get()
        // Resources are not injected directly; they are read from the resolved Application, so an
        // Application binding must be present.
        val resources: Resources = scope.get<Application>().resources
        return EventsRepository(dao, resources)
    }
}
