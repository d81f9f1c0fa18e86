/*
 * Lays out a list of money balances followed by their total and an explanatory note. Each
 * MoneyBalanceItemModel becomes one MoneyBalanceRow showing a 36dp image, its title and its
 * balance formatted by asCurrencyTL. Below the rows, a divider separates a total line showing
 * totalBalance in the primary blue colour, then a description built from three localized strings.
 * Neither composable holds state; both only read the arguments they are given.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.components.text.AdvancedText
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.presentation.feature.payment.MoneyBalanceItemModel
import com.welrorex.qrpaymentlib.util.asCurrencyTL

import app.parsing2.StringResources

/**
 * One balance line. spacedBy puts xSmallDp between the image, the title, the spacer and the
 * balance, with defaultDp inset on both sides.
 */
@Composable
fun MoneyBalanceRow(model: MoneyBalanceItemModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = paddingData.defaultDp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(paddingData.xSmallDp),
    ) {
        PrimaryImage(
            imageUrl = model.imageUrl,
            modifier = Modifier.size(36.dp)
        )
        Text(text = model.title, style = typography.titleMedium)
        // This weighted spacer takes all the width left after the image and both texts, so the
        // balance stays against the end padding however long the title is.
        Spacer(modifier = Modifier.weight(1f))
        Text(text = model.balance.asCurrencyTL(), style = typography.titleLarge)
    }
}

/**
 * An empty list renders no rows, so only the divider, the total and the description appear.
 * totalBalance may be null and is passed to asCurrencyTL unchanged.
 */
@Composable
fun MoneyBalancesSheet(moneyBalanceStatus: List<MoneyBalanceItemModel>, totalBalance: Double?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = paddingData.largeDp),
        verticalArrangement = Arrangement.spacedBy(paddingData.defaultDp),
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow list order, and duplicate items render as separate rows.
        moneyBalanceStatus.forEach { item ->
            MoneyBalanceRow(item)
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = paddingData.defaultDp)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingData.defaultDp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = StringResources.getStringOrDefault("walletBalanceInfoBSTotalBalanceTitle", "Toplam"),
                style = typography.displaySmall
            )
            // Same weighted-spacer trick as in MoneyBalanceRow: the label stays at the start and
            // the amount at the end.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = totalBalance.asCurrencyTL(),
                style = typography.displaySmall,
                color = AppColors.primaryBlue
            )
        }
        // The note is a prefix, a middle word and a suffix, each looked up by its own key with a
        // Turkish fallback. The middle word sits between two literal "/b" markers inside the text
        // given to AdvancedText. Nothing adds spaces between the parts, so translations must carry
        // their own spacing, as the fallbacks do: the prefix ends with a space and the suffix
        // starts with one.
        AdvancedText(
            text =
                StringResources.getStringOrDefault("walletBalanceInfoBSDescriptionPrefix", 
                    "Money Cüzdan hesabında öncelikli bakiye kullanımı Money Para'dır. Money Para'daki bakiyen bittikten sonra Money Cüzdan hesabından harcama yapabilirsin. Daha detaylı bilgilere "
                ) + "/b" + StringResources.getStringOrDefault("walletBalanceInfoBSDescriptionBold", "Profil") + "/b" + StringResources.getStringOrDefault("walletBalanceInfoBSDescriptionSuffix", 
                    " sayfasından ulaşabilirsin."
                ),
            style = typography.bodySmall,
            modifier = Modifier.padding(horizontal = paddingData.defaultDp),
        )
    }
}
