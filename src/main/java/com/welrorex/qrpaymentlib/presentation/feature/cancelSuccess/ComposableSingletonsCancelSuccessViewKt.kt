/*
 * Supplies the cancel-success button's content: a white Text whose title comes from the string
 * provider, or from the built-in fallback when no usable value comes back.
 */
package com.welrorex.qrpaymentlib.presentation.feature.cancelSuccess

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welrorex.qrpaymentlib.core.colors.AppColors
import localization.LocalizedValueProviders

/**
 * The fallback is used when the provider is null, returns null or empty, or returns the
 * DEFAULT_VALUE marker.
 */
internal object ComposableSingletonsCancelSuccessViewKt {

    // Button title; falls back to the default text when no localized value is available
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        val provider = LocalizedValueProviders.stringProvider
        val it = provider?.invoke("paymentSuccessViewButtonTitle")
        Text(
            text = if (!it.isNullOrEmpty() && it != "DEFAULT_VALUE") it else "Ana Sayfaya D\u00f6n",
            color = AppColors.white
        )
    }
}
