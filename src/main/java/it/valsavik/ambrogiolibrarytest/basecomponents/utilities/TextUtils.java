package it.valsavik.ambrogiolibrarytest.basecomponents.utilities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Text helpers of the forms.
 */
public class TextUtils {

    /**
     * Marks a form field as required: while it is empty it shows the "required" error.
     */
    public static class RequiredTextWatcher implements TextWatcher {
        private final EditText mField;

        public RequiredTextWatcher(EditText field) {
            mField = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checked after every edit: clearing the field shows the error, and typing any
            // character removes it again, since null clears the error.
            mField.setError(s.length() == 0 ? mField.getContext().getString(R.string.required) : null);
        }
    }
}
