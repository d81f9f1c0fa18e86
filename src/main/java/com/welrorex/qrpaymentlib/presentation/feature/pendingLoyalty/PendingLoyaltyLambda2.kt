/*
 * Row content showing the text for key loyaltyWaitingBottomRejectPayment in the primary color and
 * headlineSmall style. It falls back to a fixed Turkish string when no provider is set or when the
 * provider returns empty text or DEFAULT_VALUE.
 */
package com.welrorex.qrpaymentlib.presentation.feature.pendingLoyalty

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import localization.LocalizedValueProviders

internal val pendingLoyaltyLambda2: @Composable RowScope.() -> Unit = {
    val title = LocalizedValueProviders.stringProvider?.invoke("loyaltyWaitingBottomRejectPayment")
    Text(
        text = if (!title.isNullOrEmpty() && title != "DEFAULT_VALUE") title else "Ödeme Yapmayacağım",
        color = AppColors.primary,
        style = typography.headlineSmall
    )
}
