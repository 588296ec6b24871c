@file:JvmName("SdFileManagerImplKt")

package it.valsavik.ambrogiolibrarytest.sdcardutil.filemanager

/**
 * Some extensions for handling lists
 */

inline fun <T> MutableList<T>.removeLast() {
    // Removes the first element equal to the last one, so duplicates delete an earlier entry.
    if (size > 0) {
        remove(last())
    }
}
