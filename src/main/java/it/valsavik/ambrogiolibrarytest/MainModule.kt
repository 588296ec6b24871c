/*
 * Gathers the app's Koin modules into applicationModules, which holds only mainModule.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.application.ApplicationInfo
import org.koin.core.module.Module
import org.koin.dsl.module

object MainModule {

    private val mainModule: Module = module {

        // As a factory, each lookup calls ApplicationInfo.getInstance again with the Context
        // resolved by get().
        factory<ApplicationInfo> ApplicationInfoDefinition@{
            ApplicationInfo.getInstance(get())
        }

    }

    val applicationModules : List<Module> = listOf(
        mainModule
    )

}
