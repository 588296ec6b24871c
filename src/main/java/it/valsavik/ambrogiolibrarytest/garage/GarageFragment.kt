package it.valsavik.ambrogiolibrarytest.garage

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrary.customview.utility.ItemClickSupport
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingFragment
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.GarageViewModel
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.GarageVH
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel
import it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel
import it.valsavik.ambrogiolibrarytest.databinding.RecycleLayoutBinding
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import it.valsavik.ambrogiolibrarytest.sync.retrofit.SyncActivity
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Mower memories list in a two-column grid.
 *
 * It manages search and sort options from the menu, and a multiple selection mode
 * started with a long click. */
class GarageFragment : BindingFragment<RecycleLayoutBinding>(),
    SearchView.OnQueryTextListener,
    ItemClickSupport.OnItemLongClickListener {

    // Layout view
    override fun getLayoutResId(): Int {
        return R.layout.recycle_layout
    }

    // Click type attribute.
    private val mClickSupportType by lazy {
        // Read from the <code>arguments</code> bundle.
        requireArguments().getInt(ClickSupportType)
    }

    // Register the click listeners according to the click type.
    private fun setupClickSupport() {
        // Long click for multiple selection.
        ItemClickSupport.addTo(binding.garageRecycle).setOnItemLongClickListener(this)

        // Start mower detail view.
        if (mClickSupportType == DEFAULT_CLICK_SUPPORT) {
            // Only one click listener is active at a time, chosen by the type read from arguments;
            // any other type registers no short-click listener.
            ItemClickSupport.addTo(binding.garageRecycle).setOnItemClickListener(
                defaultClickSupport
            )
        }

        // Pass the clicked mower to the selection listener.
        if (mClickSupportType == SELECTION_CLICK_SUPPORT) {
            ItemClickSupport.addTo(binding.garageRecycle).setOnItemClickListener(
                selectClickSupport
            )
        }
    }

    /** Pass the selected element to the listener that then handle it from {@link OnGarageSelectionListener}.
     * If this pointer is null, then do nothing. */
    private var mListener: WeakReference<OnGarageSelectionListener?>? = null

    fun setGarageListener(listener: OnGarageSelectionListener) {
        // Held through a WeakReference so the fragment does not keep the listener alive.
        this.mListener = WeakReference(listener)
    }

    /** Manage search, sort and data load */
    // Selected sort menu item id
    private var mSortById = 0

    private var mSearchQuery: String? = null

    // Inflate the search menu and bind the search view.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView?
        searchView!!.queryHint = resources.getString(R.string.action_search)
        // Keeps the field expanded instead of showing only the search icon.
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(this)
    }

    // Manage menu action here
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Search
            R.id.action_search -> {
                // Show search help.
                showHelp()
                super.onOptionsItemSelected(item)
            }

            R.id.sort_az, R.id.sort_za, R.id.sort_last, R.id.sort_serial -> {
                // Delegate loadRobots as option item is set.
                mSortById = item.itemId
                // Checking the item only affects the current menu instance; after recreation the
                // restored mSortById still drives the query order.
                item.isChecked = true
                loadRobots()
                true
            }

            R.id.sync -> {
                getActivity()?.let {
                    it?.startActivity(Intent(it, SyncActivity::class.java))
                }

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /** Show a help message for the search option. */
    private fun showHelp() {
        showMessage(R.string.action_search_full)
    }
    // Sort options:
    // A -> Z
    // Z -> A
    // Newly memorized first
    // Serial number
    private fun setupSortOption(): String? {
        // Default (no sort option at all).
        val sortBy = null
        if (mSortById == R.id.sort_az) {
            // The returned strings are passed as an ORDER BY clause; null leaves the order to the
            // query's default.
            return "name ASC "
        }
        if (mSortById == R.id.sort_za) {
            return "name DESC "
        }
        if (mSortById == R.id.sort_serial) {
            return "serial"
        }
        // Wrapping timestamp in datetime() orders by the parsed date-time value, newest first.
        return if (mSortById == R.id.sort_last) {
            " datetime(timestamp) DESC "
        } else sortBy
    }

    private fun loadRobots() {
        // Read selected sort option.
        val orderBy = setupSortOption()

        // Check any search option
        if (mSearchQuery != null) {
            // The same pattern is bound to both placeholders, so a row matches when either its
            // name or its serial contains the typed text.
            val sel = arrayOf(mSearchQuery!!, mSearchQuery!!)
            viewmodel.loadRobots("name LIKE ?  OR serial LIKE ? ", sel, orderBy)
        } else {
            viewmodel.loadRobots(null, null, orderBy)
        }
    }

    // Search listener interface:
    // Listen for query and/or submission string changes to start data query.
    override fun onQueryTextChange(newText: String): Boolean {
        // Filter search by name or serial fields.
        mSearchQuery = "%$newText%"
        loadRobots()
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Returning false lets the SearchView handle submission by its default behaviour;
        // filtering already happened on each text change.
        return false
    }

    /** ViewModel for managing data load.
     * ViewModel classes are tied to Activity or Fragment lifecycles and will be recreated across
     * configuration changes that reconstruct UIs */
    private val viewmodel: GarageViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created lazily on first access, so it stays the same instance for the
        // whole lifetime of the fragment.
        binding.garageRecycle.adapter = mAdapter
        binding.garageRecycle.layoutManager =
            GridLayoutManager(requireContext(), 2)

        // Optimize set up for adapter
        binding.garageRecycle.setHasFixedSize(true)
        // Keeps up to 20 off-screen rows bound before they are recycled.
        binding.garageRecycle.setItemViewCacheSize(20)

        // List click management
        setupClickSupport()
    }

    override fun onResume() {
        super.onResume()
        // The query runs before the observers are attached; LiveData delivers the latest value
        // once observation starts.
        loadRobots()
        // Drop observers left from a previous resume before observing again.
        viewmodel.robots.removeObservers(this)
        viewmodel.rechargeDates.removeObservers(this)
        viewmodel.serviceDates.removeObservers(this)
        // Observe these streams.
        viewmodel.robots.observe(this)
        // Update content as stream change.
        {
            // Update data on adapter.
            mAdapter.setRobots(it)
        }
        /**
         * This live data stream is listened to bind recharge
         * dates to every garage robot row. */
        viewmodel.rechargeDates.observe(this)
        // Update content as stream change.
        {
            // Update data on adapter.
            mAdapter.setRechargeDates(it)
        }
        /**
         * This live data stream is listened to bind service
         * dates to every garage robot row. */
        viewmodel.serviceDates.observe(this)
        // Update content as stream change.
        {
            // Update data on adapter.
            mAdapter.setServiceDates(it)
        }
    }
    /**
     * Persist state (sort order and search input)
     * This can survive in Activity recreation after onDestroy() (e.g. orientation change).
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mSortById stores a menu item id; 0 matches no sort branch, so after restore it means no
        // ordering.
        outState.putInt(SortOptionsKey, mSortById)
        outState.putString(SearchQuery, mSearchQuery)
    }
    /**
     * Start state information
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the search and sort menu is never inflated for this fragment.
        setHasOptionsMenu(true)
        if (savedInstanceState != null) {
            // Read sort page state.
            mSortById = savedInstanceState.getInt(SortOptionsKey, 0)
            mSearchQuery = savedInstanceState.getString(SearchQuery, null)
        }
    }
    // =============
    // Mower clicks
    // =============
    private val defaultClickSupport = ItemClickSupport.OnItemClickListener { recyclerView: RecyclerView?, position, v ->
        selectRobotFromGarage(position)
    }

    private val deleteClickSupport = ItemClickSupport.OnItemClickListener { recyclerView: RecyclerView?, position, v ->
        deleteMower(
            position,
            v
        )
    }

    private val selectClickSupport = ItemClickSupport.OnItemClickListener { recyclerView: RecyclerView, position, v ->
        mAdapter.getItem(position)?.let {
            // The listener is weakly held, so a collected listener causes the selection to be
            // silently dropped.
            mListener?.get()?.onGarageSelected(it as Robot_DAO)
        }

    }

    // Show selection for deleting
    private fun deleteMower(position: Int, v: View?) {
        // Add element to selection and update the action mode title.
        mAdapter.addToSelection(position)
        // The title is updated only while the action mode is active; String.format fills the
        // selected count into the items_count resource.
        if (mMode != null) mMode!!.title = String.format(
                            resources.getString(R.string.items_count),
                                  mAdapter.countSelection
        )

    }

    // List click: start new activity to show mower data.
    private fun selectRobotFromGarage(position: Int) {
        // Load selected mower data.
        mAdapter.getItem(position)?.let {
            val theMower = it

            // Start mower detail view, with mower info.
            val f = Intent(activity, RobotDetailActivity::class.java)
            // The detail activity reads these extras by key; the subtitle repeats the serial.
            f.putExtra("_RobotId_", theMower.robotId)
            f.putExtra(ProgramIdKey, theMower.programId)
            f.putExtra("_Serial_", theMower.serial)
            f.putExtra("_BoardSerial_", theMower.boardSerial)
            f.putExtra("_BtAddress_", theMower.btAddress)
            f.putExtra("_Title_", theMower.name)
            f.putExtra("_SubTitle_", theMower.serial)
            startActivity(f)
        }
    }

    /**
     * Null while no multiple selection action mode is running.
     */
    private var mMode: ActionMode? = null

    // OnItemLongClickListener interface: start multiple selection mode.
    override fun onItemLongClicked(
        recyclerView: RecyclerView,
        position: Int,
        v: View
    ): Boolean {
        // When click app is in no selection mode, enable it and modify adapter content.
        if (mMode == null) {
            // mMode doubles as the selection-mode flag: while it is non-null further long clicks
            // are ignored, so only the first long click seeds the selection.
            mMode =
                requireActivity().startActionMode(actionMode)
            // This replaces the normal click listener on the same RecyclerView, so short clicks
            // toggle selection instead of opening details or notifying the listener.
            ItemClickSupport.addTo(binding.garageRecycle)
                .setOnItemClickListener(deleteClickSupport)
            // The long-clicked row becomes the first selected item, and the title shows a count of
            // 1.
            deleteMower(position, v)
        }
        return true
    }
    // ===============
    // RecyclerView
    // ===============
    internal val mAdapter by lazy { GarageAdapter() }

    // Action mode callback for the multiple selection mode.
    private val actionMode: ActionMode.Callback = GarageActionModeCallback(this)
    companion object {
        // Click type navigation options.
        private const val DEFAULT_CLICK_SUPPORT = 0
        private const val DELETE_CLICK_SUPPORT = 1
        private const val SELECTION_CLICK_SUPPORT = 2

        // Key value for restore sort/search option.
        private const val SortOptionsKey = "_SortOptionsKey_"
        private const val SearchQuery = "_SearchQuery_"
        private const val ClickSupportType = "_ClickSupportType_"
        private const val ProgramIdKey = "_ProgramId_"
        private const val BoardTypeKey = "_BoardType_"

        @JvmStatic
        fun newInstance(): GarageFragment {

            // Navigate to Mower detail layout
            val args = Bundle()
            // newInstance always uses the default click type, which opens mower details.
            args.putInt(ClickSupportType, DEFAULT_CLICK_SUPPORT)
            val fragment = GarageFragment()
            fragment.arguments = args
            return fragment
        }
    }



    /**
     * Display mower list: every row binds a robot with its memo, service date and recharge date.
     *
     * It keeps track of the positions selected in multiple selection mode.
     * */
    class GarageAdapter(robots: List<BrGarageViewModel> = emptyList()) :
        RecyclerView.Adapter<GarageVH>() {
        // =====
        // Robot list
        // =====
        private var mGarageList: List<BrGarageViewModel>  =   robots
        // =============================
        // Recharge/Service dates match
        // =============================
        private var mServiceDates     = emptyList<Pair<String,String>>()
        private var mRechargeDates    = emptyList<Pair<String,String>>()

        // Add values to select for deleting.
        private val selection = ArrayList<Int?>()

        /**
         * Counts selected positions; it is reset whenever the robot list is replaced.
         */
        val countSelection: Int
            // Get element selected by user.
            get() = selection.size

        fun setRechargeDates(dates: List<Pair<String, String>>?) {
            mRechargeDates = dates ?: emptyList()
            notifyDataSetChanged()
        }

        fun setServiceDates(dates: List<Pair<String, String>>?) {
            mServiceDates = dates ?: emptyList()
            notifyDataSetChanged()
        }
        // Refill adapter data
        fun setRobots(robots: List<BrGarageViewModel>?) {
          mGarageList = robots ?: emptyList()
          // Positions refer to the previous list, so any new list clears the selection, which also
          // triggers the full rebind.
          unselectAll()
        }

        // Load the initial robots.
        init {
            setRobots(robots)
        }
        // ===================
        // RecyclerView interface
        // ===================
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarageVH {
            // Create a new view.
            val holder = GarageVH.create(parent)

            // Return the holder.
            return holder
        }

        override fun onBindViewHolder(holder: GarageVH, position: Int) {
            // The selected flag is recomputed on every bind, so recycled holders never keep
            // another row's selection.
            mGarageList.get(position).let{

                // Select this row
                it.setSelected(selection.contains(position))

                // Service and recharge dates are joined by robotId at bind time; a robot with no
                // entry gets null for that date.
                val memo = BrMemoUiViewModel(null, it.robotId,
                    findServiceDate(it.robotId),
                    findRechargeDate(it.robotId))

                holder.setMemo(memo)
                // Send data to layout.
                holder.bindTo(mGarageList.get(position), null)
            }
        }
        fun findServiceDate(robotId:String): String? {
            // The first pair whose key equals the robot id wins; later duplicates are ignored.
            // This is a linear scan on each bind.
            return mServiceDates.firstOrNull { it.first == robotId }?.second
        }
        fun findRechargeDate(robotId:String): String? {
            return mRechargeDates.firstOrNull { it.first == robotId }?.second
        }
        override fun getItemCount(): Int {
            return mGarageList.size
        }

        // ===============================
        // Multiple selection for deleting
        // ===============================

        fun addToSelection(position: Int) {

            // Add or remove elements in delete selection.
            if (selection.contains(position)) {
                // selection holds Int? values, so this calls remove(Object) and drops the matching
                // position rather than the element at that index.
                selection.remove(position)
            } else {
                selection.add(position)
            }
            // Only the toggled row is rebound; its selected state is read back from the selection
            // list in onBindViewHolder.
            notifyItemChanged(position)
        }

        fun unselectAll() {
            // Reset selection and refresh list.
            selection.clear()
            notifyDataSetChanged()
        }

        fun getItem(position: Int): BrGarageViewModel? {
            // An out-of-range position yields null instead of throwing, so click callbacks on
            // stale positions do nothing.
            try {
                return mGarageList[position]
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return null
        }
        /** Robot ids of the selected positions.
         * @return list of selected robot ids, empty when nothing is selected. */
        val selectedRobotIds: Array<String?>
            get() {
                // No selection: return 0 length array.
                return if (selection.size == 0) {
                    // With several selections, ids follow click order, not list order.
                    emptyArray<String?>()
                } else selection.map { mGarageList[it!!].robotId }.toTypedArray()
            }
        private fun printDebug(array: Array<String?>): String {
            val builder = StringBuilder()
            for (element in array) builder.append(element).append(" - ")
            return builder.toString()
        }
    }

    /**
     * Multiple selection mode: its delete action removes the selected robots from the garage;
     * closing it clears the selection and brings back the normal clicks.
     */
    class GarageActionModeCallback(private val fragment: GarageFragment) : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.garage_action_menu, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId == R.id.action_delete) {
                val robotIds = fragment.mAdapter.selectedRobotIds.filterNotNull().toTypedArray()
                fragment.viewmodel.deleteRobots(*robotIds)
                mode.finish()
                return true
            }
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            fragment.mMode = null
            fragment.mAdapter.unselectAll()
            fragment.setupClickSupport()
        }
    }

    /**
     * Listener notified when a mower is selected from the garage.
     */
    interface OnGarageSelectionListener {
        /**
         * Callback call do receive the selected robot.
         * @param robot selected robot.
         */
        fun onGarageSelected(robot: Robot_DAO)
    }
}
