/*
 * Shows activation requests fetched remotely in two list screens and offers dialogs to approve,
 * resend or verify them. The abstract base observes the view model's activation list, feeds it to
 * the inherited adapter and drives the swipe-to-refresh spinner, which starts spinning in
 * onCreateView and stops at the first list update. The pending and rejected subclasses differ by
 * the status values they register with the adapter and by their toolbar title, and the pending one
 * also opens the dialogs from a long click or from the menu. Each dialog gets the view model from
 * the host activity, calls its request methods and redraws itself from the request status that
 * model holds, so one request's result reaches every observer of that status.
 */
package it.valsavik.ambrogiolibrarytest.activations.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository;
import it.valsavik.ambrogiolibrarytest.activations.ActivationViewModel;
import it.valsavik.ambrogiolibrarytest.activations.IToolbar;
import it.valsavik.ambrogiolibrarytest.activations.model.Activation;
import it.valsavik.ambrogiolibrarytest.activations.tools.Commons;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationApproveLayoutBinding;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationFragmentLayoutBinding;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationVerifyLayoutBinding;
import it.valsavik.ambrogiolibrarytest.tools.EmailUtils;

/**
 * Abstract base for both remote lists; binding, viewModel, mAdapter and toolbarListener are
 * inherited from BaseActivationFragment.
 */
public abstract class RemoteActivationFragment
        extends BaseActivationFragment
        implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = super.onCreateView(inflater, container, savedInstanceState);

        // The spinner starts before any data arrives; the observer set up in init turns it off on
        // its first update, whether that update carries a list or null.
        binding.swipe.setRefreshing(true);
        binding.swipe.setOnRefreshListener(this);

        return root;
    }

    @Override
    protected void init() {

        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed. A
        // null list only hides the RecyclerView and does not clear the adapter, so the adapter
        // keeps its last contents.
        viewModel.getActivations().observe(this, filteredActivations -> {
            if (filteredActivations != null) {
                mAdapter.setActivations(filteredActivations);
                binding.activationList.setVisibility(View.VISIBLE);
            }
            else {
                binding.activationList.setVisibility(View.GONE);
            }
            binding.swipe.setRefreshing(false);
        });
    }

    @Override
    public void onRefresh() {

        // new Handler() binds to the looper of the calling thread, the main thread for this
        // callback, so the reload and the spinner reset run there about 1000 ms after the swipe.
        // The spinner is cleared here as well as in the observer, so it stops even when the reload
        // posts nothing new.
        new Handler().postDelayed(() -> {
            viewModel.reloadRemoteActivations();
            binding.swipe.setRefreshing(false);
        }, 1_000);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches on every resume so the list shows changes made while the fragment was in the
        // background; the null check covers a view model that is not yet assigned.
        if (viewModel != null) {
            viewModel.reloadRemoteActivations();
        }
    }

    /**
     * Pending list: registers statuses 1 and 2 with the adapter and, for admins, turns a long
     * click on an item into the approve or resend dialog.
     */
    public static class PendingActivations extends RemoteActivationFragment implements
            ActivationRecyclerAdapter.OnActivationClick {
        public static final String TAG = PendingActivations.class.getCanonicalName();

        /**
         * toolbarListener is kept only in a field, not in the arguments, so an instance the system
         * recreates has it null and skips the toolbar setup in onCreateView.
         */
        public static PendingActivations newInstance(IToolbar toolbarListener) {
            //Create new Fragment
            Bundle arguments = new Bundle();
            PendingActivations fragment = new PendingActivations();
            fragment.setArguments(arguments);
            fragment.toolbarListener = toolbarListener;
            return fragment;
        }

        @Override
        public void onActivationClicked(View view, Activation activation) {
        }

        @Override
        public boolean onActivationLongClicked(View view, Activation activation) {

            Log.d(TAG, "onActivationLongClicked");

            // only super users can process the request
            // the click also reset error messages
            if (viewModel.isAdmin()) {
                // Status 1 opens the approve dialog, status 2 the resend dialog, and any other
                // value only shows a message; non-admins get no response at all.
                if (activation.status == 1) {
                    // The status is reset before the dialog opens because the dialog observes it
                    // and draws its first layout from whatever value it holds.
                    viewModel.resetRequestStatus();
                    FragmentManager fm = getFragmentManager();
                    if (fm != null && fm.findFragmentByTag(ApproveDialog.TAG) == null) {
                        DialogFragment popup = ApproveDialog.newInstance(activation);
                        // Not cancelable: back presses and outside taps do nothing, so the dialog
                        // closes only through its own buttons or after a result.
                        popup.setCancelable(false);
                        popup.show(fm, TAG);
                    }
                }
                else if (activation.status == 2)
                {
                    viewModel.resetRequestStatus();
                    FragmentManager fm = getFragmentManager();
                    if (fm != null && fm.findFragmentByTag(ResendDialog.TAG) == null) {
                        DialogFragment popup = ResendDialog.newInstance(activation);
                        popup.setCancelable(false);
                        popup.show(fm, TAG);
                    }
                }
                else {
                    showMessage(R.string.activation_already_processed);
                }
            }

            // True is returned in every branch, so the long click is always consumed, even for
            // non-admins and already processed items.
            return true;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // mAdapter must exist by the time super.onCreate returns. Filters are added here,
            // before any view exists, so they are in place when the observer first fills the
            // adapter; the values match the statuses the long click acts on.
            mAdapter.addFilter(2);
            mAdapter.addFilter(1);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            final View root = super.onCreateView(inflater, container, savedInstanceState);

            if (toolbarListener != null) {
                // Lets the host adopt this layout's toolbar as its action bar before the title is
                // set on it.
                toolbarListener.onSetupToolbar(binding.toolbar);
                ActionBar toolbar = toolbarListener.getToolbar();
                if (toolbar != null) {
                    toolbar.setTitle(R.string.pending_activations);
                }
                // Asks the host to rebuild its options menu, so onCreateOptionsMenu below runs for
                // this fragment.
                toolbarListener.invalidate();
            }
            return root;
        }

        @Override
        protected void init() {
            super.init();

            // The title is set on the layout's own toolbar as well, so it shows even when
            // toolbarListener is null and the block in onCreateView was skipped.
            binding.toolbar.setTitle(R.string.pending_activations);

            // Registers this fragment for the click and long-click callbacks of the items.
            mAdapter.setClickListener(this);
        }

        @Override
        public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
            // The verify menu with its unlock item is inflated only when the stored preferences
            // say the user is not an activation admin; the long click checks admin rights through
            // viewModel.isAdmin() instead.
            if (!PresfManager.getInstance().getIsActivationAdmin()) {
                inflater.inflate(R.menu.activation_verify_menu, menu);
            }
        }

        @Override
        public boolean onOptionsItemSelected(@NonNull MenuItem item) {

            // Returns true for the unlock item; any other id goes to the default handling and
            // returns its result.
            boolean retValue = true;

            switch (item.getItemId()) {

                case R.id.unlock:
                    verifyActivation();
                    break;

                default:
                    retValue = super.onOptionsItemSelected(item);
                    break;
            }

            return retValue;
        }

        @Override
        public void onNewActivationRequest() {

        }

        @Override
        public void onNewActivationRequestCompleted() {

        }

        void verifyActivation() {

            // Reset first, since the dialog lays itself out from the shared request status as soon
            // as it starts observing it.
            viewModel.resetRequestStatus();

            FragmentManager fm = getFragmentManager();
            if (fm != null && fm.findFragmentByTag(VerifyDialog.TAG) == null) {
                DialogFragment popup = VerifyDialog.newInstance();
                popup.setCancelable(false);
                // Shown under VerifyDialog.TAG, the tag the lookup above searches for, so while
                // one is attached another tap opens no second dialog.
                popup.show(fm, VerifyDialog.TAG);
            }
        }
    }

    /**
     * Read-only list of rejected requests: status -1 is registered with the adapter and no click
     * listener is set.
     */
    public static class RejectedActivations extends RemoteActivationFragment {
        public static final String TAG = RejectedActivations.class.getCanonicalName();

        public static RejectedActivations newInstance(IToolbar toolbarListener) {
            //Create new Fragment
            Bundle arguments = new Bundle();
            RejectedActivations fragment = new RejectedActivations();
            fragment.setArguments(arguments);
            fragment.toolbarListener = toolbarListener;
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Added in onCreate so the filter applies before the first list reaches the adapter.
            mAdapter.addFilter(-1);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            final View root = super.onCreateView(inflater, container, savedInstanceState);

            if (toolbarListener != null) {
                toolbarListener.onSetupToolbar(binding.toolbar);
                ActionBar toolbar = toolbarListener.getToolbar();
                if (toolbar != null) {
                    toolbar.setTitle(R.string.actvitation_rejected);
                }
                toolbarListener.invalidate();
            }
            return root;
        }
    }

    /**
     * Re-approves an activation with its stored counter and then offers to mail the code to the
     * user. It reuses the approve layout but keeps the reject button and the counter label hidden
     * in its idle state.
     */
    static public class ResendDialog extends DialogFragment {

        static final String TAG =  ApproveDialog.class.getCanonicalName();
        /**
         * Key under which newInstance stores the activation; onCreateView reads it back with the
         * same key.
         */
        static final String ActivationKey = "_Activation_";

        Activation activation;
        ActivationViewModel viewModel;
        ActivationApproveLayoutBinding binding;

        public static ResendDialog newInstance(Activation activation) {

            final Bundle arguments = new Bundle();
            // The activation travels as a Serializable, so it is stored in the arguments as a copy
            // and rebuilt from them when read back.
            arguments.putSerializable(ActivationKey, activation);
            ResendDialog resendDialog = new ResendDialog();
            resendDialog.setArguments(arguments);
            return resendDialog;
        }

        /**
         * The system recreates dialogs through this no-argument constructor. On recreation, fields
         * set in newInstance are not restored, so the activation is read from the arguments.
         */
        public ResendDialog() {
            //Empty constructor required for DialogFragment
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // requireArguments throws IllegalStateException when no arguments were set, so the
            // dialog must be created through newInstance.
            activation = (Activation) requireArguments().getSerializable(ActivationKey);
            binding =
                    DataBindingUtil.inflate(inflater, R.layout.activation_approve_layout, container, false);
            // Only accept is wired; the counter typed into the layout is never read by this
            // dialog.
            binding.accept.setOnClickListener(acceptRequest);

            binding.close.setOnClickListener(view -> {
                ResendDialog.this.dismiss();
            });

            return binding.getRoot();
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {

            super.onActivityCreated(savedInstanceState);

            // The view model is scoped to the host activity, so any fragment of that activity
            // asking the same way gets this same instance and its LiveData.
            viewModel = ViewModelProviders.of(getActivity()).get(ActivationViewModel.class);

            // The dialog is the lifecycle owner, so both observers are removed when it is
            // destroyed.
            viewModel.getRequestStatus().observe(this, this::updateUi);
            // The email button is bound to the activation the model emits, not to the one taken
            // from the arguments, so the mail carries that emitted activation's code and id.
            viewModel.getLastApprovedActivation().observe(this, activation -> {

                binding.sendEmail.setVisibility(View.VISIBLE);
                binding.sendEmail.setOnClickListener(view -> {
                    sendEmail(activation);
                    ResendDialog.this.dismiss();
                });
            });

        }

        /**
         * Approves with the activation's existing counter, unchanged. The lambda is built at
         * construction, but viewModel is read only on click, by which time onActivityCreated has
         * set it.
         */
        final View.OnClickListener acceptRequest = view -> {
            viewModel.approveRequest(activation, activation.counter);
        };

        final View.OnClickListener rejectRequest = view -> {
            viewModel.rejectRequest(activation);
        };

        void sendEmail(Activation activation) {

            // Nothing happens for a null activation or a missing or empty address. The body is the
            // body string, a space, then the code, so a body string "X" and code "ABC" give "X
            // ABC"; the subject string is a format filled with activationId.
            if (activation != null) {
                if (activation.userEmail != null && !activation.userEmail.isEmpty()) {
                    String body = getString(R.string.activation_email_body) + " " + activation.activationCode;
                    String subject = String.format(getString(R.string.activation_email_subject), activation.activationId);
                    EmailUtils.composeEmail(getActivity(), activation.userEmail, subject, body);
                }
            }
        }

        private String getMessage(ActivationRepository.RepoResults state) {

            // Joins the string resources whose ids the result carries, each followed by a space:
            // ids for "Done" and "Saved" give "Done Saved ", and an empty id array gives "". state
            // must not be null.
            StringBuilder message = new StringBuilder();

            for (int msg : state.getMessage() ) {
                message.append(getString(msg));
                message.append(" ");
            }

            return message.toString();
        }

        void updateUi(ActivationRepository.RepoResults state) {

            // Runs on every status change, and once with the current value when observation starts
            // if one is set. SUCCESS, FAILED and PROCESS all put the progress panel in place of
            // the buttons: SUCCESS also reveals the email button, FAILED shows only the message,
            // PROCESS adds the spinner.
            if (state != null) {

                switch (state.getStatus()) {

                    case SUCCESS:

                        binding.progress.setVisibility(View.VISIBLE);
                        binding.buttons.setVisibility(View.GONE);
                        binding.usageCountLabel.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.progressLabel.setText(getMessage(state));
                        binding.sendEmail.setVisibility(View.VISIBLE);

                        break;

                    case FAILED:

                        binding.progress.setVisibility(View.VISIBLE);
                        binding.buttons.setVisibility(View.GONE);
                        binding.usageCountLabel.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.progressLabel.setText(getMessage(state));
                        binding.sendEmail.setVisibility(View.GONE);
                        break;

                    case PROCESS:

                        binding.progress.setVisibility(View.VISIBLE);
                        binding.buttons.setVisibility(View.GONE);
                        binding.usageCountLabel.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressLabel.setText(getMessage(state));
                        binding.sendEmail.setVisibility(View.GONE);
                        break;

                    case EMAIL:
                    // EMAIL and REJECTED end the dialog with a toast instead of redrawing it.
                    case REJECTED:

                        showMessage(getMessage(state));
                        ResendDialog.this.dismiss();
                        break;

                    default:

                        // Any other status returns to the idle form: accept is relabeled for a
                        // second approval and reject stays hidden, since this dialog only
                        // re-approves.
                        binding.progress.setVisibility(View.GONE);
                        binding.buttons.setVisibility(View.VISIBLE);
                        binding.usageCountLabel.setVisibility(View.GONE);
                        binding.reject.setVisibility(View.GONE);
                        binding.accept.setText(R.string.accept_again);
                        binding.sendEmail.setVisibility(View.GONE);
                        break;
                }
            }
            else {
                // A null status draws the same idle form, except that the email button is left as
                // it was.
                binding.progress.setVisibility(View.GONE);
                binding.buttons.setVisibility(View.VISIBLE);
                binding.reject.setVisibility(View.GONE);
                binding.usageCountLabel.setVisibility(View.GONE);
                binding.accept.setText(R.string.accept_again);
            }
        }

        void showMessage(String message) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Lets an admin approve a pending activation with an edited usage counter, or reject it, then
     * shows the result and offers to email the code.
     */
    static public class ApproveDialog extends DialogFragment {

        static final String TAG =  ApproveDialog.class.getCanonicalName();
        static final String ActivationKey = "_Activation_";

        Activation activation;
        ActivationViewModel viewModel;
        ActivationApproveLayoutBinding binding;

        public static ApproveDialog newInstance(Activation activation) {

            final Bundle arguments = new Bundle();
            // The activation goes in the arguments, so a dialog the system rebuilds after a
            // rotation or a restart of the process has it too.
            arguments.putSerializable(ActivationKey, activation);
            ApproveDialog approveDialog = new ApproveDialog();
            approveDialog.setArguments(arguments);
            return approveDialog;
        }

        public ApproveDialog() {
            //Empty constructor required for DialogFragment
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // Same contract as in the resend dialog: without arguments from newInstance,
            // requireArguments throws.
            activation = (Activation) requireArguments().getSerializable(ActivationKey);
            binding =
                    DataBindingUtil.inflate(inflater, R.layout.activation_approve_layout, container, false);
            binding.accept.setOnClickListener(acceptRequest);
            binding.reject.setOnClickListener(rejectRequest);
            binding.close.setOnClickListener(view -> {
                // Closing reloads the list so any change made while the dialog was open shows once
                // it is gone.
                viewModel.reloadRemoteActivations();
                ApproveDialog.this.dismiss();
            });

            // The field starts with the activation's current counter, so accepting without editing
            // approves with the same count. The activation comes from the arguments, so the dialog
            // must be built through newInstance.
            binding.usageCount.setText(String.valueOf(activation.counter));

            return binding.getRoot();
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {

            super.onActivityCreated(savedInstanceState);

            // Shares the activity-scoped view model, so the request status seen here is the one
            // the list fragment reset before opening the dialog.
            viewModel = ViewModelProviders.of(getActivity()).get(ActivationViewModel.class);

            viewModel.getRequestStatus().observe(this, this::updateUi);
            // The email button only appears once the model emits an approved activation, and it
            // mails that activation rather than the argument copy.
            viewModel.getLastApprovedActivation().observe(this, activation -> {

                binding.sendEmail.setVisibility(View.VISIBLE);
                binding.sendEmail.setOnClickListener(view -> {
                    sendEmail(activation);
                    ApproveDialog.this.dismiss();
                });
            });

        }

        final View.OnClickListener acceptRequest = view -> {

            String counnterText = binding.usageCount.getText().toString();
            // Empty input sets an error on the field and sends nothing.
            if (counnterText.length() == 0) {
                binding.usageCount.setError(getString(R.string.invalid_activation_counter_request));
            }
            else {
                int homes = Integer.valueOf(counnterText);
                // Accepts 1 through 100 inclusive: "0" or "101" get the limit error, while "1" and
                // "100" are sent. The accepted value is written into activation.counter before the
                // request, so the dialog's copy holds the new count.
                if (homes > 0 && homes <= 100) {
                    activation.counter = homes;
                    viewModel.approveRequest(activation, homes);
                }
                else {
                    binding.usageCount.setError(getString(R.string.activation_limit_exceeded));
                }
            }
        };

        final View.OnClickListener rejectRequest = view -> {
            // Reject sends only the activation; the counter field plays no part.
            viewModel.rejectRequest(activation);
        };

        void sendEmail(Activation activation) {

            // Skips a null activation and a missing or empty address; otherwise the body is the
            // body string, a space and the code, and the subject is the subject format filled with
            // activationId.
            if (activation != null) {
                if (activation.userEmail != null && !activation.userEmail.isEmpty()) {
                    String body = getString(R.string.activation_email_body) + " " + activation.activationCode;
                    String subject = String.format(getString(R.string.activation_email_subject), activation.activationId);
                    EmailUtils.composeEmail(getActivity(), activation.userEmail, subject, body);
                }
            }
        }

        private String getMessage(ActivationRepository.RepoResults state) {

            // Same joining as in the resend dialog: each message id becomes its string followed by
            // a space, and no ids give "".
            StringBuilder message = new StringBuilder();

            for (int msg : state.getMessage() ) {
                message.append(getString(msg));
                message.append(" ");
            }

            return message.toString();
        }

        void updateUi(ActivationRepository.RepoResults state) {

            if (state != null) {

                // SUCCESS, FAILED and PROCESS replace the buttons and the counter label with the
                // progress panel; only SUCCESS shows the email button and only PROCESS the
                // spinner.
                switch (state.getStatus()) {

                    case SUCCESS:

                        binding.progress.setVisibility(View.VISIBLE);
                        binding.buttons.setVisibility(View.GONE);
                        binding.usageCountLabel.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.progressLabel.setText(getMessage(state));
                        binding.sendEmail.setVisibility(View.VISIBLE);

                        break;

                    case FAILED:

                        binding.progress.setVisibility(View.VISIBLE);
                        binding.buttons.setVisibility(View.GONE);
                        binding.usageCountLabel.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.progressLabel.setText(getMessage(state));
                        binding.sendEmail.setVisibility(View.GONE);
                        break;

                    case PROCESS:

                        binding.progress.setVisibility(View.VISIBLE);
                        binding.buttons.setVisibility(View.GONE);
                        binding.usageCountLabel.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressLabel.setText(getMessage(state));
                        binding.sendEmail.setVisibility(View.GONE);
                        break;

                    case EMAIL:
                    case REJECTED:

                        showMessage(getMessage(state));
                        // Reloads the list before dismissing so it picks up the status this
                        // request changed.
                        viewModel.reloadRemoteActivations();
                        ApproveDialog.this.dismiss();
                        break;

                    default:

                        binding.progress.setVisibility(View.GONE);
                        binding.buttons.setVisibility(View.VISIBLE);
                        // The idle layout here keeps the counter label visible, since the counter
                        // can be edited before approving.
                        binding.usageCountLabel.setVisibility(View.VISIBLE);
                        break;
                }
            }
            else {
                binding.progress.setVisibility(View.GONE);
                binding.buttons.setVisibility(View.VISIBLE);
                // A null status restores the buttons and hides the email button, leaving the
                // counter label as it was.
                binding.sendEmail.setVisibility(View.GONE);
            }
        }

        void showMessage(String message) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Takes a code typed by the user, passes it to the view model for verification and shows the
     * result in place of the input.
     */
    public static class VerifyDialog extends DialogFragment {
        static final String TAG = VerifyDialog.class.getCanonicalName();

        ActivationVerifyLayoutBinding binding;
        ActivationViewModel viewModel;
        Activation activation;

        public VerifyDialog() {
            //Empty constructor required for DialogFragment
        }

        public static VerifyDialog newInstance() {

            // The arguments are empty; the dialog needs no data to start.
            final Bundle arguments = new Bundle();
            VerifyDialog verifyDialog = new VerifyDialog();
            verifyDialog.setArguments(arguments);
            return verifyDialog;
        }

        final View.OnClickListener verify = view -> {

            String verifyCode = binding.verifyCode.getText().toString();

            // Only codes that Commons.CheckNonNull accepts are sent; otherwise the tap does
            // nothing and shows no error.
            if (Commons.CheckNonNull(verifyCode)) {
                viewModel.verifyRequest(verifyCode);
            }
        };


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            binding =
                    DataBindingUtil.inflate(inflater, R.layout.activation_verify_layout, container, false);
            binding.close.setOnClickListener(view -> VerifyDialog.this.dismiss());
            binding.verify.setOnClickListener(verify);

            return binding.getRoot();
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {

            super.onActivityCreated(savedInstanceState);

            viewModel = ViewModelProviders.of(getActivity()).get(ActivationViewModel.class);

            // Only the request status is observed; this dialog has no email step.
            viewModel.getRequestStatus().observe(this, this::updateUi);
        }

        private String getMessage(ActivationRepository.RepoResults state) {

            StringBuilder message = new StringBuilder();

            for (int msg : state.getMessage() ) {
                message.append(getString(msg));
                message.append(" ");
            }

            return message.toString();
        }

        void updateUi(ActivationRepository.RepoResults state) {

            if (state != null) {

                switch (state.getStatus()) {

                    case SUCCESS:

                        binding.progress.setVisibility(View.VISIBLE);
                        binding.verifyContent.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.progressLabel.setText(getMessage(state));
                        // On success the verify button is rebound to close the dialog; it resets
                        // the shared request status first, since the other dialogs read that
                        // status when they start.
                        binding.verify.setOnClickListener(view -> {
                            viewModel.resetRequestStatus();
                            VerifyDialog.this.dismiss();
                        });
                        binding.verify.setText(R.string.close);

                        break;

                    case FAILED:

                        // FAILED hides the input and shows only the message, without the spinner.
                        binding.progress.setVisibility(View.VISIBLE);
                        binding.verifyContent.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.progressLabel.setText(getMessage(state));
                        break;

                    case PROCESS:

                        // PROCESS shows the spinner together with the message while the check is
                        // in progress.
                        binding.progress.setVisibility(View.VISIBLE);
                        binding.verifyContent.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressLabel.setText(getMessage(state));
                        break;

                    default:

                        // Any other status, like a null one, shows the input form again and hides
                        // the progress panel.
                        binding.progress.setVisibility(View.GONE);
                        binding.verifyContent.setVisibility(View.VISIBLE);
                        break;
                }
            }
            else {
                binding.progress.setVisibility(View.GONE);
                binding.verifyContent.setVisibility(View.VISIBLE);
            }
        }

    }

}
