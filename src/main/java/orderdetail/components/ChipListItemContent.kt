/*
 * Adds image thumbnails to a lazy list, one entry per URL string. The Coil image request is built
 * from the composition's Android context. Each thumbnail is a fixed square drawn inside a white,
 * rounded, bordered box.
 */
package orderdetail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import app.theme.compose.ColorPalette2
import app.theme.Dimens

// One row entry per image URL: a bordered, rounded image box followed by a spacer.
internal fun LazyListScope.imageItems(items: List<String>) {
    // The index is ignored and no key is given, so repeated URLs each get their own entry and
    // entries are identified by position.
    itemsIndexed(items) { _, item ->
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Width and height both use imageSize, so every thumbnail is square whatever the
            // source image's shape.
            val imgModifier = Modifier
                .width(Dimens.imageSize)
                .height(Dimens.imageSize)
            // Read inside the item lambda because ImageRequest.Builder needs a Context and
            // LocalContext is only available during composition.
            val context = LocalContext.current
            // The raw string is handed to Coil as the data source. Crossfade is off, so the image
            // replaces the empty box at once instead of fading in.
            val request = ImageRequest.Builder(context)
                .data(item)
                .crossfade(false)
                .build()
            // Clip comes before background, so the white fill follows the rounded corners. The
            // border reuses the same corner radius so its outline matches the clip.
            Box(
                modifier = imgModifier
                    .clip(RoundedCornerShape(Dimens.imageCornerRadius))
                    .background(ColorPalette2.colorWhite)
                    .border(Dimens.imageBorderWidth, ColorPalette2.colorShadow, RoundedCornerShape(Dimens.imageCornerRadius)),
                contentAlignment = Alignment.TopStart
            ) {
                // Fit scales the whole image into the box while keeping its aspect ratio. A wide
                // image therefore leaves white bands above and below it. A null description marks
                // the image as decorative for accessibility services.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
            }
            // The spacer is part of every entry, including the last one, so the list also ends
            // with trailing space after the final image.
            Spacer(modifier = Modifier.width(Dimens.imageSpacing))
        }
    }
}
