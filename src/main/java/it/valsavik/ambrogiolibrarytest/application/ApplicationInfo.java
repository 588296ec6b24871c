/*
 * Process-wide singleton that takes a snapshot of device hardware features and several runtime
 * permission grants at construction, then exposes them through getters. The snapshot is not
 * refreshed by itself. permissionsChanged discards the instance and builds a new one from the
 * given context. getInstance() with no argument throws until getInstance(Context) has created the
 * instance.
 */
package it.valsavik.ambrogiolibrarytest.application;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class ApplicationInfo {
    //hw features
    private boolean hasPhone = false;
    private boolean hasCamera = false;
    private boolean hasAutofocus = false;
    private boolean hasCameraAny = false;
    private boolean hasTouchscreen = false;

    //ap permissions
    private boolean canCallPhone = false;
    private boolean canWriteToExtStorage = false;
    private boolean canLocateBtDevice = false;

    Context mContext;

    private static ApplicationInfo _instance;

    private ApplicationInfo(Context context) {
        if (context == null) throw new IllegalArgumentException("Context cannot be null!");
        mContext = context;
        check_hardware();
        check_permissions();
    }

    /**
     * Throws a checked Exception instead of returning null, so callers must handle the case where
     * nothing has initialised the singleton yet.
     */
    public static ApplicationInfo getInstance() throws Exception {
        if (_instance == null)
            throw new Exception("_instance is null yet! Call getInstance(Context)!");
        else
            return _instance;
    }

    public static ApplicationInfo getInstance(Context context) {
        // The context passed on later calls is ignored once an instance exists. The method is not
        // synchronized.
        if (_instance == null) _instance = new ApplicationInfo(context);
        return _instance;
    }

    private void check_hardware() {
        PackageManager pm = mContext.getPackageManager();
        // Without a PackageManager, every hardware flag stays false, and so does canCallPhone.
        if (pm == null) return;
        hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
        hasAutofocus = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
        hasCameraAny = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        hasPhone = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        hasTouchscreen = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
    }

    private void check_permissions() {
        // CALL_PHONE is checked only on devices with telephony; otherwise canCallPhone stays
        // false.
        if (hasPhone) canCallPhone = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;

        canWriteToExtStorage = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        // Either fine or coarse location permission is enough to count as able to locate Bluetooth
        // devices.
        canLocateBtDevice = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static void destroy() {
        _instance.mContext = null;
        _instance = null;
    }

    /**
     * Replaces the snapshot: the old instance drops its context, and a new one re-reads hardware
     * and permissions from the given context.
     */
    public static void permissionsChanged(Context context) {
        if (_instance != null) {
            destroy();
        }
        getInstance(context);
    }

    public boolean hasPhone() { return hasPhone; }

    public boolean canCallPhone() { return canCallPhone; }

    public boolean canLocateBtDevice() { return canLocateBtDevice; }

    public boolean canWriteToExtStorage() { return canWriteToExtStorage; }

    public boolean hasCamera() {
        return hasCamera;
    }

    public boolean hasAutofocus() {
        return hasAutofocus;
    }

    public boolean hasCameraAny() {
        return hasCameraAny;
    }

    public boolean hasTouchscreen() { return hasTouchscreen; }
}
