/*
 * Renders a screen that asks the user for a permission and shows their phone number.
 * LinkToMerchantView builds a white, vertically scrolling column with a title and places
 * LinkToMerchantInfoCard under it, passing the same model and navigation down. The card reads
 * model.phoneNumber for its description and calls model.onLinkToClientClick(navigation) when its
 * button is tapped. Text and the image URL come from keyed lookups, each with an inline string
 * supplied for the key.
 */
package com.welrorex.qrpaymentlib.presentation.feature.linkToMerchantView

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.components.text.AdvancedText
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.util.formatAsTurkishPhoneNumber
import textlookup.localized
import textsource.textResolver

/**
 * Reads only model.phoneNumber while composing and holds no state of its own; what happens after
 * the tap is left entirely to the view model, which receives the navigation object.
 */
@Composable
fun LinkToMerchantInfoCard(
    model: LinkToMerchantViewModel,
    navigation: Navigation
) {

    // The container and the 1dp border are given the same color value, and the corners are rounded
    // by the theme's xSmall padding size.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(paddingData.xSmallDp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFFFFFAE5),
        ),
        border = BorderStroke(1.dp, Color(0xFFFFFAE5))
    ) {
        // Stacks the image row, title, description and button from top to bottom inside the card's
        // inner padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingData.smallDp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image URL is looked up through localized under its key, with the inline URL
                // passed as the argument. The image is held to 20dp high, and part of that height
                // goes to its bottom padding.
                PrimaryImage(
                    imageUrl = "linktoMerchantComponentImage".localized(
                        "https://cdn.sample-assets.example/m1qr%2Fmasterpass%2FmasterpassIcon.png?alt=media"
                    ),
                    modifier = Modifier
                        .height(20.dp)
                        .padding(bottom = paddingData.xSmallDp)
                )
            }
            // The end padding keeps the title from running to the card's right edge.
            Text(
                text = "linktoMerchantComponentTitle".localized("Kart eklemekle uğraşamana gerek yok!"),
                style = typography.displayMedium,
                modifier = Modifier.padding(end = paddingData.defaultDp, bottom = paddingData.xSmallDp)
            )

            // The phone number is wrapped in "/b" markers for AdvancedText
            AdvancedText(
                text =
                    "/b${model.phoneNumber?.formatAsTurkishPhoneNumber().orEmpty()}/b " + "linktoMerchantComponentDescription".localized("no'lu Cep telefonu ile Masterpass'te kayıtlı kartlarını Örnek Uygulama'da kullanmak için izin vermen gerekmektedir."),
                modifier = Modifier
                    .padding(bottom = paddingData.defaultDp),
                style = typography.labelMedium.copy(
                    color = AppColors.black,
                    textAlign = TextAlign.Justify
                )
            )

            // The button spans the card at a fixed 48dp height with no inner content padding. Each
            // tap forwards navigation to the model, so the destination is decided there.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = {
                    model.onLinkToClientClick(navigation)
                }, contentPadding = PaddingValues(0.dp)
            ) {
                // Unlike the other texts, this label is a literal and does not go through
                // localized.
                Text(text = "İzin ver")
            }
        }
        // Sits after the Column in the card's column scope, so it draws a 1dp colored strip across
        // the bottom of the card. Because it also fills the width, align(Alignment.End) does not
        // move it.
        Box(
            modifier = Modifier
                .align(Alignment.End)
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFFF9000))
        )

    }
}

/**
 * When no model is passed, viewModel() supplies the instance scoped to the current
 * ViewModelStoreOwner, so recompositions reuse the same one.
 */
@Composable
fun LinkToMerchantView(model: LinkToMerchantViewModel = viewModel(), navigation: Navigation) {

    Surface(modifier = Modifier.fillMaxSize()) {
        // The horizontal padding comes after verticalScroll, so it applies to the content inside
        // the scrolling area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(androidx.compose.foundation.rememberScrollState())
                .padding(horizontal = paddingData.defaultDp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remote subtitle, falling back to the built-in text when missing or unset
            val subtitle = textResolver?.invoke("addCardViewSubtitle") as String?
            val title =
                if (subtitle.isNullOrEmpty() || subtitle == "DEFAULT_VALUE") "Qr ile ödemek için son bir adım!" else subtitle

            // Title selection: if textResolver is null or returns null, "" or "DEFAULT_VALUE", the
            // built-in title is shown. Any other string, such as "Pay now", is used as it is.
            Text(
                text = title,
                modifier = Modifier.padding(vertical = paddingData.defaultDp),
                style = typography.headlineLarge.copy(
                    fontWeight = FontWeight.Medium
                )
            )

            // The card goes directly below the title and scrolls with it.
            LinkToMerchantInfoCard(model, navigation)
        }
    }


}
