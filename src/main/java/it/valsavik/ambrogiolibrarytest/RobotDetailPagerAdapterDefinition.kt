/*
 * Builds a RobotDetailPagerAdapter from two caller-supplied definition parameters plus the
 * Resources of the Application resolved from the Koin scope.
 */
package it.valsavik.ambrogiolibrarytest

import android.app.Application
import androidx.fragment.app.FragmentManager
import it.valsavik.ambrogiolibrarytest.baseadapters.RobotDetailPagerAdapter
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RobotDetailPagerAdapterDefinition: Function2<Scope, DefinitionParameters, RobotDetailPagerAdapter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RobotDetailPagerAdapter {
        // Parameters are positional: index 0 must be the FragmentManager and index 1 the
        // OnRobotDetailListener, so callers must pass them in that order.
        val fragmentManager = parameters.elementAt<FragmentManager>(0, FragmentManager::class)
        val listener = parameters.elementAt<RobotDetailFragment.OnRobotDetailListener>(1, RobotDetailFragment.OnRobotDetailListener::class)
        val resources = scope.get<Application>().resources
        return RobotDetailPagerAdapter(fragmentManager, resources, listener)
    }
}
