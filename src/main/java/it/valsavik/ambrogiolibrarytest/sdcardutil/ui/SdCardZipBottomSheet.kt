/*
 * Bottom sheet that asks for a zip filename and notes before sharing a list of selected paths.
 * Pressing share checks that the name is not empty, asks the shared SdCardViewModel to build the
 * zip from the selection, tells the listener, and closes the sheet. The selection lives in the
 * arguments, while the listener is held only in memory and falls back to the host activity. show
 * attaches both and refuses to open a second sheet while one is already present.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.SdcardZipBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SdCardZipBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SdcardZipBottomSheetBinding
    /**
     * The setter replaces the whole arguments bundle, so any other argument is dropped; the getter
     * throws if no selection was ever set.
     */
    var selection: List<String>
        get() = requireArguments().getStringArrayList(SELECTION)!!
        set(value) { arguments = Bundle().apply { putStringArrayList(SELECTION, ArrayList(value)) } }

    val viewmodel: SdCardViewModel by sharedViewModel()

    interface SdCardZipBottomSheetListener {
        fun onZipShared(zipFilename: String, notes: String)
    }

    private var listener: SdCardZipBottomSheetListener? = null
        // a sheet the system recreates has no listener of its own; its activity takes the share
        get() = field ?: activity as? SdCardZipBottomSheetListener

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = SdcardZipBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.share.setOnClickListener {
            // An empty name only marks the field with an error and leaves the sheet open for
            // another try.
            if (binding.zipFilename.text.isNullOrEmpty()) {
                binding.zipFilename.error = getString(R.string.required)
            } else {
                val filename = binding.zipFilename.text.toString()
                // The zip build is requested before the listener is told and before dismiss, using
                // the selection read back from the arguments.
                viewmodel.buildZipForSelectedFiles(selection, filename)
                listener?.onZipShared(filename, binding.notes.text.toString())
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "SdCardZipBottomSheet"
        private const val SELECTION = "selection"

        fun show(
                fragmentManager: FragmentManager,
                selection: List<String>,
                listener: SdCardZipBottomSheetListener?
        ) {
            // If a sheet with this tag already exists the call does nothing, and the new selection
            // and listener are discarded.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                SdCardZipBottomSheet().also {
                    // selection is kept in the arguments, so a sheet recreated by the system
                    // still has it.
                    it.selection = selection
                    it.listener = listener
                }.show(fragmentManager, TAG)
            }
        }
    }
}
