/*
 * Provides Executors built by Executors.newSingleThreadExecutor. Each invoke creates a new
 * executor, and tasks submitted to one instance run one at a time in submission order.
 */
package it.valsavik.ambrogiolibrarytest

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal object SingleThreadExecutorDefinition: Function2<Scope, DefinitionParameters, Executor>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Executor {
        return Executors.newSingleThreadExecutor()
    }
}
