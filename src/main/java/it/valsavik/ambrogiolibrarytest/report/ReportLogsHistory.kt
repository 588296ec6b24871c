/*
 * Shows the battery and error log rows that belong to one record id, read through cursor loaders
 * from the library's content provider and merged into a single RecyclerView list. The record id
 * travels in the arguments bundle that newInstance fills; onCreateLoader reads it there, so the
 * fragment must carry those arguments. A floating menu sets the mode, and each choice empties the
 * adapter and restarts one or both loaders. Each finished cursor is turned into log objects and
 * appended, and the adapter keeps the combined list sorted newest first. onPause empties the list
 * and onResume loads it again.
 */
package it.valsavik.ambrogiolibrarytest.report

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldetec.valdalor.commons.show

import it.valsavik.ambrogiolibrary.commonutilities.LogUtils
import it.valsavik.ambrogiolibrary.customview.utility.DividerItemDecoration
import it.valsavik.ambrogiolibrary.database.AmbrogioDbProvider
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract
import it.valsavik.ambrogiolibrary.database.model.AmbrogioLog
import it.valsavik.ambrogiolibrary.database.model.BaseLog_DAO
import it.valsavik.ambrogiolibrary.database.model.BatteryLog_DAO
import it.valsavik.ambrogiolibrary.database.model.ErrorLog_DAO
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder
import it.valsavik.ambrogiolibrarytest.databinding.LogItemBinding
import it.valsavik.ambrogiolibrarytest.databinding.RecycleLayoutBinding
import it.valsavik.ambrogiolibrarytest.fabmenu.FabMenu

class ReportLogsHistory : Fragment(), LoaderManager.LoaderCallbacks<Cursor> {
    private lateinit var binding: RecycleLayoutBinding

    private val mAdapter: HystoryLogAdapter by lazy {
        HystoryLogAdapter()
    }

        /**
         * Holds one of the LogMode constants; startLoaders reads it to decide which loaders to
         * restart, and it starts at ALL.
         */
        var mMode = LogMode.ALL
    @Retention(AnnotationRetention.SOURCE)
    private annotation class LogMode {
        companion object {
            const val ALL = 0
            const val BATTERY_ONLY = 1
            const val ERROR_ONLY = 2
        }
    }


    /**
     * Loader ids that onCreateLoader and onLoadFinished both switch on; any id other than
     * ERROR_LOADER gets the battery query.
     */
    private val BATTERY_LOADER = 0
    private val ERROR_LOADER = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // restartLoader throws away an existing loader with the same id, so calling this here and
        // again in onResume runs fresh queries each time.
        startLoaders()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecycleLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.garageRecycle.adapter = mAdapter
        binding.garageRecycle.setHasFixedSize(true)
        binding.garageRecycle.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL,
                intArrayOf(0, 0, 0, 24)
            )
        )

        binding.garageRecycle.layoutManager = LinearLayoutManager(context)

        setupFabMenu()
    }

    override fun onResume() {
        super.onResume()
        startLoaders()
        showMenu()
    }

    override fun onPause() {
        // Emptying here means the loads started in onResume do not append to rows that are already
        // shown.
        mAdapter.removeAll()
        super.onPause()
    }

    private fun showMenu() {
        fabMenu.openMenu()
    }

    private lateinit var fabMenu: FabMenu
    /**
     * Pairs each menu button with its label for FabMenu; each button sets a mode, reloads and
     * closes the menu.
     */
    private fun setupFabMenu() {
        val menuRef = binding.fabMenuLl
        menuRef.menu.show()
        fabMenu = FabMenu(
            menuRef.fab, listOf(
                menuRef.showAllLog to menuRef.showAllLogLabel,
                menuRef.showBatteryLog to menuRef.showBatteryLogLabel,
                menuRef.showErrorLog to menuRef.showErrorLogLabel
            )
        )
        fabMenu.setOnClickListener(menuRef.showAllLog) {
            mMode = LogMode.ALL
            startLoaders()
            fabMenu.closeMenu()
        }
        fabMenu.setOnClickListener(menuRef.showBatteryLog) {
            mMode = LogMode.BATTERY_ONLY
            startLoaders()
            fabMenu.closeMenu()
        }
        fabMenu.setOnClickListener(menuRef.showErrorLog) {
            mMode = LogMode.ERROR_ONLY
            startLoaders()
            fabMenu.closeMenu()
        }
    }

    /**
     * In ALL mode both loaders run and each one appends its rows when it finishes; addAll sorts
     * again after every append, so the final order does not depend on which query finishes first.
     */
    private fun startLoaders() {
        mAdapter.removeAll()
        if (mMode == LogMode.BATTERY_ONLY) {
            mAdapter.removeAll()
            LoaderManager.getInstance(this).restartLoader(BATTERY_LOADER, null, this)
        }

        if (mMode == LogMode.ERROR_ONLY) {
            mAdapter.removeAll()
            LoaderManager.getInstance(this).restartLoader(ERROR_LOADER, null, this)
        }
        if (mMode == LogMode.ALL) {
            mAdapter.removeAll()
            LoaderManager.getInstance(this).restartLoader(BATTERY_LOADER, null, this)
            LoaderManager.getInstance(this).restartLoader(ERROR_LOADER, null, this)
        }
    }

    /**
     * Both queries filter on record_id using the argument given to newInstance, and each uses its
     * own table projection.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return when (id) {
            ERROR_LOADER ->
                CursorLoader(
                    requireContext(),
                    AmbrogioDbProvider.getContentUri(context, "errorlog"),
                    AmbrogioSqlContract.ErrorLogTable.PROJECTIONS,
                    "record_id =? ",
                    arrayOf(requireArguments().getString(RecordId)),
                    null
                )
            else -> {
                CursorLoader(
                    requireContext(),
                    AmbrogioDbProvider.getContentUri(context, "batterylog"),
                    AmbrogioSqlContract.BatteryLogTable.PROJECTIONS,
                    "record_id=?",
                    arrayOf(requireArguments().getString(RecordId)),
                    null
                )
            }
        }
    }

    /**
     * Turns the cursor into DAO objects and appends them. Rows from the other loader are kept,
     * which is how the two log types end up in one list.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor) {
        when (loader.id) {
            BATTERY_LOADER -> {
                BatteryLog_DAO.listFromCursor(context, data).also { mAdapter.addAll(it) }
            }
            ERROR_LOADER -> {
                ErrorLog_DAO.listFromCursor(context, data).also { mAdapter.addAll(it) }
            }
            else -> Unit
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        // Clears the whole adapter, including rows that came from the other loader.
        mAdapter.removeAll()
    }

    class HystoryLogHolder : BaseHolder {
        companion object {
            fun create(parent: ViewGroup): HystoryLogHolder {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.log_item, parent, false)
                return HystoryLogHolder(view)
            }
        }

        var binding: LogItemBinding? = null
        constructor(itemView: View?) : super(itemView!!) {
            binding = DataBindingUtil.bind(itemView!!)
        }


        /**
         * Expects an AmbrogioLog. It sets a new LogUtils and the log on the binding, then runs
         * executePendingBindings so the views update before the row is drawn.
         */
        override fun bindTo(data: Any, handler: Any?) {
            val log = data as AmbrogioLog
            binding?.apply {
                utils = LogUtils(itemView.context)
            }

            binding?.log = log

            // Type 0 gets the accent text color and every other type gets the platform's dark red.
            if (log.type == 0)
                binding?.textView2?.setTextColor(itemView.resources.getColor(R.color.colorAccent))
            else
                binding?.textView2?.setTextColor(itemView.resources.getColor(android.R.color.holo_red_dark))

            binding?.executePendingBindings()
        }
    }

    class HystoryLogAdapter : RecyclerView.Adapter<BaseHolder>() {

        private var mItems: MutableList<BaseLog_DAO> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
            return HystoryLogHolder.create(parent)
        }

        override fun onBindViewHolder(holder: BaseHolder, position: Int) {
            // Reads the item at holder.adapterPosition rather than at the position parameter.
            holder.bindTo(mItems[holder.adapterPosition], null)
        }

        /**
         * Only one thread at a time can run this. The items are sorted by datetime, newest first,
         * so datetimes 5, 9 and 7 become 9, 7 and 5. The sort is skipped for zero or one item, and
         * then every row is redrawn.
         */
        @Synchronized
        fun addAll(items: List<BaseLog_DAO>) {
            mItems.addAll(items)
            if (mItems.size > 1)
                mItems.sortByDescending { it.datetime }
            notifyDataSetChanged()
        }

        fun removeAllByType(type: Int) {
            mItems.clear()
        }

        override fun getItemViewType(position: Int): Int {
            // The item's type becomes the view type, but onCreateViewHolder builds the same holder
            // for every type.
            return mItems[position].type
        }

        override fun getItemCount(): Int = mItems.size

        fun removeAll() {
            // The size is saved before the clear so that the removal notice covers every row; an
            // empty list gives a range of 0.
            val size = mItems.size
            mItems.clear()
            notifyItemRangeRemoved(0, size)
        }
    }

    companion object {
        const val RecordId = "_RecordId_"

        /**
         * Saves recordId under RecordId. A null id is stored as it is and becomes the selection
         * argument.
         */
        fun newInstance(recordId: String?): ReportLogsHistory {
            val reportLogsHistory = ReportLogsHistory().apply {
                arguments = Bundle().apply { putString(RecordId, recordId) }
            }
            return reportLogsHistory
        }
    }
}
