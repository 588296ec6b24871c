/*
 * Watches an EditText and, whenever a change inserts characters and the last character of the
 * whole text fails the pattern check, writes the text back without that last character and puts
 * the cursor at the end. Only onTextChanged acts; the before and after hooks do nothing.
 */
package it.valsavik.ambrogiolibrary.commonutilities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Text Watcher which removes a typed character
 * that is not accepted by the pattern
 */
public class SerialTextWatcher implements TextWatcher {
    private final String TAG =  "TextWatcher";
    private final Pattern mPattern = Pattern.compile("");
    /**
     * May be null, in which case correctWatched leaves the text alone.
     */
    EditText mWatched;

    public SerialTextWatcher(EditText watched){
        mWatched = watched;
    }

    private boolean isValidChar(char str) {
        String c=String.format("",str);
        return mPattern.matcher(c).matches();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Deletions have count 0 and are never checked. Only the final character of the text is
        // tested, not the characters inserted at start.
        if (count>0 && !isValidChar(s.charAt(s.length()-1))){
            correctWatched(s.toString());
        }
    }

    private void correctWatched(String text) {
        if (mWatched != null) {
            if (text.length() > 0) {

                mWatched.setText(text.substring(0,text.length()-1));
                // The old length minus one equals the new length, so the cursor lands at the end:
                // "AB!" becomes "AB" with the cursor at 2.
                mWatched.setSelection(text.length() - 1);
            } else {
                mWatched.setText("");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
