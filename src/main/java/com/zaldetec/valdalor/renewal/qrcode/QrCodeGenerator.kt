/*
 * Encodes text as a 500x500 QR code and saves it as a PNG in a qrcodes folder under the given root
 * directory. Every call writes to the same file name, so each new code replaces the previous image
 * on disk.
 */
package com.zaldetec.valdalor.renewal.qrcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.io.File

class QrCodeGenerator(rootDir : File) {
    private val mRootFolder : File = File(rootDir.path + File.separator + ROOT_FOLDER )
    private var mQrImageFile : File? = null

    /**
     * The folder is created at construction, so createQrCode can write into it without checking
     * first.
     */
    init { if(!mRootFolder.exists()) mRootFolder.mkdirs() }

    fun createQrCode(text: String) : File? {
        // Cleared first, so a failed encode or write returns null instead of the file from an
        // earlier call.
        mQrImageFile = null
        val qrCodeFile = File(mRootFolder.path + File.separator + FILE_NAME)
        if(qrCodeFile.exists()) qrCodeFile.delete()

        try {
            val multiFormatWriter = MultiFormatWriter()
            val bitmapMatrix = multiFormatWriter.encode(text, BarcodeFormat.QR_CODE, 500, 500)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitmapMatrix)
            // Uses the writeBitmap extension, which closes the stream even if compression throws.
            qrCodeFile.writeBitmap(bitmap, Bitmap.CompressFormat.PNG, 100)
            mQrImageFile = qrCodeFile
        } catch (e: Exception) { e.printStackTrace() }
        return mQrImageFile
    }

    companion object {
        const val ROOT_FOLDER = "qrcodes"
        const val FILE_NAME = "qrCode.png"
    }
}
