package it.valsavik.ambrogiolibrarytest.documents

import com.zaldetec.valdalor.cassiopea.CassiopeaApiFactory
import com.zaldetec.valdalor.cassiopea.CassiopeaRepository
import com.zaldetec.valdalor.cassiopea.CassiopeaService
import com.zaldetec.valdalor.cassiopea.model.ApplicationInfo
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Modulo koin per documenti aziendali
 * @property cassiopeaDocAdapter Get docuement list adapter
 * @property cassiopeaDocViewModel View model for cassiopea document read
 * @property cassiopeaRepository repoaitory per accesso a documenti azienda
 * @property cassiopeaService request/responose document service
 */
val companyModule = module {
  // The parameters are forwarded unchanged, so Koin can resolve the repository that needs them.
  factory { (user: String, pwd: String, info: ApplicationInfo) ->
    CassiopeaDocAdapter(get { parametersOf(user, pwd, info) })
  }
  
  // Fails at resolution if the "cassiopea_url" Koin property is not set.
  factory {
    CassiopeaApiFactory.cassiopeaAdapter(getProperty("cassiopea_url")).create(CassiopeaService::class.java)
  }
  
  // Declared as factory, so each request builds a repository with its own user, password and info.
  // The Firebase token is read at that moment.
  factory { (user: String, pwd: String, info: ApplicationInfo) ->
    CassiopeaRepository(
        user,
        pwd,
        PresfManager.getInstance().firebaseToken,
        info,
        get()
    )
  }
  
  viewModel { (user: String, pwd: String, info: ApplicationInfo) ->
    CassiopeaDocViewmodel(get { parametersOf(user, pwd, info) })
  }
  
}
