/*
 * Prepares an OUT punch from a captured bitmap by storing the action, the compressed file and the
 * Base64 image on the activity, then asks for submission confirmation.
 */
package com.belvelio.smarterp.activities.duty

import android.graphics.Bitmap
import com.belvelio.smarterp.utils.Utility

class OutImageCaptureSaveTask(
    private val activity: SupervisorDutyActivity,
    private val bitmap: Bitmap
) {
    suspend fun run() {
        activity.progressDialog.show()
        activity.punchAction = "OUT"
        activity.compressedImageFile = activity.compressImage(bitmap)
        activity.outImageBase64 = Utility.encodeImageToBase64(activity.compressedImageFile)
        activity.showDutySubmissionAlertDialog(activity, bitmap)
    }
}
