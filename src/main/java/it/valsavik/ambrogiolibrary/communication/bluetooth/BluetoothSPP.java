package it.valsavik.ambrogiolibrary.communication.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import it.valsavik.ambrogiolibrary.communication.Client;

/**
 * Serial Port Profile channel to a robot: an RFCOMM socket opened with the SPP service UUID.
 * Received bytes go straight to the frame decoder of ClientService on the reading thread, so a
 * command waiting for its reply is never blocked by the main thread; connection events reach the
 * listeners on the main thread.
 */
public class BluetoothSPP extends Client {

    /** Well-known Serial Port Profile service UUID, the one a robot's serial module answers. */
    public static final UUID UUID_SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * mState is written only under this object's lock. It is volatile so isConnected() can read it
     * without taking the lock.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;

    /**
     * Size of one read. Each chunk is passed on as read, so a chunk may hold part of a frame or
     * several frames; rebuilding frames is up to the decoder.
     */
    private static final int BUFFER_SIZE = 1024;

    private final BluetoothAdapter mBluetoothAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    // true when the peer is another Android device, false for a robot (serial module)
    private boolean mDeviceAndroid = false;

    private volatile int mState = STATE_NONE;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;
    private String mDeviceName;
    private String mDeviceAddress;

    /**
     * context is not kept. mBluetoothAdapter is null on a device without Bluetooth, so
     * isBluetoothEnabled, enable and connect need isBluetoothAvailable() to be true first.
     */
    public BluetoothSPP(Context context) {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBluetoothAvailable() {
        return mBluetoothAdapter != null;
    }

    public boolean isBluetoothEnabled() {
        return mBluetoothAdapter.isEnabled();
    }

    public boolean enable() {
        return mBluetoothAdapter.enable();
    }

    /**
     * Prepares the protocol side (read buffer, frame decoder, notification repository); must run
     * before connect().
     */
    public void setupService() {
        initialize();
    }

    public void setDeviceTarget(boolean isAndroid) {
        mDeviceAndroid = isAndroid;
    }

    @Override
    public boolean isConnected() {
        return mState == STATE_CONNECTED;
    }

    @Override
    public String getConnectedDeviceName() {
        return mDeviceName;
    }

    @Override
    public String getConnectedDeviceAddress() {
        return mDeviceAddress;
    }

    /**
     * The 6 bytes of this phone's Bluetooth address, the id the robot pairs the app with.
     */
    @Override
    public byte[] getUUID() {
        // Example: "00:11:22:AA:BB:CC" gives {0x00, 0x11, 0x22, 0xAA, 0xBB, 0xCC}; bytes above
        // 0x7F are negative as Java bytes. Null when there is no adapter.
        String address = mBluetoothAdapter != null ? mBluetoothAdapter.getAddress() : null;
        if (address == null) {
            return null;
        }
        String[] parts = address.split(":");
        byte[] uuid = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            uuid[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return uuid;
    }

    /**
     * Opens the SPP socket to the device at addr on a worker thread; the outcome arrives as
     * onDeviceConnected or onDeviceConnectionFailed.
     */
    @Override
    public synchronized void connect(String addr) {
        // Cancels any earlier attempt or link first. Their late callbacks are ignored, because
        // connected(), connectionFailed() and connectionLost() check whether the calling thread is
        // still the current one.
        stopThreads();
        BluetoothDevice device;
        try {
            device = mBluetoothAdapter.getRemoteDevice(addr);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            postConnectionFailed();
            return;
        }
        // Set before the thread starts, so connected() or connectionFailed() always find the
        // connecting state.
        mState = STATE_CONNECTING;
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
    }

    /**
     * Closes the link; listeners hear onDeviceDisconnected when a connection was up.
     */
    @Override
    public synchronized void disconnect() {
        // Read before stopThreads(), which leaves mState alone. The reading thread's
        // connectionLost() then finds mConnectedThread cleared and posts nothing, so
        // onDeviceDisconnected is posted once, from here.
        boolean wasConnected = mState == STATE_CONNECTED;
        stopThreads();
        mState = STATE_NONE;
        if (wasConnected) {
            postDisconnected();
        }
    }

    @Override
    public void send(String message) {
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        send(message.getBytes());
    }

    @Override
    public void send(byte[] message) {
        // The thread is taken under the lock but written to outside it, so a slow write never
        // blocks connect() or disconnect(). A message sent while not connected is dropped without
        // notice.
        ConnectedThread thread;
        synchronized (this) {
            if (mState != STATE_CONNECTED) {
                return;
            }
            thread = mConnectedThread;
        }
        thread.write(message);
    }

    /**
     * Callers hold the lock. Cancelling closes the socket, which unblocks a pending connect() or
     * read() in the thread.
     */
    private void stopThreads() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    /**
     * Runs on the connect thread. A superseded attempt closes its fresh socket so it does not stay
     * open.
     */
    private synchronized void connected(ConnectThread from, BluetoothSocket socket, BluetoothDevice device) {
        if (mConnectThread != from) {
            // connect() or disconnect() was called meanwhile
            closeQuietly(socket);
            return;
        }
        mConnectThread = null;
        ConnectedThread thread;
        try {
            thread = new ConnectedThread(socket);
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(socket);
            mState = STATE_NONE;
            postConnectionFailed();
            return;
        }
        String name;
        try {
            // getName() can throw SecurityException without the Bluetooth connect permission; the
            // link is then kept with a null name.
            name = device.getName();
        } catch (SecurityException e) {
            name = null;
        }
        mDeviceName = name;
        mDeviceAddress = device.getAddress();
        mConnectedThread = thread;
        mState = STATE_CONNECTED;
        // Copied to locals, so the posted callback reports this connection even if another one
        // starts before it runs.
        final String deviceName = mDeviceName;
        final String deviceAddress = mDeviceAddress;
        // Posted before start() and under the lock, so onDeviceConnected is queued ahead of any
        // onDeviceDisconnected this thread could cause.
        mHandler.post(() -> notifyDeviceConnected(deviceName, deviceAddress));
        thread.start();
    }

    /**
     * Ignored when this attempt was cancelled, because the newer connect() or disconnect() already
     * owns the state.
     */
    private synchronized void connectionFailed(ConnectThread from) {
        if (mConnectThread != from) {
            return;
        }
        mConnectThread = null;
        mState = STATE_NONE;
        postConnectionFailed();
    }

    /**
     * Ignored after disconnect() or a new connect(), which have already cleared mConnectedThread.
     */
    private synchronized void connectionLost(ConnectedThread from) {
        if (mConnectedThread != from) {
            return;
        }
        mConnectedThread = null;
        mState = STATE_NONE;
        postDisconnected();
    }

    private void postConnectionFailed() {
        mHandler.post(this::notifyDeviceConnectionFailed);
    }

    private void postDisconnected() {
        mHandler.post(this::notifyDeviceDisconnected);
    }

    private static void closeQuietly(BluetoothSocket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice mDevice;
        /**
         * volatile because cancel() reads it from another thread while run() may still be
         * connecting. A cancel that comes before the socket exists closes nothing; connected()
         * then finds the attempt superseded and closes the socket.
         */
        private volatile BluetoothSocket mSocket;

        ConnectThread(BluetoothDevice device) {
            super("BluetoothSPP-connect");
            // Daemon, so a blocked connect or read does not keep the process's JVM alive.
            setDaemon(true);
            mDevice = device;
        }

        @Override
        public void run() {
            BluetoothSocket socket = null;
            try {
                socket = mDevice.createRfcommSocketToServiceRecord(UUID_SPP);
                mSocket = socket;
                // discovery slows the connection down
                mBluetoothAdapter.cancelDiscovery();
                socket.connect();
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
                if (socket != null) {
                    closeQuietly(socket);
                }
                connectionFailed(this);
                return;
            }
            connected(this, socket, mDevice);
        }

        void cancel() {
            BluetoothSocket socket = mSocket;
            if (socket != null) {
                closeQuietly(socket);
            }
        }
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket mSocket;
        private final InputStream mInStream;
        private final OutputStream mOutStream;

        ConnectedThread(BluetoothSocket socket) throws IOException {
            super("BluetoothSPP-read");
            setDaemon(true);
            mSocket = socket;
            mInStream = socket.getInputStream();
            mOutStream = socket.getOutputStream();
        }

        @Override
        public void run() {
            byte[] buffer = new byte[BUFFER_SIZE];
            try {
                int count;
                // read() blocks until at least one byte arrives and returns -1 at end of stream. A
                // socket closed from either side ends the loop through the IOException below.
                while ((count = mInStream.read(buffer)) >= 0) {
                    // A new list per chunk, so processData may keep it after the buffer is reused.
                    List<Byte> data = new ArrayList<>(count);
                    for (int i = 0; i < count; i++) {
                        data.add(buffer[i]);
                    }
                    processData(data);
                }
            } catch (IOException e) {
                // socket closed by either side
            }
            // Reached on both remote close and local cancel; connectionLost() tells them apart by
            // checking whether this thread is still current.
            connectionLost(this);
        }

        /**
         * Runs on the sender's thread. Errors are only printed here; connectionLost() is reached
         * only through the reading thread.
         */
        void write(byte[] buffer) {
            try {
                mOutStream.write(buffer);
                mOutStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        void cancel() {
            closeQuietly(mSocket);
        }
    }
}
