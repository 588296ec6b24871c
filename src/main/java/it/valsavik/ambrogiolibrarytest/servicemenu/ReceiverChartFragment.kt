/*
 * Plots each receiver's vmeter value as a live line chart, with radio buttons choosing which
 * receiver is shown. init() builds one LineData per receiver, then the buttons, then the chart.
 * onResume registers a local broadcast receiver after a one-second delay. Each status broadcast
 * carries a ReceiverInfo array: every element after the first adds a point to its receiver's
 * series, and only the selected receiver's chart is redrawn. Choosing a button swaps the chart to
 * that receiver's LineData, so points gathered while another receiver was shown are kept.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.ChartFragmentLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment

class ReceiverChartFragment : BaseTestFragment.LandscapeTestFragment<ChartFragmentLayoutBinding>() {


    companion object {

        @JvmField
        val TAG = ReceiverChartFragment::class.java.canonicalName
        /**
         * String resource ids indexed by receiver position, used for the chart title and the
         * series labels.
         */
        private val RECEIVER_LABELS = TestInterface.receiverLabels
        /**
         * Each row holds the button text resource at [0] and the RadioButton id at [1]; the
         * checked-change listener matches checked ids against column [1].
         */
        private val RECEIVER_CFG = TestInterface.receiversCfg
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View
    {
        binding = ChartFragmentLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }


    /**
     * Chart view from the layout, assigned in init(); setChartData and updateChart read it.
     */
    private lateinit var mChar: LineChart

    /**
     * 0-based position of the receiver being shown; it also indexes chartData and RECEIVER_LABELS.
     */
    private var mReceiverIndex = 0

    /**
     * One LineData per receiver, sized by viewModel.receiverCount; stays empty until init()
     * runs.
     */
    private var chartData : Array<LineData> = emptyArray()

    /**
     * Order matters: mChar and chartData must be set before setupRadioButtons, because its
     * check(200) fires the listener at once and setChartData reads both. Clearing mSubscribed lets
     * the next onResume schedule registration.
     */
    public override fun init() {


        mChar = binding.chartLl.chart

        setupChartsData()

        setupRadioButtons()

        setupChart(mChar)

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.speedGroup.visibility = View.GONE

        mSubscribed = false
    }

    /**
     * A Handler built without arguments uses the looper of the thread that creates the fragment,
     * so the delayed registration runs on that thread.
     */
    private val mRegisterHandler = Handler()

    /**
     * True from postDelayed until the runnable runs; tells onPause that a registration is still
     * queued.
     */
    private var mRegisterPending = false

    private val mRegisterRunnable = Runnable {
        mRegisterPending = false
        registerReceiver()
    }

    /**
     * Registration is posted 1000 ms later instead of done here; mSubscribed stops a second post
     * on later resumes.
     */
    override fun onResume() {
        super.onResume()
        if( ! mSubscribed ){
            mSubscribed = true
            mRegisterPending = true
            mRegisterHandler.postDelayed(mRegisterRunnable,1000)

        }
    }

    override fun onPause() {
        // Only a registration that is queued and has not yet run is cancelled, and mSubscribed is
        // reset so the next onResume posts it again; once registered, onPause leaves mSubscribed
        // true.
        if (mRegisterPending) {
            mRegisterHandler.removeCallbacks(mRegisterRunnable)
            mRegisterPending = false
            mSubscribed = false
        }
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if( isVisibleToUser )
            // Lets the screen rotate freely whenever this page becomes visible.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun getTitle(): Int {
        // 0 means no title resource.
        return 0
    }

    override fun close() {
    }

    override fun setupFab(fabDrawable: Drawable?) {
        // do nothing
    }


    protected override fun registerReceiver() {
        val filter = IntentFilter()
        // Only broadcasts with this action, sent through LocalBroadcastManager inside the app
        // process, reach mReceiver.
        filter.addAction("com.zcsgrourp.test_receiver.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mReceiver, filter)
    }

    override
    protected fun unregisterReceiver(){
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            if (intent.hasExtra("com.zcsgrourp.test_receiver.STATUS")) {
                val extra = intent.getParcelableArrayExtra("com.zcsgrourp.test_receiver.STATUS")
                if (extra != null) {
                    try {
                        // Example: a 4-element array adds points to receivers 0, 1 and 2 from
                        // elements 1, 2 and 3.
                        val length = extra.size
                        // the first element is skipped, receivers start at index 1
                        for (i in 1 until length) {
                            val parcelable = extra[i] as ReceiverInfo

                            addEntry(i-1, parcelable)
                        }
                        updateChart()
                    }catch ( exc :Exception){
                        exc.printStackTrace()
                    }
                }
            }
        }
    }

    private fun addEntry( index: Int, info: ReceiverInfo) {
        // Indexes at or past receiverCount, such as extra receivers in a broadcast, are dropped.
        if(index < chartData.size) {
            val data = chartData[index]

            // Each LineData holds a single series at index 0, created on first use and named from
            // the ReceiverInfo that arrives first.
            var set = data.getDataSetByIndex(0)

            if (set == null) {
                set = createSet(info)
                data.addDataSet(set)
            }

            // x is the series' current point count, so points are numbered 0, 1, 2 and so on in
            // arrival order; y is the vmeter value.
            data.addEntry(Entry(set.entryCount.toFloat(), info.vmeter.toFloat()), 0)

        }

    }

    private fun createSet(info: ReceiverInfo): ILineDataSet {
        // Starts with no entries; the legend label comes from the receiver's string resource.
        val set = LineDataSet(null, resources.getString(info.receiverLabel))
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

    private fun setupChartsData() {

        chartData= Array(viewModel.receiverCount){ index ->

            val data = LineData()
            addEntry( index, ReceiverInfo(RECEIVER_LABELS[index]))

            data
        }
    }

    private fun setupRadioButtons() {

        for (i in 0 until viewModel.receiverCount) {
            val rb = RadioButton(context)
            rb.setText(RECEIVER_CFG[i][0])
            rb.setId(RECEIVER_CFG[i][1])
            rb.isSelected = (mReceiverIndex == i)
            binding.deviceGroup.addView(rb)
        }

        binding.deviceGroup.setOnCheckedChangeListener { group, checkedId ->
            for (testItemCfg in RECEIVER_CFG) {
                if (checkedId == testItemCfg[1]) {
                    // button ids start at 200, one per receiver
                    mReceiverIndex = checkedId - 200
                    // Shows the chosen receiver's stored data and title.
                    setChartData()
                    break
                }
            }
        }
        // Checks the first receiver's button; the listener runs right away, sets mReceiverIndex to
        // 0 and loads chartData[0].
        binding.deviceGroup.check(200)
    }

    private fun setChartData(){

        binding.chartLl.titleText.setText(getString(RECEIVER_LABELS[mReceiverIndex]))


        val  data = chartData[mReceiverIndex]

        mChar.setData(data)
        mChar.notifyDataSetChanged()
        // Limits the view to 120 x units, which is the latest 120 points, since each point
        // advances x by one.
        mChar.setVisibleXRangeMaximum(120f)

    }


    private fun updateChart() {

        // Only the selected receiver's data is refreshed; the other series keep collecting points
        // without being redrawn.
        val data = chartData[mReceiverIndex]

        data.notifyDataChanged() // let the data know a dataSet changed

        // let the chart know it's data has changed
        mChar.notifyDataSetChanged()

        // Scrolls toward the newest x value so the latest points stay in view.
        mChar.moveViewToX(data.entryCount.toFloat()) // this automatically refreshes the chart (calls invalidate())
    }




    private fun setupChart(mChart: LineChart) {

        mChart.setDrawGridBackground(false)

        // enable scaling and dragging
        mChart.setDragEnabled(true)
        mChart.setScaleEnabled(true)

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true)

        // Needs receiverCount of at least 1; index 0 matches the receiver selected by check(200).
        mChart.data = chartData[0]

        val xAxis = mChart.xAxis
        xAxis.textColor = Color.WHITE
        xAxis.setDrawGridLines(false)
        xAxis.avoidFirstLastClipping = true
        xAxis.isEnabled = true

        val leftAxis = mChart.axisLeft
        leftAxis.textColor = Color.WHITE
        leftAxis.setDrawGridLines(true)

        mChart.axisRight.isEnabled = false

        // The y range rescales to the points in view while scrolling.
        mChart.setAutoScaleMinMaxEnabled(true)


        // get the legend
        val l = mChart.legend

        // modify the legend ...
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.formSize = 8f
        l.textColor = Color.WHITE
        l.formToTextSpace = 4f
        l.xEntrySpace = 6f

    }


}
