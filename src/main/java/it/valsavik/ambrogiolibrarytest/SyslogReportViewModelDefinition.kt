/*
 * Creates a SyslogReportViewmodel from the Application and the SyslogDocRepository resolved out of
 * the Koin scope. The definition parameters are ignored, so both bindings must be registered for
 * resolution to succeed.
 */
package it.valsavik.ambrogiolibrarytest

import android.app.Application
import com.valdalor.syslogreport.repository.SyslogDocRepository
import it.valsavik.ambrogiolibrarytest.syslogreport.SyslogReportViewmodel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyslogReportViewModelDefinition: Function2<Scope, DefinitionParameters, SyslogReportViewmodel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyslogReportViewmodel {
        val app: Application = scope.get()
        val repository: SyslogDocRepository = scope.get()
        return SyslogReportViewmodel(app, repository)
    }
}
