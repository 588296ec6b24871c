/*
 * Lists the screen states, each paired with a string resource for the message the UI shows.
 */
package it.valsavik.ambrogiolibrarytest.batteryble

import it.valsavik.ambrogiolibrarytest.R

internal sealed class BleTestUiStatus(val messageResId: Int) {
    object Idle : BleTestUiStatus(R.string.scan_battery_qr_code)
    object ScanQrCode : BleTestUiStatus(R.string.scan_battery_qr_code)
    object Connecting : BleTestUiStatus(R.string.connecting)
    /**
     * The message resource comes from the caller, so each error shows its own text.
     */
    class Error(error: Int, val exception: Throwable) : BleTestUiStatus(error)
    object Detecting : BleTestUiStatus(R.string.detecting)
    class DetectCompleted(val info: BatteryBleInfo) : BleTestUiStatus(R.string.completed)
}
