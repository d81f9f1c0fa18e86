/*
 * Requests an OTP for changing to newPhoneNumber through the view model's account repository, then
 * passes the response and the number to the view model's otpCallback.
 */
package com.branotra.sm.ui.account.settings

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.response.OtpResponse

/**
 *
 * After getting OTP response result, a callback function
 * is called: [OtpCallback.onOtpReceived].
 * */
class SendPhoneOtpBlock(
    private val newPhoneNumber: String,
    private val viewModel: SettingsBaseViewModel,
) {
    /** @suppress */
    suspend fun send() {
        // Any exception from getOrThrow leaves send before the callback runs, and a null
        // otpCallback silently drops the response.
        NetworkResult.getOrThrow(
            viewModel.accountRepository.sendOtpForPhoneChange(
                PhoneAuthRequest(phoneNumber = newPhoneNumber)
            )
        ).let { response: OtpResponse ->
            viewModel.otpCallback?.onOtpReceived(response, newPhoneNumber)
        }
    }
}
