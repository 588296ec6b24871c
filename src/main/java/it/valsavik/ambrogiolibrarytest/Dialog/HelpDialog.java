/*
 * A DialogFragment that shows a help message in an AlertDialog, with a "show again" checkbox and
 * an OK button. newInstance stores the title and message ids both in fields and in the arguments
 * Bundle. It stores the two listeners only in fields. onCreateDialog reads the ids from the
 * arguments, inflates the checkbox layout and attaches the listeners.
 */
package it.valsavik.ambrogiolibrarytest.Dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import it.valsavik.ambrogiolibrarytest.R;

public class HelpDialog extends DialogFragment{

    private int titleResId;
    private int messageResId;

    CompoundButton.OnCheckedChangeListener onCheckListener;
    DialogInterface.OnClickListener onClickListener;

    public static HelpDialog newInstance(int title, int message, DialogInterface.OnClickListener clickListener, CompoundButton.OnCheckedChangeListener checkListener){
        Bundle args = new Bundle();
        args.putInt("titleResId", title);
        args.putInt("messageResId", message);
        HelpDialog dialog = new HelpDialog();
        dialog.setArguments(args);
        dialog.titleResId = title;
        dialog.messageResId = message;
        dialog.onClickListener = clickListener;
        dialog.onCheckListener = checkListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (getArguments() != null) {
            // Each id is read from the Bundle, and the field value is the default, so a missing
            // key leaves the id that newInstance set.
            titleResId = getArguments().getInt("titleResId", titleResId);
            messageResId = getArguments().getInt("messageResId", messageResId);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(titleResId);
        builder.setMessage(messageResId);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // help_dialog_layout must contain a CheckBox with the id show_again, because the next call
        // uses that view without a null check.
        View view = inflater.inflate(R.layout.help_dialog_layout, null);
        CheckBox showAgainCheck = view.findViewById(R.id.show_again);
        // The fragment keeps no checkbox state itself; each change goes only to the supplied
        // listener.
        showAgainCheck.setOnCheckedChangeListener(onCheckListener);
        builder.setView(view);

        // If onClickListener is null, pressing OK only dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok,onClickListener);

        return builder.create();

    }
}
