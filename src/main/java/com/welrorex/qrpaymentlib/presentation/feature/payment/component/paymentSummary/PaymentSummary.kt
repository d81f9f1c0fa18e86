/*
 * Renders the payment summary card: a white, rounded, bordered column whose first row shows the
 * total under a localized heading, then a divider and one row per PaymentSummaryItem. The header
 * and the item rows both go through SummaryRow and differ only in the styles and color passed in.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment.component.paymentSummary

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.util.asCurrencyTL
import localization.LocalizedValueProviders

@Composable
internal fun PaymentSummary(
    amount: Double?,
    items: List<PaymentSummaryItem>
) {
    // The first padding is a margin outside the card, background and border share one corner
    // shape, and the last padding insets content from the border; reordering these calls moves
    // spacing across the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingData.smallDp)
            .background(
                color = Color.White,
                shape = dimensionData.cornerRadius.medium
            )
            .border(
                width = 1.dp,
                color = AppColors.borderColor,
                shape = dimensionData.cornerRadius.medium
            )
            .padding(paddingData.smallDp),
        verticalArrangement = Arrangement.spacedBy(paddingData.xSmallDp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header uses the larger title and headline styles and the default primary text color;
        // a null stringProvider makes the safe call yield null, so the fallback literal is used.
        SummaryRow(
            // Configured title, or the default label when it is missing or unset
            title = (LocalizedValueProviders.stringProvider?.invoke("paymentSummarySectionTitle") as String?)
                ?.takeIf { it != "DEFAULT_VALUE" && it.isNotEmpty() }?:"Sipariş Toplamı",
            amount = amount,
            titleStyle = typography.titleMedium,
            valueStyle = typography.headlineLarge
        )

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = AppColors.borderColor
        )

        // Items render in list order with the default small styles and their own color; an empty
        // list leaves just the header and divider.
        items.forEach {
            SummaryRow(
                title = it.title,
                amount = it.value,
                color = it.color
            )
        }

    }
}

/**
 * SpaceBetween pushes the title to the start and the formatted amount to the end of a full-width
 * row, both drawn in one color.
 */
@Composable
private fun SummaryRow(
    title: String,
    amount: Double?,
    color: Color = AppColors.primaryText,
    titleStyle: TextStyle = typography.titleSmall,
    valueStyle: TextStyle = typography.headlineSmall
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            style = titleStyle,
            color = color
        )
        // The header's nullable total is handed straight to asCurrencyTL for formatting.
        Text(
            text = amount.asCurrencyTL(),
            style = valueStyle,
            color = color
        )
    }
}
