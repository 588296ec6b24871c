/*
 * Reads and writes robot settings over a Client using the version-5 Pdb command set. Each setter
 * does a read-modify-write: it sends GetMiscSettings or GetFactory and changes one or a few fields
 * of the returned struct in place. It then sends that same struct back inside SetMiscSettings or
 * SetFactory and reports true only when the reply's resultRep equals SUCCESS. A null client, a
 * null reply or a reply of the wrong type yields false or null. Some methods catch and print
 * exceptions, while others let them reach the caller.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb5.Pdb

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.SignalSettings
import it.valsavik.ambrogiolibrary.robots.helper.PdbHelper.Companion.PDB_VERSION
import it.valsavik.ambrogiolibrary.robots.helper.PdbHelper.Companion.SUCCESS

import java.nio.Buffer

object Pdb5Impl {

    /**
     * Returns null when the reply is missing or is not a GetMiscSettings; otherwise
     * asSignalSettings decodes the channel and the two flag bits from the struct.
     */
    fun getSignalSettings(client: Client): SignalSettings? {
        val command = client.command(Pdb.GetMiscSettings(), PDB_VERSION) as? Pdb.GetMiscSettings
        return command?.settings_miscRep?.asSignalSettings()
    }

    /**
     * Writes the channel and two flag bits in a single SetMiscSettings. All other flag bits keep
     * the values just read, and any exception is printed and turned into false.
     */
    fun setSignalSettings(client: Client, noBorder: Boolean, channel: Int, airMarker: Boolean): Boolean {
        try {
            val command = client.command(Pdb.GetMiscSettings(), PDB_VERSION) as? Pdb.GetMiscSettings
            command?.let {
                // toByte keeps only the low 8 bits, so a channel of 300 is sent as 44.
                it.settings_miscRep.channelArg = channel.toByte()
                val newFlags = updateSignalFlags(it.settings_miscRep.flagsArg, noBorder, airMarker)
                it.settings_miscRep.flagsArg = newFlags
                val resultCommand = client.command(Pdb.SetMiscSettings(it.settings_miscRep), PDB_VERSION) as? Pdb.SetMiscSettings
                return resultCommand?.resultRep != null && resultCommand.resultRep == SUCCESS
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Unlike setSignalSettings, this has no try block, so an exception from either command reaches
     * the caller.
     */
    fun setSignalChannel(client: Client?, channel: Int): Boolean {
        if (client != null) {
            val command = client.command(Pdb.GetMiscSettings(), PDB_VERSION) as? Pdb.GetMiscSettings
            command?.let {
                it.settings_miscRep.channelArg = channel.toByte()
                val resultCommand = client.command(Pdb.SetMiscSettings(it.settings_miscRep), PDB_VERSION) as? Pdb.SetMiscSettings
                return resultCommand?.resultRep == SUCCESS
            }
        }
        return false
    }

    fun setStationGap(client: Client?, distance: Int): Boolean {
        if (client != null) {
            try {
                val command = client.command(Pdb.GetMiscSettings(), PDB_VERSION) as? Pdb.GetMiscSettings
                command?.let {
                    // The same 8-bit truncation applies here, so a distance of 260 is stored as 4.
                    it.settings_miscRep.station_gapArg = distance.toByte()
                    val resultCommand = client.command(Pdb.SetMiscSettings(it.settings_miscRep), PDB_VERSION) as? Pdb.SetMiscSettings
                    return resultCommand?.resultRep == SUCCESS
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun changePassword(client: Client?, newPassword: String): Boolean {
        if (client != null) {
            val command = client.command(Pdb.GetMiscSettings(), PDB_VERSION) as? Pdb.GetMiscSettings
            command?.let {
                // newPassword must be decimal text in the Short range, -32768 to 32767. Anything
                // else makes toShort throw NumberFormatException, and nothing here catches it.
                it.settings_miscRep.pinArg = newPassword.toShort()
                val resultCommand = client.command(Pdb.SetMiscSettings(it.settings_miscRep), PDB_VERSION) as? Pdb.SetMiscSettings
                return resultCommand?.resultRep == SUCCESS
            }
        }
        return false
    }

    /**
     * Returns null for a null client, a missing reply, a reply that is not GetFactory, or a null
     * factoryRep.
     */
    fun getServiceDate(client: Client?): Int? {
        client?.command(Pdb.GetFactory(), PDB_VERSION)?.let {
            (it as? Pdb.GetFactory)?.factoryRep?.let { factoryRep ->
                return factoryRep.service_dateArg
            }
        }
        return null
    }

    fun setServiceDate(client: Client?, serviceDate: Int): Boolean {
        if (client != null) {
            client.command(Pdb.GetFactory(), PDB_VERSION)?.let {
                (it as? Pdb.GetFactory)?.let {
                    // Only the service date changes; every other field of factoryRep goes back
                    // exactly as it was read.
                    it.factoryRep.service_dateArg = serviceDate
                    val resultCommand = client.command(Pdb.SetFactory(it.factoryRep), PDB_VERSION) as? Pdb.SetFactory
                    return resultCommand?.resultRep == SUCCESS
                }
            }
        }
        return false
    }

    fun setFactorySerial(client: Client?, serial: String): Boolean {
        if (client != null) {
            try {
                val command = client.command(Pdb.GetFactory(), PDB_VERSION) as? Pdb.GetFactory
                command?.let {
                    // robot_serialArg is modified in place, so the SetFactory below carries the
                    // updated bytes.
                    val buffer = it.factoryRep.robot_serialArg
                    val capacity = buffer.capacity()

                    (buffer as Buffer).clear()
                    // Copy the serial bytes, truncated to the buffer capacity
                    serial.toByteArray().let {
                        // Bytes are written from position 0 after clear, one per slot up to
                        // capacity. With capacity 8, the serial "ABC123456" is written as
                        // "ABC12345". Slots past a shorter serial keep their earlier contents.
                        // toByteArray encodes as UTF-8, so a non-ASCII character takes more than
                        // one slot.
                        for (index in 0 until capacity) {
                            if (index >= it.size) break

                            buffer.put(it[index])
                        }
                    }

                    val resultCommand = client.command(Pdb.SetFactory(it.factoryRep), PDB_VERSION) as? Pdb.SetFactory
                    return resultCommand?.resultRep == SUCCESS
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun setVTC5Battery(client: Client, hasVTC5: Boolean): Boolean {
        val command = client.command(Pdb.GetMiscSettings(), PDB_VERSION) as? Pdb.GetMiscSettings
        command?.let {
            // Bit 0x1000000 of flags1 marks a VTC5 battery
            if (hasVTC5) {
                it.settings_miscRep.flags1Arg = it.settings_miscRep.flags1Arg or 0x1000000
            } else {
                // inv() flips every bit of the mask, so and-ing with it clears only this bit and
                // keeps all other flags1 bits.
                it.settings_miscRep.flags1Arg = it.settings_miscRep.flags1Arg and 0x1000000.inv()
            }

            val setCommand = client.command(Pdb.SetMiscSettings(it.settings_miscRep), PDB_VERSION) as? Pdb.SetMiscSettings
            return setCommand?.resultRep == SUCCESS
        }
        return false
    }

    // 0x80000 is set for no border; 0x8000 is set when the air marker is off
    private fun updateSignalFlags(flags: Int, noBorder: Boolean, airMarker: Boolean): Int {
        // Example: flags 0x8000 with noBorder and airMarker both true becomes 0x88000 after the
        // first step and 0x80000 after the second.
        var currentFlags = flags

        currentFlags = if (noBorder) {
            currentFlags or 0x80000
        } else {
            currentFlags and 0x80000.inv()
        }

        currentFlags = if (airMarker) {
            currentFlags and 0x8000.inv()
        } else {
            currentFlags or 0x8000
        }

        return currentFlags
    }

}
