/*
 * Adds the Info Components block of a component catalog to a lazy list as one item, so all its
 * previews are emitted together rather than as separate lazily loaded items. It shows two
 * headings, a title row with a close icon, a banner, a plain info box, an info box with a button,
 * and an info item loaded from an image URL. The only input is a drawable resource id, which is
 * turned into a painter for the info-with-button sample.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrorex.mpfoundation.component.components.info.Banner
import com.welrorex.mpfoundation.component.components.info.PrimaryInfo
import com.welrorex.mpfoundation.component.components.info.PrimaryInfoItem
import com.welrorex.mpfoundation.component.components.info.PrimaryInfoWithButton
import com.welrorex.mpfoundation.component.components.text.PrimaryTitleWithImage
import com.welrorex.mpfoundation.component.theme.typography

class InfoSection(
    private val exampleDrawableResource: Int
) {
    /**
     * This is a member extension on LazyListScope, so callers need an InfoSection instance in
     * scope, for example with(section) { invoke() } inside LazyColumn content.
     */
    fun LazyListScope.invoke() {
        item {
            // The explicit fontSize of 30.sp overrides the size carried by typography.titleLarge;
            // the rest of that style still applies.
            Text(
                modifier = Modifier.padding(8.dp),
                text = "Tinted View",
                fontSize = 30.sp,
                style = typography.titleLarge
            )
            Text(
                modifier = Modifier.padding(8.dp),
                text = "Info Components",
                fontSize = 30.sp,
                color = MaterialTheme.colorScheme.primary,
            )
            PrimaryTitleWithImage(
                title = "Tahmini işlem hacmin nedir?",
                image = {
                    Icon(
                        modifier = Modifier.padding(4.dp),
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            )
            Banner(
                title = "I am a Banner",
                description = "This is a preview of the Banner component."
            )
            PrimaryInfo(
                description = "This is a preview of the TintedInfoView component. It should display the text correctly.",
                modifier = Modifier.padding(8.dp)
            )
            PrimaryInfoWithButton(
                modifier = Modifier.padding(8.dp),
                title = "Title",
                description = "This is a preview of the TintedInfoViewWithButton component. It should display the text correctly.",
                buttonText = painterResource(id = exampleDrawableResource),
                onButtonClick = { }
            )

            PrimaryInfoItem(
                title = "Qr İle Güvenli Öde",
                description = "Qr ile ödeme yaparak ödemelerini güvenli ve hızlı bir şekilde gerçekleştirebilirsin.",
                imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/m1qr%2Fonboard%2FwalletActivate%2Fqr.png?alt=media"
            )
            // Bottom padding modifier; not applied to any element
            Modifier.padding(bottom = 32.dp)
        }
    }

}
