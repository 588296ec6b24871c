package it.valsavik.ambrogiolibrarytest.batteryble

interface BleBatteryInterface {

    /**
     * Called while the link to the battery is still being set up, before detection starts.
     */
    fun onBatteryBleConnectionInProgress()

    fun onBatteryBleDetecting()

    /**
     * Receives the fully decoded battery data once detection finishes.
     */
    fun onBatteryBleDetectCompleted(battery: BatteryBleInfo)

    /**
     * onError
     * When entering the callback, it means that there is some problem on the communication with the battery
     *
     * @param errorCode:
     * UNKNOWN_BATTERY_TYPE means that battery model is not supported or that the connected device is not a battery
     * BATTERY_NOT_RESPONDING means that a timeout has expired
     */
    fun onBatteryBleError(errorCode: BleBatteryErrorCodes)
}
