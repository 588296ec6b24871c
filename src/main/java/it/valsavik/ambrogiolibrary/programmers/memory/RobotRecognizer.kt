/*
 * Identifies the program on a connected robot board through boot-protocol commands, taking the
 * high byte of the version reply as the program id. isInBoot selects the boot service, polls and
 * caches that id for programId; getRevision keeps the low 16 bits of the version unless the id is
 * a boot id. recognize resets, loads a kernel image, reads the version under service 0xFF and then
 * restores the boot service, so the client's service setting is state each path changes before
 * sending.
 */
package it.valsavik.ambrogiolibrary.programmers.memory

import android.content.Context
import android.util.Log
import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Boot
import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Protocol
import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.communication.ClientService
import it.valsavik.ambrogiolibrary.programmers.Programmer
import it.valsavik.ambrogiolibrary.programmers.SRecordImage

class RobotRecognizer(client: Client, context: Context) : Programmer(client, context) {

    /**
     * Stays 0 until isInBoot gets a poll reply; a failed poll keeps the previous value.
     */
    private var mProgramid: Int = 0
    val programId: Int get() = mProgramid

    private val bootids = listOf<Byte>(0xC2.toByte())
    /**
     * Example: version 0xC2001234 shifts to 0xC2, so mProgramid becomes 0xC2 and the result is
     * true; a failed poll returns false without reading the version.
     */
    fun isInBoot(id: ByteArray ): Boolean {
        client.service = ClientService.BOOT_SERVICE

        val isInBootCommand = if( poll(5)) {
            val mv: Int = getVersion(5)
            // il program-id è nel byte più alto della versione
            val value: Int = (mv shr 24) and 0x000000ff
            mProgramid = value
            if (value.toByte() == 0xC2.toByte()) {
                println("Carica il kernel")
                Log.d(TAG, String.format("L\'id %02x è presente nella lista dei boot", value))
                true
            } else {
                Log.d(TAG, String.format("L\'id %02x non è presente nella lista dei boot", value))
                false
            }
        } else {
            false
        }
        Log.d(TAG, String.format("programid = 0x%02x", mProgramid))
        return isInBootCommand
    }

    /**
     * Example: 0x1A000105 gives 261 (0x0105); any version whose high byte is 0xC2 gives 0, and so
     * does a failed read, which yields version 0.
     */
    fun getRevision(): Int {
        val versione = getVersion(5)
            val value = ((versione shr 24) and 0x000000ff)
        if ( bootids.contains(value.toByte())) {
            return 0
        } else {
            val revisione = versione and 0x0000FFFF
            return revisione
        }
    }

    private fun recognize(kernel: String): Byte {
        reset(5)
        val mv: Int
        run {
            if( loadKernel(SRecordImage(mFirmwareManager.loadKernel(kernel)))
                && pollAndCheckId(0xC4.toByte())
            ){
                // Restoring the boot service before the reset keeps later commands, including the
                // final poll, on that service.
                client.service = 0xFF.toByte()
                mv = getVersion(5)
                client.service = ClientService.BOOT_SERVICE
                reset(5)
            } else {
                mv = 0
            }
        }
        poll(5)
        return ((mv shr 24) and 0x000000ff).toByte()
    }

    override fun runApplication(): Boolean {
        val res = client.command( Boot.Run(), 5 )
        val rep = res as? Boot.Run
        val resultRep = rep?.resultRep

        return if( resultRep?.compareTo(0x01) == 0 ) {
            true
        } else {
            false
        }
    }

    override fun poll(retry: Int): Boolean {
        val res = client.command(Protocol.Poll(), 10)
        val rep = res as? Protocol.Poll
        return if( rep?.okRep?.compareTo(0xFF.toByte()) == 0) {
            true
        } else {
            false
        }
    }

    override fun getVersion(): Int {
        val res = client.command(Boot.Version(), 5)
        val rep = res as? Boot.Version
        return rep?.idRep ?: 0
    }

    override fun getVersion(retry: Int): Int {
        val res = client.command(Boot.Version(), retry)
        val rep = res as? Boot.Version
        return rep?.idRep ?: 0
    }

    companion object {
        private const val TAG = "RCN"
    }

}
