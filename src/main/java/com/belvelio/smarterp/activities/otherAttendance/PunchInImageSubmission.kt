/*
 * Starts a punch-in. It shows progress, marks the action "IN", compresses the bitmap, and keeps
 * the result's Base64 for the submission dialog.
 */
package com.belvelio.smarterp.activities.otherAttendance

import android.graphics.Bitmap
import com.belvelio.smarterp.utils.Utility

suspend fun punchInImageSubmission(activity: OtherAttendanceActivity, bitmap: Bitmap) {
    activity.progressDialog.show()
    activity.punchAction = "IN"

    activity.compressedImageFile = activity.compressImage(bitmap)
    // This reads the file stored on the line above, so the compression must finish first.
    activity.inImageBase64 = Utility.encodeImageToBase64(activity.compressedImageFile)

    activity.showDutySubmissionAlertDialog(activity, bitmap)
}
