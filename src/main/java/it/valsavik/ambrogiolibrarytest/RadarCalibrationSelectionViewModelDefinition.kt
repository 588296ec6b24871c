/*
 * Koin definition function for RadarCalibrationSelectionViewModel that returns a new instance on
 * every invocation, built with no arguments, and reads neither the scope nor the parameters.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationSelectionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RadarCalibrationSelectionViewModelDefinition : Function2<Scope, DefinitionParameters, RadarCalibrationSelectionViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RadarCalibrationSelectionViewModel{

        return RadarCalibrationSelectionViewModel()

    }

}
