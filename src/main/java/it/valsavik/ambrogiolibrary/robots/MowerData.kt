/*
 * Holds programId, serial, bt_address, sw and growable motor and slave lists, with empty defaults.
 */
package it.valsavik.ambrogiolibrary.robots

data class MowerData(
    var programId: Int = 0,
    var serial:String = "",
    var bt_address:String ="",
    var sw:Int=0,


    val motors: MutableList<MotorType> = mutableListOf(),
    val slaves: MutableList<DeviceInfo> = mutableListOf(),
)
