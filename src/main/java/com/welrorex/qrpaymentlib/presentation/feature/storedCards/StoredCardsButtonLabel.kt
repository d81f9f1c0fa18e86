/*
 * Shows the stored-cards button label, using a localized title when one is provided and falling
 * back to a built-in text otherwise.
 */
package com.welrorex.qrpaymentlib.presentation.feature.storedCards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import localization.LocalizedValueProviders

@Composable
fun RowScope.StoredCardsButtonLabel() {
    // Null when no string provider is registered.
    val title = LocalizedValueProviders.stringProvider?.invoke("storedCardsViewButtonTitle")
    // Use the built-in label when no configured title is available
    val text = if (!title.isNullOrEmpty() && title != "DEFAULT_VALUE") title else "Ödemeye Devam Et"
    Text(text)
}
