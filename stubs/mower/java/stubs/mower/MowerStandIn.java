// Stand-in mower, test source: a robotic mower at the other end of the Bluetooth link,
// for Robolectric runs, where no robot can be reached. attach(model) pairs a Bluetooth device
// named and addressed as that model with Robolectric's adapter and serves the RFCOMM socket the
// app opens to it: BluetoothSPP connects to it unchanged (createRfcommSocketToServiceRecord,
// connect, its streams), and this thread reads the app's frames from the socket's output sink
// and writes the robot's replies into the socket's input, as the robot's serial module would.
// Frames are STX | escaped(SEQ SRV DATA CRC8) | ETX, made and read with the app's own Frame and
// CRC8; the robot itself (what it answers, its state) is Mower: Am4000Mower or Am2000Mower.
//
//     MowerStandIn mower = MowerStandIn.attach(MowerModel.AM4000);   // before starting the activity
//     ... run the job through the app (BtClient to mower.address()) ...
//     assertEquals(expected, mower.am4000().serviceDate());           // read back what the app wrote
//     mower.detach();                                                 // in @After
package stubs.mower;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import it.valsavik.ambrogiolibrary.communication.CRC8;
import it.valsavik.ambrogiolibrary.communication.Frame;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MowerStandIn {

    /**
     * Device-clock time one exchange takes on the link. Robolectric's clock only moves when
     * someone moves it, so each answered request moves it by this much, as a real exchange
     * would; app loops that wait on SystemClock (Am2000's 3 s battery sampling) then end.
     */
    public static final long EXCHANGE_MS = 10;

    /** The phone's own Bluetooth address, set on Robolectric's adapter when it has none. */
    public static final String PHONE_ADDRESS = "02:00:00:4D:57:01";

    private static MowerStandIn current;

    private final Mower mower;
    private final BluetoothDevice device;
    private final Thread thread;
    private volatile boolean running = true;
    private volatile boolean connected;

    private BluetoothSocket socket;
    private PipedInputStream fromApp;
    private PipedOutputStream toApp;
    private boolean seenConnected;
    private final Frame decoder = new Frame();

    /** Pairs a mower of this model with the phone and starts serving its socket. */
    public static MowerStandIn attach(MowerModel model) {
        synchronized (MowerStandIn.class) {
            if (current != null) {
                current.detach();
            }
            current = new MowerStandIn(model);
            current.thread.start();
            return current;
        }
    }

    /**
     * For a start command: attaches the model named by the system property standin.mower
     * (AM4000 or L30_BASIC); null when the property is not set.
     */
    public static MowerStandIn attachIfRequested() {
        String name = System.getProperty("standin.mower");
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        return attach(MowerModel.valueOf(name.trim()));
    }

    /** The stand-in attached last, or null. */
    public static synchronized MowerStandIn current() {
        return current;
    }

    private MowerStandIn(MowerModel model) {
        this.mower = model.newMower();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setEnabled(true);
        if (adapter.getAddress() == null) {
            shadowAdapter.setAddress(PHONE_ADDRESS);
        }
        device = adapter.getRemoteDevice(model.address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(model.deviceName);
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDED);
        Set<BluetoothDevice> bonded = new HashSet<>();
        Set<BluetoothDevice> already = adapter.getBondedDevices();
        if (already != null) {
            bonded.addAll(already);
        }
        bonded.add(device);
        shadowAdapter.setBondedDevices(bonded);
        thread = new Thread(this::serve, "MowerStandIn-" + model.name());
        thread.setDaemon(true);
    }

    /** Stops serving; an open connection ends as if the robot were switched off. */
    public void detach() {
        synchronized (MowerStandIn.class) {
            if (current == this) {
                current = null;
            }
        }
        running = false;
        try {
            thread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public Mower mower() {
        return mower;
    }

    public Am4000Mower am4000() {
        return (Am4000Mower) mower;
    }

    public Am2000Mower am2000() {
        return (Am2000Mower) mower;
    }

    public MowerModel model() {
        return mower.model();
    }

    public String address() {
        return mower.model().address;
    }

    public String name() {
        return mower.model().deviceName;
    }

    public BluetoothDevice device() {
        return device;
    }

    /** Whether the app holds an open socket to the mower. */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Makes the mower show up in a Bluetooth discovery, as the adapter reports it: discovery
     * started, the device found, discovery finished (broadcasts on the context).
     */
    public void announce(Context context) {
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        Intent found = new Intent(BluetoothDevice.ACTION_FOUND);
        found.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        found.putExtra(BluetoothDevice.EXTRA_NAME, name());
        context.sendBroadcast(found);
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
    }

    // ------------------------------------------------------------------ the link

    private void serve() {
        byte[] buffer = new byte[1024];
        while (running) {
            try {
                follow();
                int n = fromApp != null ? fromApp.available() : 0;
                if (n <= 0) {
                    Thread.sleep(1);
                    continue;
                }
                n = fromApp.read(buffer, 0, Math.min(n, buffer.length));
                for (int i = 0; i < n; i++) {
                    List<Byte> packet = decoder.putc(buffer[i]);
                    if (packet != null) {
                        handle(packet);
                    }
                }
            } catch (InterruptedException e) {
                break;
            } catch (IOException e) {
                // the app closed its end; wait for the next socket
                drop();
            }
        }
        drop();
    }

    /**
     * Robolectric hands every RFCOMM socket out of one static slot of ShadowBluetoothDevice, made
     * on demand. Once the app has connected the socket served here, the slot is emptied, so the
     * app's next connection gets a fresh socket, which is then served instead.
     */
    private void follow() throws IOException {
        BluetoothSocket slot = ReflectionHelpers.getStaticField(ShadowBluetoothDevice.class, "bluetoothSocket");
        if (slot != null && slot != socket) {
            drop();
            socket = slot;
            ShadowBluetoothSocket shadow = Shadow.extract(slot);
            fromApp = shadow.getOutputStreamSink();
            toApp = shadow.getInputStreamFeeder();
            seenConnected = false;
            decoder.reset();
        }
        if (socket == null) {
            return;
        }
        if (!seenConnected && socket.isConnected()) {
            seenConnected = true;
            connected = true;
            synchronized (ShadowBluetoothDevice.class) {
                if (ReflectionHelpers.getStaticField(ShadowBluetoothDevice.class, "bluetoothSocket") == socket) {
                    ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", null);
                }
            }
        } else if (seenConnected && !socket.isConnected()) {
            drop();
        }
    }

    /** Ends the served connection: the app's reader sees the stream end. */
    private void drop() {
        connected = false;
        if (toApp != null) {
            try {
                toApp.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        socket = null;
        fromApp = null;
        toApp = null;
    }

    private void handle(List<Byte> escaped) throws IOException, InterruptedException {
        List<Byte> unescaped = Frame.unescape(escaped);
        byte[] packet = new byte[unescaped.size()];
        for (int i = 0; i < packet.length; i++) {
            packet[i] = unescaped.get(i);
        }
        if (packet.length < 3 || !CRC8.check(packet)) {
            return;
        }
        byte seq = packet[0];
        byte service = packet[1];
        byte[] data = new byte[packet.length - 3];
        System.arraycopy(packet, 2, data, 0, data.length);

        byte[] reply = mower.answer(service, data);
        if (reply != null) {
            SystemClock.sleep(EXCHANGE_MS);
            write(seq, service, reply);
        }
        Mower.Notice notice = mower.nextNotice();
        if (notice != null) {
            // the app reads a reply and what follows it in separate reads
            Thread.sleep(30);
        }
        while (notice != null) {
            write(seq, notice.service, notice.data);
            notice = mower.nextNotice();
        }
    }

    private void write(byte seq, byte service, byte[] data) throws IOException {
        ByteBuffer payload = ByteBuffer.allocate(data.length + 3);
        payload.put(seq);
        payload.put(service);
        payload.put(data);
        payload.put(CRC8.calculate(seq, service, data));
        byte[] frame = new Frame().encode(payload.array());
        if (toApp != null) {
            toApp.write(frame);
            toApp.flush();
        }
    }
}
