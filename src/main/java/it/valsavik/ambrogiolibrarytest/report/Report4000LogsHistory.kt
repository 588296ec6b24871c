/*
 * Shows one record's log history in a list filled from two sources. Battery state rows come
 * through a cursor loader on the content provider, and error logs come from a background task that
 * reads the database directly. startLoaders clears the list and starts one or both sources,
 * depending on the chosen mode. Each source appends its rows to the shared adapter when it
 * finishes and then switches between the list and the empty view. The floating menu changes the
 * mode and reruns startLoaders. The record id comes from the arguments that newInstance sets, so
 * they must exist before onCreate.
 */
package it.valsavik.ambrogiolibrarytest.report

import android.database.Cursor
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import it.valsavik.ambrogiolibrary.customview.ErrorHelpSheet
import it.valsavik.ambrogiolibrary.customview.utility.DividerItemDecoration
import it.valsavik.ambrogiolibrary.customview.utility.ItemClickSupport
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.database.AmbrogioDbProvider
import it.valsavik.ambrogiolibrary.database.SyslogDbContract
import it.valsavik.ambrogiolibrary.database.model.AmbrogioLog
import it.valsavik.ambrogiolibrary.database.model.syslog.BaseSyslog
import it.valsavik.ambrogiolibrary.database.model.syslog.State
import it.valsavik.ambrogiolibrary.database.model.syslog.SyslogNotificationParser
import it.valsavik.ambrogiolibrarytest.databinding.RecycleLayoutBinding
import it.valsavik.ambrogiolibrarytest.fabmenu.FabMenu
import it.valsavik.ambrogiolibrarytest.report.robot4000.HystoryLogAdapter
import it.valsavik.ambrogiolibrarytest.report.robot4000.HystoryLogHolder

class Report4000LogsHistory : Fragment(), LoaderManager.LoaderCallbacks<Cursor> {
    val mAdapter: HystoryLogAdapter by lazy { HystoryLogAdapter() }
    /**
     * Bit flags for finished sources: 1 for battery, 2 for errors, cleared on each reload; in ALL
     * mode it is 3 once both sources have finished.
     */
    var mLoaderIndex = 0
    /**
     * Current filter, one of the LogMode values; it starts at ALL, so the first load in onCreate
     * fetches both sources.
     */
    @LogMode
    var mMode = 0
    /**
     * Running error-log task, kept so that the next startLoaders can cancel it before starting
     * another.
     */
    private var mSyslogTask: SyslogLoader? = null
    private lateinit var binding: RecycleLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startLoaders()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecycleLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.garageRecycle.adapter = mAdapter
        binding.garageRecycle.setHasFixedSize(true)
        binding.garageRecycle.addItemDecoration(
            DividerItemDecoration(context, LinearLayout.VERTICAL, intArrayOf(0, 0, 0, 24))
        )
        binding.garageRecycle.layoutManager = LinearLayoutManager(context)
        // A tap opens a detail sheet chosen by the log's type: 2 opens the battery sheet, 3 opens
        // the error help sheet, and any other type does nothing. The casts expect each type code
        // to come with the matching class.
        ItemClickSupport.addTo(binding.garageRecycle)
            .setOnItemClickListener { recyclerView, _, v ->
                val binding = (recyclerView.getChildViewHolder(v) as HystoryLogHolder).binding
                // A holder whose log is null makes this throw.
                val baseSyslogLog = binding.log!!
                when (baseSyslogLog.type) {
                    // battery log
                    2 -> LogBattery4000DetailSheet(
                        v.context,
                        baseSyslogLog as State
                    ).show()
                    // error log
                    3 -> ErrorHelpSheet(
                        v.context,
                        baseSyslogLog as AmbrogioLog.ErrorLog,
                        null
                    ).show()
                }
            }
        setupFabMenu()
    }

    override fun onResume() {
        super.onResume()
        // Reopens the floating menu on every resume; fabMenu is already set because onViewCreated
        // runs before onResume.
        showMenu()
    }

    lateinit var fabMenu: FabMenu
    private fun showMenu() {
        fabMenu.openMenu()
    }

    private fun setupFabMenu() {
        // Makes the menu visible and wraps the main button together with three option buttons,
        // each paired with its label.
        fabMenu = binding.fabMenuLl.run {
            menu.show()
            FabMenu(
                fab,
                mutableListOf(
                    showAllLog to showAllLogLabel,
                    showBatteryLog to showBatteryLogLabel,
                    showErrorLog to showErrorLogLabel
                )
            )
        }.apply {
            // Each option stores its mode, reloads from scratch and closes the menu.
            this.setOnClickListener(binding.fabMenuLl.showAllLog) {
                mMode = LogMode.ALL
                startLoaders()
                fabMenu.closeMenu()
            }
            this.setOnClickListener(binding.fabMenuLl.showBatteryLog) {
                mMode = LogMode.BATTERY_ONLY
                startLoaders()
                fabMenu.closeMenu()
            }
            this.setOnClickListener(binding.fabMenuLl.showErrorLog) {
                mMode = LogMode.ERROR_ONLY
                startLoaders()
                fabMenu.closeMenu()
            }
        }
    }

    private fun startLoaders() {
        // Every reload starts from an empty state so rows from the previous mode cannot mix in:
        // the flags are cleared, any pending task is cancelled, and both the battery loader and
        // the adapter rows are dropped.
        mLoaderIndex = 0
        // cancel(false) does not interrupt a running query, but AsyncTask then calls onCancelled
        // instead of onPostExecute, so stale rows never reach the adapter.
        mSyslogTask?.cancel(false)
        mSyslogTask = null
        LoaderManager.getInstance(this).destroyLoader(BATTERY_LOADER)
        mAdapter.removeAll()
        // BATTERY_ONLY starts only the cursor loader, ERROR_ONLY starts only the task, and ALL
        // starts both; with mode 1, for example, only onLoadFinished adds rows.
        if (mMode == LogMode.BATTERY_ONLY) LoaderManager.getInstance(this)
            .restartLoader(BATTERY_LOADER, null, this)
        if (mMode == LogMode.ERROR_ONLY) mSyslogTask = SyslogLoader().also {
            it.execute(
                requireArguments().getString(
                    RecordId
                )
            )
        }
        if (mMode == LogMode.ALL) {
            LoaderManager.getInstance(this).restartLoader(BATTERY_LOADER, null, this)
            mSyslogTask = SyslogLoader().also { it.execute(requireArguments().getString(RecordId)) }
        }
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Selects rows of the provider's syslog_state table whose record_id equals the fragment's
        // argument, with no sort order.
        return CursorLoader(
            requireContext(),
            AmbrogioDbProvider.getContentUri(context, "syslog_state"),
            SyslogDbContract.SyslogState.PROJECTIONS,
            "record_id=?",
            arrayOf(requireArguments().getString(RecordId)),
            null
        )
    }

    private fun updateUi() {
        // An empty adapter shows the error view and hides the list; any rows reverse that.
        val noRecords = noRecords(mAdapter.itemCount)
        if (noRecords) binding.error.show() else binding.error.hide()
        if (noRecords) binding.garageRecycle.hide() else binding.garageRecycle.show()
    }

    inner class SyslogLoader : AsyncTask<String, Void, List<BaseSyslog>>() {
        /**
         * Runs off the main thread and uses only the first id passed to execute.
         */
        override fun doInBackground(vararg ids: String): List<BaseSyslog> {
            val dbHelper = AmbrogioDbHelper.getInstance()
            val res =
                SyslogNotificationParser.Companion.getErrorLogsRecords(
                    dbHelper.readableDatabase,
                    ids[0]
                )
            return res
        }

        override fun onPostExecute(baseSyslogs: List<BaseSyslog>) {
            // Locks the fragment, the same monitor that the @Synchronized loader callbacks use, so
            // flag updates and appends from the two sources do not interleave.
            synchronized(this@Report4000LogsHistory) {
                // flag: error logs loaded
                mLoaderIndex = mLoaderIndex or 2
                // Rows are appended rather than merged, so in ALL mode the list order depends on
                // which source finishes first.
                mAdapter.addAll(baseSyslogs)
                updateUi()
            }
        }
    }

    @Synchronized
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        // flag: battery logs loaded
        mLoaderIndex = mLoaderIndex or 1
        // Turns the cursor rows into battery State entries before they are appended.
        val batteryLogs: List<State> =
            SyslogNotificationParser.Companion.getBatteryLogsRecords(data)
        mAdapter.addAll(batteryLogs)
        updateUi()
    }

    @Synchronized
    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Drops all rows when the loader releases its cursor.
        mAdapter.removeAll()
    }

    /**
     * Source-only annotation that lists the allowed values for mMode.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class LogMode {
        companion object {
            const val ALL = 0
            const val BATTERY_ONLY = 1
            const val ERROR_ONLY = 2
        }
    }

    private fun noRecords(size: Int): Boolean {
        return size == 0
    }

    companion object {
        const val RecordId = "_RecordId_"
        private const val BATTERY_LOADER = 0
        private const val ERROR_LOADER = 1
        /**
         * Puts the record id in the arguments bundle; a null id is stored as given and passed on
         * to both queries.
         */
        fun newInstance(recordId: String?): Report4000LogsHistory {
            val buddle = Bundle()
            buddle.putString(RecordId, recordId)
            val fragment = Report4000LogsHistory()
            fragment.arguments = buddle
            return fragment
        }
    }
}
