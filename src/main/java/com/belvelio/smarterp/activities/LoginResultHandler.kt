/*
 * Reacts to a login result for the dashboard. On success it stores the access token in the
 * activity and in the session, then closes the dialog. On error it hides any showing progress
 * dialog and shows the message as a toast.
 */
package com.belvelio.smarterp.activities

import android.app.AlertDialog
import com.belvelio.smarterp.utils.Utility
import com.belvelio.smarterp.viewmodel.login.LoginResult

class LoginResultHandler(private val activity: DashBoardActivity,private val alertDialog : AlertDialog) : (LoginResult) -> Unit {
    override fun invoke(result: LoginResult) {
        when (result) {
            is LoginResult.Success -> {
                val loginResponse = result.loginResponse
                if (loginResponse != null) {
                    activity.token = loginResponse.accessToken
                    activity.sessionManager.createLoginSession(loginResponse.accessToken)
                    alertDialog.dismiss()
                } else {
                    // A success with no response leaves the dialog open and the stored token
                    // unchanged.
                    Utility.showToast(activity, "Unable to get token!")
                }
            }

            is LoginResult.Error -> {
                if (activity.progressDialog.isShowing) {
                    activity.progressDialog.dismiss()
                }
                val error = result.error
                val errorMessage = result.errorMessage

                // Handle error case
                Utility.showToast(activity, errorMessage.toString())
            }
        }
    }
}
