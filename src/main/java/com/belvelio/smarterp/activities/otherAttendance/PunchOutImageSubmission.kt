/*
 * Starts a punch-out. It shows progress, sets the action to "OUT", compresses the bitmap, and
 * stores its Base64 before opening the submission dialog.
 */
package com.belvelio.smarterp.activities.otherAttendance

import android.graphics.Bitmap
import com.belvelio.smarterp.utils.Utility

suspend fun punchOutImageSubmission(activity: OtherAttendanceActivity, bitmap: Bitmap) {
    activity.progressDialog.show()
    activity.punchAction = "OUT"

    activity.compressedImageFile = activity.compressImage(bitmap)
    // The encoding reads the compressedImageFile just assigned, so the compression has to come
    // first.
    activity.outImageBase64 = Utility.encodeImageToBase64(activity.compressedImageFile)

    activity.showDutySubmissionAlertDialog(activity, bitmap)
}
