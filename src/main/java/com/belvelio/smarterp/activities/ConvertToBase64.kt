/*
 * Encodes a bitmap as Base64 text of its PNG bytes, running on the IO dispatcher.
 */
package com.belvelio.smarterp.activities

import android.graphics.Bitmap
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

suspend fun convertToBase64Async(bitmap: Bitmap): String = withContext(Dispatchers.IO) {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value of 100 has no effect here.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    Base64.encodeToString(byteArray, Base64.DEFAULT)
}
