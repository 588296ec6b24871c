/*
 * Runs the atomizer test sheet, where two on/off switches drive the left and right atomizers and
 * status broadcasts fill in their readings. Each switch change flips a flag in a fragment-scoped
 * AtomizerTestViewModel. Its leftOn and rightOn LiveData are forwarded to the inherited viewModel,
 * which issues the enable calls. Status arrives on a local broadcast, is unparcelled as
 * AtomizerTestData and posted into the same view model, which the layout reads through data
 * binding.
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
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.AtomizerTestLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.base.BaseTestFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AtomizerTestFragment :
    BaseTestFragment.PortraitTestFragment<AtomizerTestLayoutBinding>() {

    /**
     * Koin scopes this view model to the fragment, so the toggle state survives rotation and is
     * kept apart from the inherited viewModel.
     */
    private val atomizerViewModel by viewModel<AtomizerTestViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSubscribed = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        super.onCreateView(inflater, container, savedInstanceState).also {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.atomizerViewModel = atomizerViewModel
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData hands its current value to a new observer. Each time the view is created, the
        // stored state is sent on before any switch is touched; at first that is false.
        atomizerViewModel.leftOn.observe(viewLifecycleOwner, {
            viewModel.enableLeftAtomizers(it)
        })
        atomizerViewModel.rightOn.observe(viewLifecycleOwner, {
            viewModel.enableRightAtomizer(it)
        })

        // expand sheet
        expandSheet()
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = AtomizerTestLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.atomizerViewModel = atomizerViewModel
        return binding.root
    }

    override fun init() {
        // Each checked change flips the view model's own flag rather than reading the switch's new
        // state.
        binding.left.onOffSwitch.setOnCheckedChangeListener { _, _ ->
            atomizerViewModel.leftToggleOnOff()
        }
        binding.right.onOffSwitch.setOnCheckedChangeListener { _, _ ->
            atomizerViewModel.rightToggleOnOff()
        }
    }

    override fun getTitle() = R.string.atomizer_test

    override fun setupFab(d: Drawable?) {}

    override fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zcsgrourp.test_atomizer.BROADCAST")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mReceiver, intentFilter)
    }

    /**
     * Receiver dell'Intent per ottenere le info degli STATUS del Robot
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("com.zcsgrourp.test_atomizer.STATUS")) {
                try {
                    val atomizerData =
                        intent.getParcelableExtra<TestModelDefinitions.AtomizerTestData>("com.zcsgrourp.test_atomizer.STATUS")

                    // A null extra is skipped and unparcelling errors are only printed, so the
                    // last data stays shown.
                    atomizerData?.let { atomizerViewModel.update(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    companion object {
        const val TAG = "AtomizerTestFragment"
        fun show(fm: FragmentManager) {
            // A new sheet is shown only when none is registered under TAG, so repeated calls do
            // not stack copies.
            if (fm.findFragmentByTag(TAG) == null)
                AtomizerTestFragment().show(fm, TAG)
        }
    }
}
