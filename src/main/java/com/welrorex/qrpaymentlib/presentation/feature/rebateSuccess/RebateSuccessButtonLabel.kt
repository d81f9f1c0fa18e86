/*
 * Supplies the row content for the rebate success button, a localized title drawn in white.
 */
package com.welrorex.qrpaymentlib.presentation.feature.rebateSuccess

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welrorex.qrpaymentlib.core.colors.AppColors
import localization.LocalizedValueProviders

/**
 * A null provider, an empty string or the DEFAULT_VALUE sentinel each fall back to the fixed text.
 */
val rebateSuccessButtonLabel: @Composable RowScope.() -> Unit = {
    val dynamicText =
        LocalizedValueProviders.stringProvider?.invoke("paymentSuccessViewButtonTitle")
    Text(
        text = if (!dynamicText.isNullOrEmpty() && dynamicText != "DEFAULT_VALUE") dynamicText else "Ana Sayfaya Dön",
        color = AppColors.white
    )
}
