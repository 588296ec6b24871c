/*
 * Builds a SyslogViewModel from two caller parameters, mac and rmc, plus the Application and
 * SyslogDocRepository resolved from the Koin scope.
 */
package it.valsavik.ambrogiolibrarytest

import android.app.Application
import com.valdalor.syslogreport.repository.SyslogDocRepository
import it.valsavik.ambrogiolibrarytest.syslog.SyslogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyslogViewModelDefinition : Function2<Scope, DefinitionParameters, SyslogViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyslogViewModel{

        // Position matters: index 0 must be the String mac and index 1 the Int rmc, so callers
        // must pass them in that order.
        val mac = parameters.elementAt<String>(0, String::class)
        val rmc = parameters.elementAt<Int>(1, Int::class)
        val application = scope.get<Application>()
        val syslogDocRepository = scope.get<SyslogDocRepository>()

        return SyslogViewModel(application, syslogDocRepository, mac, rmc)
    }

}
