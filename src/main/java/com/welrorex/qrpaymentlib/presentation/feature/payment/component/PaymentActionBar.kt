/*
 * Draws the payment screen's bottom bar: a divider above a row with the total amount and its label
 * on the left and a fixed-width pay button on the right. The caller owns all state. It passes the
 * amount to show, whether the button accepts taps, and the callback to run on a tap. Nothing is
 * remembered between recompositions, so the title lookup runs again on each one.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.util.asCurrency
import localization.LocalizedValueProviders

/**
 * Stateless composable. The enabled flag affects only the button, and the amount is drawn the same
 * way whether or not paying is allowed.
 */
@Composable
fun PaymentActionBar(
    amount: Double?,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = paddingData.smallDp, bottom = paddingData.smallDp),
            horizontalArrangement = Arrangement.spacedBy(paddingData.largeDp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.padding(top = paddingData.smallDp),
                verticalArrangement = Arrangement.spacedBy(paddingData.xxSmallDp),
                horizontalAlignment = Alignment.Start
            ) {
                // Localized title, falling back to the default text when missing
                val localizedTitle = LocalizedValueProviders.stringProvider?.invoke("paymentOptionViewTotalAmountTitle")
                // A null provider, a null or empty result and the sentinel "DEFAULT_VALUE" all
                // count as missing, so a key with no translation shows the built-in title instead
                // of the sentinel text.
                val title = if (localizedTitle != null && localizedTitle.isNotEmpty() && localizedTitle != "DEFAULT_VALUE") {
                    localizedTitle
                } else {
                    "\u00d6denecek Tutar"
                }
                Text(
                    text = title,
                    color = AppColors.secondaryText,
                    style = typography.titleSmall
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The amount is formatted by asCurrency, and the currency unit is drawn next
                    // to it as a separate, smaller text.
                    Text(
                        text = amount.asCurrency(),
                        modifier = Modifier
                            .padding(end = paddingData.xxSmallDp),
                        style = typography.displayMedium,
                    )
                    // The parent row aligns its children to the bottom, and the 2dp bottom padding
                    // lifts this small label to sit near the larger amount's baseline.
                    Text(
                        text = "TL",
                        modifier = Modifier.padding(bottom = 2.dp),
                        style = typography.secondaryBodySmall.copy(
                            color = AppColors.black,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }
            // The weighted spacer takes all leftover width, which pushes the button box to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The 165dp width keeps the button the same size however long the formatted amount is.
            Box(
                modifier = Modifier.width(165.dp),
                contentAlignment = Alignment.TopStart
            ) {
                PrimaryButton(
                    onClick = onClick,
                    enabled = enabled
                ) {
                    Text(text = "\u00d6de")
                }
            }
        }
    }
}
