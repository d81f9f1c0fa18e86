/*
 * Builds a white card with rounded corners for an intro screen. It shows a small remote logo at
 * the top start, a centred animated image from a raw resource, and a lower tinted panel with a
 * headline and a description. The logo address and both texts are looked up through
 * Localization.getString, each pairing a key with an inline default. An outer Box holds a single
 * Column, so the clip and the white fill cover the whole card while the Column orders the three
 * parts from top to bottom.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.intro.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.R
import com.welrorex.qrpaymentlib.core.colors.AppColors
import localization.Localization
import unnamed.LocalGifImage

@Composable
fun HeaderSection(
    modifier: Modifier = Modifier
) {
    // clip comes before background, so the white fill is cut to the corner radius. With the order
    // swapped, the fill would be drawn unclipped and show square corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(dimensionData.cornerRadius.large)
            .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The logo gets a fixed 65 by 30 dp box. ContentScale.Inside shrinks a larger image to
            // fit that box but never enlarges a smaller one.
            PrimaryImage(
                imageUrl = Localization.getString(
                    "qrOnboardViewIntroductionMoneyWalletImage",
                    "https://cdn.wallet.example/qr%2Fpayment%2Flogos%2FwalletLogo.png?alt=media"
                ),
                modifier = Modifier
                    .width(65.dp)
                    .height(30.dp),
                contentScale = ContentScale.Inside,
            )
            // align works here because this Box is a Column child. It centres only this image,
            // while the logo and the panel stay at the start edge.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                // The half-width fraction is taken from the card width passed down through the
                // Column, and aspectRatio makes the height match the width. For example, a 360 dp
                // card gives a 180 by 180 dp image.
                LocalGifImage(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .aspectRatio(1f),
                    resId = R.raw.qrpayment
                )
            }

            val defaultDp = paddingData.defaultDp
            // Only the bottom corners are rounded, so the panel sits flush under the image and
            // follows the card's lower edge. padding comes after background, so the inset stays
            // inside the tinted area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomStart = defaultDp,
                            bottomEnd = paddingData.defaultDp
                        )
                    )
                    .background(AppColors.basic50)
                    .padding(
                        horizontal = paddingData.smallDp,
                        vertical = paddingData.xSmallDp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // This Column has no width modifier, so it is only as wide as its widest text.
                // CenterHorizontally centres the narrower text under the wider one, and
                // TextAlign.Center centres the wrapped lines within each text. When both texts are
                // narrower than the panel, the group sits at the panel's start edge.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = Localization.getString(
                            "qrOnboardViewIntroductionTitle",
                            "H\u0131zl\u0131, temass\u0131z ve avantajl\u0131 \ud83d\ude80"
                        ),
                        style = typography.headlineLarge,
                        textAlign = TextAlign.Center,
                    )
                    // A small fixed gap separates the headline from the description.
                    Spacer(modifier = Modifier.height(paddingData.xxSmallDp))
                    Text(
                        text = Localization.getString(
                            "qrOnboardViewIntroductionDescription",
                            "Anla\u015fmal\u0131 ma\u011faza kasalar\u0131nda QR ile \u00f6demek art\u0131k \u00e7ok kolay!"
                        ),
                        style = typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
