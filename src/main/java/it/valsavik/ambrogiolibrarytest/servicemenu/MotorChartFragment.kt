/*
 * Plots live motor data as line charts, one chart per motor, and drives a PWM setpoint from a seek
 * bar. init() builds one LineData per motor, adds a radio button per motor, and styles the shared
 * LineChart; the checked radio decides which motor's LineData the chart shows. On resume,
 * registering the local broadcast receiver is delayed by one second, and a pause before then
 * cancels it. Each broadcast carries an array of MotorInfo, one per motor in array order, which
 * becomes an RPM point and a current point in that motor's chart data.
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
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar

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
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrarytest.databinding.ChartFragmentLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment

class MotorChartFragment : BaseTestFragment.LandscapeTestFragment<ChartFragmentLayoutBinding>() {
    /**
     * Index of the motor whose data is shown; it is set from the checked radio id minus 200.
     */
    private var mMotorIndex = 0
    private lateinit var mChart: LineChart

    /**
     * One LineData per motor, indexed like the broadcast array; it stays empty until
     * setupChartsData assigns it.
     */
    private var chartData: Array<LineData> = arrayOf()

    private val mRegisterHandler = Handler()
    /**
     * True while mRegisterRunnable is posted but has not run yet; onPause reads it to know whether
     * there is a pending registration to cancel.
     */
    private var mRegisterPending = false
    private val mRegisterRunnable = Runnable {
        mRegisterPending = false
        registerReceiver()
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = ChartFragmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: chart data must exist before setupRadioButtons, because its check(200)
     * call runs setChartData, which indexes chartData, and before setupChart, which reads
     * chartData[0].
     */
    override fun init() {
        mChart = binding.chartLl.chart
        setupChartsData()
        setupRadioButtons()
        setupChart(mChart)
        binding.closeBtn.setOnClickListener { this.dismiss() }
        binding.speed.setOnSeekBarChangeListener(pwmSeekBarListener)
        binding.speedLabel.text = "PWM: ${viewModel.pwm}%"
        mSubscribed = false
    }

    override fun onResume() {
        super.onResume()
        // mSubscribed is reset in init(), so the first resume after the view is created schedules
        // a registration.
        if (!mSubscribed) {
            mSubscribed = true
            mRegisterPending = true
            mRegisterHandler.postDelayed(mRegisterRunnable, 1000)
        }
    }

    override fun onPause() {
        // Only a registration that has not run yet is cancelled here; clearing mSubscribed lets
        // the next onResume schedule it again.
        if (mRegisterPending) {
            mRegisterHandler.removeCallbacks(mRegisterRunnable)
            mRegisterPending = false
            mSubscribed = false
        }
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }


    private val pwmSeekBarListener: SeekBar.OnSeekBarChangeListener =
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                    // This reduces to i * 10 - 100, so progress 0 gives -100, progress 10 gives 0
                    // and progress 20 gives 100.
                    val pwm = (100 - i * 10) * -1
                    viewModel.apply {
                        controller.setDesiredPwm(pwm)
                    }
                    binding.speedLabel.text = "PWM: $pwm%"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {

                }
            }

    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The presence check uses the same key that is read as the MotorInfo array below.
            if (intent.hasExtra("com.zcsgrourp.test_motor.STATUS")) {
                val status: TestModelDefinitions.TestStatus? =
                        intent.getParcelableExtra("com.zcsgrourp.test.STATUS")
                val info: Array<Parcelable>? =
                        intent.getParcelableArrayExtra("com.zcsgrourp.test_motor.STATUS")
                if (info != null) {
                    try {
                        Log.d("MotorChart", "dataLen -> %d".format(info.size))
                        // The array position is used as the motor index, so element i goes to
                        // chartData[i]; positions beyond the chart count are ignored by addEntry.
                        for (i in info.indices) {
                            val entry: MotorInfo = info[i] as MotorInfo
                            addEntry(i, entry)
                        }
                        updateChart()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * This runs from mRegisterRunnable about one second after onResume, and it listens only for
     * the test_motor BROADCAST action.
     */
    override fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zcsgrourp.test_motor.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mReceiver, intentFilter)
    }

    override fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }


    /**
     * Appends one RPM point to data set 0 and one current point to data set 1 of the motor's
     * LineData. The x value is the set's current entry count, so points get x = 0, 1, 2, and so
     * on. RPM is scaled: at index 0 the multiplier is 10, so 150 rpm plots as 1500, while the
     * current is plotted unscaled.
     */
    private fun addEntry(index: Int, entry: MotorInfo) {
        val rpmMultiplier = getRpmMultiplier(index)
        val ampMultiplier = getAmpMultiplier(index)

        // An index outside chartData is silently dropped.
        if (index < chartData.size) {
            chartData[index].apply {
                // The two data sets are created lazily from the first entry, so their labels take
                // that entry's motorLabel and multiplier.
                if (this.getDataSetByIndex(0) == null) {
                    val dataSets = createSet(entry, getRpmMultiplier(index))
                    dataSets.forEach {
                        this.addDataSet(it)
                    }
                }
                (this.dataSets[0] as ILineDataSet).also { set ->
                    addEntry(
                        Entry(
                            set.entryCount.toFloat(),
                            entry.motorRpm.toFloat() * rpmMultiplier
                        ), 0
                    )
                }
                (this.dataSets[1] as ILineDataSet).also { set ->
                    addEntry(
                        Entry(
                            set.entryCount.toFloat(),
                            entry.motorCurrent.toFloat()
                           ), 1
                    )
                }
            }
        }
    }

    /**
     * Returns exactly two sets, RPM first and current second, which is the order addEntry relies
     * on when it uses indexes 0 and 1.
     */
    private fun createSet(entry: MotorInfo, multiplier: Int): List<ILineDataSet> {
        val colors = intArrayOf(Color.YELLOW, Color.CYAN)
        val names = arrayOf("W-Rpm x $multiplier", "Current (cA)")
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        for (i in 0..1) {
            val set = LineDataSet(null, "${getString(entry.motorLabel)} - ${names[i]}")
            set.axisDependency = YAxis.AxisDependency.LEFT
            set.color = colors[i]
            set.setCircleColor(Color.WHITE)
            set.lineWidth = 2f
            set.circleRadius = 2f
            set.fillAlpha = 65
            set.fillColor = ColorTemplate.getHoloBlue()
            set.highLightColor = Color.rgb(244, 117, 117)
            set.valueTextColor = Color.WHITE
            set.valueTextSize = 9f
            // Point values are hidden, so the text settings above have no visible effect on the
            // chart.
            set.setDrawValues(false)
            set.mode = LineDataSet.Mode.CUBIC_BEZIER
            dataSets.add(set)
        }
        return dataSets
    }

    private fun setupChartsData() {
        // Creates one empty LineData per configured motor; the array size comes from
        // robotCfg.motorCount.
        val datas = Array(getChartCount()) { LineData() }
        for (i in 0 until getChartCount()) {
            addEntry(i, MotorInfo(MOTORS_LABEL[i]))
        }
        chartData = datas
    }

    private fun getChartCount(): Int {
        return viewModel.robotCfg.motorCount
    }

    private fun setupRadioButtons() {
        for (i in 0 until getChartCount()) {
            val radio = RadioButton(context)
            // MOTORS_CFG rows hold the text at position 0 and the view id at position 1; the
            // listener below matches on that id.
            radio.setText(MOTORS_CFG[i][0])
            radio.id = MOTORS_CFG[i][1]
            // isSelected sets the view's selected state, not its checked state; the checked state
            // is set by check(200) below.
            radio.isSelected = mMotorIndex == i
            binding.deviceGroup.addView(radio)
        }
        binding.deviceGroup.setOnCheckedChangeListener { _: RadioGroup?, i: Int ->
            run {
                for (cfg in TestInterface.motorsCfg) {
                    if (i == cfg[1]) {
                        // radio ids are the motor index offset by 200
                        mMotorIndex = i - 200
                        setChartData()
                        break
                    }
                }
            }
        }
        // Checking id 200 fires the listener, which selects motor 0 and loads its data into the
        // chart.
        binding.deviceGroup.check(200)
    }

    private fun setChartData() {
        binding.chartLl.titleText.text = getString(MOTORS_LABEL[mMotorIndex])
        chartData[mMotorIndex].apply {
            mChart.data = this
            mChart.notifyDataSetChanged()
            // Limits the visible window to 120 x units, so older points scroll off while zooming
            // and dragging stay available.
            mChart.setVisibleXRangeMaximum(120f)
        }
    }

    /**
     * Only the selected motor's chart is refreshed and scrolled; the other motors' data keeps
     * growing until they are selected.
     */
    private fun updateChart() {
        chartData[mMotorIndex].apply {
            notifyDataChanged()
            mChart.notifyDataSetChanged()
            mChart.moveViewToX(entryCount.toFloat())
        }
    }

    private fun setupChart(chart: LineChart) {
        chart.isDragEnabled = true
        chart.setScaleEnabled(true)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(true)
        // Shows the first motor's data until a radio selection replaces it.
        chart.data = chartData[0]
        chart.xAxis.apply {
            textColor = Color.WHITE
            setDrawGridLines(false)
            setAvoidFirstLastClipping(true)
            isEnabled = true
        }
        chart.axisLeft.apply {
            textColor = Color.WHITE
            setDrawGridLines(true)
        }
        chart.axisRight.apply {
            isEnabled = false
        }
        // The y-axis range follows the points in view, so scaled RPM and current stay visible as
        // the chart scrolls.
        chart.isAutoScaleMinMaxEnabled = true
        chart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            formSize = 8f
            textColor = Color.WHITE
            formToTextSpace = 4f
            xEntrySpace = 6f
        }
    }

    companion object {
        private const val WHEELS_MOTOR_COUNT = 2
        private const val BLADE_RPM_MULTIPLIER = 1
        private const val MOTOR_RPM_MULTIPLIER = 10
        @JvmField
        val TAG: String = MotorChartFragment::class.java.canonicalName
        private val MOTORS_LABEL = TestInterface.motorLabels
        private val MOTORS_CFG = TestInterface.motorsCfg
    }

    fun getAmpMultiplier(index: Int): Int {
        return when (index + 200) {
            202 -> BLADE_RPM_MULTIPLIER
            203 -> BLADE_RPM_MULTIPLIER
            204 -> BLADE_RPM_MULTIPLIER
            else -> MOTOR_RPM_MULTIPLIER
        }
    }

    /**
     * Indexes 2, 3 and 4 map to ids 202 to 204 and get multiplier 1; every other index gets 10.
     * For example, index 3 gives 1 and index 1 gives 10.
     */
    fun getRpmMultiplier(index: Int): Int {
        return when (index + 200) {
            202 -> BLADE_RPM_MULTIPLIER
            203 -> BLADE_RPM_MULTIPLIER
            204 -> BLADE_RPM_MULTIPLIER
            else -> MOTOR_RPM_MULTIPLIER
        }
    }

    override fun getTitle(): Int = 0

    override fun setupFab(drawable: Drawable) {
    }

    /**
     * Left empty; the close button calls dismiss() directly, as set up in init.
     */
    override fun close() {
    }
}
