package it.valsavik.ambrogiolibrarytest.tools;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.UUID;

/**
 * <h1>Generic bluetooth service for message handling</h1>
 * Implements a <b>generic</b> service for managing <b>Bluetooth (classic)</b> connections.<br><br>
 * Used as terminal service with other bluetooth clients
 * Permits:
 * <ul>
 *      <li> to <i>connect</i> to remote hardware device</li>
 * </ul>
 *
 */
public class BtTerminalService extends Service {
    private BluetoothAdapter mAdapter;                                      // bt adapter
    int mMode;
    private BluetoothSocket mSocket;                                        // socket for communication
    private Thread mConnectionThread;                                       // thread for connection
    private Thread mCommunicationThread;                                    // thread for communication
    private final BtTerminalServiceBinder mBinder = new BtTerminalServiceBinder();       // binder to service
    private String mBtAddress;
    private int mStatus;

    public BtTerminalService() {
        super();
    }


    /*
     * FrameCodEncodInterface
     **/
    private interface FrameCodEncodInterface {
        byte[] encode(byte[] binaryBuffer);

        byte[] decode(byte[] binaryBuffer);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            mAdapter = BluetoothAdapter.getDefaultAdapter();

            // register to bluetooth status change events (i.e. off/on)
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            registerReceiver(mBtStateReceiver, intentFilter);
        } catch (Exception e) {
            // A null adapter is what startConnectionThread reads as NO_BT.
            mAdapter = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        Log.d(BtTerminalService.class.getCanonicalName(), "STOP");
        // The status is broadcast before teardown; the interrupt() overrides called during
        // disconnect() can then broadcast CONNECTION_ABORT afterwards.
        setStatus(ConnectionStatus.DISCONNECTED);
        disconnect();
        // This is paired with registerReceiver in onCreate; if that registration threw, this call
        // throws as well.
        unregisterReceiver(mBtStateReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        disconnect();
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            //Check and set bluetooth address
            mBtAddress = intent.getStringExtra(Constants.BtAddressKey);
            //start handling intent
            connect();
        }

        /*
         * START_NOT_STICKY:
         * if the system kills the service after `onStartCommand()` returns, do not recreate the service,
         *  unless there are pending intents to deliver
         */
        return START_NOT_STICKY;
    }

    /**
     * Connect to Bluetooth device
     */
    synchronized void connect() {
        // A second request while already connecting or connected is ignored, so no extra threads
        // or sockets are created.
        if (mStatus == ConnectionStatus.CONNECTED || mStatus == ConnectionStatus.CONNECTING) {
            //Do nothing;
        } else {
            startConnectionThread();
        }
    }

    /**
     * Disconnect from Bluetooth device
     */
    synchronized void disconnect() {
        cleanupConnectionThread();
        cleanupCommunicationThread();
    }

    /*
     * Connection and communication thread
     */

    /**
     * Starts connection to server
     */
    private void startConnectionThread() {
        //Teardown connection if any
        cleanupConnectionThread();

        if (mAdapter == null) {
            setStatus(ConnectionStatus.NO_BT);
        } else if (!BluetoothAdapter.checkBluetoothAddress(mBtAddress)) {
            setStatus(ConnectionStatus.INVALID_BT_ADDRESS);
        } else if (!mAdapter.isEnabled()) {
            setStatus(ConnectionStatus.DISABLED);
        } else {
            mConnectionThread = new ConnectionThread();
            mConnectionThread.start();
        }
    }


    /**
     * Receiver for bluetooth status
     */
    private final BroadcastReceiver mBtStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().contentEquals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                int prevState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.ERROR);

                // Only the ON to OFF transition stops the service. Intermediate states such as
                // TURNING_OFF are ignored here.
                if (state == BluetoothAdapter.STATE_OFF && prevState == BluetoothAdapter.STATE_ON) {
                    setStatus(ConnectionStatus.DISCONNECTED);
                    stopSelf();
                } else if (state == BluetoothAdapter.STATE_ON && prevState == BluetoothAdapter.STATE_OFF) {
                    // Turning Bluetooth back on only resets the status; it does not reconnect.
                    setStatus(ConnectionStatus.IDLE);
                }
            }
        }
    };

    /**
     * Utilities method for closing socket
     *
     * @param socket to close
     */
    private void close_socket(BluetoothSocket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Utility method for setting the status, after there is
     * a brand new status, so it performs a broadcast operation
     *
     * @param status to set
     */
    private void setStatus(int status) {
        // Every status change is broadcast locally, including repeats of the same value.
        mStatus = status;
        //Broadcast new status
        Intent intent = new Intent(Constants.BT_BROADCAST_STATUS);
        intent.putExtra(Constants.BT_STATUS_KEY, mStatus);
        // Broadcasts the Intent to receivers in application.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * After connection is succeeded starts a thread receiving
     * and sending messages to the Bluetooth device
     */
    private void manageBluetoothConnection() {
        //Check if there is a framing codec
        if (mMode == Constants.TRANSPARENT) {
            //No framing codec for transparent mode
            mCommunicationThread = new ConnectedThread(mSocket);
        } else {
            // The non-transparent branch still passes a null codec, so decodeMessage and
            // encodeMessage pass data through unchanged in both modes.
            mCommunicationThread = new ConnectedThread(mSocket, null);
        }
        mCommunicationThread.start();
    }

    /**
     * Teardown connection thread
     */
    private void cleanupConnectionThread() {
        // The socket is closed after the thread has ended, so run() never works on a socket that
        // is already closed.
        cleanupThread(mConnectionThread);
        // close socket
        close_socket(mSocket);
    }

    /**
     * Teardown communication thread
     */
    private void cleanupCommunicationThread() {
        cleanupThread(mCommunicationThread);
        // close socket
        close_socket(mSocket);
    }

    /**
     * Teardown generic thread
     *
     * @param thread to teardown
     */
    private void cleanupThread(Thread thread) {
        if (thread != null) {
            try {
                thread.interrupt();
                // join() waits for the thread to end, so teardown blocks the caller until run()
                // returns.
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binder for service
     */
    public class BtTerminalServiceBinder extends Binder {
        public BtTerminalService getService(){
            return BtTerminalService.this;
        }
    }

    /**
     * This thread tries to estabilish a connection with Bluetooth deivice
     */
    private class ConnectionThread extends Thread {
        BluetoothSocket temp = null;
        /**
         * Runs while the thread object is constructed, so mAdapter must be non-null and mBtAddress
         * valid; startConnectionThread checks both before creating this thread.
         */
        private BluetoothDevice mDevice = mAdapter.getRemoteDevice(mBtAddress);

        public ConnectionThread() {
            // Cancels discovery before the socket is created and connected, since an ongoing
            // discovery slows down the connection attempt.
            mAdapter.cancelDiscovery();
            temp = null;
            try {
                // An insecure RFCOMM socket needs no pairing authentication. On failure temp stays
                // null and run() never attempts a connection.
                temp = mDevice.createInsecureRfcommSocketToServiceRecord(Constants.UUID_OTHER_DEVICE);
            } catch (Exception e) {
                e.printStackTrace();
                temp = null;
            }
        }

        /**
         * Closing the sockets is what unblocks a thread waiting inside connect(); interrupting
         * alone would not wake it up.
         */
        @Override
        public void interrupt() {
            super.interrupt();
            close_socket(mSocket);
            close_socket(temp);
            // CONNECTION_ABORT is broadcast here, and may be broadcast again by run() when it sees
            // the interrupt flag.
            setStatus(ConnectionStatus.CONNECTION_ABORT);
        }

        @Override
        public void run() {
            long starttime = System.currentTimeMillis();
            boolean connected = false;
            int count = 0;
            // Stops on the first success, after MAX_CONNECTION_RETRY (3) failed attempts, once
            // CONNECTION_RETRY_TIMEOUT (5000 ms) has passed since the last attempt started, or
            // when interrupted. A null socket never increments count, so only the timeout or an
            // interrupt ends the loop then.
            while ((!connected) && (count < Constants.MAX_CONNECTION_RETRY) && (System.currentTimeMillis() - starttime < Constants.CONNECTION_RETRY_TIMEOUT) && !isInterrupted()) {
                // The first socket is created in the constructor; a new one is created after each
                // failed attempt.
                mSocket = temp;
                if (mSocket != null) {
                    try {
                        setStatus(ConnectionStatus.CONNECTING);
                        mSocket.connect();
                        connected = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        count++;
                        SystemClock.sleep(1000);
                        // The timeout window restarts after every failure, so in practice the
                        // attempt count is what bounds the loop; three failures take at least
                        // three seconds of sleeping.
                        starttime = System.currentTimeMillis();
                        close_socket(temp);
                        try {
                            temp = mDevice.createInsecureRfcommSocketToServiceRecord(Constants.UUID_OTHER_DEVICE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            temp = null;
                        }
                        mSocket = temp;
                        connected = false;
                    }
                }
            }

            if (connected) {
                setStatus(ConnectionStatus.CONNECTED);
                /*
                 * If communication can be established with bluetooth device
                 * start a new thread for handling communcation
                 */
                manageBluetoothConnection();
            } else {
                // unable to establish connection
                if (!isInterrupted()) {
                    setStatus(ConnectionStatus.CONNECTION_FAIL);
                } else {
                    setStatus(ConnectionStatus.CONNECTION_ABORT);
                }
            }
        }
    }

    private final class ConnectedThread extends Thread {
        /**
         * This shadows the service's mSocket. interrupt() closes the socket handed to the
         * constructor.
         */
        final BluetoothSocket mSocket;
        final InputStream mIn;  // input stream
        final OutputStream mOut;    // output stream
        FrameCodEncodInterface mCodec;

        public ConnectedThread(BluetoothSocket s) {
            mSocket = s;
            InputStream tempIn = null;
            OutputStream tempOut = null;

            try {
                tempIn = s.getInputStream();
            } catch (Exception E) {
                E.printStackTrace();
                Log.e(BtTerminalService.class.getCanonicalName(), "Error while creating InputStream");
            }

            try {
                tempOut = s.getOutputStream();
            } catch (Exception E) {
                E.printStackTrace();

                Log.e(BtTerminalService.class.getCanonicalName(), "Error while creating OutputStream");
            }

            // Either stream can be null if creating it failed; run() and write() do not check for
            // that.
            mIn = tempIn;
            mOut = tempOut;
        }
        /**
         * Conencted thread that handles communication
         *
         * @param s       opened socket to Bluetooth connection
         * @param codInte parser to framing message
         */
        public ConnectedThread(BluetoothSocket s, FrameCodEncodInterface codInte) {
            this(s);
            this.mCodec = codInte;
        }

        @Override
        public void interrupt() {
            super.interrupt();
            close_socket(mSocket);
        }

        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            byte[] buffer = new byte[Constants.MAX_PACKET_SIZE];


            while (!isInterrupted()) {
                try {
                    // Only the bytes returned by read() are published. A closed stream returns
                    // -1 and ends the loop.
                    int n = mIn.read(buffer);
                    if (n < 0) {
                        break;
                    }

                    byte[] trimmed = decodeMessage(Arrays.copyOf(buffer, n));

                    // The elapsed time is in milliseconds and is compared with 0.3, so any delay
                    // of 1 ms or more makes the condition true. Any bytes read are published too:
                    // the next read overwrites the buffer, so unpublished bytes would be lost.
                    if ((System.currentTimeMillis() - startTime > 0.3) || (trimmed.length > 0)) {
                        publishNewData(trimmed);

                        // A new buffer is allocated after each publish.
                        buffer = new byte[Constants.MAX_PACKET_SIZE];

                        startTime = System.currentTimeMillis();
                    }

                } catch (IOException e) {
                    // A read error ends the loop, after which the streams get closed.
                    e.printStackTrace();
                    break;
                }
            }

            if (!isInterrupted()) {
                setStatus(ConnectionStatus.DISCONNECTED);
            }

            // This is reached after an interrupt, which has already closed the socket, or after
            // the stream ends or fails.
            closeStreams();
        }

        /**
         * With a null codec the same array is returned, not a copy.
         */
        private byte[] decodeMessage(byte[] buffer) {
            byte[] decoded;
            if (mCodec != null) {
                decoded = mCodec.decode(buffer);
            } else {
                decoded = buffer;
            }
            return decoded;
        }

        private byte[] encodeMessage(byte[] buffer) {
            byte[] encoded;
            if (mCodec != null) {
                encoded = mCodec.encode(buffer);
            } else {
                encoded = buffer;
            }
            return encoded;
        }

        /**
         * Utility method for communicating to BroadCast Receiver in the
         * Activity or Fragment that there is brand new data
         *
         * @param trimmedBuffer is the trimmed buffer read
         */
        private void publishNewData(byte[] trimmedBuffer) {
            //Broadcast new data to local broadcast receiver
            Intent intent = new Intent(Constants.BT_BROADCAST_MESSAGE);
            intent.putExtra(Constants.BT_MESSAGE_KEY, trimmedBuffer);
            // Broadcasts the Intent to receivers in the application.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }

        /**
         * Utility method for closing streams
         */
        private void closeStreams() {
            try {
                if (mIn != null) {
                    mIn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(BtTerminalService.class.getCanonicalName(), "Error while closing InputStream");
            }

            try {
                if (mOut != null) {
                    mOut.close();
                }

            } catch (IOException e) {
                e.printStackTrace();

                Log.e(BtTerminalService.class.getCanonicalName(), "Error while closing OutputStream");
            }
        }

        /**
         * Write on output stream
         *
         * @param buffer of byts to write to
         */
        public void write(byte[] buffer) {
            try {
                // The flush happens before the write, so the bytes written here are only pushed
                // out by the next flush or by the stream itself.
                mOut.flush();
                mOut.write(encodeMessage(buffer));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These are source-only annotations, so status values are plain ints at runtime, and NO_BT is
     * negative.
     */
    @IntDef({ConnectionStatus.IDLE,
            ConnectionStatus.CONNECTING, ConnectionStatus.CONNECTED, ConnectionStatus.CONNECTION_FAIL,
            ConnectionStatus.DISCONNECTED, ConnectionStatus.INVALID_BT_ADDRESS,
            ConnectionStatus.NO_BT, ConnectionStatus.DISABLED, ConnectionStatus.CONNECTION_ABORT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionStatus {
        int CONNECTION_ABORT = 7;

        int DISABLED = 6;

        int INVALID_BT_ADDRESS = 5;

        int DISCONNECTED = 4;

        int CONNECTION_FAIL = 3;

        int CONNECTED = 2;

        int CONNECTING = 1;

        int IDLE = 0;
        int NO_BT = -1;
    }

    public static final class Constants {
        /*
         * Transparent mode
         */
        public static final int TRANSPARENT = 0;

        /*
         * Keys for finding in intent
         */
        public static final String BtAddressKey = "_BtAddressKey_";

        /*
         * Broadcast status messages
         */
        public static final String BT_BROADCAST_STATUS = "it.valsavik.ambrogiolibrary.BT_BROADCAST";
        public static final String BT_BROADCAST_MESSAGE = "it.valsavik.ambrogiolibrary.BT_BROADCAST_MESSAGE";

        /**
         * Receivers have to read the status extra with exactly this key string.
         */
        public static final String BT_STATUS_KEY = ".valsavik.ambrogiolibrary.BT_STATUS";
        public static final String BT_MESSAGE_KEY = "it.valsavik.ambrogiolibrary.BT_MESSAGE";

        /*
         * Configuration parameter
         */
        //Max reconnection attempt (Bluetooth connection)
        static final int MAX_CONNECTION_RETRY = 3;
        //Connection timeout for an attempt
        static final int CONNECTION_RETRY_TIMEOUT = 5000; // ms

        //Buffer max size to receive from bluetooth connection
        public static int MAX_PACKET_SIZE = 2048;

        /*Serial Port Profile UUID*/
        static final UUID UUID_OTHER_DEVICE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    }
}
