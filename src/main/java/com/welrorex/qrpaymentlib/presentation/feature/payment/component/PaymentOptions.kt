/*
 * Draws the payment-method section of a payment screen: a heading, then a bordered panel with
 * three rows in a fixed order. The rows are a wallet top-up option, the card that will be charged,
 * and a toggle to use the wallet balance with its amount. PaymentOptions keeps no state of its
 * own. The checked flag, balance and card all come from the caller, and every tap goes back out
 * through the callbacks it was given, so the caller must feed back a new checkedState before the
 * checkbox changes. Texts come from two lookup sources, and each lookup has a built-in Turkish
 * fallback.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.components.buttons.SecondaryButton
import com.welrorex.mpfoundation.component.components.checkbox.PrimaryCheckbox
import com.welrorex.mpfoundation.component.components.constants.ButtonSizeType
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.models.CardItem
import com.welrorex.qrpaymentlib.util.asCurrencyTL
import app.parsing2.StringResources
import localization.LocalizedValueProviders

/**
 * Stateless entry point. checkedState and onCheckedChange drive the balance checkbox, clickCard
 * fires from the balance amount, and walletCardClick fires from the card row's button.
 */
@Composable
fun PaymentOptions(
    checkedState: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    balance: Double?,
    clickCard: () -> Unit,
    walletCard: CardItem?,
    walletCardClick: () -> Unit
) {


    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingData.smallDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Falls back to the built-in title when no usable lookup value exists
        (LocalizedValueProviders.stringProvider?.invoke("paymentOptionsTitle") as String?).let {
            // The heading is always drawn. A null stringProvider makes the safe call yield null,
            // and that null, an empty string or the literal "DEFAULT_VALUE" all select the
            // built-in title.
            Text(
                text = if (it == null || it.isEmpty() || it == "DEFAULT_VALUE") "Ödeme Yöntemin" else it,
                style = typography.headlineSmall
            )
        }
        // Modifier order matters here. The top padding sits outside the white background, the
        // border is drawn over the background, and the last padding insets the three rows from the
        // border.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = paddingData.xSmallDp)
            .background(Color.White, dimensionData.cornerRadius.medium).border(
                1.dp,
                AppColors.primary,
                dimensionData.cornerRadius.medium
            )
            .padding(paddingData.smallDp),
            verticalArrangement = Arrangement.spacedBy(paddingData.xSmallDp),
            horizontalAlignment = Alignment.Start) {


            // The rows are spaced by xSmallDp through spacedBy, so no extra spacers are needed
            // between them.
            MoneyWallet()
            SelectCard(card = walletCard, walletCardClick)
            MoneyBalancesOption(checked = checkedState, onCheckedChange = onCheckedChange, balance,
                onClick = clickCard)

        }

    }
}
/**
 * Static option row. Nothing is passed in and nothing is reported back.
 */
@Composable
private fun MoneyWallet () {
    Row (verticalAlignment = Alignment.CenterVertically){
        // Always drawn as selected, and the null onClick means tapping it does nothing. It marks
        // this option as the fixed choice rather than a selectable one.
        RadioButton(selected = true, onClick = null)
        Spacer(Modifier.width(paddingData.xSmallDp))
        // With weight 5f here and 1f on the image box, the space left after the radio and spacers
        // splits 5:6 to 1:6. For example, 240dp left gives 200dp for the text and 40dp for the
        // logo.
        Column(
            modifier = Modifier
                .weight(5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and subtitle come from StringResources keys. The second argument is the text
            // used as the default.
            Text(text = StringResources.getStringOrDefault("paymentOptionWalletTitle", "Cüzdana Yükle ve Öde"),
                style = typography.titleSmall)
            Text(text =  StringResources.getStringOrDefault("paymentOptionWalletSubtitle", "Nimbus Ayrıcalıklarını Kullan"),
                style = typography.secondaryBodySmall)

        }
        Spacer(Modifier.width(paddingData.xSmallDp))
        Box (modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart){
            // apply only hands the looked-up URL string to PrimaryImage as this. FillWidth scales
            // the logo to the box width.
            StringResources.getStringOrDefault("paymentOptionWalletImage", "https://cdn.nimbus.example/qr%2Fpayment%2Flogos%2FnimbusCuzdanLogo.png?alt=media").apply {
                PrimaryImage(this, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
            }
        }
    }
}

/**
 * Row with the balance checkbox, a label and a tappable amount. The checkbox and the amount are
 * separate touch targets.
 */
@Composable
private fun MoneyBalancesOption(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    amount: Double?,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clip(dimensionData.cornerRadius.medium)
            .border(
                width = 1.dp,
                color = AppColors.borderColor,
                shape = dimensionData.cornerRadius.medium
            )
            .padding(paddingData.smallDp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Controlled checkbox. It shows only what checked says, and a tap reports the requested
        // value through onCheckedChange.
        PrimaryCheckbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.padding(end = paddingData.smallDp)
        )

        // Uses the same null, empty or "DEFAULT_VALUE" fallback rule as the heading. The label's
        // weight 1f takes all leftover width, which pushes the amount group to the end of the row.
        val title = LocalizedValueProviders.stringProvider?.invoke("paymentOptionWalletUseBalanceTitle") as String?
        Text(
            text = if (title != null && title.isNotEmpty() && title != "DEFAULT_VALUE") title else "Cüzdan bakiyeni kullan",
            modifier = Modifier.weight(1f),
            color = AppColors.primaryText,
            style = typography.bodySmall
        )
        // Only the amount and chevron respond to taps by calling onClick. Tapping the label does
        // not toggle the checkbox.
        Row(
            modifier = Modifier.clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The nullable balance goes straight to asCurrencyTL, so formatting a null amount is
            // left to that extension.
            Text(
                text = amount.asCurrencyTL(),
                color = AppColors.primaryBlue,
                style = typography.headlineMedium
            )
            Spacer(Modifier.width(paddingData.xxSmallDp))
            Icon(
                imageVector = Icons.Filled.ChevronRight,
                contentDescription = "Chevron",
                modifier = Modifier.size(20.dp),
                tint = AppColors.primaryText
            )
        }

    }
}

/**
 * Card section. When card is null, only the heading and the chevron button are shown.
 */
@Composable
private fun SelectCard(card: CardItem?, walletCardClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        (LocalizedValueProviders.stringProvider?.invoke("paymentOptionWalletCardSectionTitle") as String?).let {
            Text(
                text = if (it == null || it.isEmpty() || it == "DEFAULT_VALUE") "Tutarın Çekileceği Kart" else it,
                style = typography.titleSmall
            )
        }
        Spacer(Modifier.height(paddingData.xxSmallDp))
        // The Box centers the bordered row horizontally inside the full-width section.
        Box (modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center){
            Row (modifier = Modifier
                .wrapContentWidth()
                .background(Color.White, dimensionData.cornerRadius.medium)
                .border(
                    width = 1.dp,
                    color = AppColors.borderColor,
                    shape = dimensionData.cornerRadius.medium
                )
                .padding(paddingData.smallDp), verticalAlignment = Alignment.CenterVertically){
                card?.let {
                    // The image box takes weight 1 and the text column weight 3, so they share the
                    // free width 1:3. The logo itself is fixed at 45dp by 30dp. When imageUrl is
                    // null, the box stays empty but still takes its share.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        it.imageUrl?.let { imageUrl ->
                            PrimaryImage(
                                imageUrl,
                                modifier = Modifier
                                    .width(45.dp)
                                    .height(30.dp),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .weight(3f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Bank name over the masked card number, taken directly from the CardItem.
                        Text(
                            text = it.bank,
                            style = typography.titleSmall
                        )
                        Text(
                            text = it.maskedBin,
                            style = typography.labelMedium
                        )
                    }
                }

                // Always shown whether or not a card is present. Zero content padding and the
                // Small size keep it to about the size of the chevron icon.
                SecondaryButton(
                    onClick = walletCardClick,
                    contentPadding = PaddingValues(0.dp),
                    type = ButtonSizeType.Small,
                ) {
                    Icon(
                        imageVector = Icons.Filled.ChevronRight,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
