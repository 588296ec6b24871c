/*
 * Koin definition function for ReceiversViewModel that ignores both scope and parameters and
 * returns a new instance built with no arguments.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.ReceiversViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReceiversViewModelDefinition : Function2<Scope, DefinitionParameters, ReceiversViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReceiversViewModel{

        return ReceiversViewModel()

    }

}
