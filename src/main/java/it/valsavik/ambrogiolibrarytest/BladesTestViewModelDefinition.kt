/*
 * Koin definition function for BladesTestViewModel that ignores both scope and parameters and
 * returns a new instance built with no arguments.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.BladesTestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BladesTestViewModelDefinition : Function2<Scope, DefinitionParameters, BladesTestViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BladesTestViewModel{

        return BladesTestViewModel()

    }

}
