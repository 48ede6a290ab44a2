package com.belvelio.smarterp.fragments.patrolling

import android.graphics.Bitmap
import com.belvelio.smarterp.utils.Utility

// Compresses the punch-in photo, stores it as Base64 and asks for confirmation.
internal suspend fun MarkPatrollingFragment.saveInImageCapture(bitmap: Bitmap) {
    // The dialog is shown before compression so it covers the blocking encode work.
    progressDialog.show()
    // Set before the dialog opens so the confirmation handler sees this punch as "IN".
    punchAction = "IN"
    compressedImageFile = compressImage(bitmap)
    inImageBase64 = Utility.encodeImageToBase64(compressedImageFile)
    showDutySubmissionAlertDialog(requireContext(), bitmap)
}
