/*
 * Handles a captured check-in photo. It shows progress, marks the punch as IN, compresses the
 * bitmap and keeps it Base64-encoded on the fragment, then opens the submission dialog.
 */
package com.belvelio.smarterp.fragments.duty

import android.graphics.Bitmap
import com.belvelio.smarterp.utils.Utility

internal class MarkDutyFragmentRequestInImageCapture(
    private val fragment: MarkDutyFragment,
    private val bitmap: Bitmap
) {
    suspend fun process() {
        fragment.progressDialog.show()
        fragment.punchAction = "IN"
        fragment.compressedImageFile = fragment.compressImage(bitmap)
        // Encodes the file assigned just above, so compression must run first.
        fragment.inImageBase64 = Utility.encodeImageToBase64(fragment.compressedImageFile)
        fragment.showDutySubmissionAlertDialog(fragment.requireContext(), bitmap)
    }
}
