/*
 * Bottom-sheet dialog that shows a string of HTML, converted to styled text and handed to a
 * data-bound layout. Only the constructor that takes a string sets text; the other constructors
 * leave it null.
 */
package it.valsavik.ambrogiolibrary.customview;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.databinding.TermsAndConditionsBinding;

public class TermAndContitionsSheet extends BottomSheetDialog {

    TermsAndConditionsBinding binding;
    String text;

    public TermAndContitionsSheet(Context context) {
        super(context);
    }

    public TermAndContitionsSheet(Context context, String text) {
        this(context, 0);
        this.text = text;
    }
    public TermAndContitionsSheet(Context context, int theme) {
        super(context, theme);
    }

    protected TermAndContitionsSheet(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding
        View view = getLayoutInflater().inflate(R.layout.terms_and_conditions, null);
        // The content view is set and bound before super.onCreate runs.
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        // Html.fromHtml parses the markup into a Spanned, so the tags show as formatting rather
        // than as raw text.
        binding.setText(Html.fromHtml(text));

        super.onCreate(savedInstanceState);
    }


}
