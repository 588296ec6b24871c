/*
 * Writes the given files into one zip archive created inside parentDir under zipName, copying each
 * file's bytes in 1 KB chunks.
 */
package com.zaldetec.valdalor.commons.zip

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {

    fun buildZip(zipName: String, parentDir:File, files: List<File>) {

        val target = File(parentDir, zipName)

        // Create Output Stream
        ZipOutputStream(FileOutputStream(target)).use {
            for (file in files) {
                // Name the inner file
                it.putNextEntry(ZipEntry(file.name))
                // Copy all the bytes
                FileInputStream(file).use { input ->
                    val buffer = ByteArray(1024)
                    var length = input.read(buffer)

                    while (length >= 0) {
                        it.write(buffer, 0, length)
                        length = input.read(buffer)
                    }
                }
            }
        }
    }
}
