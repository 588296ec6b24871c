/*
 * Registers the warranty HTTP service and the repository built on it as Koin singletons, so every
 * consumer shares one Retrofit service whose base URL comes from the warranty_url property.
 */
package com.valdalor.winterservice

import com.valdalor.winterservice.http.WarrantyHttpApiFactory
import com.valdalor.winterservice.http.WarrantyService
import com.valdalor.winterservice.repository.WinterServiceHttpRepositoryImpl
import com.valdalor.winterservice.repository.WinterServiceRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val winterServiceHttpKoinModule: Module = module {
    single<WarrantyService> {
        val baseUrl = getProperty("warranty_url")
        WarrantyHttpApiFactory.warrantyHttpAdapter(baseUrl).create(WarrantyService::class.java)
    }
    // get() resolves the WarrantyService singleton declared above.
    single<WinterServiceRepository> { WinterServiceHttpRepositoryImpl(get()) }
}
