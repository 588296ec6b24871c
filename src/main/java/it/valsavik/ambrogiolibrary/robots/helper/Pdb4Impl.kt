/*
 * Reads and rewrites robot settings through a Client in read, modify, write order. Each setter
 * first fetches the current misc or factory record, edits fields in place on the returned object,
 * and sends that same record back in the matching Set command. A setter succeeds only when the Set
 * reply's result byte is 1. A null client, a missing reply or a reply of another type gives false,
 * or null from the getters. setSignalSettings and setFactorySerial catch and print exceptions,
 * while the other methods let them propagate.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.SignalSettings

import java.nio.Buffer

internal object Pdb4Impl {

    /**
     * Yields null when the reply is missing or is not a GetMiscSettings.
     */
    fun getSignalSettings(client: Client): SignalSettings? {
        return client.command(Pdb.GetMiscSettings(), 5)?.let {
            (it as? Pdb.GetMiscSettings)?.settings_miscRep?.let { misc ->
                misc.asSignalSettings()
            }
        }
    }

    fun setSignalSettings(client: Client, noBorder: Boolean, channel: Int, airMarker: Boolean): Boolean {
        return try {
            client.command(Pdb.GetMiscSettings(), 5)?.let {
                // return@let false makes the let yield false, so the elvis below also ends in
                // false.
                val settings = it as? Pdb.GetMiscSettings ?: return@let false
                settings.settings_miscRep.apply {
                    // toByte keeps only the low 8 bits, so a channel of 300 is stored as 44.
                    channelArg = channel.toByte()
                    flagsArg = updateSignalFlags(flagsArg, noBorder, airMarker)
                }

                // The record is sent back whole, so every field not edited above keeps the value
                // just read.
                val r = client.command(Pdb.SetMiscSettings(settings.settings_miscRep), 5)

                val result = (r as? Pdb.SetMiscSettings)?.resultRep

                result != null && result == 1.toByte()
            } ?: false
        } catch (ex: Exception) {
            // Any failure in either command ends here and reports false after printing the trace.
            ex.printStackTrace()
            false
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun setSignalChannel(client: Client?, channel: Int): Boolean {
        var result = false
        // A null client returns false without sending anything.
        client ?: return result
        client.command(Pdb.GetMiscSettings(), 5)?.let {
            // Leaving the let early keeps result at false.
            val settings = it as? Pdb.GetMiscSettings ?: return@let
            settings.settings_miscRep.apply {
                channelArg = channel.toByte()
            }
            val r = client.command(Pdb.SetMiscSettings(settings.settings_miscRep), 5)
            val response = (r as? Pdb.SetMiscSettings)?.resultRep
            result = response != null && response == 1.toByte()
        }
        return result
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun changePassword(client: Client?, newPassword: String): Boolean {
        var result = false
        client ?: return result
        client.command(Pdb.GetMiscSettings(), 5)?.let {
            val settings = it as? Pdb.GetMiscSettings ?: return@let
            settings.settings_miscRep.apply {
                // toShort throws NumberFormatException for text that is not a number or is outside
                // the Short range, such as "40000". It is not caught here.
                pinArg = newPassword.toShort()
            }
            val r = client.command(Pdb.SetMiscSettings(settings.settings_miscRep), 5)
            val response = (r as? Pdb.SetMiscSettings)?.resultRep
            result = response != null && response == 1.toByte()
        }
        return result
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun getServiceDate(client: Client?): Int? =
        client?.command(Pdb.GetFactory(), 5)?.let {
            val response = it as? Pdb.GetFactory
            // Null when the reply is missing or of another type.
            response?.factoryRep?.service_dateArg
        }

    fun setServiceDate(client: Client?, serviceDate: Int): Boolean {
        var result = false
        client ?: return result
        client.command(Pdb.GetFactory(), 5)?.let {
            val factory = it as? Pdb.GetFactory
            factory?.let { sfact ->
                sfact.factoryRep.apply {
                    service_dateArg = serviceDate
                }
                val r = client.command(Pdb.SetFactory(sfact.factoryRep), 5)
                val response = (r as? Pdb.SetFactory)?.resultRep
                result = response != null && response == 1.toByte()
            }
        }
        return result
    }

    fun setFactorySerial(client: Client?, serial: String): Boolean {
        return try {
            client?.command(Pdb.GetFactory(), 5)?.let {
                val factory = it as? Pdb.GetFactory
                factory?.let { sfact ->
                    sfact.factoryRep.apply {
                        // d caps the bytes written. With a capacity of 8, the serial "ABCDEFGHIJ"
                        // writes only "ABCDEFGH". clear() resets the position to 0, so the puts
                        // start at the first byte.
                        val d = robot_serialArg.capacity()
                        (robot_serialArg as Buffer).clear()
                        // Bytes beyond the buffer's capacity are dropped
                        serial.toByteArray().forEachIndexed { index, byte ->
                            if (index < d) {
                                robot_serialArg.put(byte)
                            }
                        }
                    }
                    val r = client.command(Pdb.SetFactory(sfact.factoryRep), 5)
                    val response = (r as? Pdb.SetFactory)?.resultRep
                    // This return exits setFactorySerial itself and skips the false below.
                    return response != null && response == 1.toByte()
                }
                // Reached only when the reply is not a GetFactory.
                false
            } ?: false
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Each bit is set or cleared independently, and all other bits pass through unchanged. For
     * example, flags 0x8000 with noBorder true and airMarker true becomes 0x80000.
     */
    private fun updateSignalFlags(flags: Int, noBorder: Boolean, airMarker: Boolean): Int {
        var r = flags
        // 0x80000: no-border flag
        r = if (noBorder) r or 0x80000 else r and 0x80000.inv()
        // 0x8000: set when the air marker is off
        r = if (!airMarker) r or 0x8000 else r and 0x8000.inv()
        return r
    }
}
