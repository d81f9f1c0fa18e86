package com.welrorex.qrpaymentlib.presentation.feature.qr.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.LocalizedValueProviders

// Label of the QR dialog button; falls back to the built-in text when no localized value is available.
internal val qrDialogButtonContent: @Composable RowScope.() -> Unit = {
    val title = LocalizedValueProviders.stringProvider?.invoke("qrViewAnimationPopupButtonTitle")
    Text(text = if (!title.isNullOrEmpty() && title != "DEFAULT_VALUE") title else "Anladım")
}
