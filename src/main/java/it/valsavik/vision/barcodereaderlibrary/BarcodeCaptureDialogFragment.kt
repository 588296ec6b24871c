package it.valsavik.vision.barcodereaderlibrary

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.snackbar.Snackbar
import it.valsavik.vision.barcodereaderlibrary.ui.camera.CameraSource
import it.valsavik.vision.barcodereaderlibrary.ui.camera.CameraSourcePreview
import it.valsavik.vision.barcodereaderlibrary.ui.camera.GraphicOverlay
import java.io.IOException

/**
 * The BarcodeCaptureDialogFragment takes advantage of Google Play services to track barcodes.
 */
open class BarcodeCaptureDialogFragment : DialogFragment(), BarcodeTrackerFactory.OnBarcordeTraker {

    companion object {
        const val TAG = "BarcodeCaptureDialog"

        // intent request code to handle updating play services if needed.
        private const val RC_HANDLE_GMS = 9001

        // permission request codes need to be < 256
        private const val RC_HANDLE_CAMERA_PERM = 2
    }

    /**
     * Stays unset until createCameraSource runs, which only happens once camera permission is
     * granted; startCameraSource checks isInitialized for that reason.
     */
    lateinit var mCameraSource: CameraSource
    /**
     * mPreview and mGraphicOverlay must be assigned before setupView, startCameraSource, onPause
     * or onDestroy run, or reading them throws UninitializedPropertyAccessException.
     */
    lateinit var mPreview: CameraSourcePreview
    lateinit var mGraphicOverlay:  GraphicOverlay<BarcodeGraphic>
    private lateinit var gestureDetector: GestureDetector

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun doubleTap(x: Float, y: Float): Boolean {
        val graphic = mGraphicOverlay.getFirstGraphic()
        return true
    }

    /**
     * Initializes the UI and creates the detector pipeline.
     */
    fun setupView(view: View) {
        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        val rc = ActivityCompat.checkSelfPermission(this.activity!!, Manifest.permission.CAMERA)
        // Without permission no camera source is built here; it is built later in
        // onRequestPermissionsResult or startCameraSource.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            val autoFocus = true
            val useFlash = false

            createCameraSource(autoFocus, useFlash)
        } else {
            requestCameraPermission()
        }

        val gestureListener = object: GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                // doubleTap always returns true, so any double tap with a non-null event is
                // consumed.
                if (e != null && (doubleTap(e.rawX, e.rawY) || super.onSingleTapConfirmed(e)))
                    return true
                return false
            }

            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                return false
            }
        }

        gestureDetector = GestureDetector(this.context!!, gestureListener)

        view.setOnTouchListener(object: View.OnTouchListener {
            override fun onTouch(view: View, ev: MotionEvent): Boolean {
                val b = gestureDetector.onTouchEvent(ev)
                // Falls back to the view's own touch handling when the detector does not consume
                // the event, so ordinary clicks still reach the view.
                return (b || view.onTouchEvent(ev))
            }
        })
    }

    /**
     * Creates the camera.  Note that this uses a higher resolution to enable the barcode
     * detector to detect small barcodes at long distances.
     */
    fun createCameraSource(autoFocus: Boolean, useFlash: Boolean) {
        // The application context keeps the detector and camera from holding a reference to the
        // activity.
        val context = this.activity!!.applicationContext

        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        val barcodeDetector = BarcodeDetector.Builder(context).build()

        val barcodeFactory = BarcodeTrackerFactory(mGraphicOverlay, this)
        barcodeDetector.setProcessor(MultiProcessor.Builder<Barcode>(barcodeFactory).build())

        if (!barcodeDetector.isOperational) {
            // Note: The first time that an app using the barcode or face API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any barcodes
            // and/or faces.
            //
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.
            println("BarcodeCaptureDialog Detector not available")
        }

        val builder = CameraSource.Builder(context, barcodeDetector)
            .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1024, 1024)
            .setRequestedFps(30.0f)

        builder.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)

        builder.setFlashMode(if (useFlash) Camera.Parameters.FLASH_MODE_ON else null)

        mCameraSource = builder.build()
    }

    /**
     * Handles the requesting of the camera permission.  This includes
     * showing a "Snackbar" message of why the permission is needed then
     * sending the request.
     */
    fun requestCameraPermission() {
        println("Camera permission is not granted. Requesting permission")

        val permissions = arrayOf(android.Manifest.permission.CAMERA)

        // This is false on the first request and after the user chose not to be asked again, so in
        // those cases the system dialog is requested straight away.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this.activity!!, Manifest.permission.CAMERA)) {
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
            return
        }

        val listener = View.OnClickListener {
            requestPermissions(permissions,
                RC_HANDLE_CAMERA_PERM)
        }

        // The Snackbar needs an attached view to anchor to; if the overlay is detached, neither
        // the rationale nor the permission request happens.
        if (mGraphicOverlay.isAttachedToWindow)
            Snackbar.make(mGraphicOverlay, R.string.permission_camera_rationale,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, listener)
                .show()
    }

    override fun onBarcodeTracked(barcode: Barcode?) {
        Log.d(TAG, " BARCODE: " + barcode?.displayValue)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Starts the camera source, creating it first if it doesn't exist yet.
     */
    fun startCameraSource() {

        // check that the device has play services available.
        val context = this.activity!!.applicationContext
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            context)
        // A non-success code shows the Play services dialog, but the camera start below is still
        // attempted.
        if (code != ConnectionResult.SUCCESS) {
            val dlg = GoogleApiAvailability.getInstance().getErrorDialog(this.activity!!, code, RC_HANDLE_GMS)
            dlg?.show()
        }

        try {
            val rc = ActivityCompat.checkSelfPermission(this.activity!!, Manifest.permission.CAMERA)
            if (rc == PackageManager.PERMISSION_GRANTED) {
                // Covers a grant that arrived after setupView ran, when no source was built.
                if (::mCameraSource.isInitialized.not())
                    createCameraSource(true, false)
                mPreview.start(mCameraSource, mGraphicOverlay)
            } else {
                requestCameraPermission()
            }

        } catch (e: IOException) {
            Log.e(TAG, "Unable to start camera source.", e)
            mCameraSource.release()

        }
    }

    /**
     * Stops the camera.
     */
    override fun onPause() {
        super.onPause()
        // The camera source object is kept, so the next startCameraSource reuses it instead of
        // rebuilding it.
        mPreview.stop()
    }

    /**
     * Releases the resources associated with the camera source, the associated detectors, and the
     * rest of the processing pipeline.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPreview.release()
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on [.requestPermissions].
     *
     *
     * **Note:** It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     *
     * @param requestCode  The request code passed in [.requestPermissions].
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     * which is either [PackageManager.PERMISSION_GRANTED]
     * or [PackageManager.PERMISSION_DENIED]. Never null.
     * @see .requestPermissions
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode)
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        // Only the first result is checked because only CAMERA is requested.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source")
            // we have permission, so create the camerasource
            createCameraSource(true, false)
            // Only the source is built here; the preview starts the next time startCameraSource
            // runs.
            return
        }

        Log.e(TAG, "Permission not granted: results len = " + grantResults.size +
            " Result code = " + if (grantResults.isNotEmpty()) grantResults[0] else "(empty)")

        val listener = DialogInterface.OnClickListener { dialog, id ->
            dialog.dismiss()
            // Denial is treated as fatal: acknowledging the alert finishes the hosting activity,
            // not just this dialog.
            this.activity!!.finish()
        }

        val builder = AlertDialog.Builder(this.context!!)
        builder.setTitle("Multitracker sample")
            .setMessage(R.string.no_camera_permission)
            .setPositiveButton(R.string.ok, listener)
            .show()
    }

    /**
     * Shows an alert in the dialog explaining the workings of the app.
     * Note:
     * This method is never called in this Fragment.
     */
    protected fun showUserAlert() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this.context!!)
        // A missing key defaults to true, so the alert shows until the preference is set to false.
        val showAlert = prefs.getBoolean(getString(R.string.prefs_show_user_alert), true)

        if (showAlert) {
            // The canonical class name serves as the fragment tag, so the lookup below keeps a
            // second alert from stacking on one already showing.
            val dialogTag = CameraUserDialog::class.java!!.getCanonicalName()
            if (childFragmentManager.findFragmentByTag(dialogTag) == null) {
                val dialog = CameraUserDialog()
                dialog.show(childFragmentManager, dialogTag)
            }
        }
    }

}
