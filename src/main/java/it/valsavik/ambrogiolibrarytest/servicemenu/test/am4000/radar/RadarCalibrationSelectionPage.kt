/*
 * Shows the radar groups that can be calibrated and moves to the calibration screen once a choice
 * is made. The layout is bound to a RadarCalibrationSelectionViewModel owned by this fragment,
 * while robot configuration and program id come from the TestAndroidViewModel shared with the
 * activity. Once the view exists, the fragment hands the configuration to the selection view model
 * so it builds the radar list. It then observes calibration requests: a non-empty list of radar
 * names triggers navigation, carrying those names and the program id.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zaldetec.valdalor.commons.lifecycle.EventObserver

import it.valsavik.ambrogiolibrarytest.databinding.RadarCalibrationSelectionLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RadarCalibrationSelectionPage : Fragment() {

    private lateinit var binding: RadarCalibrationSelectionLayoutBinding

    private val radarSelectionViewModel: RadarCalibrationSelectionViewModel by viewModel()

    private val viewModel by sharedViewModel<TestAndroidViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return RadarCalibrationSelectionLayoutBinding.inflate(inflater, container, false)
            .also {
                binding = it
                // Binding to the view lifecycle stops LiveData updates from reaching views after
                // they are destroyed.
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = radarSelectionViewModel
            }
            .let {
                it.root
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the calibration screen rebuilds the
        // list from the current configuration.
        radarSelectionViewModel.setup(viewModel.robotCfg)
        radarSelectionViewModel.calibrationRequired.observe(viewLifecycleOwner, EventObserver { items ->
            if ( items.isNotEmpty() ) {
                val selectedRadars = items.toTypedArray()
                // Both the selected names, as an array, and the shared program id travel as
                // navigation arguments.
                val calibration = RadarCalibrationSelectionPageDirections.actionRadarSelectionPageToRadarCalibration(selectedRadars, viewModel.programId)
                findNavController().navigate(calibration)
            }
        })
    }
}
