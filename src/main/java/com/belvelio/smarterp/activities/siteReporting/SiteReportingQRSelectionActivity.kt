/*
 * Lets the user pick a site by scanning a QR code, or open the site lists instead. A short tap on
 * the scan button runs GoogleCodeScanner. Its second callback, or a long press, opens
 * NewCustomQRScannerActivity for a result. Both scan paths pass the raw text to
 * parseDataAndIntent. That method expects a JSON object whose R.string.qrTitle key holds a nested
 * object with SiteId and UnitName, and sends both to SiteReportingStep2Activity. Any other content
 * shows a toast and closes this screen.
 */
package com.belvelio.smarterp.activities.siteReporting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivitySiteReportingQrselectionBinding
import com.belvelio.smarterp.utils.GoogleCodeScanner
import com.belvelio.smarterp.utils.NewCustomQRScannerActivity
import com.belvelio.smarterp.utils.Utility
import org.json.JSONException
import org.json.JSONObject

class SiteReportingQRSelectionActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySiteReportingQrselectionBinding
    /**
     * A new instance is created on each short tap of the scan button.
     */
    private var googleCodeScanner: GoogleCodeScanner? = null

    companion object {
        /**
         * Marks the custom scanner launch so onActivityResult handles only that result.
         */
        private const val REQUEST_CODE_CUSTOM_QR = 102
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode for the whole app, set before super.onCreate so this activity is
        // created with it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySiteReportingQrselectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing lets content run under the system bars, so the root view is padded
        // by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Set the title in the toolbar and create back arrow
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.moduleSiteReportingQR)
            setDisplayHomeAsUpEnabled(true)
        }

        onClickListeners()

    }


    private fun onClickListeners() {
        binding.btnScanQr.setOnClickListener {
            startGoogleCodeScanner()
        }
        // Returning true consumes the long press, so the short-tap Google scan does not also
        // start.
        binding.btnScanQr.setOnLongClickListener {
            startCustomQRScanner()
            true
        }
        binding.btnSelectSites.setOnClickListener {
            val intent = Intent(this, SiteReportingTabActivity::class.java)
            startActivity(intent)
        }
    }

    private fun startGoogleCodeScanner() {
        googleCodeScanner = GoogleCodeScanner(this)
        googleCodeScanner?.startScan(
            { barcode ->
                parseDataAndIntent(barcode.displayValue)
            },
            {
                // Falls back to the custom scanner, so the user can still scan if this callback
                // fires.
                startCustomQRScanner()
            }
        )
    }

    private fun startCustomQRScanner() {
        val intent = Intent(this, NewCustomQRScannerActivity::class.java)
        // The scanned text is read back from the "siteData" extra in onActivityResult.
        intent.putExtra("returnData", true)
        startActivityForResult(intent, REQUEST_CODE_CUSTOM_QR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan is ignored. A missing extra gives null, which parseDataAndIntent also
        // ignores.
        if (requestCode == REQUEST_CODE_CUSTOM_QR && resultCode == RESULT_OK) {
            val scanResult = data?.getStringExtra("siteData")
            parseDataAndIntent(scanResult)
        }
    }

    /**
     * For example, a nested object {"SiteId":"12","UnitName":"Block A"} under the qrTitle key
     * opens step 2 with siteId "12" and siteName "Block A". Null input does nothing and keeps the
     * screen open.
     */
    private fun parseDataAndIntent(displayValue: String?) {
        try {
            val json = displayValue?.let { JSONObject(it) }
            json?.let {
                if (it.has(getString(R.string.qrTitle))) {
                    val siteData = it.opt(getString(R.string.qrTitle))
                    // A value that is a string, number or array under the key goes to the
                    // invalid-QR message.
                    if (siteData is JSONObject) {
                        // Missing fields become empty strings rather than failing, so step 2 can
                        // receive blank values.
                        val siteId = siteData.optString("SiteId", "")
                        val siteName = siteData.optString("UnitName", "")

                        // Open next screen here with site details <siteId & siteName>
                        val nextIntent = Intent(this, SiteReportingStep2Activity::class.java)
                        nextIntent.putExtra("siteId", siteId)
                        nextIntent.putExtra("siteName", siteName)
                        startActivity(nextIntent)
                    } else {
                        val data = getString(R.string.scan_valid_qr, getString(R.string.app_name))
                        showToastAndFinish(data)
                    }

                } else {
                    val data = getString(R.string.scan_valid_qr, getString(R.string.app_name))
                    showToastAndFinish(data)
                }
            }
        } catch (e: JSONException) {
            // Text that is not a JSON object, such as a plain URL, lands here. The message gets an
            // extra suffix before the screen closes.
            showToastAndFinish(getString(R.string.scan_valid_qr, getString(R.string.app_name)) + ": Invalid QR data")
        }
    }

    private fun showToastAndFinish(message: String) {
        Utility.showToast(this, message)
        // Closing means the user must reopen this screen to try another scan.
        finish()
    }
}
