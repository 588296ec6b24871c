/*
 * Writes the given files into a ZIP archive named zipName inside parentDir. Each file becomes one
 * entry and is copied in chunks of 1024 bytes.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

 fun buildZip(zipName: String, parentDir: File, files: List<File>) {
    val buffer = 1024
    val outputDir = parentDir
    val zipFilename = File(outputDir, zipName)

    // Create new ZIP archive.
    ZipOutputStream(FileOutputStream(zipFilename)).use { zos ->
        for (file in files) {
            // Entry names keep only the file name and drop the directory path, so the archive is
            // flat.
            val zipEntry = ZipEntry(file.name)
            zos.putNextEntry(zipEntry)
            FileInputStream(file).use { fis ->
                val bytes = ByteArray(buffer)
                var len: Int = fis.read(bytes)
                // read returns -1 at the end of the stream, which ends the loop.
                while (len >= 0) {
                    zos.write(bytes, 0, len)
                    len = fis.read(bytes)
                }
            }
        }
    }
}
