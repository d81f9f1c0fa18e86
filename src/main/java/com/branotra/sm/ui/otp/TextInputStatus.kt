package com.branotra.sm.ui.otp

/** State of the OTP code input: accepted, or rejected with the error text to show on it. */
sealed class TextInputStatus {
    object Success : TextInputStatus()
    data class Error(val error: String?) : TextInputStatus()
}
