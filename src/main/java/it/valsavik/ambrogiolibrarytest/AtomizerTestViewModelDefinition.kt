/*
 * Koin definition function for AtomizerTestViewModel that ignores both scope and parameters and
 * returns a new instance built with no arguments.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.AtomizerTestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AtomizerTestViewModelDefinition : Function2<Scope, DefinitionParameters, AtomizerTestViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AtomizerTestViewModel{

        return AtomizerTestViewModel()

    }

}
