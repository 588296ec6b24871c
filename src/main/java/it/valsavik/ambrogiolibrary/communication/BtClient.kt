/*
 * Keeps one Bluetooth SPP channel for a robot address, tracks whether it is disconnected,
 * connecting or connected, and passes each connection event on to a single optional listener.
 * Construction runs initializeConnection, which builds or reuses the channel and registers this
 * client as the channel's listener; connect then starts a link to the stored address. The
 * channel's callbacks update the status before forwarding it, and on disconnection the client can
 * rebuild and reconnect itself instead of reporting the drop.
 */
package it.valsavik.ambrogiolibrary.communication

import android.content.Context
import it.valsavik.ambrogiolibrary.communication.bluetooth.BluetoothSPP

class BtClient(val mContext: Context, private var mBtAddress: String, internal var mConnectionListener: ConnectionListener?) :
    IRobotClient, ConnectionListener {
    var communicationChannel: Client? = null
    internal var mAutoReconnection = false

    enum class ConnectionStatus {
        DISCONNECTED, CONNECTING, CONNECTED
    }

    /**
     * Written only by the four event callbacks; connect reaches CONNECTING through
     * onDeviceConnecting.
     */
    private var status = ConnectionStatus.DISCONNECTED
    val isConnectedOrConnecting: Boolean
        get() = status != ConnectionStatus.DISCONNECTED

    /**
     * getter to btAddress
     * @return the bluetooth address, or null when it is empty
     */
    val btAddress: String?
        get() = if (mBtAddress.length > 0) {
            mBtAddress
        } else null

    fun addConnectionListener(listener: ConnectionListener?) {
        mConnectionListener = listener
    }

    fun removeConnectionListener(listener: ConnectionListener) {
        mConnectionListener = null
    }

    /**
     * Clearing the listeners before disconnecting keeps a resulting disconnect event from reaching
     * onDeviceDisconnected and its reconnection path. The channel is then dropped, so connect
     * needs initializeConnection again.
     */
    fun destroy() {
        if (communicationChannel != null) {
            communicationChannel!!.removeAllListener()
            communicationChannel!!.disconnect()
            communicationChannel = null
        }
    }

    override fun initializeConnection() {
        var spp: BluetoothSPP?
        if (communicationChannel == null) {
            spp = BluetoothSPP(mContext)
        } else {
            communicationChannel!!.disconnect()
            // A reused channel must be a BluetoothSPP, otherwise this cast throws.
            spp = communicationChannel as BluetoothSPP?
        }
        spp!!.setupService()
        spp.setDeviceTarget(false)
        spp.setService((-128).toByte())

        if (spp.isBluetoothAvailable) {
            if (!spp.isBluetoothEnabled) {
                spp.enable()
            }
        }
        communicationChannel = spp
        communicationChannel!!.addConnectionListener(this)
    }

    /**
     * setter to btAddress
     */
    fun setBtAddress(btAddress: String) {
        mBtAddress = btAddress
    }

    /**
     * Requires a channel from initializeConnection. Status becomes CONNECTING as soon as the
     * request is made, not when the channel reports it.
     */
    override fun connect() {
        communicationChannel!!.connect(mBtAddress)
        onDeviceConnecting()
    }

    override fun disconnect() {
        if (communicationChannel != null) communicationChannel!!.disconnect()
    }

    override fun autoReconnection(enabled: Boolean) {
        mAutoReconnection = enabled
    }

    override fun onDeviceConnected(name: String, address: String) {
        status = ConnectionStatus.CONNECTED
        if (mConnectionListener != null) mConnectionListener!!.onDeviceConnected(name, address)
    }

    override fun onDeviceConnecting() {
        status = ConnectionStatus.CONNECTING
        if (mConnectionListener != null) mConnectionListener!!.onDeviceConnecting()
    }

    override fun onDeviceDisconnected() {
        status = ConnectionStatus.DISCONNECTED
        // With auto reconnection the listener never hears of the drop. It gets onDeviceConnecting
        // from connect instead.
        if (mAutoReconnection) {
            initializeConnection()
            connect()
        } else {
            if (mConnectionListener != null) mConnectionListener!!.onDeviceDisconnected()
        }
    }

    override fun onDeviceConnectionFailed() {
        status = ConnectionStatus.DISCONNECTED
        if (mConnectionListener != null) mConnectionListener!!.onDeviceConnectionFailed()
    }

    val uuid: ByteArray?
        get() = if (communicationChannel != null) communicationChannel!!.getUUID() else null

    init {
        initializeConnection()
    }
}
