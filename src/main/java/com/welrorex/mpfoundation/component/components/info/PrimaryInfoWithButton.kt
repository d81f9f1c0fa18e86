/*
 * Builds an information card inside PrimaryContainer, with the title and description stacked above
 * a caller-supplied button on the left and a fixed-size image on the right. Text styles and
 * colours come from the shared theme values typography and colorData, and the button gap comes
 * from paddingData. The preview shows the card under M1Theme using string and drawable resources.
 */
package com.welrorex.mpfoundation.component.components.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.components.content.PrimaryContainer
import com.welrorex.mpfoundation.component.theme.M1Theme
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * The caller's modifier is applied only to the outer container. Inner elements start from a fresh
 * Modifier, so the caller's sizing or padding does not reach the row or column.
 */
@Composable
fun PrimaryInfoWithButton(
    modifier: Modifier = Modifier,
    infoTitle: String,
    infoDescription: String,
    image: Painter,
    button: @Composable () -> Unit
) {
    PrimaryContainer(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text column all the width left after the image's fixed 92dp.
            // Long titles or descriptions therefore wrap instead of pushing the image out of the
            // row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = infoTitle,
                    style = typography.titleMedium.copy(
                        color = colorData.primary
                    )
                )
                Text(
                    text = infoDescription,
                    style = typography.bodySmall.copy(
                        color = colorData.primary
                    )
                )
                // The top padding adds paddingData.smallDp above the button, on top of the
                // column's 4dp spacing. Whatever the button lambda draws is pinned to the
                // top-start of this box.
                Box(
                    modifier = Modifier.padding(top = paddingData.smallDp),
                    contentAlignment = Alignment.TopStart
                ) {
                    button()
                }
            }
            // A null contentDescription gives the image no accessibility label. ContentScale.Fit
            // keeps the painter's aspect ratio within the 92 by 64 dp box.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.size(92.dp, 64.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Preview
@Composable
fun PrimaryInfoWithButtonPreview() {
    M1Theme {
        PrimaryInfoWithButton(
            infoTitle = stringResource(com.welrorex.mpfoundation.R.string.m1_user_account_lite_account),
            infoDescription = stringResource(com.welrorex.mpfoundation.R.string.m1_account_upgrade_document),
            image = painterResource(com.welrorex.mpfoundation.R.drawable.ic_image_2),
            button = {
                Button(onClick = {}) {
                    Text(text = stringResource(com.welrorex.mpfoundation.R.string.m1_upgrade_account))
                }
            }
        )
    }
}
