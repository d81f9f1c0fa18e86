/*
 * Shows up to three free-item images as overlapping circular thumbnails, right-aligned in a box
 * whose width is computed to fit them. The layout function sizes the box from how many thumbnails
 * are shown. It then stacks each thumbnail with a rising z-index and a leftward offset, so later
 * ones sit in front. Each thumbnail is a bordered circular card that loads its image, and the
 * front one can also show how many items are hidden.
 */
package app.discount

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Composable
fun freeFoodItemsPreviewLayout(mealDiscounts: ArrayList<String>) {
    val density = LocalDensity.current
    val overlapDp = -Dimens.previewItemOverlap
    val initialFixedWidth = Dimens.previewExtraWidth
    // At most three thumbnails are drawn, so this is the list size capped at three. For example, 5
    // URLs give 3 and 2 URLs give 2.
    val maxSelected = if (mealDiscounts.size >= 3) 3 else mealDiscounts.size
    // Width of the front item plus the visible part of each overlapped item behind it.
    val listWidth = remember(mealDiscounts.size, density) {
        with(density) {
            val fixedBehindWidth = Dimens.previewItemSize.toPx()
            val overlappedImageCount = maxSelected - 1
            // Each thumbnail after the first adds only its visible strip, which is one overlap
            // width. With three shown, this gives previewItemSize + 2 × previewItemOverlap +
            // previewExtraWidth, in pixels.
            val overlappedImageWidth = overlappedImageCount * -overlapDp.toPx()
            val frontImageWidth = initialFixedWidth.toPx()
            fixedBehindWidth + overlappedImageWidth + frontImageWidth
        }
    }
    Box(
        modifier = Modifier
            .width(with(density) {
                listWidth.toDp()
            })
            .padding(start = 0.dp, top = 0.dp, end = Dimens.paddingEnd, bottom = 0.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        // With three shown, items 0, 1 and 2 are offset left of the right edge by two, one and
        // zero overlap widths. Their z-index values of 0, 1 and 2 put item 2 in front.
        mealDiscounts.take(3).forEachIndexed { index, imageUrl ->
            freeFoodPreviewItem(
                modifier = Modifier.zIndex(index.toFloat())
                    .offset(x = overlapDp * (maxSelected - 1 - index)),
                imageUrl = imageUrl,
                index = index,
                itemSize = mealDiscounts.size
            )
        }
    }
}

@Composable
fun freeFoodPreviewItem(modifier: Modifier, imageUrl: String, index: Int, itemSize: Int) {
    Card(
        modifier = modifier.size(Dimens.previewItemSize),
        shape = CircleShape,
        colors = CardDefaults.cardColors(
            containerColor = LocalThemeColors.current.accent
        ),
        border = BorderStroke(Dimens.borderWidth, ColorPalette2.colorBorderGray)
    ) {
        freeFoodPreviewItemContent(index, imageUrl, itemSize)
    }
}

/** Item image; when more items exist than the three shown, the front item shows how many are hidden. */
@Composable
fun freeFoodPreviewItemContent(index: Int, imageUrl: String, itemSize: Int) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AsyncImage(model = imageUrl, contentDescription = null, contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize())
        // Only when more than three URLs exist does item 2, the front one, carry the hidden count.
        // For example, 5 URLs show "+2".
        if (itemSize > 3 && index == 2) {
            Text(text = "+${itemSize - 3}", color = ColorPalette2.colorWhite)
        }
    }
}
