/*
 * Bottom sheet where the user picks an activation type and count and submits a new request through
 * the activity-scoped ActivationViewModel. The insert button validates the input and then calls
 * viewModel.insert; the request-status LiveData then switches the sheet from the form to a
 * progress panel showing the result messages and a close button. Type and count survive recreation
 * through the saved-instance bundle. A family of showAlert overloads resolves string resources and
 * shows one AlertDialog at a time, held in mDialog.
 */
package it.valsavik.ambrogiolibrarytest.activations.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository;
import it.valsavik.ambrogiolibrarytest.activations.ActivationViewModel;
import it.valsavik.ambrogiolibrarytest.activations.Defs;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationDialogLayoutBinding;

public class ActivationInsertFragment extends BottomSheetDialogFragment {
    /**
     * Upper limit on the count, enforced on insert for every type except 4.
     */
    private final int MAX_ACTIVATION_COUNT = 10;
    /**
     * Bundle keys used to carry type and count across recreation.
     */
    private static final String ActivationType = "_ActivationType_";
    private static final String ActivationCount = "_ActivationCount_";

    /**
     * The initial 0 is always replaced in onCreate, where a fresh sheet starts at type 1.
     */
    private int mActivationType = 0;
    private int mActivationCount = 0;
    private ActivationDialogLayoutBinding binding;
    private ActivationViewModel viewModel;
    private ActivationRecyclerAdapter.OnActivationClick listener;
    private AlertDialog mDialog;


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //Save the fragment's state here
        outState.putInt(ActivationType,  mActivationType);
        outState.putInt(ActivationCount, mActivationCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null){
            // Missing keys fall back to type 1 and count 0, the same values a fresh sheet starts
            // with.
            mActivationType = savedInstanceState.getInt(ActivationType, 1);
            mActivationCount = savedInstanceState.getInt(ActivationCount, 0);
        }else{
            mActivationType = 1;
            mActivationCount = 0;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activation_dialog_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view inflated in onCreateView, so that layout must be a data-binding layout.
        binding = DataBindingUtil.bind(view);
        // Same activity-scoped instance that ActivationActivity creates, so both share one request
        // status.
        viewModel = ViewModelProviders.of(requireActivity()).get(ActivationViewModel.class);
        init();
    }


    protected void init(){
        // Reset before observing, so a result left over from an earlier request does not show the
        // progress panel at once.
        viewModel.resetRequestStatus();

        binding.insertBtn.setOnClickListener(v -> {
            try {
                // Any parse failure, for example empty or non-numeric text, leaves the count at 0,
                // which the check below rejects.
                mActivationCount = Integer.valueOf(binding.activationCount.getText().toString());
            }catch (Exception e){
                mActivationCount = 0;
            }

            // Checks run in order (type, count, limit), and the first one that fails shows its
            // alert and stops; for example count 12 with type 1 hits the limit alert, while count
            // 12 with type 4 goes on to insert.
            if(mActivationType <= 0){
                showAlertText(R.string.activation_type_not_valid);
                return;
            }
            if(mActivationCount ==  0){
                showAlertText(R.string.activation_count_not_valid);
                return;
            }

            // the count limit does not apply to admin activations (type 4)
            if(mActivationCount > MAX_ACTIVATION_COUNT && mActivationType != 4){
                showAlertText(R.string.activation_limit_exceeded);
                return;
            }

            // A false result shows the already-exists alert; a true result leaves all further
            // feedback to the request-status observer.
            if(!viewModel.insert(mActivationType, mActivationCount)){
                showActivationError();
            }
        });

        binding.activationType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position is translated through Defs, and that translated value is
                // what the insert checks see.
                mActivationType = Defs.INSTANCE.getActivation(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Starts at "0", so submitting without editing triggers the count-not-valid alert.
        binding.activationCount.setText("0");

        // Observed with the fragment itself as lifecycle owner, so updates stop when the fragment
        // is destroyed.
        viewModel.getRequestStatus().observe(this, results -> {
            if(results != null) {
                // Any non-null status hides the form and shows the process panel; null brings the
                // form back.
                binding.insert.setVisibility(View.GONE);
                binding.process.setVisibility(View.VISIBLE);

                StringBuilder builder = new StringBuilder();
                // Each int is a string resource id; the texts are joined with a trailing space
                // each, so two ids give "first second ".
                int[] messages = results.getMessage();
                for(int message : messages){
                    builder.append(getString(message)).append(" ");
                }
                binding.processLabel.setText(builder.toString());

                // On success the result view appears, the progress spinner hides, and close
                // notifies the listener and dismisses the sheet; with no listener set, close does
                // nothing.
                if(results.getStatus() == ActivationRepository.Status.SUCCESS){
                    binding.result.setVisibility(View.VISIBLE);
                    binding.progress.setVisibility(View.GONE);
                    binding.close.setVisibility(View.VISIBLE);
                    binding.close.setOnClickListener(v -> {
                        if(listener != null) {
                            listener.onNewActivationRequestCompleted();
                            dismiss();
                        }
                    });
                }

                // On failure close notifies the listener but does not dismiss the sheet itself;
                // the activity's handler resets the status and pops the back stack.
                if(results.getStatus() == ActivationRepository.Status.FAILED){
                    binding.cancel.setVisibility(View.VISIBLE);
                    binding.progress.setVisibility(View.GONE);
                    binding.close.setVisibility(View.VISIBLE);
                    binding.close.setOnClickListener(v -> {
                        if(listener != null) {
                            listener.onNewActivationRequestCompleted();
                        }
                    });
                }

                // PROCESS only turns the spinner on; the other panels keep whatever state they
                // had.
                if(results.getStatus() == ActivationRepository.Status.PROCESS){
                    binding.progress.setVisibility(View.VISIBLE);
                }

            }else{
                binding.insert.setVisibility(View.VISIBLE);
                binding.process.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Whoever shows the sheet sets this; while it is null, both close handlers do nothing.
     */
    public void setListener(ActivationRecyclerAdapter.OnActivationClick listener) {
        this.listener = listener;
    }

    private void showActivationError(){
        // Uses the int overload with cancelable false and a null negative listener, so the 0
        // negative title is never resolved and only the OK button appears.
        showAlert(R.string.attention, R.string.activation_already_exists,
                R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                }, 0, null, false);
    }

    private void showAlertText(@StringRes int alertText){
        showAlert(R.string.attention, alertText,
                R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                }, 0, null, false);
    }

    /**
     * The negative title is resolved only when a negative listener is given, so passing 0 with no
     * listener is fine; this overload always makes the dialog cancelable.
     */
    protected void showAlert(@StringRes int title, @StringRes int message, @StringRes int positiveButtonTitle, DialogInterface.OnClickListener positiveButtonListener, @StringRes int negativeButtonTitle, DialogInterface.OnClickListener negativeButtonListener) {
        String negativeButtonStringTitle = null;
        if(negativeButtonListener!=null){
            negativeButtonStringTitle = getString(negativeButtonTitle);
        }
        showAlert(getString(title), getString(message), getString(positiveButtonTitle), positiveButtonListener, negativeButtonStringTitle, negativeButtonListener, true);
    }

    protected void showAlert(@StringRes int title, @StringRes int message, @StringRes int positiveButtonTitle, DialogInterface.OnClickListener positiveButtonListener, @StringRes int negativeButtonTitle, DialogInterface.OnClickListener negativeButtonListener, boolean cancelable) {
        String negativeButtonStringTitle = null;
        if(negativeButtonListener!=null){
            negativeButtonStringTitle = getString(negativeButtonTitle);
        }
        showAlert(getString(title), getString(message), getString(positiveButtonTitle), positiveButtonListener, negativeButtonStringTitle, negativeButtonListener, cancelable);
    }

    protected void showAlert(String title, String message, String positiveButtonTitle, DialogInterface.OnClickListener positiveButtonListener, String negativeButtonTitle, DialogInterface.OnClickListener negativeButtonListener, boolean cancelable) {
        // Dismisses any dialog already showing, builds the new one, stores it in mDialog and hands
        // it to show(), so at most one alert is visible at a time.
        FragmentActivity activity = getActivity();
        dismissDialog();
        AlertDialog.Builder alert = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message);
        if(positiveButtonListener!=null) {
            alert.setPositiveButton(positiveButtonTitle, positiveButtonListener);
        }
        if(negativeButtonListener!=null) {
            alert.setNegativeButton(negativeButtonTitle, negativeButtonListener);
        }
        alert.setCancelable(cancelable);
        mDialog = alert.create();
        show();
    }
    /**
     * Same flow as the String overload, but takes a Spanned message so its formatting is kept.
     */
    protected void showAlert(String title, Spanned message, String positiveButtonTitle, DialogInterface.OnClickListener positiveButtonListener, String negativeButtonTitle, DialogInterface.OnClickListener negativeButtonListener, boolean cancelable) {
        FragmentActivity activity = getActivity();
        dismissDialog();
        AlertDialog.Builder alert = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message);
        if(positiveButtonListener!=null) {
            alert.setPositiveButton(positiveButtonTitle, positiveButtonListener);
        }
        if(negativeButtonListener!=null) {
            alert.setNegativeButton(negativeButtonTitle, negativeButtonListener);
        }
        alert.setCancelable(cancelable);
        mDialog = alert.create();
        show();
    }

    protected void dismissDialog(){
        // The reference is cleared only when the dialog was showing; a created but hidden dialog
        // stays in mDialog until the next alert replaces it.
        if(mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void show(){
        // Skips showing when the fragment has no activity or that activity is finishing, since a
        // dialog cannot be attached to a window that is going away.
        if(getActivity() != null && !getActivity().isFinishing()){
            if(mDialog != null && !mDialog.isShowing())
                mDialog.show();
        }
    }
}
