/*
 * Shows one robot's details as tabbed pages in a ViewPager, taking the robot id, title and
 * subtitle from saved state or from the launching Intent. On each onResume the id goes to
 * RobotDetailViewModel, and each emission of its robot LiveData stores the robot, dismisses the
 * dialog, sets the toolbar and attaches the pager adapter. The selected page decides which
 * floating buttons appear. The history page gets a filter menu whose choices reach the current
 * page through FilterableRecord, and the events page gets a single add button.
 */
package it.valsavik.ambrogiolibrarytest.robot

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import it.valsavik.ambrogiolibrarytest.Enum.RobotDetailEnum
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingActivity
import it.valsavik.ambrogiolibrarytest.baseadapters.RobotDetailPagerAdapter
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel
import it.valsavik.ambrogiolibrarytest.databinding.RobotActivityLayoutBinding
import it.valsavik.ambrogiolibrarytest.fabmenu.FabMenu
import it.valsavik.ambrogiolibrarytest.report.EventFragment
import it.valsavik.ambrogiolibrarytest.report.FilterableRecord
import it.valsavik.ambrogiolibrarytest.report.HistorySearchDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RobotDetailActivity : BindingActivity<RobotActivityLayoutBinding>(),
	ViewPager.OnPageChangeListener,
	HistorySearchDialog.OnHistorySearchListener, RobotDetailFragment.OnRobotDetailListener {

	/**
	 * Keys shared by Intent extras and the saved-instance Bundle; this class reads only RobotId,
	 * Title, SubTitle and LastPage.
	 */
	companion object {
		const val RobotId = "_RobotId_"
		const val Title = "_Title_"
		const val SubTitle = "_SubTitle_"
		const val RecordId = "_RecordId_"
		const val BtAddress = "_BtAddress_"
		const val Serial = "_Serial_"
		const val BoardSerial = "_BoardSerial_"
		const val ProgramId = "_ProgramId_"

		const val LastPage = "_LastPage_"
	}

	/**
	 * Koin builds the adapter with this activity's fragment manager and the activity itself as
	 * parameters.
	 */
	private val mAdapter: RobotDetailPagerAdapter by inject {parametersOf(supportFragmentManager, this)}
	private val viewmodel: RobotDetailViewModel by viewModel()

	var mRobot: BrGarageViewModel? = null
	var mTitle: String? = null
	private var mSubtitle: String? = null
	private var mRobotId: String? = null
	private var mLastPage: Int = 0

	/**
	 * Last advanced-filter choice; it is reset in every onCreate and passed to HistorySearchDialog
	 * so the dialog reopens with the previous values.
	 */
	private var mDateFrom: Long = 0
	private var mDateTo: Long = 0
	private var mFilterMask: Int = 0

	lateinit var fabMenu: FabMenu

	/**
	 * Attached only on the events page, so the page at the current position is expected to be an
	 * EventFragment.
	 */
	private val addEventListener = View.OnClickListener {
		(mAdapter.instantiateItem(binding.pager, binding.pager.currentItem) as EventFragment)
			.makeNewEvent()
	}

	/**
	 * Unlike the other filter listeners, this one catches a failed cast, so the menu still toggles
	 * when the current page is not a FilterableRecord.
	 */
	private val showAllListener = View.OnClickListener {
		try {
			(mAdapter.instantiateItem(binding.pager, binding.pager.currentItem) as FilterableRecord)
				.onShowAllRecords()
		}catch(e: ClassCastException) {
			e.printStackTrace()
		}

		fabMenu.toggle(it)
	}

	/**
	 * Filters by a single record type, with 0 passed for both date bounds.
	 */
	private val showUpdateListener = View.OnClickListener {
		(mAdapter.instantiateItem(binding.pager, binding.pager.currentItem) as FilterableRecord)
			.onFilterBy(FilterableRecord.UPDATE, 0, 0)
		fabMenu.toggle(it)
	}

	private val showReportListener = View.OnClickListener {
		(mAdapter.instantiateItem(binding.pager, binding.pager.currentItem) as FilterableRecord)
			.onFilterBy(FilterableRecord.REPORT, 0, 0)
		fabMenu.toggle(it)
	}

	private val showAutocheckListener = View.OnClickListener {
		(mAdapter.instantiateItem(binding.pager, binding.pager.currentItem) as FilterableRecord)
			.onFilterBy(FilterableRecord.AUTOCHECK, 0, 0)
		fabMenu.toggle(it)
	}

	/**
	 * The dialog's result comes back through onHistorySearchChanged.
	 */
	private val showAdvancedListener = View.OnClickListener {
		val dialog = HistorySearchDialog.newInstance(mFilterMask, mDateFrom, mDateTo)
		dialog.show(supportFragmentManager, "_search_")
		fabMenu.toggle(it)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Saved state takes priority over the Intent, so a recreated activity returns to its last
		// page, while a fresh launch starts at page 0.
		if(savedInstanceState != null) {
			mRobotId = savedInstanceState.getString(RobotId)
			mTitle = savedInstanceState.getString(Title)
			mSubtitle = savedInstanceState.getString(SubTitle)
			mLastPage = savedInstanceState.getInt(LastPage, 0)
		}
		else {
			mRobotId = intent.getStringExtra(RobotId)
			mTitle = intent.getStringExtra(Title)
			mSubtitle = intent.getStringExtra(SubTitle)
			mLastPage = 0
		}

		// Filter values are not saved, so they start over even when state is restored.
		mDateFrom = 0
		mDateTo = 0
		mFilterMask = 0

		setSupportActionBar(binding.toolbar)
		supportActionBar?.let {
			it.setDisplayShowTitleEnabled(true)
			it.setDisplayHomeAsUpEnabled(true)
			it.setHomeButtonEnabled(true)
		}

		// Must run before any page is selected, because onPageSelected uses the lateinit fabMenu.
		setupFabMenu()

		viewmodel.robot.observe(this, Observer {
			mRobot = it
			dismissDialog()
			setupToolbar()
			setupViewPager()
		})
	}

	/**
	 * Passing the id on every resume makes the view model reload the robot after returning from
	 * other screens.
	 */
	override fun onResume() {
		super.onResume()
		viewmodel.setRobotId(mRobotId)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString(RobotId, mRobotId)
		outState.putString(Title, mTitle)
		outState.putString(SubTitle, mSubtitle)
		outState.putInt(LastPage, mLastPage)
	}

	override fun getLayoutResId(): Int {
		return R.layout.robot_activity_layout
	}

	/**
	 * If both title and subtitle are set, both are shown; a lone subtitle is shown as the title;
	 * if neither is set, the toolbar is left unchanged.
	 */
	private fun setupToolbar() {
		Log.d("DETAIL ", "$mTitle $mSubtitle")
		if(mTitle != null && mSubtitle != null) {
			supportActionBar?.title = mTitle
			supportActionBar?.subtitle = mSubtitle
		}
		else if(mTitle != null) supportActionBar?.title = mTitle
		else if(mSubtitle != null) supportActionBar?.title = mSubtitle
	}

	private fun setupFabMenu() {
		val fabOpenColor = resources.getColor(R.color.colorAccent)
		val fabCloseColor = resources.getColor(R.color.darkgrey_stiga)

		// Gives the FAB its accent colour when the menu is open and dark grey when it is closed.
		val toggler = FabMenu.FabToggler(fabOpenColor, fabCloseColor)

		binding.fabMenuLl.also { b ->
			fabMenu = FabMenu(
				b.fab,
				listOf(
					b.showAll to b.showAllLabel,
					b.showAutocheck to b.showAutocheckLabel,
					b.showRepot to b.showRepotLabel,
					b.showUpdate to b.showUpdateLabel,
					b.advancedFilter to b.advancedFilterLabel
				)
			)

			fabMenu.addFabToggler(toggler)
		}
	}

	private fun setupViewPager() {
		binding.pager.adapter = mAdapter
		binding.tab.setupWithViewPager(binding.pager)
		binding.pager.addOnPageChangeListener(this)

		// Pages are iterated until the adapter reports no icon
		var idx = 0
		// For example, if the adapter returns icons for pages 0, 1 and 2 and null for page 3,
		// three tab icons are set and the loop stops.
		while(true) {
			val icon = mAdapter.getPageIcon(idx) ?: break
			binding.tab.getTabAt(idx)?.setIcon(icon)
			idx++
		}

		binding.pager.setCurrentItem(mLastPage, true)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {

		// The toolbar's up arrow behaves like the back button.
		if(item.itemId == android.R.id.home) {
			this.onBackPressed()
			return true
		}

		return super.onOptionsItemSelected(item)
	}

	/**
	 * The position indexes RobotDetailEnum.values(), so the enum order must match the adapter's
	 * page order.
	 */
	override fun onPageSelected(position: Int) {
		mLastPage = position

		when(RobotDetailEnum.values()[position].titleResId) {
			// Binds every filter entry to its listener and shows a closed menu in place of the
			// single button.
			R.string.action_history -> {
				fabMenu.setOnClickListener(binding.fabMenuLl.showAll, showAllListener)
				fabMenu.setOnClickListener(binding.fabMenuLl.showUpdate, showUpdateListener)
				fabMenu.setOnClickListener(binding.fabMenuLl.showRepot, showReportListener)
				fabMenu.setOnClickListener(binding.fabMenuLl.showAutocheck, showAutocheckListener)
				fabMenu.setOnClickListener(binding.fabMenuLl.advancedFilter, showAdvancedListener)

				binding.fabMenuLl.root.show()
				fabMenu.closeMenu()
				binding.fabMenuBtn.hide()
			}

			R.string.events_title -> {
				binding.fabMenuBtn.show()
				binding.fabMenuLl.root.hide()

				binding.fabMenuBtn.setOnClickListener(addEventListener)
			}

			else -> {
				binding.fabMenuBtn.hide()
				binding.fabMenuLl.root.hide()
			}
		}

	}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
	}

	override fun onPageScrollStateChanged(state: Int) {
	}

	/**
	 * The extra keys must match the ones HistorySearchDialog writes; a missing key reads as 0.
	 */
	override fun onHistorySearchChanged(i: Intent) {
		mFilterMask = i.getIntExtra("_FilterMask_", 0)
		mDateFrom = i.getLongExtra("_From_", 0)
		mDateTo = i.getLongExtra("_To_", 0)

		(mAdapter.instantiateItem(binding.pager, binding.pager.currentItem) as FilterableRecord)
			.onFilterBy(mFilterMask, mDateFrom, mDateTo)

	}

	/**
	 * The fragment's customer name and serial replace the Intent title, and a null serial clears
	 * the subtitle.
	 */
	override fun onRobotDetail(customerName: String, robotSerial: String?) {
		supportActionBar?.title = customerName
		supportActionBar?.subtitle = robotSerial ?: ""
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// After request 2005 the robot reloads only on RESULT_OK, while request 2015 reloads it
		// for any result.
		if(requestCode == 2005 && resultCode == Activity.RESULT_OK) {
			viewmodel.setRobotId(mRobotId)
		}
		else if (requestCode == 2015) {
			viewmodel.setRobotId(mRobotId)
		}
		else super.onActivityResult(requestCode, resultCode, data)
	}
}
