/*
 * Koin definition function for RadarCalibrationProcessingViewModel that returns a new instance on
 * every invocation, built with no arguments, and reads neither the scope nor the parameters.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationProcessingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RadarCalibrationProcessingViewModelDefinition : Function2<Scope, DefinitionParameters, RadarCalibrationProcessingViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RadarCalibrationProcessingViewModel{

        return RadarCalibrationProcessingViewModel()

    }

}
