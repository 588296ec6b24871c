/*
 * Runs a report for a date range and, on completion, opens the report detail screen for the stored
 * record and closes itself. The companion launchers put boardSerial, btAddress, both dates as
 * epoch milliseconds and the syslog flag into the intent. onCreate reads the dates and flag back,
 * preferring saved state, and startReport hands them to the view model built in initViewModel.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseReportAutocheckActivity
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.BaseReportViewModel
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ReportViewModel
import it.valsavik.ambrogiolibrarytest.report.ReportDetail
import org.koin.android.ext.android.getKoin
import java.util.Date
import java.util.concurrent.Executors

class ReportActivity : BaseReportAutocheckActivity<ReportViewModel>() {

    companion object {
        const val DateFromKey = "_DateFromKey_"
        const val DateToKey = "_DateToKey_"
        const val SyslogDownloadKey = "_SyslogDownloadKey_"

        /**
         * Used by the AppCompatActivity and Fragment launchers; getREPORT_RC exposes it outside
         * the companion.
         */
        private const val REPORT_RC = 2002

        fun getREPORT_RC(): Int {
            return REPORT_RC
        }

        /**
         * Starts for a result with REPORT_RC; both dates default to the moment of the call, so
         * omitting them gives an empty range where dateFrom.time equals dateTo.time, give or take
         * a millisecond.
         */
        fun onActivityResult(
            from: AppCompatActivity,
            btAddress: String?,
            boardSerial: String?,
            dateFrom: Date = Date(),
            dateTo: Date = Date(),
            syslogDownload: Boolean = true
        ) {

            val intent = Intent(from, ReportActivity::class.java)
            // These two keys are plain literals rather than companion constants, and onCreate here
            // does not read them.
            intent.putExtra("_BoardSerial_", boardSerial)
            intent.putExtra("_BtAddress_", btAddress)
            intent.putExtra(DateFromKey, dateFrom.time)
            intent.putExtra(DateToKey, dateTo.time)
            intent.putExtra(SyslogDownloadKey, syslogDownload)
            from.startActivityForResult(intent,
                REPORT_RC
            )
        }

        /**
         * Builds the same intent as the other launchers but uses startActivity, so no result with
         * REPORT_RC comes back to the caller.
         */
        fun onActivityResult(
            from: Context,
            btAddress: String?,
            boardSerial: String?,
            dateFrom: Date = Date(),
            dateTo: Date = Date(),
            syslogDownload: Boolean = true,
        ) {

            val intent = Intent(from, ReportActivity::class.java)
            intent.putExtra("_BoardSerial_", boardSerial)
            intent.putExtra("_BtAddress_", btAddress)
            intent.putExtra(DateFromKey, dateFrom.time)
            intent.putExtra(DateToKey, dateTo.time)
            intent.putExtra(SyslogDownloadKey, syslogDownload)
            from.startActivity(intent)
        }

        /**
         * The result is delivered to the fragment's own onActivityResult with REPORT_RC.
         */
        fun onActivityResult(
            from: Fragment,
            btAddress: String?,
            boardSerial: String?,
            dateFrom: Date = Date(),
            dateTo: Date = Date(),
            syslogDownload: Boolean = true,
        ) {

            val intent = Intent(from.context, ReportActivity::class.java)
            intent.putExtra("_BoardSerial_", boardSerial)
            intent.putExtra("_BtAddress_", btAddress)
            intent.putExtra(DateFromKey, dateFrom.time)
            intent.putExtra(DateToKey, dateTo.time)
            intent.putExtra(SyslogDownloadKey, syslogDownload)
            from.startActivityForResult(intent,
                REPORT_RC
            )
        }
    }

    /**
     * Combines repositories taken from the application object with a GarageRepository from Koin's
     * root scope. ViewModelProvider keeps one ReportViewModel per activity across recreation, so
     * the factory builds one only when none is held yet; a new single-thread executor is still
     * created on every call.
     */
    override fun initViewModel() {
        val application = application as AmbrogioServiceApplication

        val profileRepo = application.getProfileRepository()
        val garageRepo: GarageRepository = getKoin().scopeRegistry.rootScope.get()
        val accountRepo = application.getActivationRepository()

        val factory = BaseReportViewModel.ReportViewmodelFactory(
            application,
            profileRepo,
            garageRepo,
            accountRepo,
            Executors.newSingleThreadExecutor(),
            application.getFirmwareManager(),
            application.getReportRepository(),
            null,
            if (resources.getBoolean(R.bool.has_syslog_report)) application.getSyslogRepo() else null
        )
        viewModel = ViewModelProvider(this, factory)[ReportViewModel::class.java]
    }

    /**
     * Defaults to false when neither the bundle nor the intent has the key, while the launchers
     * default the flag to true.
     */
    private var downloadSyslog: Boolean = false
    /**
     * Set in onCreate and read by onSaveInstanceState and startReport, so those must run after
     * onCreate.
     */
    lateinit var dateFrom: Date
    lateinit var dateTo: Date

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dtFrom:Long
        val dtTo:Long
            // Saved state wins over the intent so the dates survive recreation; onSaveInstanceState
            // writes these keys into the bundle, and each missing date falls back to the current
            // time.
            if (savedInstanceState != null) {
                dtFrom  = savedInstanceState.getLong(DateFromKey, (Date()).time)
                dtTo  = savedInstanceState.getLong(DateToKey, (Date()).time)
                downloadSyslog = savedInstanceState.getBoolean(SyslogDownloadKey, false)

            } else {
                dtFrom  = intent.getLongExtra(DateFromKey, (Date()).time)
                dtTo  = intent.getLongExtra(DateToKey, (Date()).time)
                downloadSyslog = intent.getBooleanExtra(SyslogDownloadKey, false)
            }
            dateFrom = Date(dtFrom)
            dateTo = Date(dtTo)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(DateFromKey, dateFrom.time)
        outState.putLong(DateToKey, dateTo.time)
        outState.putBoolean(SyslogDownloadKey, downloadSyslog)
    }

    override fun completed() {
        dismissDialog()
        // recordId, programId and serial from the view model's stored result identify the record
        // for the detail screen; finish then removes this activity, so going back skips it.
        val result = (viewModel as ReportViewModel).dbRecordResult
        val intent = Intent(this, ReportDetail.ReportDetailActivity::class.java)
        intent.putExtra("_RecordId_", result.recordId)
        intent.putExtra("_ProgramId_", result.programId)
        intent.putExtra("_Serial_", result.serial)
        startActivity(intent)
        finish()
    }

    /**
     * Uses the flag and range resolved in onCreate, so a recreated activity reports on the same
     * dates as the first run.
     */
    override fun startReport() {
        (viewModel).report(downloadSyslog, dateFrom, dateTo)
    }
}
