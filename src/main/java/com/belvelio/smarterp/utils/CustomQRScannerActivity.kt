/*
 * Scans a single QR code with the zxing camera view and hands the text to deliver, then closes.
 * onCreate requests camera permission if it is missing and starts decoding at once. A denied
 * permission closes the screen, and onResume and onPause start and stop the camera with the
 * activity. Subclasses override deliver to change where the text goes; onScanned always finishes
 * after deliver returns.
 */
package com.belvelio.smarterp.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivityCustomQrscannerBinding
import com.journeyapps.barcodescanner.BarcodeCallback

/**
 * Camera QR scanner (zxing). It opens the screen named by the "targetActivity" extra (a class
 * name) with the decoded text as "siteData", then closes; NewCustomQRScannerActivity returns the
 * text instead.
 */
open class CustomQRScannerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCustomQrscannerBinding
    /**
     * Torch state is tracked here because the button only flips it; the view is told explicitly to
     * turn the torch on or off.
     */
    private var isTorchOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomQrscannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.barcodeScanner.setStatusText(getString(R.string.scanning))
        binding.cancelButton.setOnClickListener { finish() }
        binding.torchButton.setOnClickListener {
            isTorchOn = !isTorchOn
            if (isTorchOn) binding.barcodeScanner.setTorchOn() else binding.barcodeScanner.setTorchOff()
        }
        // The permission request is asynchronous; decoding is set up regardless, and
        // onRequestPermissionsResult closes the screen if the answer is no.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
        // decodeSingle delivers only the first decoded result to the callback.
        binding.barcodeScanner.decodeSingle(BarcodeCallback { result ->
            onScanned(result.text)
        })
    }

    internal fun onScanned(text: String?) {
        // Null or empty text only shows a toast; the screen stays open and deliver is not called.
        if (text.isNullOrEmpty()) {
            Utility.showToast(this, getString(R.string.unableToScan))
            return
        }
        Utility.showToast(this, getString(R.string.scanned_successfully))
        deliver(text)
        // Finishes after deliver whether or not the target screen could be started.
        finish()
    }

    protected open fun deliver(text: String) {
        try {
            // A missing extra becomes the string "null" through toString, which fails the class
            // lookup and shows the class-not-found toast.
            val target = Class.forName(intent.getStringExtra("targetActivity").toString())
            startActivity(Intent(this, target).putExtra("siteData", text))
        } catch (e: ClassNotFoundException) {
            Utility.showToast(this, getString(R.string.class_not_found))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array (an interrupted request) counts as a denial and closes the
        // scanner.
        if (requestCode == CAMERA_REQUEST && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Utility.showToast(this, getString(R.string.scanner_no_permission))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeScanner.pause()
    }

    companion object {
        private const val CAMERA_REQUEST = 101
    }
}
