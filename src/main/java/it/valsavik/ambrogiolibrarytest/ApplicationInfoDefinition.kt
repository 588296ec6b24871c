/*
 * Supplies ApplicationInfo by passing the Context resolved from the Koin scope to
 * ApplicationInfo.getInstance. The definition parameters are not used.
 */
package it.valsavik.ambrogiolibrarytest

import android.content.Context
import it.valsavik.ambrogiolibrarytest.application.ApplicationInfo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ApplicationInfoDefinition: Function2<Scope, DefinitionParameters, ApplicationInfo> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApplicationInfo {
        return ApplicationInfo.getInstance(scope.get<Context>())
    }
}
