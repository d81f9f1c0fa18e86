/*
 * Requests an OTP for an email address and stores the reply, unwrapped by
 * NetworkResult.getOrThrow, in messageLiveData.
 */
package com.branotra.sm.ui.checkout.payment.otp

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest

suspend fun OtpViewModel2.sendEmailOtp(email: String) {
    messageLiveData.value = NetworkResult.getOrThrow(accountRepository.sendOtpForEmail(PhoneAuthRequest(email)))
}
