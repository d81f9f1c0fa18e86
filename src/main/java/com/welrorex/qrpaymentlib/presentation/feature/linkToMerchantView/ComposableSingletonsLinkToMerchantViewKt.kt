/*
 * Supplies the link-to-merchant button's content. The title comes from the string provider and is
 * cast to String?. It is styled as titleMedium, recoloured white with a 16 sp line height through
 * copy, so the rest of the theme style stays unchanged.
 */
package com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import localization.LocalizedValueProviders

/**
 * A null provider, a null or empty result, or the DEFAULT_VALUE marker all show the built-in title
 * instead.
 */
internal object ComposableSingletonsLinkToMerchantViewKt {

    // Button title; falls back to the default text when no localized value is available
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        val provider = LocalizedValueProviders.stringProvider
        val it = provider?.invoke("linktoMerchantComponentButtonTitle") as String?
        Text(
            text = if (!it.isNullOrEmpty() && it != "DEFAULT_VALUE") it else "Evet, \u0130zin Ver",
            style = typography.titleMedium.copy(
                color = AppColors.white,
                lineHeight = 16.sp
            )
        )
    }
}
