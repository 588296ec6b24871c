/*
 * Shows live sensor readings in a portrait test sheet, using either the general sensor feed or the
 * grass sensor feed as chosen by mGrassMode. registerReceiver picks one local broadcast action and
 * one receiver from that flag. Each status parcel received is copied field by field into
 * mSensorsInfo or mGrassInfo, the long-lived objects that init binds to the layout, and then
 * executePendingBindings refreshes the view. mGrassMode must be set before registerReceiver and
 * init read it, which noGrassInstance does on the new instance.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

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
import it.valsavik.ambrogiolibrarytest.databinding.L60SensorsSheetLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment

class L60SensorsSheetFragment : BaseTestFragment.PortraitTestFragment<L60SensorsSheetLayoutBinding>() {

    companion object {
        @JvmStatic
        fun noGrassInstance(): L60SensorsSheetFragment {
            val ssFragment = L60SensorsSheetFragment()
            // Set right after construction, before the fragment is attached, so registerReceiver
            // and init read true.
            ssFragment.mGrassMode = true
            return ssFragment
        }
    }

    /**
     * Decides both which broadcast action is listened for and what the layout gets as grassMode;
     * changing it after registerReceiver does not swap the receiver already registered.
     */
    var mGrassMode = false
    private lateinit var mReceiver: BroadcastReceiver
    /**
     * Kept as one instance for the fragment's life: init binds it once, so receivers call update
     * on it instead of reassigning it.
     */
    val mSensorsInfo: TestModelDefinitions.SensorsInfo = TestModelDefinitions.SensorsInfo()
    val mGrassInfo : TestModelDefinitions.GrassSensorInfo = TestModelDefinitions.GrassSensorInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSubscribed = true
    }

    private var mGrassReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.hasExtra("com.zcsgrourp.test_misc.STATUS")) {
                try {
                    val info = intent.getParcelableExtra<TestModelDefinitions.SensorsInfo>("com.zcsgrourp.test_misc.STATUS")
                    info?.let {
                        mSensorsInfo.update(lBump = it.lBump,
                                mBump = it.mBump,
                                rBump = it.rBump,
                                bBump = it.bBump,
                                lLift = it.lLift,
                                rLift = it.rLift,
                                lbLift = it.lbLift,
                                rbLift = it.rbLift,
                                airMarker = it.airMarker,
                                stop = it.stop,
                                charge = it.charge,
                                rain = it.rain,
                                tilt = it.tilt,
                                motionSensor = it.motionSensor)
                        binding.executePendingBindings()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun registerReceiver() {
        val filter = IntentFilter()

        // Only one action is added, so the fragment hears either the general sensor broadcast or
        // the grass broadcast, never both.
        if(!mGrassMode) {
            filter.addAction("com.zcsgrourp.test_misc.BROADCAST")
            mReceiver = object: BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Broadcasts without the status extra are ignored, and a null parcel leaves
                    // the shown values unchanged.
                    if(intent.hasExtra("com.zcsgrourp.test_misc.STATUS")) {
                        try {
                            val info = intent.getParcelableExtra<TestModelDefinitions.SensorsInfo>("com.zcsgrourp.test_misc.STATUS")
                            info?.let {
                                mSensorsInfo.update(lBump = it.lBump,
                                        mBump = it.mBump,
                                        rBump = it.rBump,
                                        bBump = it.bBump,
                                        lLift = it.lLift,
                                        rLift = it.rLift,
                                        lbLift = it.lbLift,
                                        rbLift = it.rbLift,
                                        airMarker = it.airMarker,
                                        stop = it.stop,
                                        charge = it.charge,
                                        rain = it.rain,
                                        tilt = it.tilt,
                                        motionSensor = it.motionSensor)
                                // Applies the pending binding changes immediately rather than
                                // waiting for the next frame.
                                binding.executePendingBindings()
                            }
                        } catch (e: Exception) {
                            // Any exception while reading the parcel or updating is only printed,
                            // so one malformed broadcast does not crash the sheet.
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            filter.addAction("com.zcsgrourp.test_grass.BROADCAST")
            mReceiver = object: BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if(intent.hasExtra("com.zcsgrourp.test_grass.STATUS")) {
                        try {
                            val info = intent.getParcelableExtra<TestModelDefinitions.GrassSensorInfo>("com.zcsgrourp.test_grass.STATUS")
                            info?.let {
                                // Copies the six grass readings: front and rear, each split into
                                // left, middle and right.
                                mGrassInfo.update(frontLeft = it.frontLeft,
                                        frontMiddle = it.frontMiddle,
                                        frontRight = it.frontRight,
                                        rearLeft = it.rearLeft,
                                        rearMiddle = it.rearMiddle,
                                        rearRight = it.rearRight)
                                binding.executePendingBindings()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }



        // mReceiver is assigned in both branches above, so it is always initialized here.
        // unregisterReceiver depends on it, and calling that first would throw, because reading an
        // uninitialized lateinit property throws.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mReceiver, filter)
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = L60SensorsSheetLayoutBinding.inflate(inflater, container, false)
        // Handing the inflated binding to the base class makes it available as binding in init and
        // in the receivers.
        setBinding(binding)
        return binding.root
    }

    override fun init() {
        // Both sensor objects are passed to the layout, together with the mode flag, whichever
        // mode is active.
        binding.programId = viewModel.programId
        binding.sensors = mSensorsInfo
        binding.grass = mGrassInfo
        binding.grassMode = mGrassMode
        binding.executePendingBindings()
    }

    override fun setupFab(d: Drawable) {
        /* DO NOTHING */
    }

    override fun unregisterReceiver() {
        // Must use the same LocalBroadcastManager and the same receiver instance that
        // registerReceiver used, or the registration is not removed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    override fun getTitle(): Int {
        return R.string.sensors_test
    }
}
