/*
 * Lays out a stateless confirmation panel for a pending loyalty transaction: a square image, a
 * label and the amount, a description between dividers, then a confirm and a cancel button stacked
 * vertically. Every visible string and the image URL are read through
 * StringResources.getStringOrDefault, so each one falls back to its built-in default when no value
 * exists for its key. The panel holds no state of its own. It only forwards button presses to the
 * callbacks the caller passes in, and the caller decides what confirm and cancel do.
 */
package com.welrorex.qrpaymentlib.presentation.feature.pendingLoyalty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.util.asCurrencyTL

import app.parsing2.StringResources

/**
 * amount is shown only through asCurrencyTL. onPrimaryClick is required, but onSecondaryClick
 * defaults to an empty lambda, so a caller that omits it gets a cancel button that does nothing
 * when pressed.
 */
@Composable
fun PendingLoyaltyView(
    amount: Double,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit = {}
) {
    // spacedBy puts the same default gap between every child, and the bottom padding keeps the
    // last button off the container edge.
    Column(
        verticalArrangement = Arrangement.spacedBy(paddingData.defaultDp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = paddingData.defaultDp)
    ) {
        // The image is half the column's width, and the 1:1 ratio makes its height equal that
        // width: a 360dp column gives a 180dp by 180dp image.
        PrimaryImage(
            imageUrl = StringResources.getStringOrDefault(
                "loyaltyWaitingBottomSheetImage",
                "https://cdn.paymentapp.example/m1qr%2Floyalty%2FloyaltyWaitingBottomSheetImage.png?alt=media"
            ),
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .aspectRatio(1f), // Ensure image is square by enforcing a 1:1 aspect ratio
            contentScale = ContentScale.Fit // Scale the image to fit inside its bounds
        )

        Text(
            text = StringResources.getStringOrDefault("loyaltyWaitingBottomSheetAmountDescription", "Alışveriş Tutarı:"),
            color = AppColors.primaryText,
            style = typography.bodyMedium,
            modifier = Modifier.padding(horizontal = paddingData.defaultDp) // Add horizontal padding for text
        )
        // Uses the larger display style so the amount stands out below its smaller label.
        Text(
            text = amount.asCurrencyTL(),
            color = AppColors.primaryText,
            style = typography.displayMedium,
            modifier = Modifier.padding(horizontal = paddingData.defaultDp) // Add horizontal padding for amount
        )
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingData.defaultDp), // Ensure divider matches padding of content
            thickness = 1.dp,
            color = Color.LightGray
        )
        Text(
            text = StringResources.getStringOrDefault(
                "loyaltyWaitingBottomSheetDescription",
                "Örnekmarket mağazasında devam etmekte olan işlemini tamamlamak için onayın gerekiyor. "
            ),
            color = AppColors.primaryText,
            style = typography.bodyLarge,
            modifier = Modifier.padding(horizontal = paddingData.defaultDp) // Add horizontal padding for description
        )
        // Unlike the first divider, this one has no horizontal padding, so it spans the full
        // column width above the buttons.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color.LightGray
        )
        PrimaryButton(
            onClick = onPrimaryClick,
            contentPadding = PaddingValues(horizontal = paddingData.defaultDp)
        ) {
            Text(text = StringResources.getStringOrDefault("yesBtnTitle", "Evet"))
        }
        SecondaryButton(
            onClick = onSecondaryClick,
            contentPadding = PaddingValues(horizontal = paddingData.defaultDp)
        ) {
            Text(text = StringResources.getStringOrDefault("cancelBtnTitle", "Vazgeç"))
        }
    }
}
