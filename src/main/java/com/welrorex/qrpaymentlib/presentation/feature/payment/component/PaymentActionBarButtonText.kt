/*
 * Shows the payment button label in a row, using the localized value or a fixed Turkish title when
 * that value is unusable.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.LocalizedValueProviders

@Composable
fun RowScope.PaymentActionBarButtonText() {
    // When stringProvider is unset, the safe call yields null, and ifNotEmpty treats that like an
    // empty string.
    val title = ifNotEmpty(LocalizedValueProviders.stringProvider?.invoke("paymentOptionViewPaymentButtonTitle"), "Ödeme Yap")
    Text(text = title)
}

// Falls back when the value is missing, empty or the "DEFAULT_VALUE" placeholder.
private fun ifNotEmpty(value: String?, fallback: String): String {
    return if (!value.isNullOrEmpty() && value != "DEFAULT_VALUE") value else fallback
}
