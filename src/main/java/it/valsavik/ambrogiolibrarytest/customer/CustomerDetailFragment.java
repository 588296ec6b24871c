/*
 * Edits the customer data of the robot selected in the activity-shared CustomerViewModel and saves
 * it through that view model. init observes the selected robot, binds it to the layout and records
 * its first serial as the old factory serial. That serial survives recreation and is handed to the
 * view model for the save. init also observes the save result, then either finishes the activity
 * or offers retry or discard. A barcode scan started through OnBarcodeListener writes the scanned
 * value into the bound robot's serial, and Back or Up show an unsaved-data alert while toSave is
 * true.
 */
package it.valsavik.ambrogiolibrarytest.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.textfield.TextInputEditText;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.base.BindingViewmodelFragment;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerDetailBinding;
import it.valsavik.ambrogiolibrarytest.fragment.BarcodeReaderActivity;

public class CustomerDetailFragment extends BindingViewmodelFragment<CustomerViewModel, CustomerDetailBinding> implements OnBarcodeListener {

    private static final String RECORDID_KEY = "_RECORDID_KEY_";
    private static final String CUSTOMER_KEY = "_CUSTOMER_KEY_";
    private static final String ROBOT_KEY = "_ROBOT_KEY_";
    private static final String FactorySerialKey = "_FactorySerialKey_";

    /**
     * Stays true until a save succeeds, and an error sets it back to true; while it is true, Back
     * and Up show the unsaved-data alert instead of leaving.
     */
    private boolean toSave = true;
    /**
     * Exact length a serial must have to pass isValidSerial.
     */
    private final int SERIAL_LEN = 16;

    private static final int RC_BARCODE_CAPTURE = 9001;

    BrGarageViewModel mRobot;
    private boolean hasCustomerManagement = true;
    /**
     * Serial the robot had when first loaded; it is kept across recreation so that a serial edited
     * later does not replace it.
     */
    private String oldFactorySerial;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean hasCustomerSupport = getResources().getBoolean(R.bool.has_customer_support);
        hasCustomerManagement = hasCustomerSupport;

        if (savedInstanceState != null) {

            // Restores the serial recorded before recreation, so the observer in init keeps this
            // value rather than reading the robot's current serial.
            oldFactorySerial = savedInstanceState.getString(FactorySerialKey);
        }
    }


    @Override
    protected void initViewModel() {

        // Scoped to the activity, so this is the instance the activity already configured with the
        // robot id.
        viewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);

        viewModel.setOldFactorySerial(oldFactorySerial);
    }

    @Override
    protected void init() {

        viewModel.getRobot().observe(this, robot -> {

            // Binding happens before the null check, so a null robot also clears the form.
            binding.setGarage(robot);

            if (robot == null)
                return;

            // Only the first non-null robot sets the old serial; later emissions keep the recorded
            // value and simply pass it on again.
            if (oldFactorySerial == null) {
                oldFactorySerial = robot.getSerial();
            }

            viewModel.setOldFactorySerial(oldFactorySerial);

        });

        viewModel.getResult().observe(this, aBoolean -> {
            // CustomerViewModel.save resets the result to null before starting, so null means no
            // outcome yet and is ignored.
            if (aBoolean == null) return;

            if (aBoolean) {
                dataSaved();
            } else {
                errorWhileSavingData();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(FactorySerialKey, oldFactorySerial);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setupToolbar();

        binding.setBarcodeListener(this);

        return binding.getRoot();
    }

    private void setupToolbar() {
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.customer_main, menu);
    }


    public void save() {

        // Nothing is saved while no robot is loaded.
        BrGarageViewModel r = viewModel.getRobot().getValue();
        // Checks run in this order: robot present, non-empty robot name, then serial and name
        // field.
        if (r == null) return;

        // An empty name marks the customer_name field as required and stops; exceptions from the
        // view lookup are only printed.
        if (r.getName() == null || r.getName().isEmpty()) {
            try {
                TextInputEditText t = getView().findViewById(R.id.customer_name);
                if (t != null) {
                    t.setError(getString(R.string.required));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // prova a salvare ed eventualmente avviso che il serial num non è valido
        if (!isValidSerial(r.getSerial()) || !isValidName()) {
            String serial = r.getSerial();
            boolean validSerial = (serial != null && serial.length() == SERIAL_LEN) || r.hasBuiltInSerial.get();
            if (!validSerial) {
                String alertMessage = String.format(getString(R.string.insert_serial), serial != null ? serial.length() : 0);
                showAlert(getString(R.string.wrong_serial), alertMessage, getString(android.R.string.ok), (dialog, which) -> dialog.dismiss(), null, null, true);

            } else {
                viewModel.save();
            }
        } else {
            viewModel.save();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves like Back: while data is unsaved it shows the alert and consumes the
                // item.
                if (toSave) {
                    showSaveAlert();
                    return true;
                }
                return false;
            case R.id.action_save:
                BrGarageViewModel robot = (BrGarageViewModel) binding.getGarage();
                save();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Called by CustomerDetailActivity; returning true tells it the press was consumed by the
     * alert.
     */
    public boolean onBackPressed() {

        if (toSave) {
            showSaveAlert();
            return true;
        }
        return false;
    }

    /***
     * Alert visualizzato quando si tenta di uscire dall'acitivity senza salvare
     */
    private void showSaveAlert() {
        // Yes asks the view model to reselect the robot by id and closes the activity; No only
        // dismisses the dialog.
        showAlert(R.string.unsaved_data, R.string.unsaved_data_message, android.R.string.yes, (dialog, which) -> {
            dialog.dismiss();
            viewModel.discard();
            getActivity().finish();
        }, android.R.string.no, (dialog, which) -> dialog.dismiss());
    }


    /*********************************************************************
     *                 Validazione / Lettura BARCODE
     **********************************************************************/
    private boolean isValidName() {
        // Returns false when there is no view, when the field text is null or empty (also marking
        // the field as required), or when the lookup throws.
        View view = getView();
        if (view != null) {
            try {
                TextInputEditText t = view.findViewById(R.id.customer_name);
                Editable name = t.getText();
                if (name == null || name.toString().isEmpty()) {
                    t.setError(getString(R.string.required));
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    protected boolean isValidSerial(String serial) {
        // Only the length is checked: null or a 15-character string fails, and any 16-character
        // string passes.
        return (serial != null && serial.length() == SERIAL_LEN);
    }

    @Override
    public void onReadSerialBarcode() {
        // launch barcode activity.
        Intent intent = new Intent(getActivity(), BarcodeReaderActivity.class);
        intent.putExtra("AutoFocus", true);
        intent.putExtra("UseFlash", false);
        // The scanner's result comes back in onActivityResult under RC_BARCODE_CAPTURE.
        startActivityForResult(intent, RC_BARCODE_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_BARCODE_CAPTURE) {
            // Only a successful capture with data changes anything; cancelled or failed scans
            // leave the serial as it was.
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    Barcode barcode = data.getParcelableExtra("Barcode");
                    BrGarageViewModel r = (BrGarageViewModel) binding.getGarage();
                    // The value goes into the object bound from getRobot(), which save later reads
                    // back through the view model.
                    r.setSerial(barcode.displayValue);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.customer_detail;
    }

    private void dataSaved() {
        // Cleared before finishing so no unsaved-data alert can appear on the way out.
        toSave = false;
        showMessage(getString(R.string.congratulations) + " " + getString(R.string.saved_data));
        getActivity().finish();
    }

    private void errorWhileSavingData() {
        // Retry runs save again with the current values; Discard reselects the robot by id and
        // closes the activity.
        toSave = true;
        String message = getString(R.string.data_save_error) + " " + getString(R.string.want_to_retry);
        String title = getString(R.string.attention);
        showAlert(title, message, getString(R.string.retry), (dialog, which) -> {
            dialog.dismiss();
            save();
        }, getString(R.string.discard), (dialog, which) -> {
            dialog.dismiss();
            viewModel.discard();
            getActivity().finish();
        }, true);
    }

}
