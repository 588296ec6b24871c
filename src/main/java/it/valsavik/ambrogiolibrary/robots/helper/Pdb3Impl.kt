/*
 * Reads and rewrites a robot's v3 miscellaneous and factory settings over a Client, using the v3
 * Pdb commands. Each setter fetches the current block, changes only the targeted fields in that
 * same object and writes it back, so the other fields keep the values the robot reported. Every
 * write counts as successful only when its reply carries result byte 1. A missing reply, a reply
 * of the wrong type or a null client gives false.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.SignalSettings

/**
 * Helper for Pdb3
 *
 */
internal object Pdb3Impl {
    fun getSignalSettings(client: Client): SignalSettings? {
        val res = client.command(Pdb.GetMiscSettings(), 5)
        // Null when the reply is not a GetMiscSettings.
        return (res as? Pdb.GetMiscSettings)?.settings_misc_v3Rep?.asSignalSettings()
    }

    fun setSignalSettings(client: Client, noBorder: Boolean, channel: Int, airMarker: Boolean): Boolean {
        try {
            val res = client.command(Pdb.GetMiscSettings(), 5)
            (res as? Pdb.GetMiscSettings)?.apply {
                // Only the low 8 bits survive, so channel 260 becomes 4.
                settings_misc_v3Rep.channelArg = channel.toByte()
                settings_misc_v3Rep.flagsArg = settings_misc_v3Rep.flagsArg.updateSignalFlags(noBorder, airMarker)
                val setSignalSettings = client.command(Pdb.SetMiscSettings(settings_misc_v3Rep), 5)
                val fres = (setSignalSettings as? Pdb.SetMiscSettings)?.resultRep
                // A null result or any byte other than 1 counts as failure.
                return fres != null && fres == 0x1.toByte()
            }
            return false
        } catch (ex: Exception) {
            // Exceptions from either command are printed and become false.
            ex.printStackTrace()
            return false
        }

    }

    /**
     * A null client skips both commands and returns false.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun setSignalChannel(client: Client?, channel: Int): Boolean {
        client?.let {
            val res = it.command(Pdb.GetMiscSettings(), 5)
            (res as? Pdb.GetMiscSettings)?.apply {
                settings_misc_v3Rep.channelArg = channel.toByte()
                // the read settings block is handed to the write command here
                val setSignalSettings = client.command(Pdb.SetMiscSettings(settings_misc_v3Rep), 5)
                val fres = (setSignalSettings as? Pdb.SetMiscSettings)?.resultRep
                return fres != null && fres == 0x1.toByte()
            }
        }
        return false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun changePassword(client: Client?, newPassword: String): Boolean {

        client?.let {
            val res = client.command(Pdb.GetMiscSettings(), 5)
            (res as? Pdb.GetMiscSettings)?.apply {
                // toShort throws on non-numeric or out-of-range text, for example "abc"; with no
                // catch here, the exception reaches the caller.
                settings_misc_v3Rep.pinArg = newPassword.toShort()
                val setSignalSettings = client.command(Pdb.SetMiscSettings(settings_misc_v3Rep), 5)
                val fres = (setSignalSettings as? Pdb.SetMiscSettings)?.resultRep
                return fres != null && fres == 0x1.toByte()
            }
        }
        return false
    }

    /**
     * Rewrites only the serial inside the factory block read from the robot, then sends the whole
     * block back with SetFactory. Exceptions are printed and give false.
     */
    fun setFactorySerial(client: Client?, serial: String): Boolean {
        if (client != null) {
            try {
                val res = client.command(Pdb.GetFactory(), 5) as? Pdb.GetFactory
                res?.let { query ->
                    val size = query.factory_v3Rep.robot_serialArg.capacity()
                    // Moves the write position back to the start so the following puts begin at
                    // the first byte.
                    query.factory_v3Rep.robot_serialArg.clear()

                    // Copia manualmente i byte dalla stringa al buffer
                    val serialBytes = serial.toByteArray(Charsets.UTF_8) // Converte la stringa in byte array
                    // A serial longer than the buffer is cut; with capacity 16, a 20-byte serial
                    // writes 16 bytes. The cut can split a multi-byte UTF-8 character.
                    for (i in 0 until minOf(size, serialBytes.size)) {
                        query.factory_v3Rep.robot_serialArg.put(serialBytes[i]) // Scrive ogni byte nel buffer
                    }

                    val setSignalSettings = client.command(Pdb.SetFactory(query.factory_v3Rep), 5)
                    val fres = (setSignalSettings as? Pdb.SetFactory)?.resultRep
                    // A null result compares unequal to 1, so a missing reply gives false.
                    return fres == 0x1.toByte()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return false
    }


    /**
     * Example: flags 0x8000 with noBorder true and airMarker true gives 0x80000, because bit
     * 0x8000 is cleared and bit 0x80000 is set.
     */
    private fun Int.updateSignalFlags(noBorder: Boolean, airMarker: Boolean): Int {
        var flags = this
        flags =
            if (noBorder) flags or 0x80000 else flags and 0x80000.inv()
        flags =
            if (!airMarker) flags or 0x8000 else flags and 0x8000.inv()

        return flags
    }
}
