/*
 * Runs the customer detail screen for one robot. onCreate takes the robot id from the launching
 * intent, or from the saved state after recreation. It then sets the data-bound layout and passes
 * the id to an activity-scoped CustomerViewModel, which the Factory builds with the application's
 * garage repository. After that it sets up the toolbar and adds CustomerDetailFragment once.
 * onSaveInstanceState writes the id back under the same key, and back presses go to the fragment
 * first, which may consume them.
 */
package it.valsavik.ambrogiolibrarytest.customer;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseActivity;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerActivityBinding;

public class CustomerDetailActivity extends BaseActivity {

    /**
     * Intent extra key that callers use to pass the robot id; the saved-state bundle reuses the
     * same key.
     */
    public static final String RobotIdKey = "_ROBOTID_";

    private String mRobotId;

    private CustomerActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the id comes from the intent; after recreation it comes from the
        // bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            mRobotId = intent.getStringExtra(RobotIdKey);
        } else {
            mRobotId = savedInstanceState.getString(RobotIdKey);
        }

        if (mRobotId == null) {
            finish();
        }

        binding = DataBindingUtil.setContentView(this, R.layout.customer_activity);

        // The fragment looks up CustomerViewModel in this activity's scope without a factory, so
        // it shares the instance created here with the repository.
        initViewModel();

        setupToolbar();

        initFragment();
    }

    private void initViewModel () {
        AmbrogioServiceApplication app = (AmbrogioServiceApplication)getApplication();

        CustomerViewModel mViewModel = ViewModelProviders.of(this, new CustomerViewModel.Factory(app.getGarageRepository())).get(CustomerViewModel.class);

        mViewModel.setRobotId(mRobotId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(RobotIdKey, mRobotId);
    }


    private void initFragment () {
        String fragTag = CustomerDetailFragment.class.getCanonicalName();
        // The tag check stops a fresh fragment from replacing one the framework has already
        // restored after recreation.
        if (getSupportFragmentManager().findFragmentByTag(fragTag) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CustomerDetailFragment(), fragTag).commit();
        }
    }


    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.setup_customer));
        }
    }


    @Override
    public void onBackPressed() {

        String fragTag = CustomerDetailFragment.class.getCanonicalName();
        CustomerDetailFragment frag = (CustomerDetailFragment) getSupportFragmentManager().findFragmentByTag(fragTag);
        // The fragment returns true when it has shown its unsaved-data alert, so the activity
        // stays open.
        if (frag != null && frag.onBackPressed()) {
            return;
        }

        super.onBackPressed();
    }


}
