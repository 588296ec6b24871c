/*
 * Runs a receiver test screen for a robot and shows its live data. A local broadcast receiver
 * reads a parcelable array from each incoming broadcast. It passes the first element as sensor
 * info and the remaining elements as receiver info to a fragment-scoped view model that the layout
 * is bound to. Two buttons open dialogs that change the channel or the air-marker setting through
 * an activity-scoped TestAndroidViewModel obtained with Koin's sharedViewModel. onCreate sets the
 * inherited mSubscribed flag, and registerReceiver and unregisterReceiver add and remove the
 * receiver for a single broadcast action.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.Am4000ChannelSetupBinding
import it.valsavik.ambrogiolibrarytest.databinding.Am4000ReceiverTestLayoutBinding
import it.valsavik.ambrogiolibrarytest.databinding.OnOffLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiverSheetFragment:BaseTestFragment.PortraitTestFragment<Am4000ReceiverTestLayoutBinding>(){
    /**
     * Fragment-scoped and separate from the inherited viewModel used in init: this one receives
     * broadcast data and is the layout's viewModel variable.
     */
    private val receiverViewModel by viewModel<ReceiversViewModel>()

    companion object{
        // Attaches an empty Bundle so that arguments is non-null even though nothing is stored in
        // it.
        fun newInstance():ReceiverSheetFragment{
            val args = Bundle()
            val fragment = ReceiverSheetFragment()
            fragment.arguments=args
            return fragment
        }
    }

    var mReceiver: BroadcastReceiver = object : BroadcastReceiver(){

        /* @param context The Context in which the receiver is running.
         * *
         * @param intent The Intent being received.
         */
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts that match the action but carry no status extra are ignored with no
            // update.
            if(intent.hasExtra("com.zcsgrourp.test_receiver.STATUS")) {
                val receiverData:Array<Parcelable>?
                try {
                    receiverData=intent.getParcelableArrayExtra("com.zcsgrourp.test_receiver.STATUS")
                    when {
                        // A null or empty array returns early, so the view model keeps its
                        // previous values.
                        receiverData.isNullOrEmpty()->return
                        else->{
                            // Casts element 0 to SensorsInfo and the elements at index 1 and above
                            // to ReceiverInfo; with 4 elements the slice is 1..3, giving three
                            // receivers, and with 1 element the slice is 1..0, giving an empty
                            // list. An element of the wrong type throws ClassCastException.
                            receiverViewModel.update(receiverData[0] as TestModelDefinitions.SensorsInfo,receiverData.slice(1..(receiverData.size-1)).map { it as TestModelDefinitions.ReceiverInfo })
                        }
                    }
                } catch(e:Exception){
                    // Any failure, including a bad cast, is only printed, and that broadcast is
                    // dropped.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun init() {
        binding.channelBtn.setOnClickListener(setChannel)
        binding.airmarkerBtn.setOnClickListener(setAirMarker)
        // cfg and signal come from the inherited viewModel, not from receiverViewModel.
        binding.cfg=viewModel.robotCfg
        binding.signal=viewModel.signalSettings
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding= Am4000ReceiverTestLayoutBinding.inflate(inflater,container,false).apply {
            // Setting the view lifecycle owner lets LiveData in the layout refresh the views and
            // stop when the view is destroyed.
            lifecycleOwner=viewLifecycleOwner
            viewModel=receiverViewModel
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSubscribed=true
    }

    override fun registerReceiver() {
        //register mReceiver
        val iff = IntentFilter()
        // Only this action reaches onReceive; the status extra is checked there separately.
        iff.addAction("com.zcsgrourp.test_receiver.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mReceiver, iff)
    }

    override fun unregisterReceiver() {
        //unregister mReceiver
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    private val setChannel=View.OnClickListener{
        // The tag lookup stops repeated taps from stacking a second dialog while one is already
        // shown.
        if(childFragmentManager.findFragmentByTag(ChannelSettingDialog.TAG)==null){
            val channelSetting=ChannelSettingDialog()
            channelSetting.show(childFragmentManager, ChannelSettingDialog.TAG)
        }
    }

    private val setAirMarker=View.OnClickListener{
        if(childFragmentManager.findFragmentByTag(AirmarkerSettingDialog.TAG)==null){
            val airMarkerSetting=AirmarkerSettingDialog()
            airMarkerSetting.show(childFragmentManager, AirmarkerSettingDialog.TAG)
        }
    }

    override fun setupFab(d: Drawable?) {

    }

    /**
     * Returns a string resource id, not the text itself.
     */
    override fun getTitle()=R.string.test_receiver

    class ChannelSettingDialog:DialogFragment() {
        private lateinit var binding:Am4000ChannelSetupBinding

        companion object {
            /**
             * canonicalName is nullable, hence String?; the host uses this as the fragment tag for
             * its duplicate check.
             */
            val TAG: String?=ChannelSettingDialog::class.java.canonicalName
        }

        /**
         * Activity-scoped through sharedViewModel, so the change lands in a view model shared
         * beyond this dialog.
         */
        private val viewModel:TestAndroidViewModel by sharedViewModel()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            binding= Am4000ChannelSetupBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Button numbers map to zero-based indices: channel1 sends 0 and channel8 sends 7.
            binding.channel1.setOnClickListener {setChannel(0)}
            binding.channel2.setOnClickListener {setChannel(1)}
            binding.channel3.setOnClickListener {setChannel(2)}
            binding.channel4.setOnClickListener {setChannel(3)}
            binding.channel5.setOnClickListener {setChannel(4)}
            binding.channel6.setOnClickListener {setChannel(5)}
            binding.channel7.setOnClickListener {setChannel(6)}
            binding.channel8.setOnClickListener {setChannel(7)}
            // The off button does not send a channel index; it calls setNoBorder(true) instead.
            binding.channelOff.setOnClickListener { noBorder() }

        }

        fun setChannel(channel:Int){
            viewModel.setChannel(channel)
            // Each choice is sent before the dialog dismisses itself, so one tap both applies the
            // setting and closes the dialog.
            dismiss()
        }

        fun noBorder(){
            viewModel.setNoBorder(true)
            dismiss()
        }
    }

    class AirmarkerSettingDialog:DialogFragment() {
        private lateinit var binding:OnOffLayoutBinding
        companion object {
            val TAG: String?=AirmarkerSettingDialog::class.java.canonicalName
        }

        private val viewModel:TestAndroidViewModel by sharedViewModel()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            binding= OnOffLayoutBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // on sends true and off sends false; either one then closes the dialog.
            binding.onBtn.setOnClickListener { setAirmarker(true) }
            binding.offBtn.setOnClickListener { setAirmarker(false) }

        }

        private fun setAirmarker(enable:Boolean){
            viewModel.setAirMarker(enable)
            dismiss()

        }
    }


}
