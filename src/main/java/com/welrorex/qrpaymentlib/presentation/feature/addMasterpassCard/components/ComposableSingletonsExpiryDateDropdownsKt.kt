package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welrorex.mpfoundation.component.theme.typography
import app.codec2.ParserUtils

/**
 * Label lambdas for the expiry dropdowns. Each reads its key through ParserUtils.primaryCache. A
 * null provider, a null or empty result, or "DEFAULT_VALUE" shows the built-in text. A non-String
 * result makes the cast throw.
 */
internal object ComposableSingletonsExpiryDateDropdownsKt {

    // Month label; falls back to the default text when no localized value is available
    internal val lambda_1: @Composable () -> Unit = {
        val provider = ParserUtils.primaryCache
        val it = provider?.invoke("addCardViewLabelExpireDate") as String?
        Text(
            text = if (!it.isNullOrEmpty() && it != "DEFAULT_VALUE") it else "Ay",
            style = typography.secondaryBodyMedium
        )
    }

    // Year label; falls back to the default text when no localized value is available
    internal val lambda_2: @Composable () -> Unit = {
        val provider = ParserUtils.primaryCache
        val it = provider?.invoke("addCardViewLabelExpireYear") as String?
        Text(
            text = if (!it.isNullOrEmpty() && it != "DEFAULT_VALUE") it else "Y\u0131l",
            style = typography.secondaryBodyMedium
        )
    }
}
