/*
 * Builds the Koin dependency graph for the app. mainModule registers each definition under one of
 * three lifetimes. single gives one shared instance per container. factory gives a new instance on
 * every request. viewModel gives an instance tied to the requesting ViewModel owner.
 * applicationModules then groups mainModule with the modules of other packages, to be loaded
 * together at start.
 */
package it.valsavik.ambrogiolibrarytest

import com.valdalor.syslogreport.syslogHttpmodule
import com.valdalor.winterservice.winterServiceHttpKoinModule
import it.valsavik.ambrogiolibrarytest.documents.companyModule
import it.valsavik.ambrogiolibrarytest.rimessaggio.warrantyModule
import it.valsavik.ambrogiolibrarytest.rinnovo.renewalModule
import it.valsavik.ambrogiolibrarytest.sdcardutil.sdCardModule

import java.util.concurrent.Executor

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object MainModule {
    /**
     * Koin resolves definitions lazily when they are requested, so their order here does not
     * decide creation order.
     */
    val mainModule = module {
        single(definition = ApplicationInfoDefinition)
        single(definition = PrefsManagerDefinition)
        factory(definition = LoginManagerDefinition)
        viewModel(definition = SplashViewmodelDefinition)
        // DAOs are factories, so each lookup builds a new one, while the repositories that use
        // them are singles and keep one instance.
        factory(definition = GarageDaoDefinition)

        single(definition = GarageRepositoryDefinition)
        viewModel(definition = GarageViewModelDefinition)

        single(definition = ActivationDbDefinition)

        factory(definition = ActivationApiDefinition)
        // The named("io") qualifier means only requests for an Executor with that same qualifier
        // match this binding. Being single, every such request shares one executor instance.
        single<Executor>(named("io"), definition = SingleThreadExecutorDefinition)

        single(definition = ActivationRepositoryDefinition)

        factory(definition = EventsDaoDefinition)
        single(definition = EventsRepositoryDefinition)

        factory(definition = InstallationDaoDefinition)
        single(definition = InstallationRepositoryDefinition)

        factory(definition = HistoryDaoDefinition)
        single(definition = HistoryRepositoryDefinition)

        // As a factory, each screen that asks for this adapter gets its own instance rather than a
        // shared one.
        factory(definition = RobotDetailPagerAdapterDefinition)
        viewModel(definition = RobotDetailViewModelDefinition)

        viewModel(definition = SyslogReportViewModelDefinition)
        viewModel(definition = SyslogViewModelDefinition)
        viewModel(definition = AmicoSyslogViewModelDefinition)
        factory(definition = SyslogTimelineAdapterDefinition)

        viewModel(definition = TestAndroidViewModelDefinition)
        viewModel(definition = ReceiversViewModelDefinition)

        viewModel(definition = SensorSheetViewModelDefinition)

        viewModel(definition = RotatorViewModelDefinition)

        viewModel(definition = MotorTestViewModelDefinition)

        viewModel(definition = BladesTestViewModelDefinition)

        viewModel(definition = AtomizerTestViewModelDefinition)
        viewModel(definition = RadarCalibrationViewModelDefinition)
        viewModel(definition = RadarCalibrationSelectionViewModelDefinition)
        viewModel(definition = RadarCalibrationProcessingViewModelDefinition)

    }

    /**
     * Every module the application loads at start: the main one and those of the parts. Only one
     * module may bind a type, so of the two bindings of the documents repository and of the syslog
     * document repository one each is loaded.
     */
    val applicationModules: List<Module> = listOf(
        mainModule,
        companyModule,
        renewalModule,
        warrantyModule,
        sdCardModule,
        winterServiceHttpKoinModule,
        syslogHttpmodule,
    )
}
