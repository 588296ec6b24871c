/*
 * Builds the SplashViewmodel entirely from scope lookups; no caller parameters are read, so the
 * Application, ApplicationInfo, PresfManager and LoginManager must each be registered in the Koin
 * graph before this runs.
 */
package it.valsavik.ambrogiolibrarytest

import android.app.Application
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.application.ApplicationInfo
import it.valsavik.ambrogiolibrarytest.splashscreen.SplashViewmodel
import it.valsavik.ambrogiolibrarytest.sync.retrofit.LoginManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewmodelDefinition : Function2<Scope, DefinitionParameters, SplashViewmodel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewmodel{

        val application = scope.get<Application>()
        val applicationInfo = scope.get<ApplicationInfo>()
        val presfManager = scope.get<PresfManager>()
        // The LoginManager comes from the scope, not from a direct constructor call, so whichever
        // definition the graph holds for LoginManager supplies it.
        val loginMmanager = scope.get<LoginManager>()
        return SplashViewmodel(application, applicationInfo, presfManager, loginMmanager)

    }

}
