/*
 * Renders one bordered campaign card: an image loaded from imageUrl above a title. The whole
 * column is the click target, so onClick fires for a tap on the image or on the text. If the image
 * fails to load, the drawable passed as placeholderRes is drawn instead.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras

@Composable
fun StaticCampaignView(
    modifier: Modifier,
    imageUrl: String,
    @DrawableRes placeholderRes: Int,
    title: String,
    onClick: () -> Unit
) {
    // Modifiers apply in order: the caller's modifier, then full width, the rounded border, and
    // last clickable. The border is only drawn, and the column's content is not clipped to the
    // rounded shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = Dimens.borderWidth,
                color = ColorPalette2.colorBorderGray,
                shape = RoundedCornerShape(Dimens.cardCornerRadius)
            )
            .clickable(onClick = onClick)
    ) {
        // Crossfade animates the change to the loaded image. Only error gets the placeholder
        // painter, so nothing is drawn while the image loads. A null contentDescription marks the
        // image as decorative for accessibility.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.imageMinHeight)
                .clip(
                    RoundedCornerShape(
                        topStart = Dimens.smallPadding,
                        topEnd = Dimens.smallPadding
                    )
                ),
            error = painterResource(placeholderRes),
            contentScale = ContentScale.FillWidth
        )
        // The line count is not limited, so a long title wraps and makes the card taller.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
                .fillMaxWidth(),
            style = LocalThemeExtras.current.subtitle2
        )
    }
}
