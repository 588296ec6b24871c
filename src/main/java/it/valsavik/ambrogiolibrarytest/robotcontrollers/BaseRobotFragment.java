/*
 * Base screen for robot operations: it inflates the step-by-step layout with its toolbar, obtains
 * fine location permission, then loads the garage robots into a GarageCursorManager. onViewCreated
 * starts the chain through requestPermission, which either asks for the permission or calls init;
 * a grant in onRequestPermissionsResult also ends in init, whose loader result onLoadFinished
 * wraps and, when desiredRobotSerial is set, points at that robot. Connection and detection
 * callbacks answer failures with dialogs that close the activity or retry mClient.connect, and
 * mHandler carries the detection dialogs so pending ones are dropped in onDestroy.
 */
package it.valsavik.ambrogiolibrarytest.robotcontrollers;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.material.snackbar.Snackbar;

import it.valsavik.ambrogiolibrary.communication.BtClient;
import it.valsavik.ambrogiolibrary.communication.ConnectionListener;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbProvider;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;
import it.valsavik.ambrogiolibrary.robots.GarageCursorManager;
import it.valsavik.ambrogiolibrary.robots.interfaces.RobotViewPresenter;
import it.valsavik.ambrogiolibrarytest.Dialog.Dialogs;
import it.valsavik.ambrogiolibrarytest.OnBtSelectedListener;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BaseFragment;
import it.valsavik.ambrogiolibrarytest.databinding.DetectStepByStepLayoutBinding;

public abstract class BaseRobotFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        ConnectionListener, OnBtSelectedListener, RobotViewPresenter {

    /**
     * Its value, in upper case, differs from BaseRobotActivity.BoardSerialArg, so a value put
     * under one key is not read back under the other.
     */
    public static final String BoardSerialArg = "_BOARDSERIAL_";
    /**
     * Identifies the garage loader in init, onLoadFinished and onDestroy; onLoadFinished ignores
     * results from any other id.
     */
    protected static final int LoaderId = 1;
    /**
     * Request code that onRequestPermissionsResult matches; results with any other code go to the
     * superclass.
     */
    private final int RC_PERM_FINE_LOCATION = 2;

    // Handler
    protected final Handler mHandler;

    // View
    protected DetectStepByStepLayoutBinding binding;

    // Client
    protected BtClient mClient;

    // Garage
    protected GarageCursorManager mGarageManager;

    // Helper
    protected String desiredRobotSerial;
    /**
     * Becomes true once the rationale snackbar has been shown; afterwards a due rationale leads
     * straight to the system request, and a further denial ends in the closing dialog instead of
     * another retry.
     */
    boolean retried;


    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, and the
     * detection callbacks below post their dialogs to it.
     */
    public BaseRobotFragment() {
        mHandler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps retried, mClient, mGarageManager and desiredRobotSerial
        // across configuration changes, while the view and binding are rebuilt.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.detect_step_by_step_layout, container, false);
        // Needs binding to be inflated first, because it installs binding.toolbar as the
        // activity's action bar.
        setupToolbar();

        return binding.getRoot();
    }

    /**
     * Permission checking starts only once the view exists, since the rationale snackbar is
     * attached to the activity's content view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // REQUEST PERMISSION
        requestPermission();
    }

    @Override
    public void onDestroy() {
        // Pending dialog posts are removed before the loader is destroyed, so none of them can run
        // against a destroyed fragment.
        Log.d("BaseRobotFragment", "onDestroy");
        //Remove callbacks
        mHandler.removeCallbacksAndMessages(null);
        getLoaderManager().destroyLoader(LoaderId);
        super.onDestroy();
    }

    /**
     * The host must be an AppCompatActivity, otherwise the cast throws; the up arrow enabled here
     * is handled in onOptionsItemSelected.
     */
    protected void setupToolbar() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.toolbar);

        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Unlike setupToolbar, this checks for a detached fragment or a missing action bar and then
     * does nothing.
     */
    protected void setToolbarTitle(int title) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the system back button.
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The serial is only read in onLoadFinished, so it has to be set before a load completes to
     * take effect on that load.
     */
    protected void setDesiredRobotSerial(String serial) {
        desiredRobotSerial = serial;
    }

    //////////////////////////////
    /////////  LOADER  //////////
    ////////////////////////////
    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Every loader id gets the same query: garage_view rows with their projections, excluding
        // those whose robot_action is reset_motherboard, with no selection arguments and the
        // provider's default order.
        return new CursorLoader(getContext(),
                AmbrogioDbProvider.getContentUri(getContext(),
                        "garage_view"),
                AmbrogioSqlContract.GarageView.PROJECTIONS,
                " robot_action != 'reset_motherboard'",
                null,
                null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        Log.d("BaseRobotFragment", "onLoadFinished");
        if (loader.getId() == LoaderId) {
            // Each completed load replaces the manager with one wrapping the new cursor, so the
            // current-robot choice is reapplied from desiredRobotSerial every time.
            mGarageManager = new GarageCursorManager(data);
            if (desiredRobotSerial != null)
                mGarageManager.setCurrentRobot(desiredRobotSerial);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        mGarageManager.clear();
    }


    //////////////////////////////
    ////////  PERMISSION  ///////
    ////////////////////////////

    protected void requestPermission() {
        // With the permission already granted, init runs at once; otherwise
        // requestFineLocPermission decides whether to explain first.
        int fineLoc = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (fineLoc != PackageManager.PERMISSION_GRANTED) {
            requestFineLocPermission();
            return;
        }
        init();
    }

    protected void requestFineLocPermission() {

        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};

        // Three paths: a due rationale not yet shown displays an indefinite snackbar whose OK
        // re-enters requestPermission; a due rationale already shown, or no rationale at all, goes
        // straight to the system dialog.
        if (shouldShowRequestPermissionRationale(permission)) {
            if (!retried) {
                retried = true;
                Snackbar snack = Snackbar
                        .make(getActivity().findViewById(android.R.id.content), R.string.permission_bluetooth_rationale, Snackbar.LENGTH_INDEFINITE)
                        .setAction(android.R.string.ok, view -> requestPermission());

                View snackbarView = snack.getView();
                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(getResources().getColor(R.color.colorAccent));
                snack.show();
            } else {
                requestPermissions(permissions, RC_PERM_FINE_LOCATION);
            }
        } else {
            requestPermissions(permissions, RC_PERM_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode != RC_PERM_FINE_LOCATION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty grantResults array means the request was cancelled and is handled as a denial.
        // While a rationale is due and has not been shown yet, the flow is tried once more;
        // otherwise the dialog closes the activity.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            if (!retried && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Example: a first denial with a rationale due and retried false re-enters
                // requestPermission, which finds the permission still missing and shows the
                // snackbar, setting retried; a second denial then reaches the closing dialog.
                requestPermission();
            } else {

                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                };

                // The dialog's only button finishes the host activity.
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.no_fine_location_permission)
                        .setPositiveButton(R.string.ok, onClickListener)
                        .show();
            }
            return;
        }
        init();
    }

    /**
     * The existing-loader check stops a second start when requestPermission runs again, for
     * example after the retained fragment gets a new view.
     */
    protected void init() {
        if (getLoaderManager().getLoader(LoaderId) == null)
            getLoaderManager().initLoader(LoaderId, null, this);

    }

    //////////////////////////////
    ///////  CONNECTION  //////
    ////////////////////////////

    @Override
    public void onDeviceConnecting() {
    }

    @Override
    public void onDeviceConnected(String address, String name) {

        // Reaching the base version throws, so a subclass whose client reports connections has to
        // override it.
        throw new NoSuchMethodError("Stub method! Pleas implement this!! ");
    }

    @Override
    public void onDeviceDisconnected() {
        AlertDialog.Builder adb = new AlertDialog.Builder(getContext());
        // The dialog is not cancellable, so its OK button, which finishes the activity, is the
        // only way to close it.
        String message = getString(R.string.connection_lost_message) + getString(R.string.cannot_complete_action_message);

        adb.setTitle(R.string.connection_lost).setMessage(message).setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            getActivity().finish();
        }).setCancelable(false);

        adb.show();
    }

    @Override
    public void onDeviceConnectionFailed() {
        // Build alert to ask the user whether to retry the connection
        AlertDialog.Builder adb = new AlertDialog.Builder(getContext());
        String message = getString(R.string.cannot_comunicate_with_device) + getString(R.string.try_again);
        // Yes reconnects with the same mClient, which a subclass must have set, and may bring this
        // callback again; No finishes the activity.
        adb.setTitle(R.string.connection_error).setMessage(message)
                .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    mClient.connect();
                }).setNegativeButton(android.R.string.no, (dialogInterface, i) -> {
            dialogInterface.dismiss();
            getActivity().finish();
        });

        adb.show();
    }

    //////////////////////////////////////////
    ///////  ROBOT DETECTED CALLBACKS  //////
    ////////////////////////////////////////

    @Override
    public void onUnknownRobotFound(int expected) {
        // Posting runs the dialog on mHandler's looper; the expected value is not used here, and
        // dismissing the dialog finishes the activity.
        mHandler.post(() ->
                Dialogs.robotNotSupportedDialog(getContext(),
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            getActivity().finish();
                        }).show());
    }

    @Override
    public void onRobotDetectError() {
        // Same pattern as onUnknownRobotFound: the error dialog is posted through mHandler and its
        // button finishes the activity.
        mHandler.post(() ->
                Dialogs.detectErrorDialog(getContext(), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    getActivity().finish();
                }).show());
    }

}
