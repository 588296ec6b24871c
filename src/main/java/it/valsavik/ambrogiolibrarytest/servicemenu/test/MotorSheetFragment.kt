/*
 * Drives the motor test sheet: a seek bar sets a signed PWM on the shared view model, a button
 * starts or stops the blade after a confirmation dialog, and a local broadcast receiver refreshes
 * one MotorInfo per motor label plus an error banner. Whenever the blade state changes, the
 * receiver is unregistered and registered again only after a 2000 ms Handler delay. onPause
 * cancels that delay and onResume posts it again while it is still pending. mStartBlade records
 * that a start was requested, so a status that still shows the blade disabled raises an error
 * dialog.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import com.zaldetec.valdalor.commons.trac.ErrorLogXmlParser
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.MotorTestLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.MotorChartFragment
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment
import java.util.Locale

class MotorSheetFragment : BaseTestFragment.PortraitTestFragment<MotorTestLayoutBinding>() {

    companion object{
        @JvmStatic
        val MOTORS_LABEL:IntArray = TestInterface.motorLabels

        @JvmStatic
        fun newInstance() = MotorSheetFragment().apply { arguments = Bundle() }
    }

    /**
     * Filled in init with one entry per motor label, in label order. The receiver updates entry i
     * from element i of the broadcast array, so the two orders correspond.
     */
    lateinit var motorInfos: ObservableList<TestModelDefinitions.MotorInfo>

    /**
     * True only from confirming a blade start until a status shows the blade disabled, or until a
     * later stop or cancel.
     */
    var mStartBlade = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = MotorTestLayoutBinding.inflate(inflater, container, false)
        binding.bladeOnOff.setOnClickListener(bladeOnOff)
        binding.speed.setOnSeekBarChangeListener(pwmSeekBarListener)
        // Uses the same mapping as the seek bar listener: progress 10 shows 0% and progress 3
        // shows -70%.
        binding.speedLabel.text = "PWM: ${(((100 - (binding.speed.progress * 10)) * -1)).toString()}%"
        binding.chartBtn.setOnClickListener(showCharts)
        return binding.root
    }

    override fun setupFab(d: Drawable) {}

    override fun getTitle() = R.string.test_motor

    override fun init() {
        motorInfos = object: ObservableArrayList<TestModelDefinitions.MotorInfo>(){
            init {
                for(i in MOTORS_LABEL){
                    add(TestModelDefinitions.MotorInfo(i))
                }
            }
        }
        mSubscribed = true
        binding.motors = motorInfos
        // This is the inverse of the listener's mapping, so a stored pwm of -30 restores progress
        // 7, and the listener then reports -30% again.
        binding.speed.progress = viewModel.pwm / 10 + 10
        binding.programId = viewModel.programId
    }

    val showCharts = View.OnClickListener {
        val fm = fragmentManager
        if(fm!=null) {
            if (fm.findFragmentByTag(MotorChartFragment.TAG) == null) {
                MotorChartFragment().show(fm, MotorChartFragment.TAG)
            }
        }
    }

    val bladeOnOff = View.OnClickListener {
        // The receiver is removed before any dialog or blade change, so statuses sent during the
        // switch are not applied. Each path below registers it again after the delay.
        unregisterReceiver()
        if(!viewModel.isBladeEnabled) showBladeAlert()
        else{
            mStartBlade = false
            viewModel.enableBlade(false)
            registrationReceiverDelayed()
        }
    }

    private val pwmSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Seek bar steps of 10% mapped to a signed PWM percentage
            val newPwm = ((100 - (progress * 10)) * -1)
            // Writes straight to the view model on every change, including the programmatic ones
            // from init and from the status receiver.
            viewModel.pwm = newPwm
            binding.speedLabel.text = "PWM: ${newPwm}%"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {

        }
    }

    var mReceiver:BroadcastReceiver = object:BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.hasExtra("com.zcsgrourp.test_motor.STATUS")){
                val mTestStatus = intent.getParcelableExtra<TestModelDefinitions.TestStatus>("com.zcsgrourp.test.STATUS")
                val mInfos = intent.getParcelableArrayExtra("com.zcsgrourp.test_motor.STATUS")
                try{
                    // Code 0 resets the slider to progress 10 and the label to 0%, overriding the
                    // user's setting.
                    if(mTestStatus!=null && mTestStatus.code == 0){
                        binding.speed.progress = 10
                        binding.speedLabel.text = "PWM: 0%"
                    }
                    if(mInfos != null){
                        var i = 0
                        // The loop stops at the smaller of the view model's motor count and the
                        // received array size. A failing entry is printed and the remaining
                        // entries still update.
                        while (i < viewModel.motorCount && i < mInfos.size) {
                            try{
                                (motorInfos[i] as TestModelDefinitions.MotorInfo).update(mInfos[i] as TestModelDefinitions.MotorInfo)
                            } catch (e:Exception){
                                e.printStackTrace()
                            }
                            i++
                        }
                        // A start was requested but the view model still reports the blade off, so
                        // the receiver is removed and the error dialog is shown; dismissing it
                        // registers the receiver again after the delay. This check runs only when
                        // a motor array arrived.
                        if(mStartBlade && !viewModel.isBladeEnabled){
                            mStartBlade = false
                            unregisterReceiver()
                            viewModel.enableBlade(false)
                            showBladeError()
                        }
                        if(mTestStatus!=null) {
                            if (mTestStatus.error != 0) binding.errorInfo.show()
                            else binding.errorInfo.hide()
                            if (mTestStatus.error != 0) {
                                val locale:Locale = Locale.getDefault()
                                // The error code is turned into text in the device language, using
                                // the lowercase language code of Locale.getDefault.
                                val error = ErrorLogXmlParser.getError(mTestStatus.error, locale.language.lowercase())
                                binding.errorMessage.text = error.description
                            }
                        }
                    }
                } catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    private val receiverHandler = Handler()

    private var receiverPending = false

    private val registerRunnable = object:Runnable{
        override fun run() {
            // Cleared before registering, so onResume does not post the registration again.
            receiverPending = false
            registerReceiver()
        }
    }

    override fun onPause() {
        receiverHandler.removeCallbacks(registerRunnable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A registration cancelled by onPause is posted again with the full 2000 ms delay.
        if(receiverPending) receiverHandler.postDelayed(registerRunnable, 2000)
    }

    private fun registrationReceiverDelayed(){
        receiverPending = true
        // Removing any earlier callback first leaves only one pending registration when blade
        // changes come in quick succession.
        receiverHandler.removeCallbacks(registerRunnable)
        receiverHandler.postDelayed(registerRunnable, 2000)
    }

    private fun showBladeError(){
        showAlert(R.string.error, R.string.blade_not_started, android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            viewModel.enableBlade(false)
            registrationReceiverDelayed()
        }, 0, null, false)
    }

    override fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.zcsgrourp.test_motor.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mReceiver, filter)
    }

    override fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    private fun showBladeAlert(){
        showAlert(R.string.attention, R.string.blade_start_alert_message, android.R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            mStartBlade = false
            viewModel.enableBlade(false)
            registrationReceiverDelayed()
        }, android.R.string.ok, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            // Marks the start as requested, so the receiver can detect a blade that failed to
            // start.
            mStartBlade = true
            viewModel.enableBlade(true)
            registrationReceiverDelayed()
        }, false)
    }
}
