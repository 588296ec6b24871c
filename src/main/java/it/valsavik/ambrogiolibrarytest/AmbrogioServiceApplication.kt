package it.valsavik.ambrogiolibrarytest

import android.os.Build
import com.valdalor.syslogreport.repository.SyslogDocRepository
import com.valdalor.winterservice.repository.WinterServiceRepository
import com.zaldetec.valdalor.cassiopea.CassiopeaRepository
import it.valsavik.ambrogiolibrary.Config
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.EventsRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.InstallationRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.ReportRepository
import it.valsavik.ambrogiolibrarytest.arch.dao.ReportDao
import it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's Application: the library's Config (databases, client identity, folders) plus the app's
 * Koin modules, its executors and the state that its screens share.
 */
class AmbrogioServiceApplication : Config() {

    /** Told when restoreToDefault has wiped the app's data; it may be called off the main thread. */
    interface OnRestoreToDefaultListener {
        fun onRestoreCompleted()
    }

    /**
     * One thread runs every task in submission order. The report DAO and restoreToDefault share
     * it, so a wipe never overlaps another task queued here.
     */
    class AppExecutors {
        val ioExecutor: Executor = Executors.newSingleThreadExecutor()
    }

    val appExecutors = AppExecutors()

    /** The app runs from the manifest's minimum SDK, Lollipop. */
    val supportedAndroidVersion: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /** The Cassiopea repository (Koin, companyModule) of the stored account, as the splash screen builds it. */
    val cassiopeaRepository: CassiopeaRepository
        get() = get {
            // The stored user name and password are read again each time the getter runs.
            val prefs = PresfManager.getInstance(this)
            parametersOf(prefs.userName, prefs.password,
                com.zaldetec.valdalor.cassiopea.model.ApplicationInfo(clientInstanceId, deviceName, deviceOs, osVersion, clientVersion, "APGAR"))
        }

    /** The garage's repositories are the Koin singletons, shared with the screens that inject them. */
    fun getGarageRepository(): GarageRepository = get()

    fun getEventsRepository(): EventsRepository = get()

    fun getInstallationRepository(): InstallationRepository = get()

    fun getActivationRepository(): ActivationRepository = get()

    /**
     * Built on the first call and then kept. Kotlin's lazy is synchronized by default, so
     * concurrent first calls get the same instance.
     */
    private val profileRepositoryInstance by lazy { ProfileRepository(ProfileDbHelper.getInstance()) }

    /** The robot models and firmware of the profile database (no Koin definition binds it). */
    fun getProfileRepository(): ProfileRepository = profileRepositoryInstance

    /**
     * ReportDao gets the same single-thread executor that restoreToDefault uses.
     */
    private val reportRepositoryInstance by lazy { ReportRepository(ReportDao(AmbrogioDbHelper.getInstance(), appExecutors.ioExecutor)) }

    /** The robots' reports (no Koin definition binds it). */
    fun getReportRepository(): ReportRepository = reportRepositoryInstance

    /** The syslog documents of the loaded syslog module (Koin). */
    fun getSyslogRepo(): SyslogDocRepository = get()

    private val firmwareManagerInstance by lazy { FirmwareManager(this) }

    /** The firmware files downloaded with the app's resources. */
    fun getFirmwareManager(): FirmwareManager = firmwareManagerInstance

    /** The signed-in account (its name, account id and registration); the renewal screen reads it. */
    var user_2: BRUserAccount? = null

    /** Called by the home screen when it has loaded the registration. */
    fun setUser(user: BRUserAccount?) {
        user_2 = user
    }

    /** The winter-storage (warranty) records: the Koin singleton of winterServiceHttpKoinModule. */
    val warrantiesRepository: WinterServiceRepository
        get() = get()

    override fun onCreate() {
        super.onCreate()
        // Prefs are set up before Koin starts, so anything the modules or screens read from them
        // already exists.
        PresfManager.initialize(this)
        // The Koin properties (the servers' addresses and credentials) come from assets/koin.properties.
        startKoin {
            // Lets the modules' definitions obtain the application Context.
            androidContext(this@AmbrogioServiceApplication)
            androidFileProperties()
            modules(MainModule.applicationModules)
        }
    }

    /** Deletes every table's rows and the stored files, then tells the listener. */
    fun restoreToDefault(listener: OnRestoreToDefaultListener) {
        // The work runs on the IO thread, never on the caller's thread.
        appExecutors.ioExecutor.execute {
            val dbHelper = AmbrogioDbHelper.getInstance()
            val db = dbHelper.writableDatabase
            // Tables are dropped and then created again, so they exist empty afterwards. Without
            // the second step, later queries would hit missing tables.
            dbHelper.deleteAllTables(db)
            dbHelper.createAllTables(db)
            // deleteRecursively also removes the files directory itself, not only its contents.
            filesDir.deleteRecursively()
            // Called on the executor thread, only after the database and files are gone. View work
            // must be posted to the main thread.
            listener.onRestoreCompleted()
        }
    }
}
