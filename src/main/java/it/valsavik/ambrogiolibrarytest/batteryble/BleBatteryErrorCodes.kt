package it.valsavik.ambrogiolibrarytest.batteryble

enum class BleBatteryErrorCodes {

    /**
     * Raised for both unexpected and requested disconnections, so callers cannot tell them apart.
     */
    DISCONNECTION_ERROR,//This error code is thrown when the battery disconnects OR the disconnection was requested.
    UNKNOWN_BATTERY_TYPE,//This error code is thrown when the battery is not recognized.
    BATTERY_NOT_RESPONDING,//This error code is thrown when the battery doesn't respond to the app messages.
    INVALID_ADDRESS//This error code is thrown when the address of the Ble device is not valid
}
