package it.valsavik.ambrogiolibrarytest.tools;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.TerminalLayoutBinding;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Bluetooth terminal of the developer screen (TestConfiguration "tools"): BtTerminalService connects
 * to the device at the typed address (or one picked among the paired devices), and the screen logs
 * the connection states and the data the device sends. Leaving the screen closes the connection.
 */
public class TerminalActivity extends AppCompatActivity {

    TerminalLayoutBinding binding;
    private boolean mBound = false;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // mBound decides whether onStop calls unbindService. It turns true only once the
            // service is connected.
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
        }
    };

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BtTerminalService.Constants.BT_BROADCAST_STATUS.equals(intent.getAction())) {
                // A missing status extra reads as IDLE, the same text statusName gives any unknown
                // value.
                log("-- " + statusName(intent.getIntExtra(BtTerminalService.Constants.BT_STATUS_KEY, BtTerminalService.ConnectionStatus.IDLE)));
            } else if (BtTerminalService.Constants.BT_BROADCAST_MESSAGE.equals(intent.getAction())) {
                byte[] data = intent.getByteArrayExtra(BtTerminalService.Constants.BT_MESSAGE_KEY);
                if (data != null) {
                    // ISO-8859-1 maps each byte to one char, so any bytes from the device decode
                    // without error or replacement. Multi-byte UTF-8 text shows as several
                    // characters.
                    log(new String(data, StandardCharsets.ISO_8859_1));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.terminal_layout);
        binding.connect.setOnClickListener(v -> connect());
        binding.clear.setOnClickListener(v -> binding.logger.setText(""));
        binding.top.setOnClickListener(v -> binding.scroll.fullScroll(View.FOCUS_UP));
        binding.bottom.setOnClickListener(v -> binding.scroll.fullScroll(View.FOCUS_DOWN));
        binding.find.setOnClickListener(v -> choosePairedDevice());
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BtTerminalService.Constants.BT_BROADCAST_STATUS);
        filter.addAction(BtTerminalService.Constants.BT_BROADCAST_MESSAGE);
        // Registered here and removed in onStop, so status and data are logged only while the
        // screen is started. Local broadcasts sent meanwhile are not replayed.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
        // The binding only keeps the service alive. The connection itself starts through
        // startService in connect().
        bindService(new Intent(this, BtTerminalService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        if (mBound) {
            unbindService(mConnection);
            mBound = false;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The service is stopped here, not in onStop, so a screen in the background keeps it. A
        // configuration change such as a rotation also runs onDestroy and stops it.
        stopService(new Intent(this, BtTerminalService.class));
        super.onDestroy();
    }

    private void connect() {
        // Nothing checks the address here, and an empty field sends "". The outcome is seen only
        // through the status broadcasts logged above.
        String address = binding.btAddress.getText() != null ? binding.btAddress.getText().toString().trim() : "";
        // The address reaches the service through startService; each tap sends a new start intent.
        startService(new Intent(this, BtTerminalService.class)
                .putExtra(BtTerminalService.Constants.BtAddressKey, address));
    }

    private void choosePairedDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter the find button does nothing.
        if (adapter == null) return;
        // addresses and names are filled in the same order, so the dialog's index picks the
        // matching address.
        final List<String> addresses = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            addresses.add(device.getAddress());
            // getName() can return null, which prints as "null" above the address.
            names.add(device.getName() + "\n" + device.getAddress());
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.address)
                .setItems(names.toArray(new String[0]), (dialog, which) -> binding.btAddress.setText(addresses.get(which)))
                .show();
    }

    private void log(String line) {
        binding.logger.append(line + "\n");
        // post waits until the appended text is laid out; scrolling at once could stop short of
        // the new last line.
        binding.scroll.post(() -> binding.scroll.fullScroll(View.FOCUS_DOWN));
    }

    private static String statusName(int status) {
        switch (status) {
            case BtTerminalService.ConnectionStatus.CONNECTING: return "CONNECTING";
            case BtTerminalService.ConnectionStatus.CONNECTED: return "CONNECTED";
            case BtTerminalService.ConnectionStatus.CONNECTION_FAIL: return "CONNECTION FAILED";
            case BtTerminalService.ConnectionStatus.DISCONNECTED: return "DISCONNECTED";
            case BtTerminalService.ConnectionStatus.INVALID_BT_ADDRESS: return "INVALID ADDRESS";
            case BtTerminalService.ConnectionStatus.NO_BT: return "NO BLUETOOTH";
            case BtTerminalService.ConnectionStatus.DISABLED: return "BLUETOOTH DISABLED";
            case BtTerminalService.ConnectionStatus.CONNECTION_ABORT: return "CONNECTION ABORTED";
            default: return "IDLE";
        }
    }
}
