package it.valsavik.ambrogiolibrarytest.servicemenu.test.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel;

import org.koin.androidx.viewmodel.compat.SharedViewModelCompat;

/**
 * Bottom sheet of one device test. It shares the test view model of its activity, listens to the
 * test broadcasts while resumed (when mSubscribed is set) and stops the test when it is closed.
 */
public abstract class BaseTestFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    /**
     * This stays null until a subclass sets it. init() runs after onCreateView, so bind() is where
     * it must be set for init() to use it.
     */
    protected T binding;
    /** Set by the sheets that listen to the test broadcasts between onResume and onPause. */
    protected boolean mSubscribed = false;
    /**
     * Fetched lazily in getViewModel, because the activity's view model can be reached only once
     * the fragment is attached.
     */
    private TestAndroidViewModel mViewModel;
    /**
     * The alert last built, kept so that a newer alert can dismiss it first.
     */
    private AlertDialog mDialog;

    /** Inflates the sheet's layout and keeps its binding. */
    protected abstract View bind(LayoutInflater inflater, ViewGroup container);

    /** Sets up the views once they exist. */
    protected abstract void init();

    protected abstract void setupFab(Drawable drawable);

    protected abstract int getTitle();

    /**
     * Called from onResume only when mSubscribed is set, and paired with unregisterReceiver in
     * onPause.
     */
    protected abstract void registerReceiver();

    protected abstract void unregisterReceiver();

    public T getBinding() {
        return binding;
    }

    public void setBinding(T binding) {
        this.binding = binding;
    }

    /**
     * These accessors let Kotlin subclasses use mSubscribed as a property.
     */
    public boolean getMSubscribed() {
        return mSubscribed;
    }

    public void setMSubscribed(boolean subscribed) {
        mSubscribed = subscribed;
    }

    /** The test view model of the host activity. */
    protected TestAndroidViewModel getViewModel() {
        // The result is cached after the first lookup, so later calls return the same instance.
        if (mViewModel == null) {
            mViewModel = SharedViewModelCompat.getSharedViewModel(this, TestAndroidViewModel.class);
        }
        return mViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return bind(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init() runs only once the view from bind() is attached, so it can look up views and the
        // binding.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mSubscribed should not change while the sheet is resumed. Turning it on then would make
        // onPause unregister a receiver that was never registered.
        if (mSubscribed) registerReceiver();
    }

    @Override
    public void onPause() {
        // Unregister before super.onPause, mirroring the register after super.onResume, so the
        // receiver is active only while resumed.
        if (mSubscribed) unregisterReceiver();
        super.onPause();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every way of closing the sheet (swipe, back or dismiss()) ends here, so the test stops
        // however the sheet goes away.
        close();
    }

    /** Closing the sheet ends its test; a sheet opened over another test keeps that one going. */
    protected void close() {
        getViewModel().stopPolling();
    }

    /** Opens the sheet at its full height. */
    protected void expandSheet() {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            // Before the dialog exists, getDialog() is null and the instanceof test fails, so
            // calling this too early does nothing.
            View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet instanceof FrameLayout) {
                BottomSheetBehavior.from((FrameLayout) sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * The negative label is looked up only when a negative listener is given, so negResId may be 0
     * then. posResId is always looked up and must be valid.
     */
    protected void showAlert(int titleResId, int messageResId, int posResId,
                             DialogInterface.OnClickListener posClickListener,
                             int negResId,
                             DialogInterface.OnClickListener negClickListener, boolean isCancellable) {
        showAlert(getString(titleResId), getString(messageResId), getString(posResId), posClickListener,
                negClickListener != null ? getString(negResId) : null, negClickListener, isCancellable);
    }

    protected void showAlert(String title, String message,
                             String posText, DialogInterface.OnClickListener posClickListener,
                             String negText, DialogInterface.OnClickListener negClickListener,
                             boolean isCancellable) {
        // Only one alert at a time: a new one replaces the one showing.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message);
        // A button is added only together with its listener. A null listener leaves that button
        // out, and its text is ignored.
        if (posClickListener != null) builder.setPositiveButton(posText, posClickListener);
        if (negClickListener != null) builder.setNegativeButton(negText, negClickListener);
        // With isCancellable false and both listeners null, the alert has no button and back does
        // not close it.
        builder.setCancelable(isCancellable);
        mDialog = builder.create();
        // A finishing activity gets no alert. mDialog still holds the unshown dialog, and the next
        // isShowing check skips it.
        if (!requireActivity().isFinishing()) mDialog.show();
    }

    /** A test sheet shown with the screen held upright. */
    public abstract static class PortraitTestFragment<T extends ViewDataBinding> extends BaseTestFragment<T> {
        @Override
        public void onResume() {
            super.onResume();
            // The orientation is set on every resume, so returning from a landscape sheet turns
            // the screen upright again.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** A test sheet (the charts) shown with the screen turned sideways. */
    public abstract static class LandscapeTestFragment<T extends ViewDataBinding> extends BaseTestFragment<T> {
        @Override
        public void onResume() {
            super.onResume();
            // The orientation is set on every resume, after super.onResume, so returning from a
            // portrait sheet turns the screen sideways again.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
