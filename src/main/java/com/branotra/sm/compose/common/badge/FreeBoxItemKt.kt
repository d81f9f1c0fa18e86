/*
 * Draws one banner as a 96 dp square card with rounded corners and a shadow, and passes taps to
 * the caller's onClick. The card is filled by an image that Coil loads asynchronously from the
 * model's imageLink.
 */
package com.branotra.sm.compose.common.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.branotra.sm.data.student.BannerUIModel
import app.theme.Dimens

@Composable
fun FreeBoxItem(
    model: BannerUIModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The shadow comes before the clip so it is drawn outside the clipped shape. The clip comes
    // before the background and clickable, so the white fill and the touch ripple both follow the
    // rounded corners.
    Box(
        modifier = modifier
            .shadow(
                elevation = Dimens.cardElevation,
                shape = RoundedCornerShape(Dimens.cardCornerRadius)
            )
            .size(96.dp)
            .clip(RoundedCornerShape(Dimens.cardCornerRadius))
            .background(Color.White)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the image to cover the whole square and cuts off any overflow. The
        // placeholder shows while the image loads, the error drawable shows if the load fails, and
        // crossfade blends between them.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model.imageLink)
                .crossfade(true)
                .build(),
            contentDescription = "Banner Image",
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(android.R.drawable.ic_menu_gallery),
            error = painterResource(android.R.drawable.ic_menu_close_clear_cancel),
            contentScale = ContentScale.Crop
        )
    }
}
