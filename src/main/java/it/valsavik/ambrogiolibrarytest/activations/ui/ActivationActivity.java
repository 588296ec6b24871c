/*
 * Hosts the activation screens: it builds the shared ActivationViewModel, then picks admin or user
 * navigation each time the local activation list changes. initViewmodel gathers the repository,
 * the stored user registration, the brand string, the admin preference and the client id into a
 * factory. onCreate observes the list and rebuilds the bottom menu and the navigator on every
 * emission. Fragments call back through OnActivationClick and IToolbar to open the insert request,
 * finish it, and set up the toolbar.
 */
package it.valsavik.ambrogiolibrarytest.activations.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper;
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.activations.ActivationViewModel;
import it.valsavik.ambrogiolibrarytest.activations.IToolbar;
import it.valsavik.ambrogiolibrarytest.activations.model.Activation;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelActivity;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationActivityLayoutBinding;

import java.util.List;

public class ActivationActivity
        extends BindingViewmodelActivity<ActivationViewModel, ActivationActivityLayoutBinding> implements IToolbar, ActivationRecyclerAdapter.OnActivationClick {
    ActivationNavigator navigator;

    @Override
    protected int getLayoutResId() {
        return R.layout.activation_activity_layout;
    }

    @Override
    protected void initViewmodel() {
        // The cast requires the application class to be AmbrogioServiceApplication; any other
        // Application throws ClassCastException here.
        AmbrogioServiceApplication application = (AmbrogioServiceApplication) getApplication();
        PresfManager presfManager = PresfManager.getInstance();
        String brand = getString(R.string.brand);
        // The stored admin preference becomes the literal "Admin" or "User" that is handed to the
        // view model.
        String userType = presfManager.getIsActivationAdmin() ? "Admin" : "User";

        // Reads the user registration row from the library database synchronously, on whatever
        // thread calls initViewmodel.
        UserRegistration_DAO userRegistration_dao =
                UserRegistration_DAO.buildFromCursor(AmbrogioQueryHelper.getUserRegistrationData(AmbrogioDbHelper.getInstance()));

        ViewModelProvider.Factory factory = new ActivationViewModel.Factory(application.getActivationRepository(), userRegistration_dao,
                brand, userType, application.clientInstanceId);
        // Scoped to this activity, so ActivationInsertFragment, which asks ViewModelProviders for
        // requireActivity(), gets this same instance and request status.
        viewmodel = ViewModelProviders.of(this, factory).get(ActivationViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses viewmodel right after super.onCreate, so it must already be assigned by then.
        viewmodel
                .getLocalActivations()
                .observe(this, activations -> {
                    // Clearing first stops items from the admin and user menus piling up across
                    // emissions.
                    binding.navView.getMenu().clear();

                    int countOfAdmins = viewmodel.getAdminPrivilegeCount();

                    // Admin mode is chosen when the view model already reports admin or when its
                    // privilege count is above zero; the choice is pushed back with setAdmin.
                    if(viewmodel.isAdmin() || countOfAdmins > 0) {
                        viewmodel.setAdmin(true);
                        binding.navView.inflateMenu(R.menu.activation_admin_menu);
                        // A new navigator is built on every emission and then goes to home, so
                        // each list change resets the visible content to the home screen.
                        navigator = new ActivationNavigator.AdminNavigator(
                                this,
                                this,
                                getSupportFragmentManager(),
                                R.id.content);
                    }else {
                        viewmodel.setAdmin(false);
                        binding.navView.inflateMenu(R.menu.activation_menu);
                        navigator = new ActivationNavigator(
                                this,
                                this,
                                getSupportFragmentManager(),
                                R.id.content);
                    }
                    binding.navView.setOnNavigationItemSelectedListener(navigator);
                    navigator.navigateToHome();
                });
    }

    /**
     * Scans in order and returns true at the first record with type 4 and a positive counter; a
     * null or empty list gives false.
     */
    private boolean hasAdminPrivilieges(List<Activation> activations){
        if(activations != null && !activations.isEmpty()) {
            for(int i=0; i < activations.size(); i++){
                Activation record = activations.get(i);
                // type 4 is the admin activation
                if(record.type == 4 && record.counter > 0)
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onActivationClicked(View view, Activation activation) {

    }

    @Override
    public boolean onActivationLongClicked(View view, Activation activation) {
        return false;
    }

    @Override
    public void onNewActivationRequest(){
        // Needs the observer in onCreate to have run at least once, since navigator is only
        // assigned there.
        navigator.navigateToInsertRequest();
    }

    @Override
    public void onSetupToolbar(Toolbar toolbar) {
        // A null toolbar is ignored and the current action bar stays in place.
        if(toolbar!= null)setSupportActionBar(toolbar);
    }

    @Override
    public void onNewActivationRequestCompleted() {

        // Clearing the status first means the insert fragment's observer receives null and
        // switches back to its form before the screen is popped.
        viewmodel.resetRequestStatus();

        FragmentManager fm = getSupportFragmentManager();
        if(fm != null){
            // Pops the top back-stack entry synchronously, leaving the screen that was under the
            // insert request.
            fm.popBackStackImmediate();
        }
    }

    @Override
    public ActionBar getToolbar() {
        return getSupportActionBar();
    }

    @Override
    public void invalidate() {
        // Forces the options menu to be rebuilt, so onCreateOptionsMenu runs again.
        supportInvalidateOptionsMenu();
    }
}
