/*
 * Builds the white, rounded top card of the QR payment onboarding screen as one centered column.
 * It shows a small label, the store image, a large title, an animated line of phrases, and an
 * image loaded from a raw resource. Each text and the image URL is read from StringResources by
 * key, with a built-in default passed next to each key.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.R
import app.parsing2.StringResources

@Composable
fun QrHeaderSection(modifier: Modifier = Modifier) {

    // Clip comes before background, so the white fill follows the large corner radius. Padding
    // comes last and adds space only at the top, which leaves the content flush with the card's
    // sides.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(dimensionData.cornerRadius.large)
            .background(Color.White)
            .padding(
                start = 0.dp,
                top = paddingData.defaultDp,
                end = 0.dp,
                bottom = 0.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = StringResources.getStringOrDefault("onboardHeaderStoresTitle", "Geçerli Olduğu Mağazalar"),
                style = typography.labelSmall
            )
            Spacer(modifier = Modifier.height(paddingData.xxSmallDp))

            // ContentScale.Inside only scales the image down when it is too big for its bounds. It
            // never enlarges it past its own size.
            PrimaryImage(
                imageUrl = StringResources.getStringOrDefault("onboardHeaderStoresImage", "https://cdn.example/onboard%2Fstores.png?alt=media"),
                contentScale = ContentScale.Inside,
            )

            Spacer(modifier = Modifier.height(paddingData.defaultDp))
            Text(
                text = StringResources.getStringOrDefault("onboardHeaderTitleOne", "QR ile"),
                style = typography.displayLarge
            )


            // The value is split on commas and the parts are not trimmed. The default gives three
            // phrases, and each phrase after a comma keeps its leading space. A value with no
            // comma gives a one-item list.
            AnimatedTextView(
                texts =
                    StringResources.getStringOrDefault("onboardHeaderSubTitleList", "Kolayca Öde !, Kasada Hız Kazan, İadelerini Al")
                        .split(","),
                intervalMillis = 1250,
                animationDurationMillis = 400
            )


            // [XSmall]
            Spacer(Modifier.height(paddingData.xSmallDp))


            // The width is a third of the column, and aspectRatio(1f) makes the height match it. A
            // 360dp-wide column therefore gives a 120dp square.
            LocalGifImage(
                resId = R.raw.qrpayment,
                modifier = Modifier
                    .fillMaxWidth(1f / 3f)
                    .aspectRatio(1f)
            )

        }
    }

}
