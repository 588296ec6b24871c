/*
 * Callbacks that Client's notify methods invoke on listeners, plus three integer result constants.
 */
package it.valsavik.ambrogiolibrary.communication;

public interface ConnectionListener {
    int RESULT_DEVICE_DISCONNECTED=2;
    int RESULT_DEVICE_UNREACHABLE=3;
    int RESULT_BLUETOOTH_UNAVAILABLE=4;
    void onDeviceConnected(String name, String address);
    void onDeviceConnectionFailed();
    void onDeviceConnecting();
    void onDeviceDisconnected();
}
