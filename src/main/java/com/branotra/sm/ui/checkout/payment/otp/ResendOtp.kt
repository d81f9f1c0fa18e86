/*
 * Requests an OTP resend and runs onSuccess only on a true reply.
 */
package com.branotra.sm.ui.checkout.payment.otp

suspend fun OtpViewModel2.resendOtp(
    isWallet: Boolean,
    onSuccess: () -> Unit,
) {
    // A null masterPassRepository also skips onSuccess.
    if (masterPassRepository?.resendOtp(isWallet) == true) {
        onSuccess()
    }
}
