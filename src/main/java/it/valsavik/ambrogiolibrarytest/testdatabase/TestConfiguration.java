package it.valsavik.ambrogiolibrarytest.testdatabase;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb;

import it.valsavik.ambrogiolibrary.communication.BtClient;
import it.valsavik.ambrogiolibrary.communication.ConnectionListener;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.arch.ui.impl.DetectActivity;
import it.valsavik.ambrogiolibrarytest.databinding.AdvancedDialogLayoutBinding;
import it.valsavik.ambrogiolibrarytest.databinding.TestConfigurationBinding;
import it.valsavik.ambrogiolibrarytest.sync.AliasActivity;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.SyncActivity;
import it.valsavik.ambrogiolibrarytest.tools.TerminalActivity;

import java.nio.Buffer;

/**
 * Test screen with debug tools: database reset and fill, sync flags, robot serial set or reset
 * over Bluetooth, and launchers for other test activities.
 */
@SuppressWarnings("ConstantConditions")
public class TestConfiguration extends AppCompatActivity implements ConnectionListener {

    TestConfigurationBinding binding;
    AdvancedDialog mDialog;
    BtClient mClient;
    PresfManager presfManager;
    /**
     * Tells onDeviceConnected whether to clear the serial or write the one typed in.
     */
    boolean resetSerial = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presfManager = PresfManager.getInstance();

        binding = DataBindingUtil.setContentView(this, R.layout.test_configuration);
        binding.setConfig(new TestConfigModel());
        binding.deleteData.setOnClickListener(onDeleteDatabaseData);
        binding.putData.setOnClickListener(onPutDatabaseData);
        binding.resetSerial.setOnClickListener(onResetAm4000Serial);
        binding.setSerial.setOnClickListener(onSetAm4000Serial);
        binding.resetSyncIndex.setOnClickListener(resetSyncIndex);
        binding.forceCustomerUpdate.setOnClickListener(setUserToUpdate);
        binding.testAlias.setOnClickListener(testAlias);
        binding.testTools.setOnClickListener(testTools);
        binding.testViewmodel.setOnClickListener(testViewModel);
        binding.testApi.setOnClickListener(testApi);
        binding.admin.setOnClickListener(admin);
        binding.user.setOnClickListener(user);

        // The advanced controls only show after activation. Otherwise a non-cancelable dialog asks
        // for the code, and its cancel button closes this activity.
        if (presfManager.getAdvancedEnabled()) {
            updateUi();
        } else {
            mDialog = new AdvancedDialog();
            mDialog.setListener(this::updateUi);
            mDialog.setCancelable(false);
            mDialog.show(getSupportFragmentManager(), null);
        }


    }

    void updateUi() {
        binding.setSerial.setVisibility(View.VISIBLE);
        binding.resetSerial.setVisibility(View.VISIBLE);
        binding.btAddressText.setVisibility(View.VISIBLE);
        binding.testMatricola.setVisibility(View.VISIBLE);

    }


    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing so it does not outlive the activity.
        if (mDialog != null && mDialog.getDialog() != null && mDialog.getDialog().isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Wipes the database by dropping and re-creating every table.
     */
    final View.OnClickListener onDeleteDatabaseData = v -> {
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        AmbrogioDbHelper.getInstance().deleteAllTables(db);
        AmbrogioDbHelper.getInstance().createAllTables(db);
    };

    final View.OnClickListener testViewModel = v -> {
        Intent intent = new Intent(this, DetectActivity.class);
        startActivity(intent);
    };

    /**
     * Runs every fake insert in one transaction; if one fails, endTransaction rolls back all of
     * them and no toast is shown.
     */
    final View.OnClickListener onPutDatabaseData = v -> {
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransaction();
            for (String cmd : FakeDbData.fake_alias_data) {
                db.execSQL(cmd);
            }
            db.setTransactionSuccessful();
            Toast.makeText(getApplicationContext(), "Fake Database Ready", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    };

    final View.OnClickListener onResetAm4000Serial = v -> {
        String btaddress = binding.btAddressText.getText().toString();
        // Accepts only the AA:BB:CC:DD:EE:FF form: 17 characters and 6 parts split on colons.
        if (btaddress.length() == 17 && btaddress.split(":").length == 6) {
            resetSerial = true;
            mClient = new BtClient(this, btaddress, this);
            mClient.connect();
        } else {
            binding.btAddressText.setError("BtAddress not valid!");
        }
    };


    final View.OnClickListener onSetAm4000Serial = v -> {
        String btaddress = binding.btAddressText.getText().toString();
        String serial = binding.testMatricola.getText().toString();
        // Only checks that the fields are not empty; the address format is not checked here,
        // unlike reset.
        if (!btaddress.contentEquals("") && !serial.contentEquals("")) {
            mClient = new BtClient(this, btaddress, this);
            mClient.connect();
        } else {
            if (btaddress.contentEquals("")) {
                binding.btAddressText.setError("BtAddress not valid!");
            } else {
                binding.testMatricola.setError("Mower Serial not valid!");
            }
        }

    };
    final View.OnClickListener resetSyncIndex = v -> {
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        // Sets every positive sync_id back to 0 so records count as not yet synced.
        db.execSQL(" UPDATE record SET sync_id =0  WHERE sync_id > 0 ");
    };

    final View.OnClickListener setUserToUpdate = v -> {
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        // Flags installations and customers as updated so they are sent on the next sync.
        db.execSQL(" UPDATE installation SET updated =1  WHERE updated = 0 ");
        db.execSQL(" UPDATE customer SET updated =1  WHERE updated = 0 ");
    };


    private final View.OnClickListener testAlias = v -> {
        Intent i = new Intent(this, AliasActivity.class);
        startActivity(i);
    };

    private final View.OnClickListener testTools = v -> {
        Intent i = new Intent(this, TerminalActivity.class);
        startActivity(i);
    };

    private final View.OnClickListener testApi = v -> {
        Intent i = new Intent(this, SyncActivity.class);
        startActivity(i);
    };

    private final View.OnClickListener admin = v -> PresfManager.getInstance().setActivationAdmin(true);
    private final View.OnClickListener user = v -> PresfManager.getInstance().setActivationAdmin(false);


    @Override
    public void onDeviceConnecting() {

    }

    /**
     * Sends the command as soon as the link is up, then disconnects; the disconnect callback
     * clears resetSerial and mClient.
     */
    @Override
    public void onDeviceConnected(String address, String specificInfo) {
        Toast.makeText(this, "Connected to: "+specificInfo, Toast.LENGTH_SHORT).show();
        // A null serial means fill the field with zeros.
        String serial = resetSerial ? null:binding.testMatricola.getText().toString();
        sendResetSerialCommand(serial);
        mClient.disconnect();
    }

    @Override
    public void onDeviceDisconnected() {
        resetSerial = false;
        Toast.makeText(this, "Robot Disconnected", Toast.LENGTH_SHORT).show();
        mClient = null;
    }

    @Override
    public void onDeviceConnectionFailed() {
        Toast.makeText(this, "Connection Failed", Toast.LENGTH_SHORT).show();
        mClient = null;

    }

    /**
     * Reads the robot's factory block, overwrites only the serial field, and writes the whole
     * block back so the other factory fields keep their values. Errors are only logged.
     */
    private void sendResetSerialCommand(String serial) {

        try {
            Pdb.GetFactory cmd = new Pdb.GetFactory();
            cmd = mClient.getCommunicationChannel().command(cmd);
            int arrayLength = cmd.factory_v3Rep.robot_serialArg.capacity();
            ((Buffer) cmd.factory_v3Rep.robot_serialArg).clear();
            if (serial == null) {
                for (int i = 0; i < arrayLength; i++) {
                    cmd.factory_v3Rep.robot_serialArg.put((byte) 0);
                }
            } else {
                // The serial is cut to the field's capacity. If it is shorter, the old bytes after
                // it stay as they were.
                byte[] src = serial.getBytes();
                for (int i = 0; i < arrayLength && i < src.length; i++) {
                    cmd.factory_v3Rep.robot_serialArg.put(src[i]);
                }
            }

            Pdb.SetFactory cmd2 = new Pdb.SetFactory(cmd.factory_v3Rep);
            cmd2 = mClient.getCommunicationChannel().command(cmd2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Bindable model for the model and config pickers; model is an index into getModels.
     */
    public static class TestConfigModel extends BaseObservable {
        public int model = LINE30;
        public int configversion = 0;
        private static final String[] LINE30_CONFIGS = {"11", "12", "13", "14", "15", "16", "17", "18", "19"};
        private static final String[] LINE85_CONFIGS = {"11", "12", "13", "14", "15", "16", "17"};
        private static final String[] LINE200_CONFIGS = {"11", "12", "13", "14", "15", "16", "17", "18"};

        private static final int LINE30 = 0;
        private static final int LINE85 = 1;
        private static final int LINE200 = 2;

        @Bindable
        public String[] getConfigEntries() {

            // Each model has its own list of config versions, for example LINE 85 offers 11 to 17.
            // An unknown index gives null.
            switch (model) {
                case LINE30:
                    return LINE30_CONFIGS;
                case LINE85:
                    return LINE85_CONFIGS;
                case LINE200:
                    return LINE200_CONFIGS;
                default:
                    return null;
            }

        }

        @Bindable
        public String[] getModels() {
            return new String[]{"LINE 30", "LINE 85", "LINE 200"};
        }

        @Bindable
        public int getModel() {
            return model;
        }

        @Bindable
        public int getConfigVersion() {
            return configversion;
        }

        /**
         * Setters do not call notifyPropertyChanged, so bound views do not refresh when these
         * change.
         */
        public void setModel(int model) {
            if (this.model != model) {
                this.model = model;
            }
        }

        public void setConfigVersion(int configversion) {
            if (this.configversion != configversion) {
                this.configversion = configversion;
            }
        }
    }

    /**
     * Asks for the activation code; a correct code stores the advanced flag so the dialog is
     * skipped next time.
     */
    public static class AdvancedDialog extends DialogFragment {

        PresfManager presfManager;
        private AdvancedDialogListener listener;
        final String token = "<ACTIVATION_CODE>";
        AdvancedDialogLayoutBinding binding;

        public void setListener(AdvancedDialogListener listener) {
            this.listener = listener;
        }

        public AdvancedDialog() {
            presfManager = PresfManager.getInstance();
        }

        interface AdvancedDialogListener {
            void onActivate();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.advanced_dialog_layout, container, false);
            binding.activationBtn.setOnClickListener(activationListener);
            binding.cancelBtn.setOnClickListener(v -> {
                dismiss();
                getActivity().finish();

            });

            return binding.getRoot();
        }

        /**
         * A wrong code also clears the stored advanced flag. The listener must be set, or a
         * correct code throws.
         */
        final View.OnClickListener activationListener = v -> {
            String enteredToken = binding.editText.getText().toString();
            if (enteredToken.isEmpty()) {
                binding.editText.setError(getString(R.string.required));
            } else if (enteredToken.contentEquals(token)) {
                presfManager.setAdvancedEnabled(true);
                listener.onActivate();
                Toast.makeText(getContext(), R.string.congratulations, Toast.LENGTH_SHORT).show();
                dismiss();

            } else {
                binding.editText.setError(getString(R.string.invalid_activation_code));
                presfManager.setAdvancedEnabled(false);
            }
        };


    }
}
