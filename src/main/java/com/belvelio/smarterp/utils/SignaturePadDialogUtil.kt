/*
 * Shows a signature-capture dialog that cannot be dismissed by back press or outside taps, and
 * hands the drawn signature to a listener as a Bitmap. showDialog inflates the layout, builds the
 * Dialog, sizes its window from the chosen width and height modes, and then wires the pad's signed
 * and cleared callbacks to enable and tint the save and clear buttons. Saving locks the pad,
 * passes the bitmap to the listener, shows a toast and dismisses the dialog 500 ms later. The
 * isDialogOpen flag persists across calls and stops a second showDialog while a dialog is up.
 * Every dismissal path resets the flag, and each call replaces all the lateinit view fields.
 */
package com.belvelio.smarterp.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Handler
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.core.content.ContextCompat
import com.github.gcacace.signaturepad.views.SignaturePad
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ItemSignatureBinding

class SignaturePadDialogUtil(private val context: Context) {

        interface SignatureListener {
            fun onSignatureSaved(signatureBitmap: Bitmap)
        }

        /**
         * Only DP reads the numeric width argument; MATCH_PARENT and WRAP_CONTENT apply the window
         * layout constants and ignore it.
         */
        enum class DialogWidthType {
            MATCH_PARENT, WRAP_CONTENT, DP
        }

        enum class DialogHeightType {
            MATCH_PARENT, WRAP_CONTENT, DP
        }

        private lateinit var dialog: Dialog
        private lateinit var binding: ItemSignatureBinding
        private lateinit var mSignaturePad: SignaturePad
        private lateinit var mClearButton: Button
        private lateinit var mSaveButton: Button
        /**
         * True from show() until any dismissal; while it is true, showDialog returns without doing
         * anything.
         */
        private var isDialogOpen: Boolean = false

        // Function to show the dialog
        fun showDialog(signatureListener: SignatureListener,width:Int,height:Int, widthType: DialogWidthType, heightType: DialogHeightType) {
            if (isDialogOpen) return // Don't open a new dialog if one already exists

            // Initialize binding and other views
            binding = ItemSignatureBinding.inflate(LayoutInflater.from(context))
            dialog = Dialog(context)

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With both disabled, the dialog closes only through the cancel button or the delayed
            // dismiss after a save.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(binding.root)

            val params = WindowManager.LayoutParams().apply {
                // copyFrom starts from the window's current attributes, so only width and height
                // differ from the defaults.
                copyFrom(dialog.window?.attributes)

                // Set width based on width type
                when (widthType) {
                    DialogWidthType.MATCH_PARENT -> this.width = WindowManager.LayoutParams.MATCH_PARENT
                    DialogWidthType.WRAP_CONTENT -> this.width = WindowManager.LayoutParams.WRAP_CONTENT
                    DialogWidthType.DP -> this.width = dpToPx(context, width) // Convert dp to pixels for width
                }

                // Set height based on height type
                when (heightType) {
                    DialogHeightType.MATCH_PARENT -> this.height = WindowManager.LayoutParams.MATCH_PARENT
                    DialogHeightType.WRAP_CONTENT -> this.height = WindowManager.LayoutParams.WRAP_CONTENT
                    DialogHeightType.DP -> this.height = dpToPx(context, height) // Convert dp to pixels for height
                }
            }

            // The params object is a copy, so it must be assigned back before the new size takes
            // effect.
            dialog.window?.attributes = params

            // Initialize views after the dialog is set up
            mSignaturePad = binding.signaturePad
            mClearButton = binding.clearButton
            mSaveButton = binding.saveButton

            // Keeps the buttons in step with the pad: drawing enables both and tints save green,
            // and clearing disables both and tints save gray; MULTIPLY blends the tint with the
            // existing background.
            mSignaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {}

                override fun onSigned() {
                    mSaveButton.isEnabled = true
                    mSaveButton.background.setColorFilter(
                        ContextCompat.getColor(context, R.color.green),
                        PorterDuff.Mode.MULTIPLY
                    )
                    mClearButton.isEnabled = true
                }

                override fun onClear() {
                    mSaveButton.isEnabled = false
                    mSaveButton.background.setColorFilter(
                        ContextCompat.getColor(context, R.color.gray),
                        PorterDuff.Mode.MULTIPLY
                    )
                    mClearButton.isEnabled = false
                }
            })

            mClearButton.setOnClickListener {
                // clear() fires onClear, which disables both buttons again.
                mSignaturePad.clear()
            }

            mSaveButton.setOnClickListener {
                // The empty check still runs here, because the button's enabled state is not the
                // only guard against saving a blank pad.
                if (!mSignaturePad.isEmpty) {
                    // Locking the save button and the pad before the callback blocks a second save
                    // or further strokes during the 500 ms wait.
                    mSaveButton.isEnabled = false
                    mSignaturePad.isEnabled = false
                    val signatureBitmap: Bitmap = mSignaturePad.signatureBitmap
                    signatureListener.onSignatureSaved(signatureBitmap)
                    Utility.showToast(context, "Signature captured successfully!")
                    // isDialogOpen stays true during the delay, so showDialog remains blocked
                    // until the dismiss actually runs.
                    Handler().postDelayed({
                        dialog.dismiss()
                        isDialogOpen = false
                    }, 500)
                } else {
                    Utility.showToast(context, "Signature is required!")
                }
            }

            binding.fabCancel.setOnClickListener {
                dialog.dismiss()
                isDialogOpen = false
            }

            // Resets the flag for any dismissal, including ones not made through the buttons
            // above.
            dialog.setOnDismissListener {
                isDialogOpen = false
            }

            dialog.show()
            isDialogOpen = true
        }

        /**
         * Scales by display density and truncates; for example, 150 dp at density 2.625 gives
         * 393.75, which becomes 393 px.
         */
        private fun dpToPx(context: Context, dp: Int): Int {
            return (dp * context.resources.displayMetrics.density).toInt()
        }
    }
