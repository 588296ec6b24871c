/*
 * Koin definition that produces ActivationDb by passing the Application resolved from this scope
 * to ActivationDb.init, so an Application must be resolvable there.
 */
package it.valsavik.ambrogiolibrarytest

import android.app.Application

import it.valsavik.ambrogiolibrarytest.activations.db.ActivationDb

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ActivationDbDefinition : Function2<Scope, DefinitionParameters, ActivationDb>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActivationDb {
        return ActivationDb.init(scope.get<Application>())
    }
}
