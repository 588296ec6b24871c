/*
 * Shows one stored report as tabbed pages and, in its full variant, adds options for restoring
 * configuration and for sharing or showing the syslog. The abstract base reads the record id from
 * the intent, inflates the layout and then calls the subclass's setupActivity, which must assign
 * mAdapter and set up the toolbar. Only after that does the base attach the adapter to the pager
 * and tabs. The three subclasses differ only in adapter type and title, except
 * ReportDetailActivity, which owns a MainScope for background syslog lookups and cancels it in
 * onDestroy.
 */
package it.valsavik.ambrogiolibrarytest.report

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valdalor.syslogreport.SyslogShareUtil
import com.valdalor.syslogreport.repository.SyslogDocRepository
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrarytest.Dialog.ProgressDialog
import it.valsavik.ambrogiolibrarytest.R
import com.zaldetec.valdalor.commons.toast
import it.valsavik.ambrogiolibrarytest.databinding.ReportDetailBinding
import it.valsavik.ambrogiolibrarytest.syslogreport.SyslogReportActiviy
import it.valsavik.ambrogiolibrarytest.tools.getUriForFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.io.File
import java.text.DateFormat
import java.util.Date

/**
 * T lets each subclass keep its own adapter type, so ReportDetailActivity can read programId,
 * report and serial from mAdapter without casting.
 */
abstract class ReportDetail<T: ReportFragmentStateAdapter> : AppCompatActivity() {

    /**
     * Stays null until setContentView in onCreate, so anything that uses binding!! must run after
     * that point.
     */
    var binding: ReportDetailBinding? = null
    /**
     * Null when the RecordId extra is missing; it is passed unchecked to the adapters, the restore
     * screen and the syslog lookup.
     */
    var mRecordId: String? = null
    lateinit var mAdapter: T

    /**
     * Intent extra keys that callers must use to start these activities. RESTORE_RC is the request
     * code handed to ConfigurationRestoreActivity.
     */
    companion object {
        const val ProgramId = "_ProgramId_"
        const val RecordId = "_RecordId_"
        const val Title = "_Title_"
        const val Serial = "_Serial_"
        const val REPORT_DATE = "_REPORT_DATE_"
        const val RESTORE_RC = 1025
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRecordId = intent.getStringExtra(RecordId)
        binding = DataBindingUtil.setContentView(this, R.layout.report_detail)
        // Runs after binding exists, because setupToolbar dereferences binding!!.toolbar, and
        // before the adapter is attached to the pager.
        setupActivity()
        binding?.pager?.adapter = mAdapter
        // The tabs are built from the pager's adapter, so this must follow the adapter assignment.
        binding?.tab?.setupWithViewPager(binding?.pager)
    }

    protected abstract fun setupActivity()

    protected fun setupToolbar(titleResId: Int) = setupToolbar(getString(titleResId))
    protected fun setupToolbar(title: String?) {
        // A missing REPORT_DATE extra gives an empty subtitle rather than a null one.
        val reportDate = intent.getStringExtra(REPORT_DATE)
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setTitle(title)
            setSubtitle(if (reportDate !=null) reportDate else "")
        }
    }

    /**
     * Coroutines started from this activity use MainScope; they are cancelled when the activity
     * is destroyed.
     */
    class ReportDetailActivity : ReportDetail<ReportFragmentStateAdapter.ReportFragmentAdapter>(), CoroutineScope by MainScope() {

        /**
         * Resolved lazily through Koin on first access, which happens inside the share coroutine.
         */
        private val syslogRepo: SyslogDocRepository by inject()

        override fun setupActivity() {
            val serial = this.intent.getStringExtra(Serial) ?: ""
            // ProgramId defaults to 0 when absent. A missing Serial becomes an empty string.
            mAdapter = ReportFragmentStateAdapter.ReportFragmentAdapter(supportFragmentManager, intent.getIntExtra(ProgramId, 0), mRecordId, serial, application)
            setupToolbar(getString(R.string.report_title))
        }

        override fun onDestroy() {
            // Cancels any share lookup still running so it cannot touch the activity after
            // destruction.
            cancel()
            super.onDestroy()
        }

        override fun onCreateOptionsMenu(menu: Menu): Boolean {
            menuInflater.inflate(R.menu.restore_menu, menu)

            if (resources.getBoolean(R.bool.has_syslog_report)) {
                // toByte keeps only the low 8 bits. For example, programId 300 becomes 44 before
                // the lookup in the ID lists.
                val programid = (mAdapter).programId.toByte()
                // The early return leaves share and show visible only when the resource flag is
                // set and the id is in either robot list.
                if ((ProgramID.ROBOT4000_IDS + ProgramID.AM50F4_IDS).contains(programid)) {
                    return true
                }
            }

            // Syslog actions are only available for supported robots
            menu.findItem(R.id.share).isVisible = false
            menu.findItem(R.id.show).isVisible = false
            return true
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            val programid = (mAdapter).programId.toByte()

            if (item.itemId == R.id.action_restore) {
                // Restore is offered only for L200 ids; every other program gets the not-supported
                // toast but still consumes the click.
                if (ProgramID.L200_ids.contains(programid)) {
                    val msg = getString(R.string.restoring_configuration_alert_message) + "\n" +
                            getString(R.string.update_line2) + "\n" +
                            getString(R.string.update_line3) + "\n" +
                            getString(R.string.update_line4)

                    val alertDialog = AlertDialog.Builder(this)
                            .setTitle(R.string.attention)
                            .setMessage(msg)
                            .setPositiveButton(R.string.proceed) { dialog, _ ->
                                dialog.dismiss()
                                val report = mAdapter.report
                                val config = report?.config
                                // The encoded configuration and the record id go to the restore
                                // screen, whose result comes back under RESTORE_RC.
                                ConfigurationRestoreActivity.startActivityForResult(this, RESTORE_RC, mRecordId, (config as GenericConfig<*>).encode())
                            }
                            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create()

                    alertDialog.show()
                } else {
                    Toast.makeText(this, R.string.feature_not_supported, Toast.LENGTH_LONG).show()
                }
                return true
            } else if (item.itemId == R.id.share) {
                // Builds the subject from the adapter's serial and today's date in medium format,
                // then hands the file's URI to the email share helper.
                fun shareDocument(file: File) {
                    val bodyFormat = getString(R.string.syslog_email_body)
                    val subjectFormat = getString(R.string.syslog_email_subject)
                    val format = DateFormat.getDateInstance(DateFormat.MEDIUM)

                    val uri = getUriForFile(this, file)

                    val subject = String.format(subjectFormat, mAdapter.serial, format.format(Date()))

                    SyslogShareUtil.shareFilesByEmail(this, uri, subject, bodyFormat)
                }

                // Posts to Main because it is called from the Default-dispatcher coroutine, and
                // fragment transactions belong on the main thread. If no fragment tagged "Dialog"
                // exists, it does nothing.
                val hideDialog = {
                    launch(Dispatchers.Main) {
                        supportFragmentManager.findFragmentByTag("Dialog")?.let {
                            val ft = supportFragmentManager.beginTransaction()
                            ft.remove(it)
                            ft.commit()
                        }
                    }
                }

                // The tag must match the one hideDialog looks up, or the progress dialog is never
                // removed.
                ProgressDialog().show(supportFragmentManager, "Dialog")

                launch(Dispatchers.Default) {
                    val res = syslogRepo.getDoc(mAdapter.serial, mRecordId)
                    // Only the first returned document is shared. An empty result dismisses the
                    // dialog and shows a toast with the serial instead.
                    if (res.result.isNotEmpty()) {
                        val f = SyslogShareUtil.shareDoc(this@ReportDetailActivity, res.result[0])
                        hideDialog()

                        shareDocument(f)
                    } else {
                        hideDialog()

                        // The toast is posted back to Main, since this branch runs on the Default
                        // dispatcher.
                        launch(Dispatchers.Main) {
                            toast("No Doc(s) for ${mAdapter.serial} at this report")
                        }
                    }
                }
                return true
            } else if (item.itemId == R.id.show) { // Show the syslog report of this record
                // Passes the record id and serial under the "_record_id_" and "_mower_serial_"
                // keys.
                val i = Intent(this, SyslogReportActiviy::class.java)
                i.putExtra("_record_id_", mRecordId)
                i.putExtra("_mower_serial_", mAdapter.serial)
                startActivity(i)
                return true
            }

            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Its title comes from the Title extra rather than a string resource, and it inflates no
     * options menu.
     */
    class ReportLightDetailActivity: ReportDetail<ReportFragmentStateAdapter.ReportLightFragmentAdapter>() {
        override fun setupActivity() {
            val serial = this.intent.getStringExtra(Serial) ?: ""
            mAdapter = ReportFragmentStateAdapter.ReportLightFragmentAdapter(supportFragmentManager, intent.getIntExtra(ProgramId, 0), mRecordId, serial, application)
            setupToolbar(intent.getStringExtra(Title))
        }
    }

    /**
     * Same setup as the light variant, but with the autocheck adapter and a fixed title resource.
     */
    class AutocheckDetailActivity : ReportDetail<ReportFragmentStateAdapter.AutocheckFragmentAdapter>() {
        override fun setupActivity() {
            val serial = this.intent.getStringExtra(Serial) ?: ""
            mAdapter =  ReportFragmentStateAdapter.AutocheckFragmentAdapter(supportFragmentManager, intent.getIntExtra(ProgramId, 0), mRecordId, serial, application)
            setupToolbar(getString(R.string.autocheck_title))
        }
    }

    /**
     * Handles the toolbar Up button for every subclass. ReportDetailActivity falls through to this
     * method via super for items it does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

}
