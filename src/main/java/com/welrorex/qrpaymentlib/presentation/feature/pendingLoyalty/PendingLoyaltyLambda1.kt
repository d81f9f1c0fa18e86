/*
 * Row content showing the text for key loyaltyWaitingBottomAcceptPayment, or a fixed Turkish
 * fallback when there is no provider or it returns empty text or DEFAULT_VALUE.
 */
package com.welrorex.qrpaymentlib.presentation.feature.pendingLoyalty

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.LocalizedValueProviders

internal val pendingLoyaltyLambda1: @Composable RowScope.() -> Unit = {
    val title = LocalizedValueProviders.stringProvider?.invoke("loyaltyWaitingBottomAcceptPayment")
    Text(
        text = if (!title.isNullOrEmpty() && title != "DEFAULT_VALUE") title else "Ödemeyi Tamamla"
    )
}
