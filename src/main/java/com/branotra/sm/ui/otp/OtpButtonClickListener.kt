/*
 * Handles both buttons of the reset-phone-number OTP screen with one listener, chosen by an action
 * code. A code of 0 checks the entered code and continues the reset, and any other value requests
 * a fresh OTP. Both paths start their work through the fragment's viewModel.
 */
package com.branotra.sm.ui.otp

import android.view.View
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.resources.IntegerResources
import app.resources.StringResources

class OtpButtonClickListener(
    val fragment: ResetPhoneNumberOtpFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                with(fragment) {
                    val otp = binding.otpInputEditText.text
                    // A null text, or a length other than the size_otp integer resource (for
                    // example 5 characters when it is 6), shows the invalid-code alert and starts
                    // nothing.
                    if (otp == null || resources.getInteger(IntegerResources.size_otp) != otp.length) {
                        showAlert(getString(StringResources.invalid_otp))
                        return
                    }
                    val otpCode = binding.otpInputEditText.text.toString()
                    viewModel.launchInScopeWithDefaults {
                        ResetPhoneNumberContinuation(viewModel, otpCode).invoke(this)
                    }
                }
            }

            else -> {
                val viewModel = fragment.viewModel
                // The resend request reuses the phone number and email claim already held by the
                // viewModel.
                val request = PhoneAuthRequest().apply {
                    this.phoneNumber = viewModel.phoneNumber
                    this.emailClaimId = viewModel.emailClaimId
                    this.emailClaimToken = viewModel.emailClaimToken
                }
                viewModel.launchInScopeWithDefaults {
                    viewModel.sendResetPhoneOtp(request)
                }
            }
        }
    }
}
