package com.welrorex.qrpaymentlib.presentation.feature.activateWallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.LocalizedValueProviders

/**
 * Text for a RowScope slot; the localized value is looked up again each time this lambda
 * recomposes.
 */
val activateWalletViewButtonTextLambda: @Composable RowScope.() -> Unit = {
    // Falls back to the bundled text when no usable localized value is available
    val localizedText = LocalizedValueProviders.stringProvider?.invoke("activateWalletBSButtonTitle")
    Text(
        text = if (!localizedText.isNullOrEmpty() && localizedText != "DEFAULT_VALUE") localizedText else "Tek Tıkla Aktifleştir"
    )
}
