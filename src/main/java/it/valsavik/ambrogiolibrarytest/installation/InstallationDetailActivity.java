/*
 * Hosts the installation detail screen for one robot id. That id comes from the launching Intent
 * or from saved state and drives an InstallationViewModel built with the application's
 * installation repository. The detail fragment placed in the container shares that ViewModel
 * through the activity. onCreate sets up the binding, ViewModel, toolbar and fragment, then offers
 * the system location settings when both tested location providers are off. Back presses go to the
 * fragment first, so it can hold the user on unsaved changes.
 */
package it.valsavik.ambrogiolibrarytest.installation;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseActivity;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerActivityBinding;

public class InstallationDetailActivity extends BaseActivity {

    /**
     * Same key for the Intent extra read on first start and for the saved-state entry written in
     * onSaveInstanceState, so the id survives recreation.
     */
    public final static String RobotId = "_RobotId_";
    private String mRobotId;
    CustomerActivityBinding binding;
    InstallationViewModel viewmodel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the id comes from the launching Intent; after recreation it comes from
        // the bundle written by onSaveInstanceState.
        if(savedInstanceState == null)
            mRobotId = getIntent().getStringExtra(RobotId);
        else
            mRobotId = savedInstanceState.getString(RobotId);

        if(mRobotId == null)
            finish();

        // Must run before setupToolbar, which reads binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.customer_activity);

        // The ViewModel is created here with the repository factory before the fragment is added;
        // the fragment looks it up from the activity without a factory, so it receives this
        // instance.
        initViewModel();
        setupToolbar();
        initFragment();

        checkLocationStatus();
    }

    private void checkLocationStatus() {
        final LocationManager manager = (LocationManager) this.getSystemService( Context.LOCATION_SERVICE );
        // The alert appears only when the GPS provider and the "wifi" provider are both disabled;
        // either one enabled is enough to skip it.
        if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) && !manager.isProviderEnabled( "wifi" )) {
            buildAlertMessageNoGps();
        }
    }

    private void buildAlertMessageNoGps() {
        final String attention = getString(R.string.attention);
        final String yes = getString(R.string.yes);
        final String no = getString(R.string.no);
        showAlert(attention, "Your GPS seems to be disabled, do you want to enable it?", yes,
                (d,w) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)),
                no, (d,w) -> d.dismiss(),
                false);
    }

    private void initViewModel() {
        AmbrogioServiceApplication application = (AmbrogioServiceApplication) getApplication();

        InstallationViewModel.Factory factory = new InstallationViewModel.Factory(application.getInstallationRepository());
        viewmodel = ViewModelProviders.of(this, factory).get(InstallationViewModel.class);
        viewmodel.setRobotId(mRobotId);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(RobotId, mRobotId);
    }

    private void initFragment() {
        final String tag = InstallationDetailFragment.class.getCanonicalName();
        Fragment savedFragment = getSupportFragmentManager().findFragmentByTag(tag);
        // After recreation the FragmentManager restores the fragment under the same tag, so a new
        // one is added only when none is found, avoiding a duplicate.
        if(savedFragment == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, new InstallationDetailFragment(), tag)
                    .commit();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.setup_installation));
        }
    }

    @Override
    public void onBackPressed() {
        final String tag = InstallationDetailFragment.class.getCanonicalName();
        InstallationDetailFragment savedFragment = (InstallationDetailFragment) getSupportFragmentManager().findFragmentByTag(tag);
        // A true return means the fragment consumed the press, for instance by showing its
        // unsaved-data alert, and the default back handling is skipped.
        if(savedFragment != null)
            if(savedFragment.onBackPressed())
                return;
        super.onBackPressed();
    }
}
