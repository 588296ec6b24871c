/*
 * Shows a bottom sheet with robot top and side images that depend on the program id. When the
 * calibrate button is pressed, it reports back to the previous navigation destination. The
 * fragment puts the navigation argument programId into the layout binding. The two binding
 * adapters then pick the ZR15 drawables when that id, cut to a byte, is in ProgramID.ZR_ids, and
 * the quad drawables otherwise.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.RadarCalibrationHelpLayoutBinding

class RadarCalibrationHelpPage: BottomSheetDialogFragment() {
    companion object {
        /**
         * Key that is set to true in the previous back stack entry's saved state handle when
         * calibrate is pressed.
         */
        const val CALIBRATION_START = "_calibration_start_"
    }

    private lateinit var binding: RadarCalibrationHelpLayoutBinding

    private val args: RadarCalibrationHelpPageArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RadarCalibrationHelpLayoutBinding.inflate(inflater, container, false)
        // Needed so that LiveData expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.programId = args.programId
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.calibrate.setOnClickListener {
            // With no previous back stack entry, the safe calls skip the write and the sheet is
            // still dismissed.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                CALIBRATION_START, true)
            dismiss()
        }
    }
}

@BindingAdapter("robotTopView")
fun AppCompatImageView.setRobotTopView(programId: Int) {
    // toByte keeps only the low 8 bits, so a programId of 300 is looked up as 44.
    if (ProgramID.ZR_ids.contains(programId.toByte())) {
        setImageResource(R.drawable.zr15_top)
    } else {
        setImageResource(R.drawable.quad_top)
    }
}

@BindingAdapter("robotSideView")
fun AppCompatImageView.setRobotSideView(programId: Int) {
    if (ProgramID.ZR_ids.contains(programId.toByte())) {
        setImageResource(R.drawable.zr15_tilt)
    } else {
        setImageResource(R.drawable.quad_tilt)
    }
}
