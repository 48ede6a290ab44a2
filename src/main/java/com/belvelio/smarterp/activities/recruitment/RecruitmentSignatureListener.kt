/*
 * Saves a signature: marks the activity as signed, shows the bitmap in the signature view and
 * stores it as Base64.
 */
package com.belvelio.smarterp.activities.recruitment

import android.graphics.Bitmap
import com.belvelio.smarterp.utils.SignaturePadDialogUtil

class RecruitmentSignatureListener(private val activity: RecruitmentStep1Activity) :
    SignaturePadDialogUtil.SignatureListener {
    override fun onSignatureSaved(signatureBitmap: Bitmap) {
        activity.isSign = true
        activity.handleSignatureVisibility(8)
        activity.binding.ivDigitalSignature.setImageBitmap(signatureBitmap)
        // The Base64 string is built from what saveCompressedImage returns, not from the raw
        // bitmap.
        activity.base64Sign = activity.bitmapToBase64(activity.saveCompressedImage(signatureBitmap))
    }
}
