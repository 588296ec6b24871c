/*
 * Shows live miscellaneous robot readings (battery, rain, lift, motion counter) in a portrait test
 * sheet. One MiscInfo is created in onCreate and bound to the layout in bind, so onCreate must run
 * before bind. The local broadcast receiver then copies each incoming status into that same object
 * instead of replacing it, and the binding shows the new values. Registering and removing the
 * receiver are overrides for the base fragment to call.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.MiscTestLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment

class MiscSheetFragment : BaseTestFragment.PortraitTestFragment<MiscTestLayoutBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = MiscSheetFragment().apply { arguments = Bundle() }
    }

    lateinit var mMiscInfo: TestModelDefinitions.MiscInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMiscInfo = TestModelDefinitions.MiscInfo()
        mSubscribed = true
    }

    private val mReceiver = object:BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("com.zcsgrourp.test_misc.STATUS")) {
                try {
                    val misc = intent.getParcelableExtra<TestModelDefinitions.MiscInfo>("com.zcsgrourp.test_misc.STATUS")
                    if(misc != null) {
                        // Fields are copied one by one into the bound object. A null parcel is
                        // ignored, and any failure while reading the extra is only printed.
                        mMiscInfo.update(misc.batteryPercentage, misc.batteryVoltage, misc.raining, misc.rainValue, misc.lifted, misc.motionCounter)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = MiscTestLayoutBinding.inflate(inflater, container, false)
        binding.misc = mMiscInfo
        return binding.root
    }

    override fun setupFab(d: Drawable) {}

    override fun getTitle() = R.string.test_misc

    override fun registerReceiver() {
        val filter = IntentFilter()
        // Only this action is listened for, and onReceive also ignores intents that lack the
        // STATUS extra.
        filter.addAction("com.zcsgrourp.test_misc.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mReceiver, filter)
    }

    override fun init() {

    }

    override fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }
}
