/*
 * Shows a wait layout with a text message. The text is held in a field, written to saved state and
 * bound to the layout once the view exists, so it survives recreation.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.base;

import android.os.Bundle;
import android.view.View;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.WaitLayoutBinding;

public class ProgressFragment extends BindingFragment<WaitLayoutBinding> {
    /** The tag its hosts add it under and look it up by. */
    public static final String TAG = "_ProgressFragment_";
    static final String TextKey = "_text_key_";
    String mText;
    /**
     * The text goes into a field while the arguments bundle stays empty. A recreated instance
     * therefore gets its text back only from onSaveInstanceState.
     */
    public static ProgressFragment newInstance(String text) {
        Bundle args = new Bundle();
        ProgressFragment fragment = new ProgressFragment();
        fragment.setArguments(args);
        fragment.mText = text;
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.wait_layout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TextKey,mText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the field starts out null, so the saved text is restored before binding.
        if ( savedInstanceState != null) {
            mText=savedInstanceState.getString(TextKey);
        }
        binding.setText(mText);
    }
}
