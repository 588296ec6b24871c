/*
 * Creates a TestAndroidViewModel whose only dependency is the Application resolved from the Koin
 * scope; the definition parameters are ignored.
 */
package it.valsavik.ambrogiolibrarytest

import android.app.Application
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TestAndroidViewModelDefinition : Function2<Scope, DefinitionParameters, TestAndroidViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): TestAndroidViewModel{

        val application = scope.get<Application>()

        return TestAndroidViewModel(application)

    }

}
