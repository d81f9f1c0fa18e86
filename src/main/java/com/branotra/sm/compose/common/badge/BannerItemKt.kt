/*
 * Shows a banner as a full-width, 200dp-high, clickable box with rounded corners and a white
 * background. Coil loads the image at model.imageLink asynchronously with a crossfade. While it
 * loads, and if loading fails, platform gallery and close icons are drawn in its place.
 */
package com.branotra.sm.compose.common.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import app.theme.Dimens
import com.branotra.sm.data.student.BannerUIModel

@Composable
fun BannerItem(
    model: BannerUIModel,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Because clip comes before background and clickable, both the white fill and the click ripple
    // follow the rounded shape. A tap anywhere in the box calls onClick.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp)
            .clip(shape = RoundedCornerShape(Dimens.cornerRadius))
            .background(Color.White)
            .clickable { onClick() }
    ) {
        // The request is built from the composition's context. crossfade makes the loaded image
        // fade in over the placeholder instead of replacing it at once.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(model.imageLink)
            .crossfade(true)
            .build()
        val placeholderPainter = painterResource(android.R.drawable.ic_menu_gallery)
        val errorPainter = painterResource(android.R.drawable.ic_menu_close_clear_cancel)

        // ContentScale.Crop fills the whole box, so an image whose aspect ratio differs from the
        // box has its edges trimmed rather than being letterboxed.
        AsyncImage(
            model = request,
            contentDescription = "Banner Image",
            modifier = Modifier.fillMaxSize(),
            placeholder = placeholderPainter,
            error = errorPainter,
            contentScale = ContentScale.Crop
        )
    }
}
