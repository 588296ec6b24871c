/*
 * Reads and writes a robot's DIY configuration over a remote command channel and reports progress
 * to the UI. A read or save first checks the remote protocol version, and only version 1 is
 * accepted. It then sets the robot's date and time and opens the configuration to learn its
 * version. After that it moves 32 blocks of 8 bytes. Reading keeps the raw 256-byte image in
 * mRawData and decodes it into settings according to the config version. Saving copies that image,
 * overwrites bytes from offset 3 with a checksum of the encoded settings and writes every block
 * back, so a save relies on an earlier successful read.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.diy

import android.app.Application

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.diy.protocols.RemoteDIY
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.v2.DIY
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.v1.DIY as DIYV1

import it.valsavik.ambrogiolibrary.communication.ClientService
import it.valsavik.ambrogiolibrary.robots.programmers.Am2000
import it.valsavik.ambrogiolibrary.robots.programmers.config.ConfigManager
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.IConnection
import it.valsavik.ambrogiolibrarytest.arch.viewmodel.ServiceMenuViewmodel
import it.valsavik.ambrogiolibrarytest.basecomponents.utilities.AmbrogioDateUtils
import it.valsavik.ambrogiolibrarytest.servicemenu.ServiceMenu

import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService

class DiyServiceMenu(
    application: Application,
    profileRepository: ProfileRepository,
    btExecutor: ExecutorService,
    programId: Int
) : ServiceMenuViewmodel(application, profileRepository, btExecutor, programId),
    ServiceMenu.Diy, IConnection {
    /** PRIVATE PROPERTIES **/
    private var protocolVersion = 0
    /** INTERNAL **/
    internal val PASSEPARTOUT: Short? = 0xFFFF.toShort()
    /** PUBLIC PROPERTIES **/
    var settings: ProtocolObj.ProtocolStruct? = null

    /**
     * Raw image from the last readConfiguration, or null if a block read failed; write works on a
     * copy, so this image keeps the bytes as read.
     */
    var mRawData: ByteArray? = null

    /** STATIC VARIABLES **/
    companion object {
        private val TAG = DiyServiceMenu::class.java.canonicalName
        /**
         * Equals REMOTE_MAX_BLOCK_COUNT times the 8-byte block size, so 32 puts of 8 bytes fill
         * the read buffer exactly.
         */
        private const val REMOTE_CONFIG_SIZE: Int = 256
        private const val REMOTE_MAX_BLOCK_COUNT: Int = 32
    }

    /** INTERFACES **/
    internal val mReadCallbacks: ServiceMenu.ReadCallbacks = object : ServiceMenu.ReadCallbacks {
        override fun configurationReading() {
            postStatus(ServiceMenuViewmodel.Status.READ)
        }

        // The client is disconnected before the menu is built from the settings that read() has
        // just decoded, and only then is completion posted.
        override fun configurationReaded() {
            disconnectClient()
            setupMenuDefinitions()
            postStatus(ServiceMenuViewmodel.Status.READ_COMPLETED)
        }

        override fun configurationReadFailed() {
            disconnectClient()
            postStatus(ServiceMenuViewmodel.Status.READ_ERROR)
        }
    }
    internal val mWriteCallbacks: ServiceMenu.WriteCallbacks = object : ServiceMenu.WriteCallbacks{
        override fun configurationWriting() {
            postStatus(ServiceMenuViewmodel.Status.WRITE)
        }

        override fun configurationWrote() {
            disconnectClient()
            postStatus(ServiceMenuViewmodel.Status.SAVED)
        }

        override fun configurationWriteFailed() {
            disconnectClient()
            postStatus(ServiceMenuViewmodel.Status.WRITE_ERROR)
        }
    }

    /**
     * Sets mConfigVersion to 0 when the reply lacks a 0x01 result, to the reported version on
     * success and to -1 on reflection exceptions; a null or differently typed reply leaves
     * mConfigVersion unchanged and returns false.
     */
    override fun openConfig(): Boolean {
        try {
            val response = command(RemoteDIY.OpenConfig(PASSEPARTOUT))
            if(response is RemoteDIY.OpenConfig){
                if(response.resultRep == null || response.resultRep != 0x01.toByte()){
                    mConfigVersion = 0
                    return false
                }else {
                    mConfigVersion = response.versionRep.toInt()
                    return true
                }

            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
            mConfigVersion = -1
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            mConfigVersion = -1
        }
        return false
    }

    override fun closeConfig(): Boolean {
        var response: RemoteDIY.CloseConfig? = null
        try {
            val res = command(RemoteDIY.CloseConfig(PASSEPARTOUT))
                    as? RemoteDIY.CloseConfig
            response = res
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // Non-short-circuit 'and', so both operands are evaluated; the result is false when there
        // was no reply or the result byte is not 0x01.
        return (response?.resultRep != null) and (response?.resultRep == 0x01.toByte())
    }

    /**
     * Runs openConfig only for its effect on mConfigVersion; for example 0 and -1 are rejected,
     * and so is 3 when lastSupportedConfig returns 2.
     */
    override fun isSupportedConfig(): Boolean {
        openConfig()
        return (mConfigVersion != 0 && mConfigVersion != -1) && mConfigVersion <= ConfigManager.lastSupportedConfig(mProgramId.toByte())
    }

    /**
     * A missing reply also posts NO_REPLY and disconnects, so a failed version check has already
     * closed the link before read or save disconnects again.
     */
    override fun getProtocolVersion(): Int {
        try {
            val response = command(RemoteDIY.GetVersion(PASSEPARTOUT)) as? RemoteDIY.GetVersion
            if (response == null) {
                postStatus(ServiceMenuViewmodel.Status.NO_REPLY)
                disconnectClient()
                return -1
            }
            return response.versionRep.toInt()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return -1
    }

    override fun isSupportedProtocolVersion(): Boolean {
        protocolVersion = getProtocolVersion()
        return protocolVersion == 1
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    internal fun buildConfig(byteArray: ByteArray){
        when(mConfigVersion) {
            // The end index is exclusive: version 1 decodes the 152 bytes at indices 3..154 and
            // version 2 decodes the 154 bytes at indices 3..156, skipping the first three bytes of
            // the image.
            1 -> settings = DIYV1.DIYConfig(byteArray.copyOfRange(3,155))
            2 -> settings = DIY.DIYConfig(byteArray.copyOfRange(3,157))
            else -> settings = null
        }
    }

    /**
     * Returns true only when all blocks were read and decoded into non-null settings; the
     * closeConfig result is ignored, and a failed block read also clears mRawData.
     */
    internal fun read(): Boolean{
        try {
            val data = readConfiguration()
            mRawData = data
            if (data == null)
                return false
            buildConfig(data)

            closeConfig()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            settings = null
        } catch (e: InstantiationException) {
            e.printStackTrace()
            settings = null
        }
        return settings != null
    }

    /**
     * Temporarily switches the channel to REMOTE_SERVICE for the DatetimeSet command; the reply is
     * not checked. Both caught exception types fall through to the restore line.
     */
    private fun setDatetime(){
        val _tmp = mClient.communicationChannel?.service
        mClient.communicationChannel?.service = ClientService.REMOTE_SERVICE

        try {
            val response = command(
                RemoteDIY.DatetimeSet(
                    PASSEPARTOUT,
                    AmbrogioDateUtils.getDate()
                )
            ) as? RemoteDIY.DatetimeSet
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        mClient.communicationChannel?.service = _tmp!!
    }

    /**
     * Order matters: the protocol check, the date set and then the config check, which also sets
     * mConfigVersion; a config version of 0 means NOT_READY and any other unsupported value means
     * APPLICATION_UPDATE_NEEDED.
     */
    override fun read(readCallbacks: ServiceMenu.ReadCallbacks) {
        if(isSupportedProtocolVersion()){
            setDatetime()

            if(isSupportedConfig()){
                readCallbacks.configurationReading()
                if(read()){
                    readCallbacks.configurationReaded()
                }else{
                    readCallbacks.configurationReadFailed()
                }
            }else{
                disconnectClient()
                if(mConfigVersion == 0)
                    postStatus(ServiceMenuViewmodel.Status.NOT_READY)
                else
                    postStatus(ServiceMenuViewmodel.Status.APPLICATION_UPDATE_NEEDED)
            }
        }else{
            disconnectClient()
            if(protocolVersion == -1)
                postStatus(ServiceMenuViewmodel.Status.ROBOT_UPDATE_NEEDED)
            else
                postStatus(ServiceMenuViewmodel.Status.APPLICATION_UPDATE_NEEDED)
        }
    }

    /**
     * Same checks and status choices as read, but it transfers with write(), which uses mRawData
     * from a previous read.
     */
    override fun save(writeCallbacks: ServiceMenu.WriteCallbacks) {
        if(isSupportedProtocolVersion()){
            setDatetime()

            if(isSupportedConfig()){
                writeCallbacks.configurationWriting()
                if(write()){
                    writeCallbacks.configurationWrote()
                }else{
                    writeCallbacks.configurationWriteFailed()
                }
            }else{
                disconnectClient()
                if(mConfigVersion == 0)
                    postStatus(ServiceMenuViewmodel.Status.NOT_READY)
                else
                    postStatus(ServiceMenuViewmodel.Status.APPLICATION_UPDATE_NEEDED)
            }
        }else{
            disconnectClient()
            if(protocolVersion == -1)
                postStatus(ServiceMenuViewmodel.Status.ROBOT_UPDATE_NEEDED)
            else
                postStatus(ServiceMenuViewmodel.Status.APPLICATION_UPDATE_NEEDED)
        }
    }

    internal fun write(): Boolean {
        try {
            val data = mRawData?.copyOf()
            // The checksum covers the encoded current settings, so edits made after reading are
            // reflected; with null settings, null is passed instead.
            val checksums = Am2000.checksum(mProgramId.toByte(), if(settings != null) settings!!.encode() else null, mConfigVersion.toByte())
            if (data != null && checksums != null) {
                // checksum bytes are stored starting at offset 3 of the raw data
                var idx = 0
                // For an n-byte checksum, indices 3 through n+2 are replaced; every other byte of
                // the image is written back unchanged.
                for ( b in checksums ){
                    data[idx + 3] = b
                    idx++
                }
                // '&&' short-circuits, so the configuration is closed only after every block was
                // written successfully.
                return (this.writeEEPRom(data) && closeConfig())
            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }

    @Throws(InstantiationException::class, IllegalAccessException::class)
    private fun writeEEPRom(data: ByteArray): Boolean {
        // Block i carries bytes i*8 to i*8+7; for example, block 31 carries bytes 248..255, so
        // data must hold at least 256 bytes.
        for (i in 0 until REMOTE_MAX_BLOCK_COUNT) {
            val block = ProtocolObj.ProtocolArray(
                8, Byte::class.javaObjectType,
                data[i * 8], data[i * 8 + 1], data[i * 8 + 2], data[i * 8 + 3],
                data[i * 8 + 4], data[i * 8 + 5], data[i * 8 + 6], data[i * 8 + 7]
            )
            val response =
                command(RemoteDIY.WriteConfig(PASSEPARTOUT, i.toByte(), block)) as? RemoteDIY.WriteConfig
            // Stops at the first missing reply; blocks already sent are not rolled back.
            if (response == null)
                return false
        }
        return true
    }

    @Throws(InstantiationException::class, IllegalAccessException::class)
    fun readConfiguration(): ByteArray? {
        val ret = ByteBuffer.allocate(REMOTE_CONFIG_SIZE)
        for (i in 0 until REMOTE_MAX_BLOCK_COUNT) {
            val result = readBlock(i.toByte())
            if (result == null)
                return null
            ret.put(result)
        }
        (ret as Buffer).flip()
        return ret.array()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readBlock(blockIndex: Byte): ByteArray? {
        val _block = ByteArray(8)
        // A 2.0 timeout applies while this block is read, with 5 passed to command; both branches
        // restore the previous value.
        val old_timeout = clientTimeout
        clientTimeout = 2.0
        val response = command(
            RemoteDIY.ReadConfig(*
                arrayOf<Any>(
                    blockIndex
                )
            ), 5
        ) as? RemoteDIY.ReadConfig
        if (response != null) {
            for (j in 0..7)
                // Copies the eight items of the reply's block into a fresh byte array.
                _block[j] = response.block_dataRep.getItem(j).toByte()
            clientTimeout = old_timeout
            return _block
        } else {
            clientTimeout = old_timeout
            return null
        }
    }

    /**
     * Posts the menu definition of whichever config class settings holds; for null or any other
     * type it posts null, which clears the menu.
     */
    override fun setupMenuDefinitions() {
        settings.also { data ->
            when(data){
                is DIYV1.DIYConfig -> {
                    mMenu.postValue(
                        data.menuDefinition
                    )
                }
                is DIY.DIYConfig -> mMenu.postValue(
                    data.menuDefinition
                )
                else -> mMenu.postValue(null)
            }
        }
    }

    /**
     * Both getters return the single callback objects created with this view model.
     */
    override fun getReadCallbacks(): ServiceMenu.ReadCallbacks = mReadCallbacks
    override fun getWriteCallbacks(): ServiceMenu.WriteCallbacks = mWriteCallbacks

}
