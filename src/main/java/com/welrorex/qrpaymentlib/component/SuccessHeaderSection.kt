/*
 * Shows a success header: a 96 dp image above the title, centred horizontally and separated by
 * paddingData.largeDp. The image URL comes from a localized string lookup, with a fixed default
 * icon as the fallback.
 */
package com.welrorex.qrpaymentlib.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import localization.LocalizedValueProviders
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

@Composable
fun SuccessHeaderSection(
    modifier: Modifier = Modifier,
    title: String
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(paddingData.largeDp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // If the provider itself is null, the safe call yields null and the default icon is chosen
        // below.
        val primaryPaymentSuccessImageUrl = LocalizedValueProviders.stringOrEmptyProvider?.invoke(
            "paymentSuccessSectionImage"
        )

        val defaultSuccessIcon =
            "https://cdn.payments.example/m1qr%2Fpayment%2FpaymentSuccessIcon.png?alt=media"

        // The localized value is used only when it is non-null, non-empty and not the literal
        // "DEFAULT_VALUE" marker; any of those three cases selects defaultSuccessIcon.
        val imageUrl =
            if (!primaryPaymentSuccessImageUrl.isNullOrEmpty() && primaryPaymentSuccessImageUrl != "DEFAULT_VALUE") {
                primaryPaymentSuccessImageUrl
            } else {
                defaultSuccessIcon
            }

        PrimaryImage(
            imageUrl = imageUrl,
            modifier = Modifier.size(96.dp)
        )

        Text(
            text = title,
            style = typography.headlineLarge
        )
    }
}
