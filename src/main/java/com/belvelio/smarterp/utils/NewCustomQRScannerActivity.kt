package com.belvelio.smarterp.utils

import android.content.Intent

/**
 * Camera QR scanner (zxing) started with "returnData"=true: it returns RESULT_OK with the decoded
 * text as "siteData" to its caller.
 */
class NewCustomQRScannerActivity : CustomQRScannerActivity() {

    override fun deliver(text: String) {
        // Without returnData set to true, no result is set and the caller gets RESULT_CANCELED.
        if (intent.getBooleanExtra("returnData", false)) {
            setResult(RESULT_OK, Intent().putExtra("siteData", text))
        }
    }
}
