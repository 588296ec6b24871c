package it.valsavik.ambrogiolibrarytest

import it.valsavik.ambrogiolibrary.syslog.SyslogTimelineAdapter
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository
import it.valsavik.ambrogiolibrarytest.activations.api.ActivationApi
import it.valsavik.ambrogiolibrarytest.activations.db.ActivationDb
import it.valsavik.ambrogiolibrarytest.amico.AmicoSyslogViewModel
import it.valsavik.ambrogiolibrarytest.application.ApplicationInfo
import it.valsavik.ambrogiolibrarytest.arch.dao.EventsDao
import it.valsavik.ambrogiolibrarytest.arch.dao.GarageDao
import it.valsavik.ambrogiolibrarytest.arch.dao.HistoryDao
import it.valsavik.ambrogiolibrarytest.arch.dao.InstallationDao
import it.valsavik.ambrogiolibrarytest.arch.repo.EventsRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.HistoryRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.InstallationRepository
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.GarageViewModel
import it.valsavik.ambrogiolibrarytest.baseadapters.RobotDetailPagerAdapter
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.AtomizerTestViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.BladesTestViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.MotorTestViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.ReceiversViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.RotatorViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.SensorSheetViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationProcessingViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationSelectionViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationViewModel
import it.valsavik.ambrogiolibrarytest.splashscreen.SplashViewmodel
import it.valsavik.ambrogiolibrarytest.sync.retrofit.LoginManager
import it.valsavik.ambrogiolibrarytest.syslog.SyslogViewModel
import it.valsavik.ambrogiolibrarytest.syslogreport.SyslogReportViewmodel

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * These definitions only take effect once mainModule is loaded into Koin. Adding a second
 * unqualified definition of a type already listed here makes resolution ambiguous.
 */
object MainModule {
    val mainModule = module {
        // A single is created once, on first request, and then shared by every consumer.
        this.single { ApplicationInfo() }
        this.single { PresfManager() }
        // A factory builds a new instance on every get or inject, so no state is shared between
        // callers.
        this.factory { LoginManager() }
        // viewModel definitions follow the Android ViewModel lifecycle, so one instance survives
        // configuration changes for its owner.
        this.viewModel { SplashViewmodel() }
        // Each DAO request gets its own object, while the repositories below are shared singles.
        this.factory { GarageDao()}

        this.single { GarageRepository() }
        this.viewModel { GarageViewModel() }

        this.single { ActivationDb() }

        this.factory { ActivationApi() }
        // Resolving this Executor requires the named("io") qualifier. Being single-threaded, it
        // runs submitted tasks one at a time in submission order. Nothing here shuts it down, so
        // it lives as long as the Koin application.
        this.single<Executor>(named("io")) { Executors.newSingleThreadExecutor() }

        this.single { ActivationRepository() }

        this.factory { EventsDao() }
        this.single { EventsRepository() }

        this.factory { InstallationDao() }
        this.single { InstallationRepository() }

        this.factory { HistoryDao() }
        this.single { HistoryRepository() }

        // A new adapter per injection keeps one adapter from being bound to two views.
        this.factory {
            RobotDetailPagerAdapter()
        }
        this.viewModel {
            RobotDetailViewModel()
        }

        this.viewModel { SyslogReportViewmodel() }
        this.viewModel { SyslogViewModel() }
        this.viewModel { AmicoSyslogViewModel() }
        this.factory { SyslogTimelineAdapter() }

        this.viewModel { TestAndroidViewModel() }
        this.viewModel { ReceiversViewModel() }

        this.viewModel { SensorSheetViewModel() }

        this.viewModel { RotatorViewModel() }

        this.viewModel { MotorTestViewModel() }

        this.viewModel { BladesTestViewModel() }

        this.viewModel { AtomizerTestViewModel() }
        this.viewModel { RadarCalibrationViewModel() }
        this.viewModel { RadarCalibrationSelectionViewModel() }
        this.viewModel { RadarCalibrationProcessingViewModel() }

    }
}
