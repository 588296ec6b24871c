/*
 * Declares operations on files named within a current folder, which callers move through with
 * openDir and leaveDir. It also covers listing, deleting, appending, zipping and getting a Uri for
 * a file.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil.filemanager

import android.net.Uri
import java.io.File

interface SdFileManager {

    fun setRootFolder(name: String)

    val currentFolderName: String

    fun deleteFile(filename: String)

    fun deleteFiles(files: List<String>)

    fun deleteDir(dirName: String)

    fun writeToFile(filename: String, data: ByteArray)

    fun fetchAllFiles(): List<File>

    fun openDir(dirname: String)

    fun leaveDir(dirName: String)

    fun getFilePaths(filenames: List<String>): List<File>

    fun zipFilesTo(archiveName: String, filenames: List<String>)

    fun uriForFile(filename: String): Uri?

    fun getPath(filename: String): File

    fun getCurrentFolder(): File
}
