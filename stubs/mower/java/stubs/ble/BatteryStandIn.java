// Stand-in (stubs/mower/java/stubs/ble, test source): a BLE battery at the other end of Robolectric's Bluetooth LE.
// It serves the GATT services the app's BatteryBleDriver looks for (generic access, device information and the
// battery's own service with its value and command characteristics) and answers each command frame the app
// writes with one reply frame notified on the value characteristic. Frames are the driver's own form:
// 0xFD 0x00 0x7F length code payload... xor(code..payload) 0xFE. Its data are plain values set by the test.
// It does not pair; one set to refuse pairing answers every command with a refused pairing step, one set to refuse
// notifications lets none be enabled on its value characteristic.
package stubs.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import it.valsavik.ambrogiolibrarytest.batteryble.BleBatteryDecoder;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BatteryStandIn {
    /** The UUIDs the app's driver uses (Bluetooth SIG numbers and the battery service placeholders). */
    public static final UUID BATTERY_SERVICE = UUID.fromString("00000000-0000-4000-8000-00000000b100");
    public static final UUID BATTERY_VALUE = UUID.fromString("00000000-0000-4000-8000-00000000b101");
    public static final UUID BATTERY_COMMAND = UUID.fromString("00000000-0000-4000-8000-00000000b102");
    static final UUID GENERIC_ACCESS = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");
    static final UUID DEVICE_INFORMATION = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    static final UUID DEVICE_NAME = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");
    static final UUID SYSTEM_ID = UUID.fromString("00002a23-0000-1000-8000-00805f9b34fb");
    static final UUID MODEL_NUMBER = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
    static final UUID FIRMWARE_REVISION = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String address;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> commands = new ArrayList<>();
    private boolean hasBatteryService = true;

    // The battery's data (what the replies carry).
    public int voltageMillivolt = 25200;
    public int temperatureTenths = 231;
    public int currentMilliampere = -120;
    public String cellType = "LI-ION";
    public String configuration = "7S2P";
    public int rechargeTimes = 42;
    public int[] manufactureDate = {24, 3, 15};
    public int[] firstChargeDate = {24, 4, 2};
    public int lastChargeDays = 9000;
    public int maxDaysBetweenCharges = 30;
    public int serialChanges = 1;
    public String serialNumber = "BAT-000123";
    public boolean refusesPairing;
    /** Its value characteristic takes no notifications. */
    public boolean refusesNotifications;

    private BatteryStandIn(String address) {
        this.address = address;
    }

    /** Makes the device at this address a battery: its GATT connections are served by the stand-in. */
    public static BatteryStandIn attach(String address) {
        BatteryStandIn battery = new BatteryStandIn(address);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName("BATTERY");
        shadowDevice.setGattConnectionInterceptor(battery::serve);
        return battery;
    }

    /** A device that connects but has no battery service (another kind of BLE device). */
    public BatteryStandIn withoutBatteryService() {
        hasBatteryService = false;
        return this;
    }

    /** Command codes received, in order (as characters). */
    public List<String> commands() {
        return commands;
    }

    private void serve(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        BluetoothGattService access = new BluetoothGattService(GENERIC_ACCESS, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        access.addCharacteristic(readable(DEVICE_NAME, "BATTERY"));
        BluetoothGattService information = new BluetoothGattService(DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        information.addCharacteristic(readable(MODEL_NUMBER, "BLE-BATTERY"));
        information.addCharacteristic(readable(SYSTEM_ID, "0001"));
        information.addCharacteristic(readable(FIRMWARE_REVISION, "1.0"));
        shadowGatt.addDiscoverableService(access);
        shadowGatt.addDiscoverableService(information);
        if (hasBatteryService) {
            BluetoothGattService battery = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic value = new BluetoothGattCharacteristic(BATTERY_VALUE,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                    BluetoothGattCharacteristic.PERMISSION_READ);
            value.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            battery.addCharacteristic(value);
            battery.addCharacteristic(new BluetoothGattCharacteristic(BATTERY_COMMAND,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadowGatt.addDiscoverableService(battery);
            if (!refusesNotifications) shadowGatt.allowCharacteristicNotification(value);
        }
        shadowGatt.setGattCallback(new Link(gatt, shadowGatt.getGattCallback()));
        // The link comes up after connectGatt has returned, as with a real device.
        handler.post(() -> shadowGatt.notifyConnection(address));
    }

    private static BluetoothGattCharacteristic readable(UUID uuid, String text) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        c.setValue(text.getBytes(StandardCharsets.US_ASCII));
        return c;
    }

    /** Reply payload of one command code. */
    private byte[] reply(byte code) {
        switch (code) {
            case 'V': return number(voltageMillivolt, 2);
            case 'T': return number(temperatureTenths, 2);
            case 'C': return number(currentMilliampere, 2);
            case 'E': return cellType.getBytes(StandardCharsets.US_ASCII);
            case 'S': return configuration.getBytes(StandardCharsets.US_ASCII);
            case 'G': return number(rechargeTimes, 2);
            case 'H': return date(manufactureDate);
            case 'J': return date(firstChargeDate);
            case 's': return number(lastChargeDays, 2);
            case 'v': return number(maxDaysBetweenCharges, 2);
            case 'z': return number(serialChanges, 1);
            case '}': return serialNumber.getBytes(StandardCharsets.US_ASCII);
            default: return null;
        }
    }

    private static byte[] number(int value, int size) {
        byte[] out = new byte[size];
        for (int i = size - 1; i >= 0; i--, value >>= 8) out[i] = (byte) value;
        return out;
    }

    private static byte[] date(int[] ymd) {
        return new byte[]{(byte) ymd[0], (byte) ymd[1], (byte) ymd[2]};
    }

    static byte[] frame(byte code, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(BleBatteryDecoder.START_FRAME);
        out.write(0x00);
        out.write(0x7F);
        out.write(payload.length + 7);
        out.write(code);
        out.write(payload, 0, payload.length);
        byte crc = code;
        for (byte b : payload) crc ^= b;
        out.write(crc);
        out.write(BleBatteryDecoder.END_FRAME);
        return out.toByteArray();
    }

    /**
     * Sits between Robolectric's GATT and the app's callback: delivers every event later on the main
     * thread (a real stack calls back asynchronously) and answers the commands written.
     */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGatt gatt;
        private final BluetoothGattCallback app;

        Link(BluetoothGatt gatt, BluetoothGattCallback app) {
            this.gatt = gatt;
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            handler.post(() -> app.onCharacteristicRead(g, c, value, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            handler.post(() -> app.onCharacteristicRead(g, c, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            handler.post(() -> app.onDescriptorWrite(g, d, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] written = c.getValue() == null ? new byte[0] : c.getValue().clone();
            handler.post(() -> app.onCharacteristicWrite(g, c, status));
            if (BATTERY_COMMAND.equals(c.getUuid()) && written.length > 5) {
                byte code = written[4];
                commands.add(String.valueOf((char) code));
                byte[] payload = refusesPairing ? new byte[]{0x31, 0x20, '?'} : reply(code);
                byte answer = refusesPairing ? (byte) 'P' : code;
                if (payload != null) handler.post(() -> notifyValue(frame(answer, payload)));
            }
        }

        private void notifyValue(byte[] frame) {
            BluetoothGattCharacteristic value = gatt.getService(BATTERY_SERVICE).getCharacteristic(BATTERY_VALUE);
            value.setValue(frame);
            app.onCharacteristicChanged(gatt, value, frame);
        }
    }
}
