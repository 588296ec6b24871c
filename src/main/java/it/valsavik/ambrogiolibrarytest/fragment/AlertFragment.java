/*
 * Shows an image and a message taken from resource ids passed as arguments. newInstance stores
 * both ids in the argument Bundle, and onCreateView reads them back, resolves them through the
 * context and hands the results to the data-binding layout. An id of zero is skipped, so that
 * binding variable stays unset.
 */
package it.valsavik.ambrogiolibrarytest.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.AlertDialogBinding;

public class AlertFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance and onCreateView, so the writer and the reader must use
     * the same constants.
     */
    private static final String IMAGE_KEY = "_IMAGE_";
    private static final String MESSAGE_KEY = "_MESSAGE_";

    AlertDialogBinding binding;

    /**
     * Ids travel in the arguments rather than in fields, so they are still present when the
     * framework recreates the fragment. For example, newInstance(0, someStringId) shows only the
     * message.
     */
    public static AlertFragment newInstance(int imageId, int messageId) {
        Bundle bundle = new Bundle();
        bundle.putInt(IMAGE_KEY, imageId);
        bundle.putInt(MESSAGE_KEY, messageId);
        AlertFragment fragment = new AlertFragment();
        fragment.setArguments(bundle);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.alert_dialog,
                container, false);

        // Requires the arguments set by newInstance, because getArguments is dereferenced directly
        // here.
        if (getArguments().getInt(MESSAGE_KEY) != 0)
            binding.setMessage(getMessage(getArguments().getInt(MESSAGE_KEY)));

        if (getArguments().getInt(IMAGE_KEY) != 0)
            binding.setImage(getDrawable(getArguments().getInt(IMAGE_KEY)));

        return binding.getRoot();
    }

    /**
     * Resolves through getContext, so it is only usable while the fragment is attached, as it is
     * during onCreateView.
     */
    public String getMessage(int key) {
        return getContext().getString(key);
    }

    private Drawable getDrawable(int key) {
        return getContext().getResources().getDrawable(key);
    }
}
