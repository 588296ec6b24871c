/*
 * Koin definition function for RotatorViewModel that ignores scope and parameters and returns a
 * new instance built with no arguments.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RotatorViewModelDefinition : Function2<Scope, DefinitionParameters, RotatorViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RotatorViewModel{

        return RotatorViewModel()

    }

}
