/*
 * Shows the wallet section's button label in the primary colour, using the localized value or a
 * fixed Turkish fallback when that value is unusable.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welrorex.qrpaymentlib.core.colors.AppColors
import localization.LocalizedValueProviders

@Composable
fun RowScope.PaymentOptionsWalletButtonText() {
    // When stringProvider is unset, the safe call yields null, which picks the fallback.
    val title = ifNotEmpty(LocalizedValueProviders.stringProvider?.invoke("paymentOptionWalletCardSectionButton"), "Değiştir")

    Text(
        text = title,
        color = AppColors.primary,
    )
}

// Falls back when the value is missing, empty or the "DEFAULT_VALUE" placeholder.
private fun ifNotEmpty(value: String?, fallback: String): String {
    return if (!value.isNullOrEmpty() && value != "DEFAULT_VALUE") value else fallback
}
