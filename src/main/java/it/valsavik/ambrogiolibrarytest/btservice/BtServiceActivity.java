/*
 * Lists stored Bluetooth services and adds new ones found through device discovery. The activity
 * switches its body frame between a list fragment and a discovery fragment according to mStatus. A
 * selected device is saved through a database task unless its address is already in the cached
 * list. The task's success or error callback then returns the activity to the list. The activity
 * and its fragment share one view model, which the activity must create with its repository
 * factory before the fragment asks for it.
 */
package it.valsavik.ambrogiolibrarytest.btservice;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.model.BtService;
import it.valsavik.ambrogiolibrary.database.task.BtServiceDbTask;
import it.valsavik.ambrogiolibrary.database.task.DbTaskListener;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.dao.BtServiceDao;
import it.valsavik.ambrogiolibrarytest.arch.repo.BtServiceRepository;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelFragment;
import it.valsavik.ambrogiolibrarytest.baseadapters.BtServiceAdapter;
import it.valsavik.ambrogiolibrarytest.basecomponents.activities.BtClientActivity;
import it.valsavik.ambrogiolibrarytest.databinding.BtServiceEditBinding;
import it.valsavik.ambrogiolibrarytest.databinding.BtserviceLayoutBinding;
import it.valsavik.ambrogiolibrarytest.fragment.DetectWizard.DiscoveryFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class BtServiceActivity extends BtClientActivity implements View.OnClickListener, DbTaskListener {
    private static final String LIST_TAG = "_LIST_";
    private static final String DISCOVERY_TAG = "_DISCOVERY_";
    /**
     * Values stored under the "_Status_" extra. An intent without that extra opens in DISCOVERY
     * mode.
     */
    private static final int LIST = 0;
    private static final int DISCOVERY = 2;
    List<BtService> btServiceList;
    private int mStatus;
    BtServiceViewmodel viewModel;

    public static final Intent ListIntent(Context context) {
        Intent i = new Intent(context, BtServiceActivity.class);
        i.putExtra("_Status_", LIST);
        return i;
    }
    /**
     * Inizializza il ViewModel per accedere al Database
     */
    void initViewModel() {
        // Builds the chain DAO, repository, view model factory, with database work running on the
        // application's IO executor. The view model is scoped to this activity, so the fragment's
        // lookup through getActivity returns this same instance.
        AmbrogioServiceApplication application = (AmbrogioServiceApplication) getApplication();
        AmbrogioDbHelper databaseHelper = AmbrogioDbHelper.getInstance();
        Executor executor = application.getAppExecutors().getIoExecutor();
        BtServiceDao btServiceDao = new BtServiceDao(databaseHelper, executor);
        BtServiceRepository btServiceRepository = new BtServiceRepository(btServiceDao);
        viewModel = ViewModelProviders.of(this,
                new BtServiceViewmodel.Factory(btServiceRepository)).get(BtServiceViewmodel.class);
    }

    private int getCurrentTitle() {
        switch (mStatus) {
            case DISCOVERY:
                return R.string.new_bt_service;
            default:
                return R.string.bt_service;
        }
    }
    /**
     * Evento generato alla creazione dell'Activity
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        initViewModel();
        btServiceList = new ArrayList<>();
        // The cached list lets findBt reject devices already saved. It starts empty so lookups
        // work before the first load arrives.
        viewModel.getBtServiceList().observe(this, lst -> btServiceList = lst);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupTitle() {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getCurrentTitle());
    }

    @Override
    protected void setupActivity() {
        mStatus = getIntent().getIntExtra("_Status_", DISCOVERY);
        setupToolbar();
        setupTitle();
    }
    @Override
    protected void onPostResume() {
        // Runs on every resume, but the tag checks in the add methods keep an existing fragment
        // from being replaced again.
        super.onPostResume();
        setupFragment();
        setupTitle();
    }

    /**
     * In discovery mode the discovery fragment is placed into the frame, otherwise the list
     * fragment. Each fragment is added only while its tag is not yet found.
     */
    protected void setupFragment() {
        if (mStatus == DISCOVERY)
                addDiscoveryFragment();
            else
                addListFragment();
    }

    protected void addDiscoveryFragment() {
        // Using replace means that adding one mode's fragment removes the other's. A later switch
        // back therefore finds no tag and adds a fresh fragment.
        if (getSupportFragmentManager().findFragmentByTag(DISCOVERY_TAG) == null) {
            DiscoveryFragment d = new DiscoveryFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.body_frame, d, DISCOVERY_TAG)
                    .commit();
        }
    }

    protected void addListFragment() {
        if (getSupportFragmentManager().findFragmentByTag(LIST_TAG) == null) {
            BtServiceFragment f = BtServiceFragment.newInstance(this);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.body_frame, f, LIST_TAG)
                    .commit();
        }
    }
    /**
     * Evento generato alla pressione di un tasto di menu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onClick(View v) {
        // Reached from the list fragment's floating button, which moves the frame to discovery.
        mStatus = BtServiceActivity.DISCOVERY;
        setupFragment();
    }

    @Override
    public void onBtSelected(BluetoothDevice device, int position) {
        super.onBtSelected(device, position);
        // Following saveBt's argument order, the device name fills both name and label and "0000"
        // fills the auth slot.
        if (!findBt(device.getAddress())) {
            new BtServiceDbTask(this,
                    device.getName(), device.getAddress(),
                    device.getName(), "0000","service")
                    .execute();
        }
    }

    private boolean findBt(String mac) {
        // Linear scan using exact, case-sensitive address equality. A null or empty cache means no
        // match.
        if (btServiceList != null && btServiceList.size() > 0) {
            for (BtService bt : btServiceList) {
                if (bt.getAddress().equals(mac))
                    return true;
            }
        }
        return false;
    }
    @Override
    public void onDataSuccess(String tabAndOpt, String tag, byte partition, String p1) {
        // Both outcomes of the insert task return to the list, whether or not the save worked.
        mStatus = BtServiceActivity.LIST;
        setupFragment();
    }

    @Override
    public void onDataError(String tag) {
        mStatus = BtServiceActivity.LIST;
        setupFragment();
    }

    public static class BtServiceFragment extends BindingViewmodelFragment<BtServiceViewmodel, BtserviceLayoutBinding> implements BtServiceAdapter.BtServiceHandler, DbTaskListener {

        BtServiceAdapter mAdapter;

        /**
         * The listener is kept in a field and not in the arguments; a fragment rebuilt by the
         * system takes its activity as the click listener.
         */
        public static BtServiceFragment newInstance(View.OnClickListener listener) {
            Bundle args = new Bundle();
            BtServiceFragment btf = new BtServiceFragment();
            btf.setArguments(args);
            btf.setClickListener(listener);
            return btf;
        }


        @Override
        protected void initViewModel() {
            // Uses the default provider factory with the activity as owner, so it relies on the
            // activity having already created the view model with its repository factory.
            viewModel = ViewModelProviders.of(getActivity()).get(BtServiceViewmodel.class);
        }
        View.OnClickListener mClickListener;

        @Override
        protected void init() {
            mAdapter = new BtServiceAdapter(this);
            binding.rview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.rview.setAdapter(mAdapter);
            // The help panel is shown on each init, and the close button hides it until init runs
            // again.
            binding.help.close.setOnClickListener(c -> {
                binding.help.getRoot().setVisibility(View.GONE);
                binding.executePendingBindings();
            });
            binding.help.getRoot().setVisibility(View.VISIBLE);
            // A fragment built without newInstance falls back to its activity as the listener when
            // the activity implements View.OnClickListener.
            if (mClickListener == null && getActivity() instanceof View.OnClickListener)
                mClickListener = (View.OnClickListener) getActivity();
            binding.fab.setOnClickListener(mClickListener);
            binding.executePendingBindings();
        }

        @Override
        public void onResume() {
            super.onResume();
            // An empty result from the repository is shown again with the help panel, since a null
            // list means nothing has been stored.
            viewModel.getBtServiceList().observe(this, a -> {
                mAdapter.setBtServices(a);
                if (a == null) binding.help.getRoot().setVisibility(View.VISIBLE);
            });
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        public void setClickListener(View.OnClickListener clickListener) {
            mClickListener = clickListener;
        }

        private void saveBt(BtService service) {
            new BtServiceDbTask(this,
                    service.getName(), service.getAddress(),
                    service.getLabel(), service.getAuth(),"service")
                    .execute();
        }

        @Override
        public void onBtServiceDeleted(View view, BtService service) {
                // Deletion happens only after the user confirms. The same task class is used with
                // the "deleted" action in place of "service".
                new AlertDialog.Builder(view.getContext())
                        .setTitle(R.string.attention)
                        .setMessage(R.string.btservice_delete_alert)
                        .setPositiveButton(R.string.proceed, (dlg, which) -> {
                            dlg.dismiss();
                            new BtServiceDbTask(this,
                                    service.getName(), service.getAddress(),
                                    service.getLabel(), service.getAuth(),"deleted")
                                    .execute();
                        })
                        .setNegativeButton(android.R.string.cancel, (dlg, which) -> dlg.dismiss())
                        .show();
        }

        @Override
        public void onBtServiceEdited(View view, BtService service) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // The edit layout is bound to the same service object that saveBt later reads. Because
            // the dialog cannot be cancelled, OK is its only way out.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.bt_service_edit, null);
            BtServiceEditBinding sbinding = DataBindingUtil.bind(v);
            sbinding.setBluetooth(service);
            builder.setView(v);
            builder.setPositiveButton(android.R.string.ok, (dlg , which) -> {
                saveBt(service);
                dlg.dismiss();
            });
            builder.setCancelable(false);
            builder.show();
        }

        @Override
        public void onDataSuccess(String tabAndOpt, String tag, byte partition, String p1) {
            // Aggiorna la lista
            viewModel.getBtServiceList();
        }

        @Override
        public void onDataError(String tag) {
            // Aggiorna la lista
            viewModel.getBtServiceList();
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.btservice_layout;
        }
    }
}
