/*
 * Connects to a Bluetooth LE battery, checks that it offers the expected battery service, and
 * gathers its data into one BatteryBleInfo that is reported to the owner. GATT callbacks drive
 * each step. A connection starts service discovery, and discovery starts sequential reads of four
 * standard characteristics. The last read enables notifications on the battery value
 * characteristic, and the descriptor write sends the first query command. Each notified reply is
 * decoded and stored, then triggers the next command until the list runs out, with pairing replies
 * handled in between. Progress lives in index and flag fields that closeConnection clears, so a
 * later connect starts again from the first step.
 */
package it.valsavik.ambrogiolibrarytest.batteryble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import java.util.UUID

class BatteryBleDriver(private val context:Context,private val btAdapter:BluetoothAdapter,private val owner:BleBatteryInterface) {

    /**
     * Set by connect and cleared by closeConnection; the helpers below treat null as "no link" and
     * do nothing.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Null means notifications have not been requested yet, false means the request failed, and
     * true means the descriptor write came back; only null lets manageSkpBatteryCharacteristic
     * send the request.
     */
    private var mNotificationEnabled: Boolean? = null
    private val mDec = BleBatteryDecoder()
    /**
     * Position in requiredCharacteristic. It advances once per standard read and stops on the
     * battery value entry, which is never passed.
     */
    private var mRequiredCharacteristicsIndex = 0
    /**
     * Allows one step-1 pair request per connection; a second non-accepting step-1 reply closes
     * the link instead of retrying.
     */
    private var mPairRequestSent = false
    private val requiredCharacteristic = REQUIRED_CHARACTERISTICS
    /**
     * Position in mBatteryCommands. It advances only after a non-pair reply is decoded, so pairing
     * replies leave the pending command unchanged.
     */
    private var mCommandIndex = 0
    private val mBatteryCommands = COMMANDS
    /**
     * Reset in connect rather than in closeConnection, so the owner keeps the object passed to
     * onBatteryBleDetectCompleted after the link closes.
     */
    private var mBatteryInfo = BatteryBleInfo(address = "")

    fun connect(address: String): Boolean {
        mBatteryInfo = BatteryBleInfo(address = "")

        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address, which lands
            // in the catch and is reported as INVALID_ADDRESS.
            btAdapter.getRemoteDevice(address)?.let { device ->
                gatt = device.connectGatt(context, false, gattCb)
            }
        } catch (e: Exception) {
            owner.onBatteryBleError(BleBatteryErrorCodes.INVALID_ADDRESS)
        }

        // True only means a GATT object exists; the connection outcome arrives later through
        // gattCb.
        return gatt != null
    }

    /**
     * Every callback reads the driver's fields directly. The gatt parameter shadows the driver's
     * gatt field inside these overrides.
     */
    private val gattCb = object : BluetoothGattCallback() {

        override fun onPhyUpdate(gatt: BluetoothGatt?, txPhy: Int, rxPhy: Int, status: Int) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status)
        }

        override fun onPhyRead(gatt: BluetoothGatt?, txPhy: Int, rxPhy: Int, status: Int) {
            super.onPhyRead(gatt, txPhy, rxPhy, status)
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            // Any non-success status takes the else branch whatever newState is, so a failed
            // connect and a dropped link are both reported as BATTERY_NOT_RESPONDING.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                when (newState) {
                    BluetoothGatt.STATE_CONNECTING -> {
                        owner.onBatteryBleConnectionInProgress()
                    }
                    BluetoothGatt.STATE_CONNECTED -> {
                        owner.onBatteryBleDetecting()
                        // Rebuilt with the connected device's address so the info reported at the
                        // end carries it.
                        mBatteryInfo = BatteryBleInfo(address = gatt?.device?.address ?: "")
                        gatt?.discoverServices()
                    }
                    BluetoothGatt.STATE_DISCONNECTED -> {
                        closeConnection()
                        owner.onBatteryBleError(BleBatteryErrorCodes.DISCONNECTION_ERROR)
                    }
                }
            } else {
                closeConnection()
                owner.onBatteryBleError(BleBatteryErrorCodes.BATTERY_NOT_RESPONDING)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)

            // Reading only starts when the battery service holds both the value and the command
            // characteristics; otherwise the owner gets UNKNOWN_BATTERY_TYPE and the link closes.
            if(verifyBatteryProtocolAndIdentity(gatt)) {
                readRequiredCharacteristics()
            }else{
                //wrong battery
                owner.onBatteryBleError(BleBatteryErrorCodes.UNKNOWN_BATTERY_TYPE)
                closeConnection()
            }
        }

        // The read status and value are not used; each completed read, successful or not, just
        // moves the sequence on to the next required characteristic.
        override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            super.onCharacteristicRead(gatt, characteristic, status)

            //read next characteristics
            readRequiredCharacteristics()
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            super.onCharacteristicWrite(gatt, characteristic, status)
        }

        // Only notifications from the battery value characteristic feed the download; others are
        // only logged.
        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            super.onCharacteristicChanged(gatt, characteristic)
            when (characteristic?.uuid) {
                UUID_SKP_BATTERY_VALUE_CHARACTERISTIC -> processBatteryValue(characteristic)
                else -> {
                    characteristic?.let{
                        dLOG(this, TAG, "char changed - ${characteristic.uuid}")
                    }
                }
            }
        }

        override fun onDescriptorRead(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            super.onDescriptorRead(gatt, descriptor, status)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            super.onDescriptorWrite(gatt, descriptor, status)

            // An empty value stops the flow here without closing, so no command is sent. A null
            // descriptor or value passes this check and matches nothing below.
            if (descriptor?.value?.isEmpty() == true) {
                dLOG(this, TAG, " null descriptor value !!")
                return
            }

            when (descriptor?.characteristic?.uuid) {
                UUID_SKP_BATTERY_VALUE_CHARACTERISTIC -> {
                    mNotificationEnabled = true
                    // The descriptor write confirming notifications is what sends the first query,
                    // mCommandIndex being 0 at this point.
                    downloadAllBatteryData()
                }
            }
        }

        override fun onReliableWriteCompleted(gatt: BluetoothGatt?, status: Int) {
            super.onReliableWriteCompleted(gatt, status)
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
            super.onReadRemoteRssi(gatt, rssi, status)
        }

        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
        }
    }

    /**
     * Checks only the first service whose UUID matches. Returns false when gatt is null or no
     * service matches.
     */
    private fun verifyBatteryProtocolAndIdentity(gatt: BluetoothGatt?): Boolean {
        gatt?.services?.forEach { service ->
            if (service.uuid == UUID_SKP_BATTERY_SERVICE) {
                return service.characteristics.map { it.uuid }.containsAll(listOf(UUID_SKP_BATTERY_VALUE_CHARACTERISTIC, UUID_SKP_BATTERY_CMD_QUERY_CHARACTERISTIC))
            }
        }

        return false
    }

    private fun processBatteryValue(characteristic: BluetoothGattCharacteristic?) {
        characteristic?.let {
            val value = it.value
            if (value.isNotEmpty()) {
                println("Packet ${value.joinToString { "".format(it) }}")
            }

            // A null result from the decoder sends nothing, so the exchange waits for the next
            // notification.
            mDec.processMessage(value)?.let { msg ->
                val cmd = msg.first.toByte()
                val payload = msg.second
                // A reply whose command byte is 'P' goes to the pairing handshake; any other reply
                // counts as the answer to the current command.
                if (cmd == 'P'.code.toByte())
                    managePairProcess(payload)
                else {
                    decodeBatteryMessage(cmd, payload)
                    // Advanced even when decodeBatteryMessage ignored an unlisted command byte, so
                    // an unexpected reply still moves the download on.
                    mCommandIndex++
                    downloadAllBatteryData()
                }
            }
        }
    }

    /**
     * Each branch casts decode()'s result to a fixed type, and a different type throws
     * ClassCastException. Unlisted command bytes change nothing.
     */
    private fun decodeBatteryMessage(cmd: Byte, data: ByteArray) {
        when (cmd) {
            'z'.code.toByte() -> {
                val decoded = BleBatteryMessages.SerialNumberChangeMessage(data).decode() as Int
                mBatteryInfo.usedCount = decoded
            }
            'v'.code.toByte() -> {
                val decoded = BleBatteryMessages.MaxTimeBetweenChargeMessage(data).decode() as Int
                mBatteryInfo.daysBetweenCharge = decoded
            }
            's'.code.toByte() -> {
                val decoded = BleBatteryMessages.LastChargeDateMessage(data).decode() as Int
                mBatteryInfo.setLastChargeDate(decoded)
            }
            'J'.code.toByte() -> {
                val decoded = BleBatteryMessages.FirstChargeDateMessage(data).decode() as IntArray
                mBatteryInfo.setFirstChargeDate(decoded[0], decoded[1], decoded[2])
            }
            'H'.code.toByte() -> {
                val decoded = BleBatteryMessages.ManufactureDateMessage(data).decode() as IntArray
                mBatteryInfo.setManufactureDate(decoded[0], decoded[1], decoded[2])
            }
            'G'.code.toByte() -> {
                val decoded = BleBatteryMessages.RechargeTimesMessage(data).decode() as Short
                mBatteryInfo.rechargeTimes = decoded
            }
            'S'.code.toByte() -> {
                val decoded = BleBatteryMessages.BatteryCfgMessage(data).decode() as String
                mBatteryInfo.configuration = decoded
            }
            'C'.code.toByte() -> {
                val decoded = BleBatteryMessages.CurrentMessage(data).decode() as Short
                mBatteryInfo.current = decoded
            }
            'E'.code.toByte() -> {
                val decoded = BleBatteryMessages.CellTypeMessage(data).decode() as String
                mBatteryInfo.cellType = decoded
            }
            '}'.code.toByte() -> {
                val decoded = BleBatteryMessages.SerialNumberMessage(data).decode() as String
                mBatteryInfo.serialNumber = decoded
            }
            'V'.code.toByte() -> {
                val decoded = BleBatteryMessages.VoltageMessage(data).decode() as UInt
                // Divided by 1000, so a decoded 12600 is stored as 12.6.
                mBatteryInfo.voltage = decoded.toFloat()/1000
            }
            'T'.code.toByte() -> {
                val decoded = BleBatteryMessages.TemperatureMessage(data).decode() as Short
                // Divided by 10, so a decoded 253 is stored as 25.3; the Short is widened to Float
                // by the division.
                mBatteryInfo.temperature = decoded / 10.0f
            }
        }
    }

    /**
     * Indexes data[0] and data[PAIR_STATUS_INDEX], so the payload must be at least three bytes
     * long or this throws. A first byte other than 0x31 or 0x32 is ignored.
     */
    private fun managePairProcess(data: ByteArray) {
        when (data[0]) {
            0x31.toByte() -> { // step 1
                // Status 0x3e at step 1 moves straight to step 2. Any other status sends the
                // step-1 request once, and a repeat closes with DISCONNECTION_ERROR.
                when (data[PAIR_STATUS_INDEX]) {
                    0x3e.toByte() -> {
                        writePairRequest(PAIR_STEP_2_CMD)
                    }
                    else -> {
                        if (mPairRequestSent) {
                            closeConnection()
                            owner.onBatteryBleError(BleBatteryErrorCodes.DISCONNECTION_ERROR)
                        } else {
                            mPairRequestSent = true
                            writePairRequest(PAIR_STEP_1_CMD)
                        }
                    }
                }
            }
            // At step 2, status 0x3f ends the session. Any other status resumes the download at
            // the unchanged mCommandIndex, so the interrupted query is sent again.
            0x32.toByte() -> { // step 2
                when (data[PAIR_STATUS_INDEX]) {
                    0x3f.toByte() -> {
                        closeConnection()
                        owner.onBatteryBleError(BleBatteryErrorCodes.DISCONNECTION_ERROR)
                    }
                    else -> {
                        downloadAllBatteryData()
                    }
                }
            }
        }
    }

    /**
     * Returns false without touching the link when gatt is null.
     */
    private fun enableNotificationForCharacteristic(service: UUID, characteristic: UUID, descriptor: UUID, enableNotification: Boolean): Boolean {
        return gatt?.let {
            return@let enableNotification(it,service, characteristic, descriptor, enableNotification)
        } ?: false
    }

    /**
     * Each call issues at most one read and waits for onCharacteristicRead to call again.
     * Unreadable entries are skipped by recursing at once, so with all four standard reads failing
     * the notification request is still reached in the same call.
     */
    private fun readRequiredCharacteristics() {
        // With no link the sequence is reset to its start, so a stray callback after
        // closeConnection does nothing.
        if (gatt == null) {
            mRequiredCharacteristicsIndex = 0
            return
        }

        val maxListSize = requiredCharacteristic.size

        // Past the end of the list nothing is read. The battery value entry never increments the
        // index, so in practice the index stops on it.
        if (mRequiredCharacteristicsIndex < 0 || maxListSize <= mRequiredCharacteristicsIndex)
            return

        val characteristicInfo = requiredCharacteristic[mRequiredCharacteristicsIndex]
        val serviceId = characteristicInfo.first
        val characteristicId = characteristicInfo.second

        when (characteristicId) {

            // The battery value entry is handled by enabling notifications, not by a read; every
            // later onCharacteristicRead lands here again and is ignored once mNotificationEnabled
            // is set.
            UUID_SKP_BATTERY_VALUE_CHARACTERISTIC -> {
                manageSkpBatteryCharacteristic(serviceId, characteristicId)
            }

            UUID_CHARACTERISTIC_DEVICE_NAME, UUID_CHARACTERISTIC_SYSTEM_ID, UUID_CHARACTERISTIC_FIRMWARE_REVISION, UUID_CHARACTERISTIC_MODEL_NUMBER -> {
                if (readCharacteristic(serviceId, characteristicId))
                    mRequiredCharacteristicsIndex++
                else {
                    // skip the characteristic that could not be read
                    mRequiredCharacteristicsIndex++
                    readRequiredCharacteristics()
                }
            }
        }
    }

    /**
     * Sends the notification request only once per connection. If it cannot be sent, the flag
     * becomes false, the link closes, and the owner gets BATTERY_NOT_RESPONDING.
     */
    private fun manageSkpBatteryCharacteristic(service: UUID, characteristic: UUID) {
        if (mNotificationEnabled == null) { // enableNotification
            if (!enableNotificationForCharacteristic(service, characteristic, UUID_DESCRIPTOR_CLIENT_CHARACTERISTIC_CONFIGURATION, true)) {
                mNotificationEnabled = false
                dLOG(this@BatteryBleDriver, TAG, "enableNotificationForCharacteristic $characteristic - failed!")
                closeConnection()
                owner.onBatteryBleError(BleBatteryErrorCodes.BATTERY_NOT_RESPONDING)
            }
        }
    }

    /**
     * Sends the command at mCommandIndex; its reply, through processBatteryValue, calls this
     * again. With the 12 commands in COMMANDS, the 12th reply raises the index to 12, and this
     * reports the info and closes.
     */
    private fun downloadAllBatteryData() {
        if (mCommandIndex < mBatteryCommands.size) {
            println("COMMAND -> ${mBatteryCommands[mCommandIndex].joinToString { "".format(it.toByte()) }}")
            gatt?.let {
                writeBytesToCharacteristic(gatt = it, serviceUUID = UUID_SKP_BATTERY_SERVICE, charUUID = UUID_SKP_BATTERY_CMD_QUERY_CHARACTERISTIC, byteArray = mBatteryCommands[mCommandIndex])
            }
        } else {
            // The owner is notified before closeConnection clears the fields.
            owner.onBatteryBleDetectCompleted(mBatteryInfo)
            closeConnection()
        }
    }

    /**
     * Uses the same command characteristic as the data queries; the battery's reply comes back as
     * a notification with command 'P'.
     */
    private fun writePairRequest(pairCmd: ByteArray) {
        gatt?.let {
            writeBytesToCharacteristic(gatt = it, serviceUUID = UUID_SKP_BATTERY_SERVICE, charUUID = UUID_SKP_BATTERY_CMD_QUERY_CHARACTERISTIC, byteArray = pairCmd)
        }
    }

    /**
     * False when the link, the service or the characteristic is missing, or when the platform
     * refuses the read; true means a read callback is expected.
     */
    private fun readCharacteristic(serviceUuid: UUID, characteristicUuid: UUID) = gatt?.getService(serviceUuid)?.getCharacteristic(characteristicUuid)?.let { charact ->
        return@let gatt?.readCharacteristic(charact) ?: false
    } ?: false

    /**
     * Safe to call repeatedly, since each step tolerates a null gatt. mBatteryInfo is left as is,
     * and connect replaces it.
     */
    fun closeConnection() {
        gatt?.close()
        gatt = null
        mNotificationEnabled = null
        mRequiredCharacteristicsIndex = 0
        mCommandIndex = 0
        mPairRequestSent = false
    }

    companion object {

        val TAG = BatteryBleDriver::class.java.canonicalName!!

        val BATTERY_NOT_PAIRED_MSG = listOf<UByteArray>(
        )

        /**
         * Byte offset of the status in a pairing payload; byte 0 holds the step number.
         */
        private const val PAIR_STATUS_INDEX = 2

        /**
         * Queried in this order, one at a time; each reply advances to the next entry.
         */
        private val COMMANDS = listOf(
                VOLTAGE_CMD,
                TEMPERATURE_CMD,
                CURRENT_CMD,
                CELL_TYPE_CMD,
                BATTERY_CFG_CMD,
                RECHARGE_TIMES_CMD,
                MANUFACTURE_DATE_CMD,
                FIRST_CHARGE_DATE_CMD,
                LAST_CHARGE_DATE_CMD,
                MAX_TIME_BETWEEN_CHARGE_CMD,
                SERIAL_NUMBER_CHANGE_CMD,
                SERIAL_NUMBER_CMD
        )

        // The battery's own service and characteristics: their UUIDs are not in the tree, these are
        // local placeholders (the stand-in battery of the tests serves them). An empty string made
        // UUID.fromString, and so this class, fail to load.
        private val UUID_SKP_BATTERY_SERVICE = UUID.fromString("00000000-0000-4000-8000-00000000b100")
        /**
         * Notifications on this characteristic carry the battery's replies to every command.
         */
        private val UUID_SKP_BATTERY_VALUE_CHARACTERISTIC = UUID.fromString("00000000-0000-4000-8000-00000000b101")
        /**
         * Every query and pairing command is written to this characteristic.
         */
        private val UUID_SKP_BATTERY_CMD_QUERY_CHARACTERISTIC = UUID.fromString("00000000-0000-4000-8000-00000000b102")

        // Bluetooth SIG assigned numbers.
        private val UUID_SERVICE_GENERIC_ACCESS = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb")
        private val UUID_SERVICE_DEVICE_INFORMATION = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        private val UUID_CHARACTERISTIC_DEVICE_NAME = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb")
        private val UUID_CHARACTERISTIC_SYSTEM_ID = UUID.fromString("00002a23-0000-1000-8000-00805f9b34fb")
        private val UUID_CHARACTERISTIC_MODEL_NUMBER = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")
        private val UUID_CHARACTERISTIC_FIRMWARE_REVISION = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb")
        private val UUID_DESCRIPTOR_CLIENT_CHARACTERISTIC_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /**
         * Read in this order. The battery value entry must stay last, because reaching it switches
         * the sequence to notifications and nothing after it is ever read.
         */
        private val REQUIRED_CHARACTERISTICS = listOf(
                Pair(UUID_SERVICE_GENERIC_ACCESS, UUID_CHARACTERISTIC_DEVICE_NAME),
                Pair(UUID_SERVICE_DEVICE_INFORMATION, UUID_CHARACTERISTIC_MODEL_NUMBER),
                Pair(UUID_SERVICE_DEVICE_INFORMATION, UUID_CHARACTERISTIC_SYSTEM_ID),
                Pair(UUID_SERVICE_DEVICE_INFORMATION, UUID_CHARACTERISTIC_FIRMWARE_REVISION),
                Pair(UUID_SKP_BATTERY_SERVICE, UUID_SKP_BATTERY_VALUE_CHARACTERISTIC)
        )
    }
}

// GATT helpers (from BatteryBleDriver.2.kt), in the form the driver calls them.

fun enableNotification(
    gatt: BluetoothGatt,
    service: UUID,
    characteristic: UUID,
    descriptor: UUID,
    enable: Boolean
): Boolean {

    // Returns false if the service, characteristic or descriptor is missing, or if local
    // notification setup fails; otherwise it returns whether the descriptor write was started.
    gatt.getService(service)?.let { gattService ->

        gattService.getCharacteristic(characteristic)?.let { gattCharacteristic ->

            if (!gatt.setCharacteristicNotification(gattCharacteristic, enable)) {
                dLOG(
                    gatt,
                    "Gatt",
                    "Cannot set notification for: $characteristic with value: $enable"
                )
                return false
            }
            gattCharacteristic.getDescriptor(descriptor)?.let { gattdescriptor ->
                gattdescriptor.value = if (enable)
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                else
                    BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                // The outcome of this write arrives through onDescriptorWrite.
                return gatt.writeDescriptor(gattdescriptor)
            }
        }
    }
    return false
}

fun BluetoothGatt.findCharacteristics(
    service: UUID,
    characteristic: UUID,
    property: Int
): List<BluetoothGattCharacteristic> {
    val ret = mutableListOf<BluetoothGattCharacteristic>()
    getService(service)?.characteristics?.forEach {
        // The check requires every bit of property to be set on the characteristic, not just any
        // one of them.
        if (it.uuid == characteristic && (it.properties and property) == property)
            ret.add(it)
    }
    return ret
}

fun writeBytesToCharacteristic(
    gatt: BluetoothGatt,
    serviceUUID: UUID,
    charUUID: UUID,
    byteArray: ByteArray
): Boolean {

    var result = false
    gatt.findCharacteristics(
        serviceUUID,
        charUUID,
        BluetoothGattCharacteristic.PROPERTY_WRITE
    ).forEach {
        // A copy is stored, so later changes to the characteristic value cannot alter the command
        // arrays kept in COMMANDS.
        it.value = byteArray.copyOf(byteArray.size)
        // With several matching characteristics each is written, and only the last result is
        // returned; with none the result stays false.
        result = gatt.writeCharacteristic(it)
    }
    return result
}

// Logging is currently a no-op
fun dLOG(source: Any, tag: String, message: String) {
}
