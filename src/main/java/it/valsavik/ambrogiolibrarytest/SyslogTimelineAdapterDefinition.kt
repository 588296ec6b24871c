/*
 * Wraps a caller-supplied SyslogUiHelper in a new SyslogTimelineAdapter each time Koin invokes
 * this definition.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrary.syslog.SyslogTimelineAdapter
import it.valsavik.ambrogiolibrary.syslog.SyslogUiHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyslogTimelineAdapterDefinition : Function2<Scope, DefinitionParameters, SyslogTimelineAdapter> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyslogTimelineAdapter{

        // The helper must be passed as the first definition parameter; it is not looked up in the
        // scope.
        val syslogUiHelper = parameters.elementAt<SyslogUiHelper>(0, SyslogUiHelper::class)

        return SyslogTimelineAdapter(syslogUiHelper)

    }

}
