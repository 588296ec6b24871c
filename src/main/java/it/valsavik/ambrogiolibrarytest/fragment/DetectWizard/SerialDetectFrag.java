/*
 * Checks a mower serial typed into a text field: at most 16 characters, each a digit or an
 * uppercase letter. SerialTextWatcher reacts to each edit by dropping an invalid final character
 * or trimming overlong input. It then tells the weakly held MowerSerialListener whether the text
 * is exactly 16 characters long, passing the serial when it is.
 */
package it.valsavik.ambrogiolibrarytest.fragment.DetectWizard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import it.valsavik.ambrogiolibrarytest.R;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public class SerialDetectFrag extends Fragment {

    /**
     * Serves as both the upper bound and the exact length that counts as complete.
     */
    private final int MAX_SERIAL_LEN = 16;

    TextView mDescription;
    EditText mEditText;
    /**
     * A weak reference does not keep the listener alive, so each notify method checks get() for
     * null before calling.
     */
    WeakReference<MowerSerialListener> mListener;

    public static SerialDetectFrag newInstance(MowerSerialListener mowerSerialListener) {
        Bundle bundle = new Bundle();
        SerialDetectFrag fragment = new SerialDetectFrag();
        fragment.setArguments(bundle);
        fragment.setListener(mowerSerialListener);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.progress_layout, container, false);
    }

    private void setupView() {
        mEditText.setVisibility(View.VISIBLE);
        mEditText.requestFocus();
    }

    private void setListener(MowerSerialListener mowerSerialListener) {
        mListener = new WeakReference<>(mowerSerialListener);
    }

    public interface MowerSerialListener {
        void onMowerSerialValidAndCompleted(String serial);
        void onMowerSerialNotValid();
    }

    private class SerialTextWatcher implements TextWatcher {

        private final String TAG = "TextWatcher";
        EditText mWatched;
        /**
         * A union of character classes that matches a single ASCII digit or uppercase letter, so
         * lowercase input is rejected.
         */
        private final Pattern mPattern = Pattern.compile("[[0-9][A-Z]]");

        public SerialTextWatcher(EditText editText) {
            mWatched = editText;
        }

        private boolean isValidChar(char c) {
            // The character is wrapped in a one-character String because matches() must cover the
            // whole input.
            String string = String.format("%c", c);
            return mPattern.matcher(string).matches();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * i2 is the number of characters inserted. If the result fits within 16, only the final
         * character is checked. Deletions skip validation entirely.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Check only if a character has been added
            if (i2 > 0 && charSequence.length() <= MAX_SERIAL_LEN) {
                if (!isValidChar(charSequence.charAt(charSequence.length()-1)))
                    correctWatched(charSequence.toString());
            } else {
                if (charSequence.length() > MAX_SERIAL_LEN) {
                    // Truncates to 17 characters, and correctWatched then drops the last one. For
                    // example, 18 pasted characters become the first 16.
                    correctWatched(charSequence.subSequence(0, MAX_SERIAL_LEN+1).toString());
                    Toast.makeText(getContext(), R.string.serial_too_long,
                            Toast.LENGTH_LONG).show();
                }
            }

            // Notify whether the serial is complete
            if (mWatched.getText().length() == MAX_SERIAL_LEN)
                notifyValidSerial();
            else
                notifyNoValidSerial();
        }

        private void notifyValidSerial() {
            if (mListener.get() != null)
                mListener.get().onMowerSerialValidAndCompleted(mWatched.getText().toString());
        }

        private void notifyNoValidSerial() {
            if (mListener.get() != null)
                mListener.get().onMowerSerialNotValid();
        }

        /**
         * Always removes the last character of newString and puts the cursor at the new end.
         * Callers rely on this both to drop an invalid final character and to turn 17 characters
         * into 16.
         */
        private void correctWatched(final String newString) {
            if (mWatched != null) {
                if (newString.length() > 0) {
                    mWatched.setText(newString.substring(0, newString.length() - 1));
                    // Set the cursor at the end of the entered
                    mWatched.setSelection(newString.length() - 1);
                } else {
                    mWatched.setText("");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
