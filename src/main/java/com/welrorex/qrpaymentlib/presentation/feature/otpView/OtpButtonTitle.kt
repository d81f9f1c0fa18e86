/*
 * Renders the OTP button's label as a Text inside a Row, from the localized otpViewButtonTitle. It
 * falls back to a fixed label when the provider is unset or returns empty or DEFAULT_VALUE.
 */
package com.welrorex.qrpaymentlib.presentation.feature.otpView

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.LocalizedValueProviders

@Composable
fun RowScope.OtpButtonTitle() {
    val buttonTitle = LocalizedValueProviders.stringProvider?.invoke("otpViewButtonTitle")
    val validTitle = buttonTitle?.ifEmpty { null }?.takeIf { it != "DEFAULT_VALUE" } ?: "Doğrula"
    Text(validTitle)
}
