/*
 * Koin definition function for MotorTestViewModel that ignores both scope and parameters and
 * returns a new instance built with no arguments.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.MotorTestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MotorTestViewModelDefinition : Function2<Scope, DefinitionParameters, MotorTestViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MotorTestViewModel{

        return MotorTestViewModel()

    }

}
