package it.valsavik.ambrogiolibrarytest.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.vision.barcodereaderlibrary.BarcodeCaptureFragment
import it.valsavik.vision.barcodereaderlibrary.BarcodeGraphic
import it.valsavik.vision.barcodereaderlibrary.ui.camera.GraphicOverlay

/**
 * Reads one barcode with the camera (a serial label) and returns it to the caller: result code
 * CommonStatusCodes.SUCCESS with the Barcode in the "Barcode" extra. The caller may pass
 * "AutoFocus" and "UseFlash".
 */
class BarcodeReaderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.barcode_reader_layout)
        // After recreation the fragment manager restores ReaderFragment itself, and adding it
        // again would stack a second camera fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ReaderFragment(), ReaderFragment::class.java.canonicalName)
                .commit()
        }
    }

    /** Hands the first barcode read back to the caller. */
    fun onBarcodeRead(barcode: Barcode) {
        // The detector can report several barcodes before finish() takes effect. Only the first
        // sets the result.
        if (isFinishing)
            return
        // The barcode goes back under the BarcodeObject key ("Barcode").
        setResult(CommonStatusCodes.SUCCESS, Intent().putExtra(BarcodeObject, barcode))
        finish()
    }

    /** The camera preview with the barcode detector. */
    class ReaderFragment : BarcodeCaptureFragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.barcode_capture_layout, container, false)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The base class fields are filled from this layout's preview and graphicOverlay ids
            // before setupView runs.
            mPreview = view.findViewById(R.id.preview)
            // Unchecked cast: the graphicOverlay view must be a GraphicOverlay.
            mGraphicOverlay = view.findViewById<View>(R.id.graphicOverlay) as GraphicOverlay<BarcodeGraphic>
            setupView(view)
        }

        override fun onResume() {
            super.onResume()
            // The camera source is started on every resume.
            startCameraSource()
        }

        override fun onBarcodeTracked(barcode: Barcode?) {
            super.onBarcodeTracked(barcode)
            if (barcode != null)
                // Posted to the UI thread. If the fragment is detached, or the host is not a
                // BarcodeReaderActivity, the barcode is dropped.
                activity?.runOnUiThread { (activity as? BarcodeReaderActivity)?.onBarcodeRead(barcode) }
        }
    }

    companion object {
        const val AutoFocus = "AutoFocus"
        const val UseFlash = "UseFlash"
        const val BarcodeObject = "Barcode"
    }
}
