/*
 * Reads and rewrites a robot's miscellaneous settings block over a Client, using the v2 Pdb
 * commands. Each write first fetches the current block with GetMiscSettings. It then changes only
 * the targeted fields in that same object and sends it back with SetMiscSettings, so the other
 * fields keep the values the robot reported. Every method gives false or null when a reply is
 * missing or of the wrong type, and an acknowledgement byte decides whether a write succeeded.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.SignalSettings

internal object Pdb2Impl {
    fun getSignalSettings(client: Client): SignalSettings? {
        val res = client.command(Pdb.GetMiscSettings(), 5)
        // Null when the reply is not a GetMiscSettings.
        return (res as? Pdb.GetMiscSettings)?.settings_miscRep?.asSignalSettings()
    }

    fun setSignalSettings(client: Client, noBorder: Boolean, channel: Int, airMarker: Boolean): Boolean {
        try {
            val res = client.command(Pdb.GetMiscSettings(), 5)
            (res as? Pdb.GetMiscSettings)?.apply {
                // toByte keeps only the low 8 bits, so channel 300 is stored as 44.
                settings_miscRep.channelArg = channel.toByte()
                settings_miscRep.flagsArg = settings_miscRep.flagsArg.updateSignalFlags(noBorder, airMarker)
                val setSignalSettings = client.command(Pdb.SetMiscSettings(settings_miscRep), 5)
                val fres = (setSignalSettings as? Pdb.SetMiscSettings)?.okRep
                // Success here needs acknowledgement byte 0xff; a missing reply counts as failure.
                return fres != null && fres == 0xff.toByte()
            }
            return false
        } catch (ex: Exception) {
            // Any exception from either command is printed and turned into false.
            ex.printStackTrace()
            return false
        }

    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun setSignalChannel(client: Client?, channel: Int): Boolean {
        client?.let {
            val res = it.command(Pdb.GetMiscSettings(), 5)
            (res as? Pdb.GetMiscSettings)?.apply {
                settings_miscRep.channelArg = channel.toByte()
                // the read settings block is handed to the write command here
                val setSignalSettings = client.command(Pdb.SetMiscSettings(settings_miscRep), 5)
                val fres = (setSignalSettings as? Pdb.SetMiscSettings)?.okRep
                return fres != null && fres == 0xff.toByte()
            }
        }
        return false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun changePassword(client: Client?, newPassword: String): Boolean {

        client?.let {
            val res = client.command(Pdb.GetMiscSettings(), 5)
            (res as? Pdb.GetMiscSettings)?.apply {
                // toShort throws on non-numeric or out-of-range text such as "70000"; nothing here
                // catches it, so it reaches the caller.
                settings_miscRep.pinArg = newPassword.toShort()
                val setSignalSettings = client.command(Pdb.SetMiscSettings(settings_miscRep), 5)
                val fres = (setSignalSettings as? Pdb.SetMiscSettings)?.okRep
                // This write is judged by acknowledgement byte 1 rather than 0xff.
                return fres != null && fres == 0x1.toByte()
            }
        }
        return false
    }

    /**
     * Example: flags 0x0 with noBorder true and airMarker true gives 0x80000; with both false it
     * gives 0x8000, because a false airMarker sets that bit.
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
