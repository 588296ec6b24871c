/*
 * Builds a warranty report from the connected robot and stores it. save reads the Robot4000 held
 * by the base view model, takes its motherboard configuration data and the slave boards of its
 * mower info, and picks one of three builders by config type. Each builder copies charge cycles,
 * worked minutes and first charge date into a WarrantyDoc, together with the serial, save time,
 * revision, notes and devices. The document is added to the WinterServiceRepository on the IO
 * dispatcher, and DATA_SAVED is posted through the base class only after that call returns.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valdalor.winterservice.model.Device
import com.valdalor.winterservice.model.WarrantyDoc
import com.valdalor.winterservice.repository.WinterServiceRepository

import it.valsavik.ambrogiolibrary.ktx.getDeviceRealName
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Config3
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Config4
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Config5
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.ReportRepository
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseReportViewModel
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseRobotViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WarrantyViewModel(application: AmbrogioServiceApplication,
                        profileRepository: ProfileRepository,
                        garageRepository: GarageRepository,
                        activationRepository: ActivationRepository,
                        btExecutor: ExecutorService,
                        firmwareManager: FirmwareManager,
                        reportRepository: ReportRepository,
                        val repo: WinterServiceRepository)
    : BaseReportViewModel(application, profileRepository, garageRepository, activationRepository, btExecutor, firmwareManager, reportRepository) {

    private val mLoadingStatus: MutableLiveData<LoadingStatus>

    /**
     * Starts at IDLE; save reports its outcome through postStatus, not through this value.
     */
    val loadingStatus: LiveData<LoadingStatus>

    init {
        mLoadingStatus = MutableLiveData<LoadingStatus>()
            .apply {
                postValue(LoadingStatus.IDLE)
            }
        loadingStatus = mLoadingStatus
    }

    override fun save() {
        // save assumes mRobot is a Robot4000 whose motherboard is set; if either assumption fails,
        // this line or the next one throws.
        val r = mRobot as Robot4000
        val configurationData = r.motherboard!!
            .configurationData
        val devices = r.mowerInfo
            .slaves.map {
                // trim removes NUL characters only at both ends: a serial of AB12 followed by two
                // NULs becomes AB12, while NULs in the middle stay.
                Device(
                    name = getDeviceRealName(it.canId),
                    id = it.canId,
                    // strip NUL padding from the serial
                    serial = it.serial.trim('\u0000'),
                    revision = it.revision
                )
            }
        // The save time uses the device's default locale and time zone and is precise to the
        // minute, so two saves in the same minute get the same string.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
        var doc: WarrantyDoc? = null
        // Only Config3, Config4 and Config5 are handled; any other configuration type leaves doc
        // null, so nothing is stored and no status is posted.
        when(configurationData) {
            is Config4 -> {
                // A missing factory serial is stored as an empty mower_serial rather than null.
                doc = createConfig4Doc(r.factorySerial ?: "", time, r.revision, configurationData, devices)
            }
            is Config3 -> {
                doc = createConfig3Doc(r.factorySerial ?: "", time, r.revision, configurationData, devices)
            }
            is Config5 -> {
                doc = createConfig5Doc(r.factorySerial ?: "", time, r.revision, configurationData, devices)
            }
        }
        // DATA_SAVED is posted only after repo.add returns, from the same IO coroutine.
        doc?.also { m ->
            viewModelScope.launch(Dispatchers.IO) {
                repo.add(m)
                postStatus(BaseRobotViewModel.DetectStatus.DATA_SAVED)
            }
        }
    }

    /**
     * The three create functions read the same statistics fields from their own config type.
     * total_working_time and first_charge are widened to Long.
     */
    private fun createConfig3Doc(serial: String, time: String, rev: Int, cfg: Config3, devices: List<Device>) : WarrantyDoc {
        // report_datetime is the save time passed in by save, not a value read from the robot.
        return WarrantyDoc(
            total_charge_cycles = cfg.settings.statisticsArg.miscArg.charge_countArg,
            total_working_time = cfg.settings.statisticsArg.miscArg.total_worked_minutesArg.toLong(),
            mower_serial = serial,
            report_datetime = time,
            revision = rev,
            notes = _notes,
            devices = devices,
            first_charge = cfg.settings.statisticsArg.miscArg.first_charge_dateArg.toLong()
        )
    }

    /**
     * Same field mapping as createConfig3Doc, applied to a Config4.
     */
    private fun createConfig4Doc(serial: String, time: String, rev: Int, cfg: Config4, devices: List<Device>) : WarrantyDoc {
        return WarrantyDoc(
            total_charge_cycles = cfg.settings.statisticsArg.miscArg.charge_countArg,
            total_working_time = cfg.settings.statisticsArg.miscArg.total_worked_minutesArg.toLong(),
            mower_serial = serial,
            report_datetime = time,
            revision = rev,
            notes = _notes,
            devices = devices,
            first_charge = cfg.settings.statisticsArg.miscArg.first_charge_dateArg.toLong()
        )
    }

    /**
     * Same mapping again, for a Config5; a change to the WarrantyDoc fields has to be made in all
     * three builders.
     */
    private fun createConfig5Doc(serial: String, time: String, rev: Int, cfg: Config5, devices: List<Device>) : WarrantyDoc {
        return WarrantyDoc(
            total_charge_cycles = cfg.settings.statisticsArg.miscArg.charge_countArg,
            total_working_time = cfg.settings.statisticsArg.miscArg.total_worked_minutesArg.toLong(),
            mower_serial = serial,
            report_datetime = time,
            revision = rev,
            notes = _notes,
            devices = devices,
            first_charge = cfg.settings.statisticsArg.miscArg.first_charge_dateArg.toLong()
        )
    }

}
