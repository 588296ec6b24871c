/*
 * Declares the contract for listing and downloading the files on a device's SD card, with a
 * listener that gets an event per listed file and per downloaded chunk or failure. It also adds
 * two `cmd` helpers that send a protocol command and return the reply cast to the command's own
 * type.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil.client

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj

import it.valsavik.ambrogiolibrary.communication.BtClient
import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrarytest.sdcardutil.filemanager.SdFileManager
import it.valsavik.ambrogiolibrarytest.sdcardutil.model.DirFile
import it.valsavik.ambrogiolibrarytest.sdcardutil.model.DirFileDownloadInfo

interface SdCardClient {

    fun readDirs(): List<DirFile>
    fun downloadSelectedFiles(files: List<DirFile>, sdFileManager: SdFileManager)
    fun abort()
    fun attachSdCardListener(listener: SdCardClientListener)
    fun detachSdCardListener()

    interface SdCardClientListener {
        fun onNewFile(file: DirFile)
        fun onFileDownloadFail(downloadInfo: DirFileDownloadInfo)
        fun onFileDownloadPercent(downloadInfo: DirFileDownloadInfo)
    }

}

// Sends a command with a temporary timeout; the previous timeout is restored afterwards
inline fun <reified T: ProtocolObj.ProtocolCommand> Client.cmd(t: T, timeout: Double = 1.0, retry: Int = 5): T?{
    val currentTimeout = this.timeout
    this.timeout = timeout
    // The safe cast `as? T` turns a missing reply, or one of another type, into null.
    val iOb = this.command(t, retry) as? T
    this.timeout = currentTimeout
    return iOb
}

/**
 * Unlike the `Client` variant, this leaves the timeout alone. It returns null when
 * `communicationChannel` is null or the reply is not a `T`.
 */
inline fun <reified T: ProtocolObj.ProtocolCommand> BtClient.cmd(t: T, retry: Int = 5): T?{
    return this.communicationChannel?.command(t, retry) as? T
}
