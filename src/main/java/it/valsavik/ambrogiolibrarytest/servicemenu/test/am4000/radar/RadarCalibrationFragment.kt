/*
 * Runs the radar selection screen. It sets up the view model from the navigation args and sends
 * the calibrate button to a help screen with the program id. It also watches this back stack
 * entry's saved state for flags that later screens write. A true "_calibration_start_" flag checks
 * the selection and marks the view model ready. The readyForCalibration event then navigates to
 * processing with the selected devices. A true "calibrationDone" flag pops this screen.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.lifecycle.EventObserver
import com.zaldetec.valdalor.commons.toast
import it.valsavik.ambrogiolibrarytest.TestGraphDirections
import it.valsavik.ambrogiolibrarytest.databinding.RadarCalibrationLayoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RadarCalibrationFragment : Fragment()
{

    private lateinit var binding: RadarCalibrationLayoutBinding
    private val calibrationViewModel: RadarCalibrationViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RadarCalibrationLayoutBinding.inflate(inflater, container, false)
        binding.viewModel = calibrationViewModel
        // LiveData in the layout follows the view's lifecycle, so it stops updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val savedState = findNavController().currentBackStackEntry?.savedStateHandle
        savedState?.getLiveData<Boolean>("_calibration_start_")?.observe(viewLifecycleOwner, Observer {
                if (it == true)
                {
                    // Resets the flag first, so the value kept in the SavedStateHandle does not
                    // fire again when the view is recreated and this observer re-attaches.
                    savedState?.set("_calibration_start_", false)
                    if (calibrationViewModel.getSelectedDevices().isEmpty())
                    {
                        // Returns with the calibrate button still visible, so the user can pick
                        // devices and try again.
                        toast("please select one or more devices")
                        return@Observer
                    }

                    binding.calibrate.hide()
                    calibrationViewModel.setReadyForCalibration()

                }
            })

        findNavController().currentBackStackEntry
            ?.savedStateHandle?.getLiveData<Boolean>("calibrationDone")?.observe(viewLifecycleOwner, Observer {
                    if (it)
                        // Leaves this screen once a later destination reports that calibration
                        // finished.
                        findNavController().popBackStack()


                })

        binding.calibrate.setOnClickListener {
            val action = RadarCalibrationFragmentDirections.actionRadarCalibrationToRadarCalibrationHelp (args.programId)
            findNavController().navigate(action)
        }

        // Radars and program id arrive through the navigation args and are handed to the view
        // model on every onViewCreated.
        val devices = args.radars
        calibrationViewModel.setup (devices, args.programId)


        calibrationViewModel.readyForCalibration.observe(viewLifecycleOwner, EventObserver {
            // The navigation action takes an array, so the selected list is converted.
            val selection = it.toTypedArray()
            val action = TestGraphDirections.actionGlobalRadarCalibrationProcessing (selection)
            findNavController().navigate(action)
        })

    }

    /**
     * Resolved lazily from the fragment arguments, so it is first read in onViewCreated after
     * attach.
     */
    private val args : RadarCalibrationFragmentArgs by navArgs()

    companion object
    {
        const val TAG = "RadarCalibrationFragment"

    }
}
