/*
 * Screen where a user logs in, accepts the terms and fills in operator name and last name, then
 * saves the profile through LoginViewModel. The static start methods set a shared destination
 * class before launching. After a save, closeActivity either just finishes or marks prefs
 * initialized and opens that destination. onCreate wires the click listeners and observes the
 * viewmodel's personal info, account, terms and login status, and status changes drive a progress
 * fragment, a result icon, the activity result and alerts. A changed login can wipe data through
 * the application's restoreToDefault, whose completion callback returns to the splash screen.
 */
package it.valsavik.ambrogiolibrarytest.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.appresources.AppResourceActivity;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelActivity;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.ProgressFragment;
import it.valsavik.ambrogiolibrarytest.databinding.LoginLayoutBinding;
import it.valsavik.ambrogiolibrarytest.splashscreen.SplashActivity;

public class UserProfileActivity extends BindingViewmodelActivity<LoginViewModel, LoginLayoutBinding> implements AmbrogioServiceApplication.OnRestoreToDefaultListener {

    /**
     * Request code for startFirstRegistrationActivityWithResult; the caller gets RESULT_OK only
     * when the latest login status seen here was LOGIN_SUCCESS.
     */
    public static final int RC = 4002;
    /**
     * Static, so it is shared by every instance and holds whatever the last start method set:
     * AppResourceActivity for first registration, or null for a plain registration, which makes
     * closeActivity only finish.
     */
    private static Class<?> destActivity;

    public static void startFirstRegistrationActivity(Context context) {
        destActivity = AppResourceActivity.class;
        context.startActivity(new Intent(context, UserProfileActivity.class));
    }

    public static void startFirstRegistrationActivityWithResult(Activity activity) {
        destActivity = AppResourceActivity.class;
        activity.startActivityForResult(new Intent(activity, UserProfileActivity.class), RC);
    }

    public static void startRegistrationActivity(Activity activity) {
        destActivity = null;
        activity.startActivity(new Intent(activity, UserProfileActivity.class));
    }

    /**
     * True means the terms panel is hidden. It is toggled by showHideListener, forced to false
     * when login is tried without accepted terms, and set from account expiry in onCreate.
     */
    private boolean collapsed = false;
    /**
     * Created with the activity and used both to post the restore-completed navigation and to
     * delay closeActivity after a save.
     */
    private Handler mUiHandler = new Handler();

    /**
     * Opens the reset link in a viewer app; the resolveActivity check means nothing is started
     * when no app can handle the URL.
     */
    private final View.OnClickListener resetPasswordListener = b -> {
        Uri webpage = Uri.parse(getString(R.string.pwd_reset_link));
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    };

    private final View.OnClickListener showHideListener = v -> {
        // Expanding shows the panel at once, while collapsing fades it out over 200 ms and hides
        // it only when the fade ends.
        collapsed = !collapsed;

        if (!collapsed) {
            setupTerms();
        } else {
            Animation a = new AlphaAnimation(1.00f, 0.00f); // Fade out
            a.setDuration(200);
            a.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // collapsed is already true here, so setupTerms sets the panel to GONE and
                    // swaps the arrow once the fade finishes.
                    setupTerms();
                }
            });
            binding.termsAndCondition.hiddenView.startAnimation(a);
        }

    };


    private final View.OnClickListener loginListener = (v) -> {
        // Checks run in order (terms, username, password), and only the first failure is reported;
        // login is called only when all pass.
        if (!viewmodel.isTermsAccepted()) {
            View view = binding.termsAndCondition.getRoot();
            Log.d("UserProfile", "Accept Term First!!!");
            // Forces the terms panel open so the user can see what must be accepted before the
            // alert appears.
            collapsed = false;
            setupTerms();
            binding.scroll.smoothScrollTo(0, view.getScrollY());
            showAlert(R.string.attention, R.string.accept_term_request, android.R.string.ok, (dialog, which) -> {
                dialog.dismiss();
            }, 0, null);

        } else if (!checkUserName()) {
            binding.username.setError(getString(R.string.username_not_valid_or_empty));
        } else if (!checkPassword()) {
            binding.password.setError(getString(R.string.password_not_valid_or_empty));
        } else {
            // The outcome is not returned here; it arrives through the status observer into
            // updateLoginStatus.
            viewmodel.login(binding.username.getText().toString(), binding.password.getText().toString());
        }
    };


    private View.OnClickListener logoutListener = (v) -> {
        // After logging out, the app restarts from the splash screen and this activity finishes.
        viewmodel.logout();
        startActivity(new Intent(UserProfileActivity.this, SplashActivity.class));
        finish();
    };


    /**
     * The save button and the back-press "save now" choice both run this; validateUser shows its
     * own alert when the form is incomplete.
     */
    private View.OnClickListener saveListener = (v) -> {
        if (!viewmodel.isLogged()) {
            showAlert(R.string.attention, R.string.please_login_first, R.string.ok, (dialog, which) -> dialog.dismiss(), 0, null, false);
        } else if (validateUser()) {
            saveAndExit();
        }
    };

    @Override
    protected void initViewmodel() {
        AmbrogioServiceApplication app = (AmbrogioServiceApplication) getApplication();
        PresfManager prefs = PresfManager.getInstance(this);


        // The factory hands the application, prefs and a UserDao to the viewmodel;
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes.
        viewmodel = ViewModelProviders.of(this, new LoginViewModel.Factory(app, prefs, new UserDao(AmbrogioDbHelper.getInstance()))).get(LoginViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupUi uses binding and viewmodel, so it runs after super.onCreate and before the
        // observers start delivering data.
        setupUi();

        viewmodel.getPersonalInfo().observe(this, userRegistrationDAO -> binding.setUser(userRegistrationDAO));

        viewmodel.getAccoutInfo().observe(this, acc -> {
            binding.setAccount(acc);
            if (acc != null) {
                // A non-expired account collapses the terms. For example, getIsExpired false gives
                // collapsed true and the panel GONE, while an expired account leaves the panel
                // visible.
                collapsed = !acc.getIsExpired();
                binding.termsAndCondition.hiddenView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
            }
        });

        viewmodel.getTermsViewModel().observe(this, termsViewModel -> binding.setTerms(termsViewModel));

        viewmodel.getStatus().observe(this, this::updateLoginStatus);

        // Starts the load whose results reach the observers registered above.
        viewmodel.loadProfile();


    }

    private void setupTerms() {
        Resources res = getResources();
        // Arrow down when collapsed, arrow up when expanded, so the icon shows what a tap will do.
        binding.termsAndCondition.hiddenView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        binding.termsAndCondition.showHide.setImageDrawable(res.getDrawable(collapsed ? R.drawable.ic_keyboard_arrow_down_black_24dp : R.drawable.ic_keyboard_arrow_up_black_24dp));
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        // Get a support ActionBar corresponding to this toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(R.string.my_profile);
        }
    }

    void setupUi() {
        // The reset-password button is shown only when this resource flag is true, and its
        // listener is attached either way.
        boolean hasResetLink = getResources().getBoolean(R.bool.has_pwd_reset_link);
        binding.resetPassword.setVisibility(hasResetLink ? View.VISIBLE : View.GONE);
        binding.resetPassword.setOnClickListener(resetPasswordListener);
        binding.termsAndCondition.showHide.setOnClickListener(showHideListener);
        binding.login.setOnClickListener(loginListener);
        binding.operator.save.setOnClickListener(saveListener);
        setupTerms();
        setupToolbar();

    }

    void updateLoginStatus(LoginViewModel.Status status) {
        // Every status change first resets the result to canceled, so a LOGIN_ERROR after a
        // LOGIN_SUCCESS leaves RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        if (status != null) {
            if (status == LoginViewModel.Status.LOGIN_IN_PROGRESS) {
                binding.resultIcon.setVisibility(View.GONE);
                // isCritical true puts the progress fragment on the back stack, which is what
                // removeProgressFragment pops.
                addProgressLayout(getString(R.string.login_in_progress), true);
            } else if (status == LoginViewModel.Status.LOGIN_SUCCESS) {
                binding.resultIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_circle_green_600_36dp));
                binding.resultIcon.setVisibility(View.VISIBLE);
                removeProgressFragment();
                setResult(Activity.RESULT_OK);
            } else if (status == LoginViewModel.Status.LOGIN_ERROR) {
                binding.resultIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_highlight_off_red_600_36dp));
                binding.resultIcon.setVisibility(View.VISIBLE);
                removeProgressFragment();
                showAlert(R.string.error, R.string.error_while_login, R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // setupUi runs again after the error dialog, reattaching listeners and
                    // reapplying the terms panel state.
                    setupUi();
                }, 0, null);
            } else if (status == LoginViewModel.Status.LOGIN_CHANGED) {
                removeProgressFragment();
                showAlert(R.string.attention, R.string.delete_all_data_message, android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                }, R.string.delete_all_data, (dialog, which) -> {
                    dialog.dismiss();
                    restoreToDefault();
                }, false);
            }
        }
    }

    private void addProgressLayout(String message, boolean isCritical) {
        FragmentManager m = getSupportFragmentManager();
        ProgressFragment fragment = ProgressFragment.newInstance(message);

        if (m != null) {

            // Adds a progress fragment only if none is present, so repeated LOGIN_IN_PROGRESS
            // events do not stack overlays.
            if (m.findFragmentByTag(ProgressFragment.TAG) == null) {
                FragmentTransaction fTransaction = m.beginTransaction().add(android.R.id.content, fragment, ProgressFragment.TAG);
                if (isCritical)
                    fTransaction.addToBackStack(null);
                fTransaction.commit();
            }
        }
    }

    /**
     * This activity is passed as the listener, so the application reports completion through
     * onRestoreCompleted.
     */
    private void restoreToDefault() {
        ((AmbrogioServiceApplication) getApplication()).restoreToDefault(this);
    }


    private void removeProgressFragment() {
        FragmentManager m = getSupportFragmentManager();
        if (m != null) {
            m.findFragmentByTag(ProgressFragment.TAG);
            // Pops the top back-stack entry, which is the progress fragment added with
            // addToBackStack, and does nothing when the stack is empty.
            m.popBackStackImmediate();
        }
    }

    private void closeActivity() {
        // validateUser is checked again here. When it fails it shows its alert and the activity
        // still finishes, and a null destination also just finishes.
        if (!validateUser() || destActivity == null) {
            finish();
        } else {
            // Marks setup as done before the destination opens, for first-registration launches
            // only.
            PresfManager.getInstance().setInitialized(true);
            startActivity(new Intent(this, destActivity));
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        // Returning true makes the inflated save menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The Up arrow goes through onBackPressed, so it gets the same unsaved-user prompt
                // as the back key.
                onBackPressed();
                return true;
            case R.id.action_save:
                // Unlike the save button, the menu save stores the data and stays on this screen.
                saveData();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private boolean validateUser() {
        // All three checks must pass. Any failure shows a single "complete the form" alert and
        // returns false.
        if (viewmodel.validateUserData() && checkName() && checkLastname()) {
            return true;
        } else {
            showAlert(R.string.attention, R.string.please_complete_form, R.string.ok, (dialog, which) -> dialog.dismiss(), 0, null, false);
            return false;
        }
    }

    private void saveData() {

        if (!viewmodel.isLogged()) {
            showAlert(R.string.attention, R.string.please_login_first, R.string.ok, (dialog, which) -> dialog.dismiss(), 0, null, false);
        } else if (viewmodel.isLogged() && checkName() && checkLastname() && viewmodel.validateUserData()) {
            viewmodel.save();
            showMessage(R.string.saved_data);
        } else {
            validateUser();
        }


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.login_layout;
    }

    private boolean checkUserName() {
        // Only emptiness is tested, so whitespace-only input passes.
        return !binding.username.getText().toString().isEmpty();
    }

    private boolean checkPassword() {
        return !binding.password.getText().toString().isEmpty();
    }

    private boolean checkName() {
        return !binding.operator.name.getText().toString().isEmpty();
    }

    private boolean checkLastname() {
        return !binding.operator.lastname.getText().toString().isEmpty();
    }

    @Override
    public void onRestoreCompleted() {
        Intent intent = new Intent(this, SplashActivity.class);
        // Posted to the handler created with the activity, so starting the splash screen and
        // finishing run on that handler's thread whichever thread calls back.
        mUiHandler.post(() -> {
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // A user differing from the stored one prompts before leaving; "save now" does what the
        // save button does: with a login and a complete form it saves and closes through saveAndExit.
        if (!viewmodel.isSameUser()) {
            // "No" only dismisses, so the user stays here; the back press is not completed.
            showAlert(R.string.unsaved_data, R.string.unsaved_data_message, android.R.string.no, (dialog, which) -> dialog.dismiss(), R.string.save_now, (dialog, which1) -> {
                dialog.dismiss();
                saveListener.onClick(binding.operator.save);
            });

        } else
            super.onBackPressed();
    }

    void saveAndExit() {
        viewmodel.save();
        // closeActivity runs 300 ms after save is called, on the handler's thread.
        mUiHandler.postDelayed(() -> closeActivity(), 300);
    }


}
