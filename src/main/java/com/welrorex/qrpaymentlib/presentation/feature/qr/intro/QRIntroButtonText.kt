/*
 * Renders the intro button label in white. It uses the localized "qrOnboardViewButtonTitle" value,
 * and falls back to built-in Turkish text when there is no provider, or the value is null, empty
 * or "DEFAULT_VALUE".
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import localization.LocalizedValueProviders

import com.welrorex.qrpaymentlib.core.colors.AppColors

@Composable
fun RowScope.QRIntroButtonText() {
    Text(
        LocalizedValueProviders.stringProvider?.invoke("qrOnboardViewButtonTitle")?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" } ?: "QR Okutmaya Devam Et",
        color = AppColors.white,
    )
}
