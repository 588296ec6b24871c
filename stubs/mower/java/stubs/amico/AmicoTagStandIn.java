// Stand-in Amico tag, test source: an Amico Bluetooth LE tag near the phone, for
// Robolectric runs, where no tag can be reached. attach(address, name, rssi) makes Robolectric's
// Bluetooth adapter report a device with that address and name, at that signal strength, to every
// LE scan the app starts (BluetoothLeScanner.startScan), as a tag that advertises nearby would be
// reported. Nothing else of the tag is played: the app only scans for it.
//
//     AmicoTagStandIn tag = AmicoTagStandIn.attach("C0:FF:EE:00:00:01", "Amico", -48);
//     ... the app's Amico search (AmicoBleScanner) finds tag.address() ...
package stubs.amico;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

public final class AmicoTagStandIn {

    private final BluetoothDevice device;
    private final int rssi;

    private AmicoTagStandIn(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    /** A tag in range of the phone: its advertisement reaches every LE scan from now on. */
    public static AmicoTagStandIn attach(String address, String name, int rssi) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        // The scan record is null and the timestamp is fixed when attach is called. In this stub
        // every scan therefore gets an advertisement with no data and the same time, unlike
        // Android, which reports each received advertisement with its scan record and its own
        // time.
        scanner.addScanResult(new ScanResult(device, null, rssi, SystemClock.elapsedRealtimeNanos()));
        return new AmicoTagStandIn(device, rssi);
    }

    public String address() {
        return device.getAddress();
    }

    public int rssi() {
        return rssi;
    }
}
