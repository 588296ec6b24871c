/*
 * Lists and downloads SD card files through a `Client`. `readDirs` opens the directory and then
 * requests entries one at a time until an empty name or a missing reply, passing each entry to the
 * listener as it arrives. `downloadSelectedFiles` opens each file and pulls chunks into an
 * `SdFileManager` until an empty chunk arrives, reporting progress or failure to the listener.
 * Both methods read the `abort` flag: it stops directory retries and ends a download batch.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil.client

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Filesystem

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrarytest.sdcardutil.filemanager.SdFileManager
import it.valsavik.ambrogiolibrarytest.sdcardutil.model.DirFile
import it.valsavik.ambrogiolibrarytest.sdcardutil.model.DirFileDownloadInfo

import java.nio.ByteBuffer

class SdCardClientImpl(val client: Client): SdCardClient{

    /**
     * Every callback goes through a safe call, so events are dropped while no listener is
     * attached.
     */
    var listener: SdCardClient.SdCardClientListener? = null

    /**
     * Only `abort()` writes this flag.
     */
    private var abort: Boolean = false

    init {
        // Base timeout for the client; each `cmd` call overrides it temporarily and then restores
        // it.
        client.timeout = 1.0
    }

    companion object {
        const val TAG = "SdCard"

        fun LOG(message: String){
            println("$TAG - $message")
        }
    }

    override fun readDirs(): List<DirFile> {
        val files = ArrayList<DirFile>()
        var active = true
        var attempts = 0
        // Loops only while OpenDir gets no reply, at most 3 times; any error code or exception
        // ends the listing with the files gathered so far.
        while (active){
            try {
                val cmdOpenDir = Filesystem.OpenDir()
                val dirRep = client.cmd(cmdOpenDir)
                active = false
                if(dirRep!=null){
                    // `error_codeRep` is nullable, so a null code is treated like a non-zero one
                    // and throws.
                    if(dirRep.error_codeRep!=null && dirRep.error_codeRep==0.toByte()){
                        // The listing ends on a missing reply or an empty filename
                        var hasNext = true
                        while (hasNext){
                            val cmdReadDir = Filesystem.ReadDir()
                            val readDirRep = client.cmd(cmdReadDir)
                            hasNext = readDirRep != null
                            if(!hasNext){
                                println("$TAG - NO REPLY")
                                // With `hasNext` false, `continue` ends the entry loop.
                                continue
                            }
                            if(readDirRep!=null){

                                if(readDirRep.error_codeRep!=null && readDirRep.error_codeRep==0.toByte()){
                                    // Strip the NUL padding of the filename field
                                    val filename = String(readDirRep.filenameRep.array()).trim { it == '\u0000' }.trim()

                                    // An empty name after stripping is the end-of-listing marker,
                                    // so it is not added.
                                    hasNext = filename.isNotEmpty()
                                    if(hasNext){
                                        val size = readDirRep.sizeRep
                                        val file = DirFile(filename, size)
                                        files.add(file)

                                        println("TAG - ${file.name} - ${file.name.length}")
                                        listener?.onNewFile(file)
                                    }

                                } else throw Exception("Cannot Read Dir. ErrorCode ${readDirRep.error_codeRep.toInt()}")
                            }
                        }
                    } else throw Exception("Cannot List file. ErrorCode ${dirRep.error_codeRep.toInt()}")
                } else {
                    // No reply: open the directory again unless aborted or tried 3 times
                    active = !abort && ++attempts < 3
                }
            } catch (e: Exception) {
                // Exceptions are not rethrown; the files collected so far are still returned.
                e.printStackTrace()
                break
            }
        }
        // Entries come back in descending `raw_timestamp` order, not in the order they were read.
        return files.sortedByDescending { it.raw_timestamp }
    }

    override fun downloadSelectedFiles(files: List<DirFile>, sdFileManager: SdFileManager) {
        try {
            loopFiles@ for(dirFile in files){
                // Kotlin's `toByteArray()` encodes the name as UTF-8.
                val openFile = Filesystem.OpenFile(ByteBuffer.wrap(dirFile.name.toByteArray()))
                // The open request gets a 10.0 timeout, while each chunk read gets 2.0.
                val openFileRep = client.cmd(openFile, 10.0)
                // A missing reply or a non-zero code skips this file with no listener event and
                // moves on to the next one.
                if(openFileRep?.error_codeRep!=null && openFileRep.error_codeRep==0.toByte()){
                    var byteDownloaded = 0
                    // Any earlier local copy is removed first, because chunks are appended by
                    // `writeToFile`.
                    sdFileManager.deleteFile(dirFile.name)
                    var active = true
                    loopData@ while (active && !abort) {
                        val readFile = Filesystem.ReadFile()
                        val readFileRep = client.cmd(readFile, 2.0)
                        if(readFileRep!=null && readFileRep.error_codeRep==0.toByte()){
                            // A chunk whose buffer position is 0 means end of file, and the file
                            // counts as complete.
                            if(readFileRep.dataRep.isEmpty()){
                                active = false
                            } else {
                                // Only the filled part of the backing array is written: a reply
                                // with position 200 writes its first 200 bytes.
                                sdFileManager.writeToFile(dirFile.name, readFileRep.dataRep.array().copyOf(readFileRep.dataRep.position()))
                                byteDownloaded += readFileRep.dataRep.position()+1
                                listener?.onFileDownloadPercent(DirFileDownloadInfo(dirFile.name, dirFile.size, byteDownloaded))
                            }

                        } else {
                            // If a chunk read fails, the partial local file is deleted and the
                            // listener gets the byte count so far. The loop then moves on to the
                            // next file.
                            sdFileManager.deleteFile(dirFile.name)
                            listener?.onFileDownloadFail(DirFileDownloadInfo(dirFile.name, dirFile.size, byteDownloaded))
                            active = false
                        }
                    }
                    // Once `abort` is set, the remaining files in the batch are not attempted.
                    if(abort) return
                }

            }
        } catch (e: Exception){
            // An exception from any file ends the whole batch, and it is only printed.
            e.printStackTrace()
        }
    }

    override fun abort() {
        abort = true
    }

    override fun attachSdCardListener(listener: SdCardClient.SdCardClientListener) {
        this.listener = listener
    }

    override fun detachSdCardListener() {
        this.listener = null
    }

}

/**
 * Tests how much has been written into the buffer (its position), not its remaining capacity or
 * limit.
 */
private fun ByteBuffer.isEmpty() : Boolean{
    return this.position()==0
}
