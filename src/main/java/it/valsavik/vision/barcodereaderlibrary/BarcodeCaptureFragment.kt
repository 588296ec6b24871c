/*
 * Runs a live barcode scanner inside a fragment using the Play Services vision API. setupView and
 * startCameraSource check the camera permission; when it is granted, createCameraSource builds a
 * detector whose MultiProcessor passes barcodes to a BarcodeTrackerFactory bound to
 * mGraphicOverlay and to this fragment, and startCameraSource then starts mPreview with that
 * source. When it is missing, requestCameraPermission asks for it, and onRequestPermissionsResult
 * finishes the host activity on refusal. mPreview and mGraphicOverlay are lateinit, so they must
 * be assigned before setupView, startCameraSource, onPause or onDestroy run.
 */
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
import androidx.fragment.app.Fragment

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
 * Open so that subclasses can assign the lateinit views and override the lifecycle callbacks.
 */
open class BarcodeCaptureFragment : Fragment(), BarcodeTrackerFactory.OnBarcordeTraker {

    companion object {
        const val TAG = "PlanRenewal"
        /**
         * Passed to the Play Services error dialog as its request code.
         */
        private const val RC_HANDLE_GMS = 9001
        /**
         * onRequestPermissionsResult handles a result only when its request code equals this
         * value.
         */
        private const val RC_HANDLE_CAMERA_PERM = 2
    }

    lateinit var mPreview: CameraSourcePreview
    lateinit var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>
    /**
     * Replaced on every createCameraSource call, so each startCameraSource builds a fresh source.
     */
    lateinit var mCameraSource: CameraSource
    private lateinit var gestureDetector: GestureDetector


    /**
     * Only logs the value; a null barcode logs the text "null".
     */
    override fun onBarcodeTracked(barcode: Barcode?) {
        Log.d(TAG, " BARCODE: ${barcode?.displayValue}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    /**
     * Returns true whatever the tap position, so every double tap counts as consumed.
     */
    private fun doubleTap(rawX: Float, rawY: Float): Boolean {
        var graphicId = mGraphicOverlay.firstGraphic
        return true
    }

    open fun setupView(view: View) {
        // The !! throws if the fragment is not attached to an activity.
        val rc = ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(autofocus = true, useFlash = false)
        } else {
            requestCameraPermission()
        }

        val listener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                return false
            }

            override fun onDoubleTap(e: MotionEvent?): Boolean {
                // Because doubleTap returns true, any non-null event yields true and the super
                // call is never reached.
                return e != null && (doubleTap(e.rawX, e.rawY) || super.onSingleTapConfirmed(e))
            }
        }
        gestureDetector = GestureDetector(context!!, listener)
        Snackbar.make(mGraphicOverlay, "Double Tap to focus the barcode", Snackbar.LENGTH_LONG).show()
        // The gesture detector sees the event first; only an unconsumed event falls through to the
        // view's own handling.
        view.setOnTouchListener({ v, event ->
            return@setOnTouchListener gestureDetector.onTouchEvent(event) || v.onTouchEvent(event)
        })
    }

    fun createCameraSource(autofocus: Boolean, useFlash: Boolean) {
        val context = activity!!.applicationContext
        // Built with the builder's default barcode formats.
        val barcodeDetector = BarcodeDetector.Builder(context).build()
        val barcodeFactory = BarcodeTrackerFactory(mGraphicOverlay, this)
        barcodeDetector.setProcessor(
                MultiProcessor.Builder<Barcode>(barcodeFactory).build())
        // Only a message is printed; the camera source is still built with this detector.
        if (!barcodeDetector.isOperational) {
            println("$TAG Detector not available")
        }

        mCameraSource =
                CameraSource.Builder(context, barcodeDetector)
                        // back-facing camera
                        .setFacing(0)
                        .setRequestedFps(30.0f)
                        .setRequestedPreviewSize(1024, 1024)
                        .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                        .setFlashMode(if (useFlash) Camera.Parameters.FLASH_MODE_ON else null)
                        .build()
    }

    /**
     * Handles the requesting of the camera permission.  This includes
     * showing a "Snackbar" message of why the permission is needed then
     * sending the request.
     */
    fun requestCameraPermission() {
        println("Camera permission is not granted. Requesting permission")

        val permissions = arrayOf(Manifest.permission.CAMERA)

        // Returns false on a first request or after the user chose not to be asked again, and the
        // request is then sent directly.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity!!,
                        Manifest.permission.CAMERA)) {
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
            return
        }

        val listener = View.OnClickListener { view ->
            requestPermissions(permissions,
                    RC_HANDLE_CAMERA_PERM)
        }

        // The indefinite Snackbar stays until OK is tapped, which sends the same request.
        Snackbar.make(mGraphicOverlay, R.string.permission_camera_rationale,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, listener)
                .show()
    }

    open override fun onResume() {
        super.onResume()
    }

    fun startCameraSource() {

        // check that the device has play services available.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                activity!!.applicationContext)
        // The error dialog is shown, but execution continues and the camera start is still
        // attempted.
        if (code != ConnectionResult.SUCCESS) {
            val dialog = GoogleApiAvailability.getInstance().getErrorDialog(activity!!, code, RC_HANDLE_GMS)
            dialog?.show()
        }

        try {
            val rc = ActivityCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)
            if (rc == PackageManager.PERMISSION_GRANTED) {
                createCameraSource(autofocus = true, useFlash = false)
                // Declared to throw IOException; on failure the catch releases the source that was
                // just created.
                mPreview.start(mCameraSource, mGraphicOverlay)
            } else {
                requestCameraPermission()
            }
        } catch (e: IOException) {
            Log.e(TAG, "Unable to start camera source.", e)
            mCameraSource.release()
        }

    }

    protected fun showUserAlert() {

        val context = context!!
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The preference defaults to true, so the dialog shows until something stores false.
        if (prefs.getBoolean(getString(R.string.prefs_show_user_alert), true)) {

            val tag = CameraUserDialog::class.java.canonicalName
            // Checking the tag prevents a second dialog from stacking on one already shown.
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                CameraUserDialog().show(childFragmentManager, tag)
            }
        }
    }

    open override fun onPause() {
        super.onPause()
        mPreview.stop()
    }

    open override fun onDestroy() {
        super.onDestroy()
        mPreview.release()
    }

    /**
     * For a matching request code, a grant only logs and returns; this method neither creates nor
     * starts the camera source.
     */
    open override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Log.d(TAG, "Got unexpected permission result: " + requestCode)
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        // An empty grantResults, as when a request is interrupted, is treated as a denial.
        if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Camera permission granted - initialize the camera source")
            return
        }

        Log.e(TAG, "Permission not granted: results len = " + grantResults.size +
                " Result code = " + if (grantResults.size > 0) grantResults[0] else "(empty)")

        // Tapping OK dismisses the dialog and finishes the host activity, so a denied permission
        // closes the screen.
        val listener = onClickListener@{ dialog: DialogInterface, id: Int ->
            dialog.dismiss()
            activity!!.finish()
            return@onClickListener
        }

        AlertDialog.Builder(context!!)
                .setTitle("Multitracker sample")
                .setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.ok, listener)
                .show()
    }
}
