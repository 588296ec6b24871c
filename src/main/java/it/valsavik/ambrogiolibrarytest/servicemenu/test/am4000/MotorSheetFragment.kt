/*
 * Runs a single-motor test sheet: the user picks one motor in a button group and sets a PWM
 * percentage with a slider, and both go to the base class's viewModel. Motor readings arrive as
 * local broadcasts. Each reading updates MotorTestViewModel, whose status the bound layout shows,
 * and adds one point to each of the chart's two lines. Changing the motor zeroes the PWM, stops
 * polling, resets the status and empties the chart, so one plot never mixes readings from two
 * motors. The receiver and addEntry use binding and chartData, so they depend on bind and then
 * init having run first.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import it.valsavik.ambrogiolibrarytest.databinding.MotorTestSheetLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MotorSheetFragment:
    BaseTestFragment.PortraitTestFragment<MotorTestSheetLayoutBinding>() {
    companion object {
        const val TAG = "MotorSheetFragment"

        /**
         * Opens the sheet only when no fragment with TAG is already present, so repeated calls do
         * not stack copies.
         */
        fun show(fm: FragmentManager) {
            val frag = fm.findFragmentByTag(TAG)
            if ( frag == null )
                MotorSheetFragment().show(fm, TAG)
        }
    }

    /**
     * Koin scopes this view model to the fragment. It is separate from the inherited viewModel,
     * which receives the PWM and motor selection.
     */
    private val motorViewModel: MotorTestViewModel by viewModel()

    /**
     * Created in setupCharts. Dataset 0 holds wheel rpm and dataset 1 holds current, and addEntry
     * relies on that order.
     */
    private lateinit var chartData: LineData

    override fun setupFab(d: Drawable?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMSubscribed(true)
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = MotorTestSheetLayoutBinding.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets the layout's LiveData bindings refresh while the
        // view exists and stop when it is destroyed.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = motorViewModel
            cfg = this@MotorSheetFragment.viewModel.robotCfg
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandSheet()
    }

    override fun registerReceiver() {
        val bManager = LocalBroadcastManager.getInstance(requireContext())
        val intentFilter = IntentFilter()
        // The receiver is given only this action, so it ignores any other local broadcast.
        intentFilter.addAction("com.zcsgrourp.test_motor.BROADCAST")
        bManager.registerReceiver(mReceiver, intentFilter)
    }

    override fun unregisterReceiver() {
        val bManager = LocalBroadcastManager.getInstance(requireContext())
        bManager.unregisterReceiver(mReceiver)
    }


    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ( intent.hasExtra("com.zcsgrourp.test_motor.STATUS") ) {
                intent.getParcelableExtra<TestModelDefinitions.TestStatus>("com.zcsgrourp.test.STATUS")
                // A reading is used only when a MotorInfo is present under this key. That reading
                // goes to both the view model and the chart.
                intent.getParcelableExtra<TestModelDefinitions.MotorInfo>("com.zcsgrourp.test_motor.STATUS")?.let { m ->
                    motorViewModel.updateMotorStatus(m)
                    addEntry(m)
                }
            }
        }
    }

    override fun init() {
        binding.motorSelection.addOnButtonCheckedListener{ _, checkedId, isChecked ->
            val mode: TestInterface.TestMode? = when (binding.motorSelection.checkedButtonId) {
                R.id.motor_index0 -> TestInterface.TestMode.LBMOTOR
                R.id.motor_index1 -> TestInterface.TestMode.RBMOTOR
                R.id.motor_index2 -> TestInterface.TestMode.LFMOTOR
                R.id.motor_index3 -> TestInterface.TestMode.RFMOTOR
                else -> null
            }
            // The PWM and slider go back to 0 before the mode changes, so the newly selected motor
            // never starts at the previous motor's duty.
            viewModel.pwm = 0
            binding.slider.value = 0.0f
            viewModel.stopPolling()
            mode?.let {
                motorViewModel.resetStatus()
                viewModel.setTestMode(mode)
            }
            clearChartData()
        }

        // The slider value is truncated, so 37.8 sends a PWM of 37 and shows "37 %".
        binding.slider.addOnChangeListener { _, value, _ ->
            viewModel.pwm = value.toInt()
            binding.pwmValue.text = "${value.toInt()} %"
        }

        setupCharts()
    }

    private fun setupCharts() {

        chartData = LineData()

        // Adding the sets in creation order makes index 0 the rpm line and index 1 the current
        // line.
        val data = createDataSet()
        for (d in data) {
            chartData.addDataSet(d)
        }

        // set data
        binding.chart.apply {
            this.data = chartData
            setDragEnabled(true)
            setScaleEnabled(true)
            setDrawGridBackground(false)
            setPinchZoom(true)
        }

        binding.chart.xAxis.apply {
            textColor = Color.WHITE
            setDrawGridLines(false)
            setAvoidFirstLastClipping(true)
            isEnabled = true
        }


        val leftAxis = binding.chart.axisLeft
        leftAxis.textColor = Color.WHITE
        leftAxis.setDrawGridLines(true)
        val rightAxis = binding.chart.axisRight
        rightAxis.isEnabled = false
        // Auto-scaling refits the Y range to the visible points as new readings scroll in.
        binding.chart.setAutoScaleMinMaxEnabled(true)

        val l: Legend = binding.chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.formSize = 8f
        l.textColor = Color.WHITE
        l.formToTextSpace = 4f
        l.xEntrySpace = 6f

        binding.chart.notifyDataSetChanged()
    }


    private fun createDataSet(): ArrayList<ILineDataSet>  {

        // colors and labels are indexed together by the loop below, so both arrays need the same
        // length.
        val colors: IntArray = intArrayOf(Color.YELLOW /* w rpm */, Color.CYAN /* motor current */)
        val labels: Array<String> = arrayOf("W-Rpm x 10", "Current (cA)")

        val dSets: ArrayList<ILineDataSet> = arrayListOf()

        for (i in 0 until labels.size) {
            val set = LineDataSet(null, labels[i])
            set.apply {
                axisDependency = YAxis.AxisDependency.LEFT
                color = colors[i]
                setCircleColor(Color.WHITE)
                lineWidth = 2f
                circleRadius = 2f
                fillAlpha = 65
                fillColor = ColorTemplate.getHoloBlue()
                highLightColor = Color.rgb(244, 117, 117)
                valueTextColor = Color.WHITE
                valueTextSize = 9f
                setDrawValues(false)
                mode = LineDataSet.Mode.CUBIC_BEZIER
            }
            dSets.add(set)

        }
        return dSets
    }

    private fun addEntry(info: TestModelDefinitions.MotorInfo?) {
        if ( info == null )
            return

        // now add values
        var xV = (chartData.dataSets[0] as ILineDataSet).entryCount.toFloat()
        // The rpm is multiplied by 10 to match the "W-Rpm x 10" label, so an rpm of 12 is plotted
        // at 120.
        var yV = info.motorRpm.toFloat() * 10
        chartData.addEntry(Entry(xV, yV), 0)

        xV = (chartData.dataSets[1] as ILineDataSet).entryCount.toFloat()
        yV = info.motorCurrent.toFloat()
        chartData.addEntry(Entry(xV, yV), 1)


        chartData.notifyDataChanged()


        // let the chart know it's data has changed
        binding.chart.notifyDataSetChanged()
        // limit the number of visible entries
        binding.chart.setVisibleXRangeMaximum(60f)
        // move to the latest entry
        binding.chart.moveViewToX(chartData.entryCount.toFloat())
    }

    /**
     * Only the entries are removed. The two sets stay in chartData, so addEntry can keep using
     * indices 0 and 1.
     */
    private fun clearChartData() {
        val dS: MutableList<ILineDataSet> = chartData.dataSets
        for (set in dS) set.clear()

    }

    override fun getTitle(): Int {
        return R.string.test_motor
    }
}
