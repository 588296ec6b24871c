/*
 * Runs a receiver test sheet. It builds one observable model per receiver label plus a signal
 * model, binds them to the layout, and routes the channel, reset and no-border buttons to
 * view-model commands. The base class calls registerReceiver and unregisterReceiver to attach
 * mReceiver to local broadcasts. Each matching broadcast copies its parcelables into the bound
 * models in place, so the layout keeps the same objects. The "don't show again" choice for the
 * no-border help survives recreation through the instance-state bundle. The chart helpers set up
 * an MPAndroidChart line chart and append points to a scrolling series.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.ReceiverTestLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.ReceiverChartFragment
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment

class ReceiverSheetFragment : BaseTestFragment<ReceiverTestLayoutBinding>() {
    /**
     * Set only by the neutral button of the no-border help dialog. It is saved and restored under
     * the NotShowAgain key, so it lasts only while the fragment's saved state does.
     */
    private var notShowAgaing: Boolean = false
    private lateinit var receiverInfos: ObservableList<TestModelDefinitions.ReceiverInfo>
    private lateinit var signalSettings: TestModelDefinitions.SignalSetting

    /**
     * Toggles the no-border mode. The help dialog appears only when turning it on and the user has
     * not opted out. The view-model call still runs while the dialog is open, so the dialog never
     * blocks the change.
     */
    private val setNoBorder = View.OnClickListener {
        val flags = !signalSettings.noBorder
        if (flags && !notShowAgaing) {
            //show instructions
            showNoBorderInstructions()
        }
        viewModel.setNoBorder(flags)

    }
    private val showCharts = View.OnClickListener {
        // fragmentManager is null while the fragment is detached. The tag lookup stops a second
        // chart dialog from opening on a repeated tap.
        val fm = fragmentManager
        if (fm != null && fm.findFragmentByTag(ReceiverChartFragment.TAG) == null) {
            val f = ReceiverChartFragment()
            f.show(fm, ReceiverChartFragment.TAG)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(NotShowAgain, notShowAgaing)
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = ReceiverTestLayoutBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    override fun init() {
        val robotCfg = viewModel.robotCfg
        // Adds one model per entry of RECEIVERS_LABEL, in label order. onReceive updates these
        // entries by index, so the list must keep this order and length.
        receiverInfos = object : ObservableArrayList<TestModelDefinitions.ReceiverInfo>() {

            init {
                for (RECEIVER_L in RECEIVERS_LABEL) {
                    add(TestModelDefinitions.ReceiverInfo(RECEIVER_L))
                }
            }
        }
        // Starts as a placeholder. onReceive overwrites its fields in place from slot 0 of each
        // status broadcast.
        signalSettings = TestModelDefinitions.SignalSetting("", "")
        mSubscribed = true
        binding.receivers = receiverInfos
        binding.robot = robotCfg
        binding.signal = signalSettings
        binding.programId = viewModel.programId
        // Buttons A to D map to channel indexes 0 to 3.
        binding.channelA.setOnClickListener { viewModel.setChannel(0) }
        binding.channelB.setOnClickListener { viewModel.setChannel(1) }
        binding.channelC.setOnClickListener { viewModel.setChannel(2) }
        binding.channelD.setOnClickListener { viewModel.setChannel(3) }
        binding.resetBtn.setOnClickListener { viewModel.resetReceiver() }
        binding.noborderBtn.setOnClickListener(setNoBorder)
        binding.chartBtn.setOnClickListener(showCharts)
    }

    override fun setupFab(d: Drawable?) {
        //nothing here
    }

    override fun getTitle(): Int = R.string.test_receiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            notShowAgaing = savedInstanceState.getBoolean(NotShowAgain, false)
    }

    /**
     * Draws the chart with white axis and legend text for a dark background. The right axis is
     * hidden, so data sets must depend on the left axis, as createSet arranges. Auto min/max
     * rescales Y to the visible points.
     */
    private fun setupCharts(chart: LineChart) {
        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(true)
        // Starts with an empty LineData so that addEntry finds non-null data. Without it, addEntry
        // does nothing.
        chart.setData(LineData())

        val xAxis = chart.xAxis
        xAxis.setTextColor(Color.WHITE)
        xAxis.setDrawGridLines(false)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.setEnabled(true)

        val leftAxis = chart.axisLeft
        leftAxis.setTextColor(Color.WHITE)
        leftAxis.setDrawGridLines(true)

        val rightAxis = chart.axisRight
        rightAxis.setEnabled(false)
        chart.setAutoScaleMinMaxEnabled(true)

        val l = chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.formSize = 8f
        l.textColor = Color.WHITE
        l.formToTextSpace = 4f
        l.xEntrySpace = 6f
    }

    /**
     * Appends one reading to the chart's first data set and creates that set on first use. The X
     * value is the set's current entry count, so points land at 0, 1, 2 and so on. For example,
     * the fourth reading goes to x = 3.
     */
    private fun addEntry(chart: LineChart, vmeterValue: Short, labelResId: Int) {

        val data = chart.data

        if (data != null) {

            var set: ILineDataSet? = data.getDataSetByIndex(0)

            if (set == null) {
                set = createSet(labelResId)
                data.addDataSet(set)
            }


            data.addEntry(Entry(set.entryCount.toFloat(), vmeterValue.toFloat()), 0)
            data.notifyDataChanged()

            // let the chart know it's data has changed
            chart.notifyDataSetChanged()

            // limit the number of visible entries
            chart.setVisibleXRangeMaximum(120f)
            // move to the latest entry
            chart.moveViewToX(data.entryCount.toFloat())
        }
    }

   /**
    * Builds the styled series used by addEntry. It starts with no entries and uses the given
    * string resource as its legend label. Value labels are off, so points draw without numbers.
    */
   private fun createSet(labelResId: Int): LineDataSet {

        val set = LineDataSet(null, resources.getString(labelResId))
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.color = resources.getColor(R.color.colorAccent)
        set.setCircleColor(Color.WHITE)
        set.lineWidth = 2f
        set.circleRadius = 2f
        set.fillAlpha = 65
        set.fillColor = ColorTemplate.getHoloBlue()
        set.highLightColor = Color.rgb(244, 117, 117)
        set.valueTextColor = Color.WHITE
        set.valueTextSize = 9f
        set.setDrawValues(false)
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        return set
    }

    /**
     * Handles status broadcasts. A TestStatus with code 0 while the controller reports a running
     * test is treated as an interruption and shows the restart dialog. Any other status is applied
     * to the models.
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("com.zcsgrourp.test_receiver.STATUS")) {
                try {
                    val code = intent.getParcelableExtra<TestModelDefinitions.TestStatus>("com.zcsgrourp.test.STATUS")
                    if (code != null) {

                        if (code.code == 0 && viewModel.controller.testRunning()) {
                            showTestInterrupted()
                        } else {
                            val receiverInfos = intent.getParcelableArrayExtra("com.zcsgrourp.test_receiver.STATUS")

                            if (receiverInfos != null) {
                                // slot 0 carries the signal settings, receivers follow from slot 1
                                for (i in 0 until viewModel.receiverCount) {
                                    if (i < receiverInfos.size)
                                        // Each receiver update is guarded on its own, so one bad
                                        // slot is logged and the loop goes on with the rest.
                                        try {
                                            this@ReceiverSheetFragment.receiverInfos[i].update(receiverInfos[i + 1] as TestModelDefinitions.ReceiverInfo)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                }
                                // Runs after the receiver loop. A failing cast here falls to the
                                // outer catch and is only logged.
                                this@ReceiverSheetFragment.signalSettings.update(receiverInfos[0] as TestModelDefinitions.SignalSetting)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }


    /**
     * Listens only through LocalBroadcastManager, so only broadcasts from inside this app's
     * process arrive.
     */
    override fun registerReceiver() {
        val receiverFilter = IntentFilter()
        receiverFilter.addAction("com.zcsgrourp.test_receiver.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mReceiver, receiverFilter)
    }

    override fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    /**
     * The positive button restarts view-model polling. The negative button closes this fragment.
     */
    protected fun showTestInterrupted() {
        val attention = getString(R.string.attention)
        val msg = "${getString(R.string.an_error_occur)}. ${getString(R.string.restart_test)}"
        val positiveLabel = getString(android.R.string.ok)
        val negativeLabel = getString(android.R.string.cancel)

        showAlert(attention, msg, positiveLabel, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            viewModel.startPolling()
        }, negativeLabel, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            dismiss()
        }, false)
    }

    private fun showNoBorderInstructions() {
        // The message is parsed as HTML, so the help string's markup is shown formatted. Choosing
        // "don't show again" sets the flag but still closes the dialog.
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.attention)
                .setMessage(Html.fromHtml(getString(R.string.no_border_help)))
                .setNegativeButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setNeutralButton(R.string.dont_show_again) { dialog, which -> notShowAgaing = true }
                .create()
        dialog.show()
    }


    companion object {
        /**
         * The labels come from TestInterface. Their count sets the size of receiverInfos.
         */
        private val RECEIVERS_LABEL = TestInterface.receiverLabels
        private val NotShowAgain = "_NotShowAgain_"

        const val MARGIN = 10f

        /**
         * The arguments bundle stays empty. The fragment reads its data from the view model
         * instead.
         */
        @JvmStatic
        fun newInstance(): ReceiverSheetFragment {
            val args = Bundle()
            val fragment = ReceiverSheetFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
