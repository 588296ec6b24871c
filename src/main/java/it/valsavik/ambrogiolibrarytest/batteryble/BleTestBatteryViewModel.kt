/*
 * Turns a scanned battery address into a BLE connection and reports progress to the UI through
 * LiveData. connect() normalises the address, builds the driver and starts the connection in
 * viewModelScope. The driver then calls back through the BleBatteryInterface methods below. An
 * error or a completed detection resets all connection state, which frees the way for the next
 * connect().
 */
package it.valsavik.ambrogiolibrarytest.batteryble

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetec.valdalor.commons.lifecycle.Event
import it.valsavik.ambrogiolibrarytest.R
import kotlinx.coroutines.launch

internal class BleTestBatteryViewModel : ViewModel(), BleBatteryInterface {

    /**
     * Set when connect() starts and cleared only in reset(). While it is set, further connect()
     * calls are ignored.
     */
    private var mConnectionInProgress = false
    private var mBtAddress: String? = null
    private var mBleDriver: BatteryBleDriver? = null

    private val _batteryInfo = MutableLiveData<BatteryBleInfo?>()
    val batteryInfo: LiveData<BatteryBleInfo?> = _batteryInfo

    private val _status = MutableLiveData<Event<BleTestUiStatus>>(Event(BleTestUiStatus.Idle))
    val status: LiveData<Event<BleTestUiStatus>> = _status

    /**
     * Decides by length alone. Twelve characters get a colon after each pair, so "AABBCCDDEEFF"
     * becomes "AA:BB:CC:DD:EE:FF" (the regex appends ':' and dropLast removes the last one). A
     * string of 26 or more characters has characters 14 to 25 checked instead.
     */
    private fun validateAddress(address: String): Boolean {
        return when {
            address.length == 12 -> {
                mBtAddress = "..".toRegex().replace(address, "$0:").dropLast(1)
                true
            }
            address.length >= 26 -> {
                validateAddress(address.substring(14, 26))
            }
            else -> false
        }
    }

    @ExperimentalUnsignedTypes
    fun connect(context: Context, address: String) {
        if (!mConnectionInProgress) {
            mConnectionInProgress = true
            // This error path goes through onBatteryBleError, which resets and so clears the
            // in-progress flag.
            if(!validateAddress(address)) {
                onBatteryBleError(BleBatteryErrorCodes.INVALID_ADDRESS)
                return
            }
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            bluetoothManager.adapter?.let {
                mBleDriver = BatteryBleDriver(context,it, this)
                // Connecting is posted only when the driver's connect returns true. A false result
                // posts nothing here.
                viewModelScope.launch {
                    if (mBleDriver!!.connect(mBtAddress!!)) {
                        _status.postValue(Event(BleTestUiStatus.Connecting))
                    }
                }
            } ?: run {
                // Reset runs before the error is set so that the user can try again.
                reset()
                _status.setValue(Event(BleTestUiStatus.Error(R.string.bluetooth_module_not_present, Exception("Bluetooth not present"))))
            }
        }
    }

    private fun reset() {
        mConnectionInProgress = false
        mBtAddress = null
        mBleDriver?.closeConnection()
        mBleDriver = null
    }

    override fun onBatteryBleError(errorCode: BleBatteryErrorCodes) {
        reset()
        // postValue can be called from any thread. Because the when has no else branch, any new
        // error code needs a branch here before the code compiles.
        _status.postValue(
                when(errorCode) {
                    BleBatteryErrorCodes.DISCONNECTION_ERROR -> Event(BleTestUiStatus.Error(R.string.device_disconnected, Exception("Disconnection Error")))
                    BleBatteryErrorCodes.BATTERY_NOT_RESPONDING -> Event(BleTestUiStatus.Error(R.string.ble_battery_not_ready, Exception("No Reply")))
                    BleBatteryErrorCodes.INVALID_ADDRESS -> Event(BleTestUiStatus.Error(R.string.invalid_bt_address, Exception("Invalid Bt Address")))
                    BleBatteryErrorCodes.UNKNOWN_BATTERY_TYPE -> Event(BleTestUiStatus.Error(R.string.unknown_device, Exception("Unknown battery type")))
                }
        )
    }

    override fun onBatteryBleDetecting() {
        _status.postValue(Event(BleTestUiStatus.Detecting))
    }

    override fun onBatteryBleDetectCompleted(battery: BatteryBleInfo) {
        // Resets first, so a new scan can connect to another battery after detection finishes.
        reset()
        _batteryInfo.postValue(battery)
        _status.postValue(Event(BleTestUiStatus.DetectCompleted(battery)))
    }

    override fun onBatteryBleConnectionInProgress() {
        _status.postValue(Event(BleTestUiStatus.Connecting))
    }

    fun showQrCode()  {
        // setValue has to run on the main thread.
        _status.setValue(Event(BleTestUiStatus.ScanQrCode))
    }
}
