/*
 * A DialogFragment whose onCreateDialog only delegates to the base class, so it yields the default
 * Dialog.
 */
package it.valsavik.ambrogiolibrarytest.Dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ProgressDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
}
