/*
 * Declares a Koin module that builds a single shared CassiopeaService from the "cassiopea_url"
 * property. It also creates a new CassiopeaRepository on each request, combining four
 * caller-supplied parameters with that shared service.
 */
package it.valsavik.ambrogiolibrarytest.login

import com.zaldetec.valdalor.cassiopea.CassiopeaApiFactory
import com.zaldetec.valdalor.cassiopea.CassiopeaRepository
import com.zaldetec.valdalor.cassiopea.CassiopeaService
import com.zaldetec.valdalor.cassiopea.model.ApplicationInfo
import org.koin.dsl.module

val cassiopeaKoinModule = module {
    single<CassiopeaService> {
        // The "cassiopea_url" property must be registered with Koin before this service is first
        // resolved.
        CassiopeaApiFactory.cassiopeaAdapter(getProperty("cassiopea_url"))
            .create(CassiopeaService::class.java)
    }
    // The first four constructor arguments are supplied as definition parameters
    factory { (firstParam: String, secondParam: String, thirdParam: String, applicationInfo: ApplicationInfo) ->
        CassiopeaRepository(
            firstParam,
            secondParam,
            thirdParam,
            applicationInfo,
            get()
        )
    }
}
