/*
 * Keeps a stack of folder names, starting with the app name with spaces replaced by underscores,
 * and joins it into a path under the app's external files directory. Each file method resolves its
 * names against that joined path. openDir and setRootFolder push a segment and create the folder.
 * leaveDir pops one. Failures are mostly printed and swallowed, but writeToFile lets its IO errors
 * propagate.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil.filemanager

import android.content.Context
import android.net.Uri
import it.valsavik.ambrogiolibrarytest.sdcardutil.buildZip
import it.valsavik.ambrogiolibrarytest.tools.getUriForFile
import java.io.File

class SdFileManagerImpl(val context: Context, val appName: String) : SdFileManager {

    /**
     * Null when shared storage is unavailable, in which case File treats each joined path as
     * relative.
     */
    private val externalStorage: File? = context.getExternalFilesDir(null)
    private val paths = mutableListOf<String>()

    init {
        val name = appName.replace(' ', '_')
        paths.add(name)
    }

    /**
     * For example, the segments My_App and logs give My_App/logs.
     */
    private fun getCurrentDir(): String = paths.joinToString(File.separator)

    private fun createDirIfNotExists(dir: String) {
        val file = File(externalStorage, dir)
        if (!file.exists()) {
            // mkdirs reports failure by returning false rather than throwing, and that result is
            // ignored here.
            try { file.mkdirs() } catch (ex: Exception) { ex.printStackTrace() }
        }
    }

    override fun setRootFolder(name: String) {
        // Appends rather than replaces, so a second call nests one folder deeper.
        paths.add(name.trim(' '))
        createDirIfNotExists(getCurrentDir())
    }

    private var dirName: String? = null

    override fun getCurrentFolder(): File = File(externalStorage, getCurrentDir())

    override val currentFolderName: String
        get() = paths.last()

    override fun deleteFile(filename: String) {
        try {
            val file = File (externalStorage, "${getCurrentDir()}/${filename}")
            if (file.isDirectory) file.deleteRecursively()
            else file.delete()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun deleteFiles(files: List<String>) {
        files.forEach { deleteDir(it) }
    }

    override fun deleteDir(dirName: String) {
        deleteFile(dirName)
    }

    override fun writeToFile(filename: String, data: ByteArray) {
        val file = File(externalStorage, "${getCurrentDir()}/$filename")
        // Appends, so repeated calls grow an existing file; throws if the current folder does not
        // exist.
        file.appendBytes(data)
    }

    override fun fetchAllFiles(): List<File> {
        // listFiles gives null for a missing or unreadable folder, which becomes an empty list.
        return File(externalStorage, getCurrentDir()).listFiles()?.toList() ?: listOf()
    }

    override fun openDir(dirname: String) {
        paths.add(dirname)
        dirName = dirname
        // Creates the directory under the newly joined path.
        createDirIfNotExists(getCurrentDir())
    }

    override fun leaveDir(dirName: String) {
        // Pops the innermost segment. Once every segment is gone, currentFolderName throws because
        // last() has nothing to return.
        if (paths.size > 0)
            paths.removeLast()
    }

    override fun getFilePaths(filenames: List<String>): List<File> {
        return filenames.map {
            File(externalStorage, getCurrentDir() + "/$it")
        }.toList()
    }

    override fun zipFilesTo(archiveName: String, filenames: List<String>) {
        val paths = getFilePaths(filenames)
        buildZip("$archiveName.zip", getCurrentFolder(), paths)
    }

    override fun uriForFile(filename: String): Uri? {
        return try {
            // Any exception from the Uri lookup is printed and turned into a null result.
            getUriForFile(context, File(externalStorage, "${getCurrentDir()}/$filename"))
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    override fun getPath(filename: String): File = File(externalStorage, "${getCurrentDir()}/$filename")
}
