/*
 * Koin definition that builds ActivationApi from the activation_url property and a Gson converter
 * factory, so responses go through Gson; Koin calls invoke when resolving ActivationApi.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.activations.api.ActivationApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.converter.gson.GsonConverterFactory

internal object ActivationApiDefinition : Function2<Scope, DefinitionParameters, ActivationApi>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActivationApi {
        return ActivationApi(scope.getProperty("activation_url"),
            GsonConverterFactory.create())
    }

}
