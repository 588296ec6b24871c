/*
 * Runs the blade motor test as a sheet that plots live motor status. A local broadcast delivers an
 * array of motor status objects. `BladesTestViewModel` reduces that array to one sample, which is
 * added to two line series: speed times ten, and current. Turning the blade on goes through a
 * confirmation alert. After each choice in an alert, the receiver is unregistered and registered
 * again two seconds later. If a status arrives while an enable request is pending and the shared
 * view model still reports the blade as off, the blade is switched off and an error alert is
 * shown.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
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
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.BladesTestSheetLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class BladesTestSheetFragment :
    BaseTestFragment.PortraitTestFragment<BladesTestSheetLayoutBinding>() {

    /**
     * `show` does nothing when a fragment with this tag is already in the manager, so repeated
     * taps do not stack sheets.
     */
    companion object {
        const val TAG = "BladesTestSheetFragment"
        fun show(fm: FragmentManager) {
            if (fm.findFragmentByTag(TAG) == null)
                BladesTestSheetFragment().show(fm, TAG)
        }
    }

    /**
     * Dataset 0 holds speed and dataset 1 holds current. `setupCharts` replaces this instance, and
     * the chart helpers use whichever instance is current.
     */
    private var chartData: LineData = LineData()

    /**
     * Used only to delay `registerReceiverTask`. Keeping one Runnable instance lets
     * `removeCallbacks` cancel a pending registration.
     */
    private val receiverHandler = Handler()

    private val registerReceiverTask = Runnable { registerReceiver() }

    private val bladesViewModel: BladesTestViewModel by viewModel()

    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("com.zcsgrourp.test_motor.STATUS")) {
                val parcelables =
                    intent.getParcelableArrayExtra("com.zcsgrourp.test_motor.STATUS")
                parcelables?.let {
                    // Each parcelable is cast to MotorInfo, so an element of another type throws
                    // here. A null result from the view model adds no chart point.
                    val value = bladesViewModel.updateMotorData(it.map { p ->
                        p as TestModelDefinitions.MotorInfo
                    })
                    value?.let { addEntry(it) }
                }
                // This check runs on every status broadcast, even one whose array is null. After a
                // failed start it is done once, because the request flag is reset before the error
                // is shown.
                if (bladesViewModel.mBladeEnableRequest && !viewModel.isBladeEnabled) {
                    viewModel.enableBlade(false)
                    bladesViewModel.resetBladeEnableRequest()
                    showBladeError()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSubscribed = true
    }

    override fun setupFab(d: Drawable) {
        //EMPTY
    }

    /**
     * Assigns `binding` before returning the root, so `init` and the chart helpers can use it. The
     * view lifecycle owner lets the layout's bound data follow the view rather than the fragment.
     */
    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = BladesTestSheetLayoutBinding.inflate(inflater, container, false).apply {
        binding = this
        viewModel = bladesViewModel
        lifecycleOwner = viewLifecycleOwner
    }.root

    override fun getTitle(): Int {
        return R.string.test_blades
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandSheet()
    }

    /**
     * Cancels a pending delayed registration, so the task cannot run after the view is gone.
     */
    override fun onDestroyView() {
        receiverHandler.removeCallbacks(registerReceiverTask)
        super.onDestroyView()
    }

    override fun registerReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mReceiver, IntentFilter().apply {
            addAction("com.zcsgrourp.test_motor.BROADCAST")
        })
    }

    override fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    override fun init() {
        // The listener ignores its arguments and reads the checked button. Button 1 maps to index
        // 1, button 2 to index 2, and anything else, including no checked button, maps to 0. The
        // chart is then emptied so samples from different motors do not mix.
        binding.motorSelection.addOnButtonCheckedListener { _, _, _ ->
            bladesViewModel.updateMotorIndex(
                when (binding.motorSelection.checkedButtonId) {
                    R.id.motor_index1 -> 1
                    R.id.motor_index2 -> 2
                    else -> 0
                },
            )
            clearChartData()
        }
        // Only switching on asks for confirmation. Switching off clears the chart and disables the
        // blade directly, without the delayed re-registration.
        binding.bladeOnOff.setOnClickListener {
            if (!viewModel.isBladeEnabled)
                showBladesAlert()
            else {
                clearChartData()
                viewModel.enableBlade(false)
            }
        }
        setupCharts()
    }

    private fun setupCharts() {
        // Starts with a fresh `LineData` that holds two empty series. Those series gain entries
        // only from `addEntry`.
        chartData = LineData()
        createDataSet().forEach {
            chartData.addDataSet(it)
        }

        binding.chart.apply {
            data = chartData
            isDragEnabled = true

            // enable scaling and dragging
            setScaleEnabled(true)
            setDrawGridBackground(false)

            // if disabled, scaling can be done on x- and y-axis separately
            setPinchZoom(true)

            xAxis.apply {
                textColor = Color.WHITE
                setDrawGridLines(false)
                setAvoidFirstLastClipping(true)
                isEnabled = true
            }

            axisLeft.apply {
                textColor = Color.WHITE
                setDrawGridLines(true)
            }

            axisRight.apply {
                isEnabled = false
            }

            isAutoScaleMinMaxEnabled = true
            legend.apply {
                // modify the legend ...
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                formSize = 8f
                textColor = Color.WHITE
                formToTextSpace = 4f
                xEntrySpace = 6f
            }
            notifyDataSetChanged()
        }
    }

    private fun createDataSet(): ArrayList<ILineDataSet> {
        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        val colors: IntArray = intArrayOf(Color.YELLOW, Color.CYAN)
        val baseName = arrayOf("W-Rpm x 10", "Current (cA)")

        // Series order matters: `addEntry` writes speed to index 0 and current to index 1. Every
        // point is drawn as a cubic curve with values hidden.
        for (idx in 0..1) {
            val set = LineDataSet(null, baseName[idx]).apply {
                axisDependency = YAxis.AxisDependency.LEFT
                color = colors[idx]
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
            dataSets.add(set)
        }
        return dataSets
    }

    private fun addEntry(it: TestModelDefinitions.MotorInfo?) {
        it?.let {
            // Each point's x is the number of entries its series already holds, so samples are
            // numbered 0, 1, 2 and so on. For example, the fourth sample goes at x = 3, and a
            // speed of 150 is plotted as 1500.
            val set: ILineDataSet = chartData.dataSets[0]

            chartData.addEntry(
                Entry(
                    set.entryCount.toFloat(),
                    it.motorRpm.toFloat() * 10
                ), 0
            )

            val set1: ILineDataSet = chartData.dataSets[1]

            chartData.addEntry(
                Entry(
                    set1.entryCount.toFloat(),
                    it.motorCurrent.toFloat()
                ), 1
            )
            chartData.notifyDataChanged()
            binding.chart.apply {
                notifyDataSetChanged()
                // Shows at most 60 x units at once. The view then moves to the data's total entry
                // count, which counts both series.
                setVisibleXRangeMaximum(60f)
                moveViewToX(chartData.entryCount.toFloat())
            }

        }
    }

    /**
     * Empties the series but keeps them attached, so the next sample starts again at x = 0.
     */
    private fun clearChartData() {
        chartData.dataSets.forEach {
            it.clear()
        }
    }


    /**
     * Stops any pending registration and unregisters now, so no status is handled for two seconds
     * after an enable or disable. Calling again restarts that window.
     */
    private fun registrationReceiverDelayed() {
        receiverHandler.removeCallbacks(registerReceiverTask)
        unregisterReceiver()
        receiverHandler.postDelayed(registerReceiverTask, 2000L)
    }

    /**
     * Offers only a cancel button. Its action switches the blade off and restarts the delayed
     * registration.
     */
    private fun showBladeError() {
        showAlert(
            R.string.error,
            R.string.blade_not_started,
            android.R.string.cancel,
            { dialog, _ ->
                dialog.dismiss()
                viewModel.enableBlade(false)
                registrationReceiverDelayed()
            },
            0,
            null,
            false)
    }

    /**
     * Both buttons restart the delayed registration. Cancel sends a disable and OK sends an
     * enable.
     */
    private fun showBladesAlert() {
        showAlert(
            R.string.attention,
            R.string.blade_start_alert_message,
            android.R.string.cancel,
            { dialog, _ ->
                dialog.dismiss()
                viewModel.enableBlade(false)
                registrationReceiverDelayed()
            },
            android.R.string.ok,
            { dialog, _ ->
                dialog.dismiss()
                viewModel.enableBlade(true)
                registrationReceiverDelayed()
            },
            false)
    }
}
