/*
 * Creates a new LoginManager with no arguments each time Koin invokes this definition; the scope
 * and parameters are unused.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.sync.retrofit.LoginManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginManagerDefinition : Function2<Scope, DefinitionParameters, LoginManager> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginManager{
        return LoginManager()
    }

}
