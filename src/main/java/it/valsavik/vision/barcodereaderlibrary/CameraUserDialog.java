package it.valsavik.vision.barcodereaderlibrary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the user how the barcode reader works. "Don't show again" stores the preference
 * (R.string.prefs_show_user_alert = false) that the capture fragments check before showing it.
 */
public class CameraUserDialog extends DialogFragment {

    /**
     * The dialog only offers the choice; deciding whether to show it is left to the preference
     * check in the caller.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.camera_user_alert)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .setNegativeButton(R.string.dont_show_again, (dialog, which) -> {
                    // Only this button writes the preference. OK just closes, so the dialog
                    // appears again next time.
                    PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                            .putBoolean(getString(R.string.prefs_show_user_alert), false).apply();
                    dialog.dismiss();
                })
                .create();
    }
}
