/*
 * Adds connection-event listeners on top of ClientService's protocol handling. Subclasses supply
 * the transport (connect, disconnect, connection state, UUID) and call the notify methods, which
 * call every registered listener in the order it was added. The list holds no duplicates, so each
 * listener hears an event once.
 */
package it.valsavik.ambrogiolibrary.communication;

import java.util.ArrayList;
import java.util.List;

public abstract class Client extends ClientService {
    protected List<ConnectionListener> mConnectionListeners = new ArrayList<>();
    public void addConnectionListener(ConnectionListener listener) {
        // The equals-based check makes a repeated add a no-op.
        if (!mConnectionListeners.contains(listener)) {
            mConnectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(ConnectionListener listener){
        mConnectionListeners.remove(listener);
    }

    public void removeAllListener(){
        mConnectionListeners.clear();
    }

    public void notifyDeviceConnected(String name, String address){
        // A listener must not add or remove listeners from inside a callback, since the for-each
        // over the ArrayList would then throw ConcurrentModificationException.
        for (ConnectionListener listener: mConnectionListeners){
            listener.onDeviceConnected(name,address);
        }
    }
    public void notifyDeviceConnectionFailed(){
        for (ConnectionListener listener: mConnectionListeners){
            listener.onDeviceConnectionFailed();
        }
    }
    public abstract boolean isConnected();
    public abstract String getConnectedDeviceName();
    public abstract String getConnectedDeviceAddress();


    public abstract byte[] getUUID();


    // connect to device 
    public abstract void connect(String addr);

    // disconnect if it is still connected 
    public abstract void disconnect();

    public void notifyDeviceConnecting() {
        for (ConnectionListener listener: mConnectionListeners){
            listener.onDeviceConnecting();
        }
    }

    public void notifyDeviceDisconnected() {
        for (ConnectionListener listener: mConnectionListeners){
            listener.onDeviceDisconnected();
        }
    }

    @Deprecated
    public String getAddress() {
        return getConnectedDeviceAddress();
    }
}
