/*
 * Receives the signature pad dialog's result and writes it straight into the step-one fragment's
 * state and views, so that fragment's binding must be live when the dialog saves.
 */
package com.belvelio.smarterp.fragments.recruitment

import android.graphics.Bitmap
import android.view.View
import com.belvelio.smarterp.utils.SignaturePadDialogUtil

// Shows the drawn signature and keeps it as Base64 on the fragment.
class SignatureSavedListener(private val fragment: RecruitmentStep1Fragment) :
    SignaturePadDialogUtil.SignatureListener {

    override fun onSignatureSaved(signatureBitmap: Bitmap) {
        fragment.isSign = true
        fragment.handleSignatureVisibility(View.GONE)

        fragment.binding.ivDigitalSignature.setImageBitmap(signatureBitmap)

        // The Base64 value is encoded from the compressed image, not from the raw bitmap.
        val compressedImageFile = fragment.saveCompressedImage(signatureBitmap)
        fragment.base64Sign = fragment.bitmapToBase64(compressedImageFile)
    }
}
