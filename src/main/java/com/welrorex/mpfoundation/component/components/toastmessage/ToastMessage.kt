/*
 * Draws a toast as a full-width rounded card, with an optional image on the left and a column
 * holding an optional title above an optional description. The caller's modifier goes to the outer
 * Box, which adds an outer margin. The inner Row carries the card's shape, colour, click handling
 * and inner padding. Spacing, corner shape and text styles come from paddingData, M1CornerRadius
 * and typography.
 */
package com.welrorex.mpfoundation.component.components.toastmessage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.components.theme.M1CornerRadius
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * Every parameter is optional; with the defaults the card shows only the image slot on a white
 * background and ignores clicks.
 */
@Composable
fun ToastMessage(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    imageResourceId: Int? = null,
    imageSize: Dp = 24.dp,
    title: String? = null,
    description: String? = null,
    backgroundColor: Color = Color.White,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(paddingData.smallDp),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here: clip before background rounds the fill, clickable after
        // clip keeps press feedback inside the rounded shape, and padding last keeps the padded
        // area clickable. When onClick is null, clickable is disabled.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(M1CornerRadius().medium)
                .background(backgroundColor)
                .clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(paddingData.smallDp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // imageResourceId becomes a placeholder painter only when non-null; otherwise null is
            // passed.
            PrimaryImage(
                imageUrl = imageUrl,
                modifier = Modifier
                    .size(imageSize)
                    .align(Alignment.Top),
                placeholderResource = imageResourceId?.let { painterResource(it) },
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(paddingData.xSmallDp))
            Column(
                modifier = Modifier.align(Alignment.Top),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                title?.let {
                    Text(text = it, style = typography.displaySmall)
                    // The gap sits inside the title branch, so a description without a title
                    // starts at the top.
                    Spacer(modifier = Modifier.height(paddingData.xxSmallDp))
                }
                description?.let {
                    Text(text = it, style = typography.bodyMedium)
                }
            }
        }
    }
}
