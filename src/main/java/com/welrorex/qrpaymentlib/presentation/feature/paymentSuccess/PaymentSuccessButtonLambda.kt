/*
 * Row content for the payment success button that shows the remotely provided title in white.
 */
package com.welrorex.qrpaymentlib.presentation.feature.paymentSuccess

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welrorex.qrpaymentlib.core.colors.AppColors
import localization.LocalizedValueProviders

internal val paymentSuccessButtonLambda: @Composable RowScope.() -> Unit = {
    val title = LocalizedValueProviders.stringProvider?.invoke("paymentSuccessViewButtonTitle")
    Text(
        text = if (!title.isNullOrEmpty() && title != "DEFAULT_VALUE") title else "Ana Sayfaya Dön",
        color = AppColors.white
    )
}
