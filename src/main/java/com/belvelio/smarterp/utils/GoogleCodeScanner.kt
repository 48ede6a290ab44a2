/*
 * Starts the ML Kit scanner limited to QR codes and forwards the result to the given callbacks.
 */
package com.belvelio.smarterp.utils

import android.content.Context
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning

/**
 * QR scanning through the ML Kit code scanner of Google Play services.
 */
class GoogleCodeScanner(private val context: Context) {

    /**
     * The failure callback receives no cause, so callers cannot tell one kind of failure from
     * another.
     */
    fun startScan(onSuccess: (Barcode) -> Unit, onFailure: () -> Unit) {
        val options = GmsBarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        GmsBarcodeScanning.getClient(context, options).startScan()
            .addOnSuccessListener { barcode -> onSuccess(barcode) }
            .addOnFailureListener { onFailure() }
    }
}
