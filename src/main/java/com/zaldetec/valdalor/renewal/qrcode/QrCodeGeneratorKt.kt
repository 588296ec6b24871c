/*
 * Compresses a bitmap into this file with the given format and quality, then closes the stream.
 */
@file:JvmName("QrCodeGeneratorKt")

package com.zaldetec.valdalor.renewal.qrcode

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

fun File.writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    FileOutputStream(this).use {
        bitmap.compress(format, quality, it)
        it.flush()
    }
}
