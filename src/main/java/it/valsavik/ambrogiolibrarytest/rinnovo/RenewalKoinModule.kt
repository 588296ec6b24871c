/*
 * Koin module for the renewal feature: singletons for the network service and repository, a fresh
 * navigator, adapter and QR generator per request, and a view model built from a caller-supplied
 * Operator and output directory.
 */
package it.valsavik.ambrogiolibrarytest.rinnovo

import com.zaldetec.valdalor.renewal.RenewalApiFactory
import com.zaldetec.valdalor.renewal.RenewalSafeRepository
import com.zaldetec.valdalor.renewal.RenewalService
import com.zaldetec.valdalor.renewal.model.Operator
import com.zaldetec.valdalor.renewal.qrcode.QrCodeGenerator
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.rinnovo.ui.OrdersAdapter
import it.valsavik.ambrogiolibrarytest.rinnovo.ui.RenewalNavigator
import it.valsavik.ambrogiolibrarytest.rinnovo.ui.RenewalNavigatorImpl
import it.valsavik.ambrogiolibrarytest.rinnovo.viewmodel.RenewalViewModel
import androidx.fragment.app.FragmentManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import java.io.File

val renewalModule = module {

  // Built once; the base URL and credentials are Koin properties that must be loaded before first
  // resolution.
  single<RenewalService> {
    RenewalApiFactory.renewalAdapter(
      baseUrl = getProperty("renewal_base_url"),
      user = getProperty("renewal_user"),
      pwd = getProperty("renewal_pwd")
    ).create(RenewalService::class.java)
  }

  // The account UUID is read only once, when this singleton is first resolved.
  single<RenewalSafeRepository> {
    RenewalSafeRepository(getProperty("renewal_appId"),
      PresfManager.getInstance().accountUUID,
      get<RenewalService>())
  }

  factory<RenewalNavigator> { (fm: FragmentManager) -> RenewalNavigatorImpl(fm) }

  factory { OrdersAdapter() }

  factory<QrCodeGenerator> { (outDir: File) -> QrCodeGenerator(outDir) }

  // The output directory is passed on, so the QR generator writes where the caller chose.
  viewModel<RenewalViewModel> { (operator: Operator, outDir: File) ->
    RenewalViewModel(
      operator,
      get<RenewalSafeRepository> { parametersOf(operator.username) },
      get<QrCodeGenerator> { parametersOf(outDir) }
    )
  }
}
