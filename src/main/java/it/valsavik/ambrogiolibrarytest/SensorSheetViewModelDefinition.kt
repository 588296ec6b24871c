/*
 * Koin definition function for SensorSheetViewModel that ignores both scope and parameters and
 * returns a new instance built with no arguments.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.SensorSheetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SensorSheetViewModelDefinition : Function2<Scope, DefinitionParameters, SensorSheetViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SensorSheetViewModel{

        return SensorSheetViewModel()

    }

}
