/*
 * Verifies a candidate's Aadhaar before recruitment. sendAadhaar validates the number and asks the
 * server for an OTP. A reply with code "200" swaps the Aadhaar card for the OTP card, and the
 * 6-character OTP is then checked with verifyOtp. A "200" OTP reply opens RecruitmentStep1Activity
 * and closes this screen; any other code marks the OTP field as invalid. One click listener serves
 * all four buttons.
 */
package com.belvelio.smarterp.activities.recruitment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.belvelio.smarterp.R
import com.belvelio.smarterp.databinding.ActivityAadhaarRecruitmentBinding
import com.belvelio.smarterp.utils.SessionManager
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.recruitment.AadhaarVerificationResult
import com.belvelio.smarterp.viewmodel.recruitment.AadhaarVerificationViewModel

/**
 * Recruitment that starts with the candidate's Aadhaar: the number gets an OTP, the OTP is
 * checked, and the recruitment form opens. btnRecruit opens the form without the check.
 */
class AadhaarRecruitmentActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAadhaarRecruitmentBinding
    private lateinit var sessionManager: SessionManager
    private lateinit var progressDialog: ProgressDialog
    private val aadhaarVerificationViewModel: AadhaarVerificationViewModel by viewModels()
    private var token: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the light theme is in place when views are created. It
        // sets the app-wide default, not just this screen's.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAadhaarRecruitmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets, which edge-to-edge drawing would otherwise draw
        // under.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        initialTasks()

        binding.btnNext.setOnClickListener(clickListener)
        binding.tvResendOtp.setOnClickListener(clickListener)
        binding.btnSubmit.setOnClickListener(clickListener)
        binding.btnRecruit.setOnClickListener(clickListener)
    }

    private fun initialTasks() {
        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.progress_msg))
        }
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        sessionManager = SessionManager(this)
        // A missing token key gives the string "null", because toString() on a null value returns
        // that text.
        token = sessionManager.getUserInfo()["token"].toString()

        // Input is capped at 12 characters for Aadhaar and 6 for the OTP. Utility checks the
        // content when a button is pressed.
        binding.etAadhaarNo.filters = arrayOf(InputFilter.LengthFilter(12))
        binding.etOtp.filters = arrayOf(InputFilter.LengthFilter(6))

        // An accepted number opens the OTP card.
        aadhaarVerificationViewModel.aadhaarResult.observe(this) {
            when (it) {
                is AadhaarVerificationResult.Success -> {
                    // Compared as text, ignoring case. For any other code the server's message is
                    // still shown, but the cards stay as they are.
                    if (it.data.code.equals("200", true)) {
                        binding.cvEnterAadhaar.visibility = View.GONE
                        binding.cvEnterOtp.visibility = View.VISIBLE
                    }
                    Utility.showToast(this, it.data.message)
                }
                is AadhaarVerificationResult.Error -> Utility.showToast(this, it.error)
            }
        }

        // An accepted OTP opens the recruitment form.
        aadhaarVerificationViewModel.otpResult.observe(this) {
            when (it) {
                is AadhaarVerificationResult.Success -> {
                    if (it.data.code.equals("200", true)) {
                        startActivity(Intent(this, RecruitmentStep1Activity::class.java))
                        // Finishing here means Back from the form does not return to a completed
                        // verification.
                        finish()
                    } else {
                        binding.tilOtp.isErrorEnabled = true
                        binding.etOtp.error = getString(R.string.invalidOtp)
                        Utility.showToast(this, getString(R.string.invalidOtp))
                    }
                }
                is AadhaarVerificationResult.Error -> Utility.showToast(this, it.error)
            }
        }
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            // Resend uses the same path as Next, so it re-validates the number and asks for a new
            // OTP.
            R.id.btnNext, R.id.tvResendOtp -> {
                sendAadhaar()
            }

            R.id.btnSubmit -> {
                // The OTP is sent only when Utility.isValidLength accepts it for length 6.
                if (Utility.isValidLength(
                        this, true, binding.etOtp, binding.tilOtp,
                        getString(R.string.invalidOtp), 6
                    )
                ) {
                    aadhaarVerificationViewModel.verifyOtp(
                        this, token, binding.etOtp.text.toString(), progressDialog
                    )
                }
            }

            R.id.btnRecruit -> {
                recruitWithoutAadhaarAuth()
            }
        }
    }

    private fun sendAadhaar() {
        if (Utility.isValidAadhaar(
                this, true, binding.etAadhaarNo, binding.tilAadhaarNo,
                getString(R.string.enterValidAadhaarNo)
            )
        ) {
            aadhaarVerificationViewModel.verifyMyAadhaar(
                this, token, binding.etAadhaarNo.text.toString(), progressDialog
            )
        }
    }

    /**
     * Unlike the verified path, this keeps this screen on the back stack.
     */
    private fun recruitWithoutAadhaarAuth() {
        startActivity(Intent(this, RecruitmentStep1Activity::class.java))
    }
}
