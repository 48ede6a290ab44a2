package com.belvelio.smarterp.viewmodel.offlineModule

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * A null path is ignored, and a path with no file on disk is left alone.
 */
private fun deleteImage(imageUri: String?) {
    imageUri?.let {
        val file = File(it)
        if (file.exists()) {
            file.delete()
        }
    }
}

/**
 * Returns null if the file is missing, cannot be decoded to a bitmap, or fails to compress.
 * Otherwise it returns JPEG bytes at quality 80 as Base64.
 */
fun encodeImageToBase64(imageFile: File): String? {
    if (!imageFile.exists()) {
        println("File does not exist: ${imageFile.path}")
        return null
    }

    val bitmap = BitmapFactory.decodeFile(imageFile.path)
    if (bitmap == null) {
        println("Failed to decode file to bitmap: ${imageFile.path}")
        return null
    }

    val outputStream = ByteArrayOutputStream()
    val success = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
    if (!success) {
        println("Failed to compress bitmap")
        return null
    }

    val byteArray = outputStream.toByteArray()
    // Base64.DEFAULT inserts line breaks into the output.
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}
