/*
 * Koin definition function for RadarCalibrationViewModel that ignores both scope and parameters
 * and returns a new instance built with no arguments each time.
 */
package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RadarCalibrationViewModelDefinition : Function2<Scope, DefinitionParameters, RadarCalibrationViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RadarCalibrationViewModel{

        return RadarCalibrationViewModel()

    }

}
