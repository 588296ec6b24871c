/*
 * Koin module that builds WarrantyLiteViewModel from a caller-passed id and the injected
 * WinterServiceRepository.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import com.valdalor.winterservice.repository.WinterServiceRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val warrantyModule = module() {
    viewModel { (id:String) ->
        WarrantyLiteViewModel(id, get<WinterServiceRepository>())
    }

}
