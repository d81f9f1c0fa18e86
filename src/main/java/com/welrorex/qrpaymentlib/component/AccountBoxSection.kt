/*
 * Renders a white bordered card with a heading and a logo on one row and a full-width button below
 * that calls the caller's onClick. The logo URL and the button label are read on each
 * recomposition from LocalizedValueProviders.stringProvider by fixed keys. A null provider, a null
 * or empty result, or the literal "DEFAULT_VALUE" falls back to built-in values.
 */
package com.welrorex.qrpaymentlib.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors

import localization.LocalizedValueProviders

/**
 * text is the heading shown beside the logo. The caller's modifier comes first in the chain, so
 * its sizing and padding sit outside the card's own border and inner padding.
 */
@Composable
fun AccountBoxSection(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
){
    // Padding comes after the border, so the small gap separates the content from the border line.
    // spacedBy puts the same gap between the row and the button.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .clip(dimensionData.cornerRadius.medium)
            .border(1.dp, AppColors.borderColor, dimensionData.cornerRadius.medium)
            .padding(paddingData.smallDp),
        verticalArrangement = Arrangement.spacedBy(paddingData.smallDp),
        horizontalAlignment =  Alignment.Start
    ){
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            // weight(1f) gives the heading whatever width the fixed 50 by 24 dp logo leaves, so
            // long text wraps to at most two lines and does not push the logo out.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                maxLines = 2,
                style = typography.headlineSmall,
            )
            // A remotely configured value replaces the bundled logo unless it is empty or "DEFAULT_VALUE"
            val logoUrl = LocalizedValueProviders.stringProvider?.invoke("paymentSuccessNavigateAccountTransactionsSectionImage") as String?
            PrimaryImage(
                imageUrl = if(logoUrl.isNullOrEmpty() || logoUrl == "DEFAULT_VALUE") "https://cdn.exampay.example/m1qr%2Fpayment%2FexamplePayLogos%2FwalletLogo.png?alt=media" else logoUrl,
                modifier = Modifier
                    .size(width = 50.dp, height = 24.dp),
                contentScale = ContentScale.Fit
            )
        }
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            contentPadding = PaddingValues(0.dp)
        ){
            // The cast to String? expects the provider to return a String or null for this key.
            // The label falls back exactly as the logo does.
            val buttonTitle = LocalizedValueProviders.stringProvider?.invoke("paymentSuccessNavigateAccountTransactionsSectionButtonTitle") as String?
            Text(
                text = if(buttonTitle.isNullOrEmpty() || buttonTitle == "DEFAULT_VALUE") "Exampay Cüzdan'ıma Git" else buttonTitle,
                color = AppColors.primary,
                style = typography.headlineSmall
            )
        }
    }
}
