/*
 * Shows one WarrantyDoc in a bottom sheet. newInstance stores the document in the fragment
 * arguments, and onCreateView inflates warranty_detail. onViewCreated then binds that view, hands
 * the document to the layout and fills the devices list through a DeviceAdapter. The document is
 * read from the arguments lazily, on first use in onViewCreated.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valdalor.winterservice.model.WarrantyDoc

import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.WarrantyDetailBinding

class WarrantyDetail : BottomSheetDialogFragment() {
    /**
     * Null when the sheet has no arguments or nothing under the Doc key; the layout then gets a
     * null doc.
     */
    private val mDoc: WarrantyDoc? by lazy { arguments?.getSerializable(Doc) as WarrantyDoc? }
    private val adapter = DeviceAdapter()

    companion object {
        const val TAG = "WarrantyDetail"
        private const val Doc = "_Doc_"
        fun newInstance(doc: WarrantyDoc): WarrantyDetail {
            return WarrantyDetail().also {
                // The document goes in the fragment arguments, so a sheet rebuilt after a
                // rotation or a restart of the process shows it too.
                it.arguments = Bundle().apply { putSerializable(Doc, doc) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.warranty_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null when the view is not a data-binding layout, and in that case nothing
        // below runs.
        val binding = DataBindingUtil.bind<WarrantyDetailBinding>(view)
        binding?.let {
            it.doc = mDoc
            it.devices.adapter = adapter
            // A missing document gives the adapter an empty list instead of null.
            adapter.setDevices(mDoc?.devices ?: emptyList())
            it.executePendingBindings()
        }
    }
}
