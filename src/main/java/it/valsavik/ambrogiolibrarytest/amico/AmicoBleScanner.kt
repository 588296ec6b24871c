package it.valsavik.ambrogiolibrarytest.amico

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.valsavik.ambrogiolibrarytest.R

/**
 * Searches the Amico tags near the phone with a Bluetooth LE scan: every device the scan reports
 * becomes a Tag (address, name, signal strength); a scan ends by itself after SCAN_PERIOD_MS or on
 * stopScan, and its status goes SCANNING -> DONE.
 */
class AmicoBleScanner(context: Context) {

    enum class FriendScanStatus {
        IDLE, SCANNING, DONE
    }

    private val adapter: BluetoothAdapter? =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            ?: BluetoothAdapter.getDefaultAdapter()
    /**
     * Main looper: the timed stop runs on the main thread, where scanStatus.value may be set.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var scanner: BluetoothLeScanner? = null

    private val scanStatus = MutableLiveData<FriendScanStatus>().apply { value = FriendScanStatus.IDLE }
    private val availableFriends = MutableLiveData<List<Tag>>().apply { value = emptyList() }
    private val found = LinkedHashMap<String, Tag>()

    private val stopRunnable = Runnable { stopScan() }

    private val callback = object : ScanCallback() {
        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device ?: return
            // A device seen again replaces its earlier reading
            found[device.address] = Tag(device.address, device.name ?: "", 0, R.drawable.turtle, -1, result.rssi, null)
            // postValue can be called from any thread, so the list is delivered whichever thread
            // the scan callback uses.
            availableFriends.postValue(found.values.toList())
        }

        override fun onScanFailed(errorCode: Int) {
            stopScan()
        }
    }

    fun getScanStatus(): LiveData<FriendScanStatus> = scanStatus

    fun getAvailableFriends(): LiveData<List<Tag>> = availableFriends

    @SuppressLint("MissingPermission")
    fun scan() {
        // A second call during a scan is ignored, so the timeout is never posted twice.
        if (scanStatus.value == FriendScanStatus.SCANNING) return
        // Each scan starts from an empty list; tags from an earlier scan are dropped.
        found.clear()
        availableFriends.value = emptyList()
        scanner = adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner
        if (scanner == null) {
            // Bluetooth off: nothing to find
            scanStatus.value = FriendScanStatus.DONE
            return
        }
        scanStatus.value = FriendScanStatus.SCANNING
        scanner?.startScan(callback)
        handler.postDelayed(stopRunnable, SCAN_PERIOD_MS)
    }

    @SuppressLint("MissingPermission")
    fun stopScan() {
        // Dropping the pending timeout first keeps a manual stop from ending a later scan early.
        handler.removeCallbacks(stopRunnable)
        // The LE scanner is stopped only if a scan is running. Its exceptions are only logged, so
        // the status still reaches DONE.
        if (scanStatus.value == FriendScanStatus.SCANNING) {
            try {
                scanner?.stopScan(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        scanner = null
        scanStatus.value = FriendScanStatus.DONE
    }

    companion object {
        /**
         * 10 000 ms, so a scan lasts 10 seconds unless stopped.
         */
        const val SCAN_PERIOD_MS = 10_000L
    }
}
