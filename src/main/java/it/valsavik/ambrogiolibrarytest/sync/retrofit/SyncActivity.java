/*
 * Drives the sync screen. It wires APIs, one DAO per table over a shared database helper, a
 * repository, a server manager and a login manager into a view model, then observes three streams
 * from it. Integer status codes become screen states by switching the text and visibility of the
 * bound views. The two percentage streams feed a SyncStatus object bound to the layout. The layout
 * reaches this activity as its presenter, and onStartSync either leaves a finished sync, warns
 * about missing connectivity, or asks for confirmation before starting. Connectivity monitoring
 * runs between onResume and onPause, and its noConnectivity flag is read when a sync is requested.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import it.valsavik.ambrogiolibrary.commonutilities.NetworkHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelActivity;
import it.valsavik.ambrogiolibrarytest.bindmodels.SyncStatus;
import it.valsavik.ambrogiolibrarytest.databinding.SyncMainLayoutBinding;
import it.valsavik.ambrogiolibrarytest.sync.AliasActivity;
import it.valsavik.ambrogiolibrarytest.sync.AliasManager;
import it.valsavik.ambrogiolibrarytest.sync.SyncPresenter;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.api.SyncApi;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.api.SyncServerManager;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.api.UserRegistryApi;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.SyncRepository;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.AliasDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.AttributesDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.BatteryLogDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.BluetoothDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.ComponentDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.ConfigurationDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.CustomerDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.ErrorLogDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.EvaluationDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.GarageDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.HoleDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.InstallationDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.MowerDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.RecordDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.ReportDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.SyslogFailureDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.SyslogStateDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestBatteryDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestBatteryDataDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestDealersDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestMotorDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.TestMotorDataDao;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db.UserRecordDao;

import java.text.DateFormat;
import java.util.Date;

import retrofit2.converter.gson.GsonConverterFactory;

public class SyncActivity extends BindingViewmodelActivity<SyncViewModel, SyncMainLayoutBinding> implements SyncPresenter {

    /**
     * Shared helper whose noConnectivity flag decides which branch onStartSync takes. It is
     * started and stopped with this activity's resume and pause.
     */
    NetworkHelper networkHelper;
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        networkHelper = NetworkHelper.getInstance();
        // viewmodel is read right after super.onCreate, so the base class must already have run
        // initViewmodel by this point.
        viewmodel.getStatus().observe(this, status -> updateUi(status));
        viewmodel.getRecordPercentage().observe(this, p -> recordsPercentage(p));
        viewmodel.getSyncPercentage().observe(this, p -> syncPercentage(p));

        // Gives the layout this activity as its SyncPresenter, so bindings in the layout can call
        // onStartSync.
        binding.setPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same activity is passed to start here and to stop in onPause, keeping monitoring
        // tied to the time the screen is in the foreground.
        networkHelper.start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        networkHelper.stop(this);
    }

    @Override
    protected void initViewmodel() {
        AmbrogioServiceApplication app = (AmbrogioServiceApplication) getApplication();
        PresfManager prefs = PresfManager.getInstance();
        String cloudToken = getString(R.string.app_cloud_token);
        String variant = getString(R.string.variant);
        // Both APIs point at the same sync_url and cloud token with a Gson converter. The user
        // registry API also gets the variant string.
        SyncApi syncApi = new SyncApi(getString(R.string.sync_url), cloudToken, GsonConverterFactory.create());
        UserRegistryApi userRegistryApi = new UserRegistryApi(getString(R.string.sync_url), cloudToken, variant, GsonConverterFactory.create());
        LoginManager loginManager = new LoginManager();
        // Every DAO below wraps this one database helper singleton, so they all work on the same
        // database.
        AmbrogioDbHelper dbHelper =AmbrogioDbHelper.getInstance();
        AliasDao aliasDao = new AliasDao(dbHelper);
        AttributesDao attributesDao = new AttributesDao(dbHelper);
        BatteryLogDao batteryLogDao = new BatteryLogDao(dbHelper);
        BluetoothDao bluetoothDao = new BluetoothDao(dbHelper);
        ComponentDao componentDao = new ComponentDao(dbHelper);
        ConfigurationDao configurationDao = new ConfigurationDao(dbHelper);
        ErrorLogDao errorLogDao = new ErrorLogDao(dbHelper);
        EvaluationDao evaluationDao = new EvaluationDao(dbHelper);
        GarageDao garageDao = new GarageDao(dbHelper);
        RecordDao recordDao = new RecordDao(dbHelper);
        ReportDao reportDao = new ReportDao(dbHelper);
        TestBatteryDao testBatteryDao = new TestBatteryDao(dbHelper);
        TestBatteryDataDao testBatteryDataDao = new TestBatteryDataDao(dbHelper);
        TestDealersDao testDealersDao = new TestDealersDao(dbHelper);
        TestDao testDao = new TestDao(dbHelper);
        TestMotorDao testMotorDao = new TestMotorDao(dbHelper);
        TestMotorDataDao testMotorDataDao = new TestMotorDataDao(dbHelper);
        UserRecordDao userRecordDao = new UserRecordDao(dbHelper);
        SyslogFailureDao syslogFailureDao = new SyslogFailureDao(dbHelper);
        SyslogStateDao syslogStateDao = new SyslogStateDao(dbHelper);
        HoleDao holeDao = new HoleDao(dbHelper);
        CustomerDao customerDao = new CustomerDao(dbHelper);
        InstallationDao installationDao = new InstallationDao(dbHelper);
        MowerDao mowerDao = new MowerDao(dbHelper);

        // The twenty-four DAOs are passed by position, so their order here must match the
        // repository constructor's parameter order.
        SyncRepository repo = new SyncRepository(dbHelper, aliasDao, attributesDao, batteryLogDao, bluetoothDao, componentDao, configurationDao, errorLogDao,
                evaluationDao, garageDao, recordDao, reportDao, testBatteryDao, testBatteryDataDao, testDealersDao, testDao, testMotorDao, testMotorDataDao,
                userRecordDao, syslogFailureDao, syslogStateDao, holeDao, customerDao, installationDao, mowerDao);

        // The server manager shares the same API and repository instances that are handed to the
        // factory below.
        SyncServerManager syncServerManager = new SyncServerManager(syncApi, repo, userRegistryApi);

        SyncViewmodelFactory factory = new SyncViewmodelFactory(app,
                loginManager,
                syncServerManager,
                syncApi,
                userRegistryApi,
                repo,
                prefs,
                app.getAppExecutors());
        // ViewModelProviders returns the view model already kept for this activity if one exists.
        // In that case the factory and everything built above go unused. Otherwise the factory
        // creates it.
        viewmodel = ViewModelProviders.of(this, factory).get(SyncViewModel.class);
    }

    // maps the sync status codes published by the view model to the screen states
    private void updateUi(int status) {
        // Any open dialog is closed on every status change. A code matched by none of the checks
        // below, such as 1, only closes the dialog and leaves the views as they were. The codes
        // tested are all different, so at most one branch runs.
        dismissDialog();

        if (status == 0) {
            showHome();
        }

        if (status == 5) {
            showLoginCheck();
        }

        if (status == -4) {
            showLoginError();
        }

        if (status == 6 || status == 2) {
            showSendingData();
        }

        if (status == 3) {
            showReceivingData();
        }

        if (status == -5) {
            showNoConnection();
        }

        if (status == -1) {
            showSyncError();
        }

        if (status == 4) {
            showCompleted();
        }
    }

    /**
     * Idle screen: header, footer, last-sync text and sync button are visible, while progress and
     * result are hidden. formatLastSyncDate runs last and may make the result view visible again
     * when a last sync time is stored.
     */
    private void showHome() {
        binding.header.setText(R.string.garage_syncronization);
        binding.footer.setText(R.string.sync_message);
        binding.datetime.setVisibility(View.VISIBLE);
        binding.syncBtn.setVisibility(View.VISIBLE);
        binding.header.setVisibility(View.VISIBLE);
        binding.footer.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.progressText.setVisibility(View.GONE);
        binding.result.setVisibility(View.GONE);
        formatLastSyncDate();

    }

    /**
     * Hides every view except the header and opens a progress dialog with the login message. The
     * dismissDialog call at the start of the next status update closes it.
     */
    private void showLoginCheck() {
        binding.header.setVisibility(View.VISIBLE);
        binding.header.setText(R.string.login_in_progress);
        binding.progress.setVisibility(View.GONE);
        binding.progressText.setVisibility(View.GONE);
        binding.footer.setVisibility(View.GONE);
        binding.syncBtn.setVisibility(View.GONE);
        binding.result.setVisibility(View.GONE);
        binding.datetime.setVisibility(View.GONE);
        showProgress(R.string.login_in_progress, false);

    }

    private void showLoginError() {
        dismissDialog();
        showError(R.string.error_while_login);
        // showError does not touch the result view, so it is made visible here after the shared
        // error layout is applied.
        binding.result.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by login and sync errors. It binds a new SyncStatus with status -1, which replaces
     * any percentages bound earlier. It also relabels the sync button to retry, and that label
     * stays until showCompleted sets it to close.
     */
    private void showError(int errorMessageResId) {
        SyncStatus bindStat = new SyncStatus();
        bindStat.setStatus(-1);
        binding.setStatus(bindStat);
        binding.header.setText(errorMessageResId);
        binding.header.setVisibility(View.VISIBLE);
        binding.footer.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        binding.progressText.setVisibility(View.GONE);
        binding.syncBtn.setText(R.string.retry);
        binding.syncBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Sending and receiving screens differ only in footer text. Both hide the sync button and show
     * the progress views while data moves.
     */
    private void showSendingData() {
        binding.header.setVisibility(View.VISIBLE);
        binding.header.setText(R.string.sync_in_progress);
        binding.footer.setVisibility(View.VISIBLE);
        binding.footer.setText(R.string.sending_data);
        binding.syncBtn.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.progressText.setVisibility(View.VISIBLE);
        binding.result.setVisibility(View.GONE);
        binding.datetime.setVisibility(View.GONE);

    }

    /**
     * Relabels the button to close. When the view model reports completion, the next onStartSync
     * call uses that tap to leave the screen.
     */
    private void showCompleted() {
        binding.header.setVisibility(View.VISIBLE);
        binding.header.setText(R.string.sync_completed);
        binding.footer.setVisibility(View.GONE);
        formatLastSyncDate();
        binding.syncBtn.setVisibility(View.VISIBLE);
        binding.syncBtn.setText(R.string.close);
        binding.progress.setVisibility(View.GONE);
        binding.progressText.setVisibility(View.GONE);
        binding.result.setVisibility(View.VISIBLE);
        binding.datetime.setVisibility(View.VISIBLE);
    }

    /**
     * A stored value of 0 means no sync time is recorded, so the date text and result view are
     * left unchanged. Otherwise the text is the last_sync string directly followed by the date in
     * the locale's medium style, a space, and the time in medium style.
     */
    private void formatLastSyncDate() {
        long lastSyncTime = PresfManager.getInstance(getApplicationContext()).getLastSyncDatetime();
        if (lastSyncTime != 0) {
            Date lastSync = new Date(lastSyncTime);
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
            DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);

            String lastDatetime = dateFormat.format(lastSync) + " " + timeFormat.format(lastSync);
            binding.datetime.setText(getString(R.string.last_sync) + lastDatetime);
            binding.result.setVisibility(View.VISIBLE);
        }
    }

    private void showReceivingData() {
        binding.header.setVisibility(View.VISIBLE);
        binding.header.setText(R.string.sync_in_progress);
        binding.footer.setVisibility(View.VISIBLE);
        binding.footer.setText(R.string.downloading_data);
        binding.syncBtn.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.progressText.setVisibility(View.VISIBLE);
        binding.result.setVisibility(View.GONE);
        binding.datetime.setVisibility(View.GONE);
    }


    /**
     * Same as the login error path but with the sync error message; the result view is shown after
     * showError for the same reason.
     */
    private void showSyncError() {
        showError(R.string.sync_error);
        binding.result.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartSync(View v) {
        // Once the sync has completed, the tap opens AliasActivity when at least one alias exists.
        // finish then closes this screen in either case.
        if (viewmodel.isCompleted()) {
            if (new AliasManager().getCount() > 0) {
                //show the alias screen
                Intent intent = new Intent(this, AliasActivity.class);
                startActivity(intent);
            }
            finish();
        }
        else if(networkHelper.noConnectivity) {
            // Retry calls onStartSync again, so the connectivity flag is checked afresh. Abort
            // closes the screen. The View argument is never read, so passing null is harmless.
            showAlert(R.string.no_internet, R.string.not_internet_connection, R.string.retry, (dialog, which) -> {
                dialog.dismiss();
                onStartSync(null);
            }, R.string.abort, ((dialog, which) -> {
                dialog.dismiss();
                finish();
            }), false);
        } else {
                // With connectivity, the sync only starts after the user confirms. Cancel just
                // dismisses the dialog and leaves the screen in its current state.
                showAlert(R.string.attention, R.string.sync_alert_message, R.string.proceed, ((dialog, which) -> {
                    dialog.dismiss();
                    viewmodel.startSync();
                }), android.R.string.cancel, ((dialog, which) -> {
                    dialog.dismiss();
                }), false);
            }
        }

    /**
     * A new SyncStatus is bound on every call, so a sync percentage set earlier on the bound
     * status is dropped and only the record percentage remains.
     */
    private void recordsPercentage(Integer percentage) {
        SyncStatus bindStat = new SyncStatus();
        bindStat.setPercentage(percentage.intValue());
        binding.setStatus(bindStat);
    }

    private void syncPercentage(Integer percentage) {
        // A negative percentage switches the progress bar to indeterminate mode and leaves the
        // bound status untouched. Otherwise the bound status is reused, so after
        // recordsPercentage(40) and then syncPercentage(70) the same object holds both 40 and 70.
        if (percentage < 0) {
            binding.progress.setIndeterminate(true);
        } else {
            SyncStatus bindStat = binding.getStatus();
            if (bindStat == null) bindStat = new SyncStatus();
            binding.setStatus(bindStat);
            bindStat.setSyncPercentage(percentage);
        }
    }

    private void showNoConnection() {
        // The view model is stopped before asking. Retry then goes back through onStartSync's
        // checks and confirmation, and cancel closes the screen.
        viewmodel.stop();
        showAlert(R.string.no_internet, R.string.not_internet_connection, R.string.retry, (dialog, which) -> {
            dialog.dismiss();
            onStartSync(null);
        }, android.R.string.cancel, ((dialog, which) -> {
            dialog.dismiss();
            finish();
        }), false);

    }


    @Override
    public void onBackPressed() {
        // While a sync is running, back asks for confirmation and stops the sync before leaving.
        // Otherwise the default back handling closes the screen.
        if (!viewmodel.isStopped() && !viewmodel.isCompleted()) {
            String title = getString(R.string.are_you_sure);
            // The in-progress and abort strings are joined with no separator between them.
            String message = getString(R.string.sync_in_progress) + getString(R.string.sync_abort);
            String okBtn = getString(R.string.abort);
            String cancBtn = getString(android.R.string.cancel);
            showAlert(title, message, okBtn, (dialog, which) -> {
                dialog.dismiss();
                // The sync is stopped first, and only then does the default back handling run from
                // inside the dialog's abort callback.
                viewmodel.stop();
                super.onBackPressed();
            }, cancBtn, (dialog, which) -> {
                dialog.dismiss();
            }, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutResId() {
        // sync_main_layout is the layout that the SyncMainLayoutBinding type is generated from.
        return R.layout.sync_main_layout;
    }
}
