package it.valsavik.ambrogiolibrarytest.batteryble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

/**
 * Enables or disables notifications locally, then writes the matching client configuration
 * descriptor; returns false if the service, characteristic or descriptor is absent.
 */
fun BluetoothGatt.enableNotification(
    service: UUID,
    characteristic: UUID,
    descriptor: UUID,
    enable: Boolean
): Boolean {

    getService(service)?.let { gattService ->

        gattService.getCharacteristic(characteristic)?.let { gattCharacteristic ->

            if (!setCharacteristicNotification(gattCharacteristic, enable)) {
                dLOG(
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
                // The result only says the write was queued, not that the peripheral accepted it.
                return writeDescriptor(gattdescriptor)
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
    // Matches need every requested property bit, so PROPERTY_WRITE alone excludes
    // write-without-response characteristics.
    getService(service)?.characteristics?.forEach {
        if (it.uuid == characteristic && (it.properties and property) == property)
            ret.add(it)
    }
    return ret
}

fun BluetoothGatt.writeBytesToCharacteristic(
    service: UUID,
    characteristic: UUID,
    value: UByteArray
): Boolean {

    var result = false
    findCharacteristics(
        service,
        characteristic,
        BluetoothGattCharacteristic.PROPERTY_WRITE
    ).forEach {
        // Every matching characteristic is written, but only the last write's result is returned;
        // no match returns false.
        val tmpValue = value.copyOf(value.size)
        it.value = tmpValue.asByteArray()
        result = writeCharacteristic(it)
    }
    return result
}

// Logging is currently a no-op
fun Any.dLOG(tag: String, message: String) {
}
