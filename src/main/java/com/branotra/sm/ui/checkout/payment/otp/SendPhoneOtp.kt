/*
 * Requests an OTP for a phone-number change and stores the unwrapped reply in resultLiveData,
 * unlike the email variant, which uses messageLiveData.
 */
package com.branotra.sm.ui.checkout.payment.otp

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest

suspend fun OtpViewModel2.sendPhoneOtp(phoneNumber: String) {
    resultLiveData.value = NetworkResult.getOrThrow(accountRepository.sendOtpForPhoneChange(PhoneAuthRequest(phoneNumber = phoneNumber)))
}
