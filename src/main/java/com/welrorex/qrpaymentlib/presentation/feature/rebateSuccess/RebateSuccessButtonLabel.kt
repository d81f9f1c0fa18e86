package com.welrorex.qrpaymentlib.presentation.feature.rebateSuccess

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welrorex.qrpaymentlib.core.colors.AppColors
import app.codec2.ParserUtils

/**
 * Uses the built-in label when the lookup is absent, returns empty, or returns the "DEFAULT_VALUE"
 * marker.
 */
val rebateSuccessButtonLabel: @Composable RowScope.() -> Unit = {
    val dynamicText =
        ParserUtils.getPrimaryText?.invoke("paymentSuccessViewButtonTitle") as String?
    Text(
        text = if (!dynamicText.isNullOrEmpty() && dynamicText != "DEFAULT_VALUE") dynamicText else "Ana Sayfaya Dön",
        color = AppColors.white
    )
}
