/*
 * Hands Koin the PresfManager returned by PresfManager.getInstance, using neither the scope nor
 * the definition parameters.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrefsManagerDefinition: Function2<Scope, DefinitionParameters, PresfManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PresfManager {
        return PresfManager.getInstance()
    }
}
