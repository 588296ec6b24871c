/*
 * Reads QR codes from the camera inside a parent fragment and passes each tracked code's raw value
 * to that fragment's ViewModel to start a battery connection. Codes are ignored until
 * enableQrCodeReader() is called.
 */
package it.valsavik.ambrogiolibrarytest.batteryble

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.vision.barcode.Barcode
import it.valsavik.ambrogiolibrarytest.databinding.QrCoderReaderLayoutBinding
import it.valsavik.vision.barcodereaderlibrary.BarcodeCaptureFragment
import it.valsavik.vision.barcodereaderlibrary.BarcodeGraphic
import it.valsavik.vision.barcodereaderlibrary.ui.camera.GraphicOverlay

class QrCodeFragment : BarcodeCaptureFragment() {
    private lateinit var viewDataBinding: QrCoderReaderLayoutBinding
    /**
     * Scoped to the parent fragment, so it is the same ViewModel instance the parent uses.
     * requireParentFragment throws if this fragment is not hosted in another fragment.
     */
    private val viewModel : BleTestBatteryViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(BleTestBatteryViewModel::class.java)
    }
    /**
     * Starts false, so detections that come in before enableQrCodeReader() are dropped.
     */
    private var mEnabled = false

    /**
     * Inflates the layout binding.
     *
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = QrCoderReaderLayoutBinding.inflate(inflater, container, false)
        viewDataBinding.setLifecycleOwner(viewLifecycleOwner)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the base class its preview and overlay views from the binding before setupView
        // runs. The overlay cast is unchecked.
        mPreview = viewDataBinding.preview
        mGraphicOverlay = viewDataBinding.graphicOverlay as GraphicOverlay<BarcodeGraphic>
        setupView(view)
    }

    override fun onBarcodeTracked(barcode: Barcode?) {
        super.onBarcodeTracked(barcode)
        // connect() ignores calls while a connection is in progress, so detecting the same code
        // again does not start a second connection.
        if (mEnabled && barcode != null) {
            viewModel.connect(requireContext(), barcode.rawValue)
        }
    }


    /**
     * Restarts the camera source.
     */
    override fun onResume() {
        super.onResume()
        startCameraSource()
    }

    fun enableQrCodeReader() {
        mEnabled = true
    }

    fun disableQrCodeReader() {
        mEnabled = false
    }
}
