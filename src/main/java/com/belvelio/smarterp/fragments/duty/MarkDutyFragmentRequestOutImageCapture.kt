/*
 * Does the same as the IN capture but for the out photo, and stores the result in outImageBase64
 * instead.
 */
package com.belvelio.smarterp.fragments.duty

import android.graphics.Bitmap
import com.belvelio.smarterp.utils.Utility

internal class MarkDutyFragmentRequestOutImageCapture(
    private val fragment: MarkDutyFragment,
    private val bitmap: Bitmap
) {
    suspend fun process() {
        fragment.progressDialog.show()
        // punchAction is shared state on the fragment, so this replaces any earlier IN value and
        // the later save reads OUT.
        fragment.punchAction = "OUT"
        fragment.compressedImageFile = fragment.compressImage(bitmap)
        fragment.outImageBase64 = Utility.encodeImageToBase64(fragment.compressedImageFile)
        fragment.showDutySubmissionAlertDialog(fragment.requireContext(), bitmap)
    }
}
