package com.belvelio.smarterp.activities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

// Lowers the JPEG quality in steps of 10 until the result is at most 1 MB
suspend fun compressImageAsync(imageBitmap: Bitmap): Bitmap = withContext(Dispatchers.IO) {
    // Quality starts at 100 and is lowered by 10 only after each attempt, so the last attempt is
    // quality 10.
    var quality = 100

    val stream = ByteArrayOutputStream()
    do {
        stream.reset()
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        quality -= 10
    } while (stream.size() / 1024 > 1024 && quality > 0)

    val compressedData = stream.toByteArray()

    // The returned bitmap is decoded from the JPEG bytes, so it carries any compression loss.
    BitmapFactory.decodeByteArray(compressedData, 0, compressedData.size)
}
