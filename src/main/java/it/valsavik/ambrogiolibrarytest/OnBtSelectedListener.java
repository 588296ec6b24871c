/*
 * Callback interface receiving a chosen BluetoothDevice together with an int position.
 */
package it.valsavik.ambrogiolibrarytest;

import android.bluetooth.BluetoothDevice;

public interface OnBtSelectedListener {
    void onBtSelected(BluetoothDevice dev, int position);
}
