/*
 * Shows the add-card button title from the localized "addCardViewButtonTitle" string, or the fixed
 * Turkish title when there is no provider or it returns null, empty or "DEFAULT_VALUE".
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.theme.typography
import localization.LocalizedValueProviders

@Composable
fun RowScope.AddCardButtonLabel() {
    val buttonTitle = LocalizedValueProviders.stringProvider?.invoke("addCardViewButtonTitle")
    Text(
        text = if (buttonTitle.isNullOrEmpty() || buttonTitle == "DEFAULT_VALUE") "Kartı Kaydet" else buttonTitle,
        style = typography.buttonLabel
    )
}
