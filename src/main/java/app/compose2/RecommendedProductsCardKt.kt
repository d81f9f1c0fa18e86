/*
 * Builds a product recommendation card with one larger image on the left, a square 2x2 grid of up
 * to four more images on the right, and a dark bottom bar with a label and a cart button.
 * RecommendedProductsCard splits the URL list: the first URL goes to SingleImageComponent, and the
 * next up to four go to Grid2x2Component, which places each in a GridCell. The click callback is
 * handed unchanged to the Button in BottomComponent. Every image loads through Coil with crossfade
 * off, and a placeholder painter is drawn when a load fails or a URL is null.
 */
package app.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.compose.ContrastColorPalette
import app.theme.Dimens
import app.theme.LocalThemeExtras
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import app.theme.compose.ColorPalette2

/**
 * Shows one image at a fixed width-to-height ratio. Its height therefore follows from whatever
 * width the caller's weight modifier gives it, and that height helps set the card's top row
 * height.
 */
@Composable
fun SingleImageComponent(
    imageUrl: String,
    modifier: Modifier,
    placeholderPainter: Painter,
) {
    // The padding is applied after aspectRatio, so it insets the image inside the ratio-sized box
    // instead of changing the ratio.
    Box(
        modifier =
            modifier
                .aspectRatio(0.86413044f)
                .padding(
                    horizontal = Dimens.singleImagePaddingHorizontal,
                    vertical = Dimens.singleImagePaddingVertical,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        val context = LocalContext.current
        val request =
            ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(false)
                .build()
        // There is no loading placeholder, so the box stays empty until the request finishes. The
        // error painter is used when loading fails, and the fallback painter is used when the data
        // is null.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            error = placeholderPainter,
            fallback = placeholderPainter,
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * imageUrl is nullable because the grid asks for positions that may not exist. A null reaches Coil
 * as null data, so the fallback painter is drawn in that cell.
 */
@Composable
fun GridCell(
    imageUrl: String?,
    placeholderPainter: Painter,
    modifier: Modifier,
) {
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .padding(Dimens.gridCellPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        val context = LocalContext.current
        val request =
            ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(false)
                .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            error = placeholderPainter,
            fallback = placeholderPainter,
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Has a fixed width and fills the height of its parent. Inside the card's top row, that height
 * comes from the row's intrinsic minimum height.
 */
@Composable
fun VerticalDivider() {
    Box(
        modifier =
            Modifier
                .width(Dimens.dividerThickness)
                .fillMaxHeight()
                .background(ContrastColorPalette.colorContrastDark),
    )
}

@Composable
fun HorizontalDivider() {
    Box(
        modifier =
            Modifier
                .height(Dimens.dividerThickness)
                .fillMaxWidth()
                .background(ContrastColorPalette.colorContrastDark),
    )
}

/**
 * The grid is square (aspect ratio 1), so its height equals the width granted by its weight. Rows
 * and cells use equal weights, so all four cells share whatever space is left after the
 * fixed-thickness dividers.
 */
@Composable
fun Grid2x2Component(
    gridItems: List<String>,
    modifier: Modifier,
) {
    // A single painter is loaded here and passed to all four cells.
    val placeholderPainter = painterResource(DrawableIds.ic_campaign_placeholder_macro)

    Box(
        modifier =
            modifier
                .aspectRatio(1f)
                .background(ColorPalette2.colorWhite),
        contentAlignment = Alignment.TopStart,
    ) {
        Column {
            // Top row
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top,
            ) {
                // getOrNull keeps a short list from throwing. For example, with two URLs, cells 2
                // and 3 receive null and show the placeholder.
                GridCell(
                    imageUrl = gridItems.getOrNull(0),
                    placeholderPainter = placeholderPainter,
                    modifier = Modifier.weight(1f),
                )
                VerticalDivider()
                GridCell(
                    imageUrl = gridItems.getOrNull(1),
                    placeholderPainter = placeholderPainter,
                    modifier = Modifier.weight(1f),
                )
            }
            HorizontalDivider()
            // Bottom row
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Top,
            ) {
                GridCell(
                    imageUrl = gridItems.getOrNull(2),
                    placeholderPainter = placeholderPainter,
                    modifier = Modifier.weight(1f),
                )
                VerticalDivider()
                GridCell(
                    imageUrl = gridItems.getOrNull(3),
                    placeholderPainter = placeholderPainter,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * The text has weight 1, so it gets only the width left after the spacer and button are measured.
 * Long text wraps instead of pushing the button out of the row.
 */
@Composable
fun BottomComponent(onCartClicked: () -> Unit) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(ContrastColorPalette.colorContrastDark)
                .padding(Dimens.bottomPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val extras = LocalThemeExtras.current
        Text(
            text = stringResource(StringResources.recommendation_cart_special_basket_text),
            modifier = Modifier.weight(1f),
            color = ColorPalette2.colorWhite,
            style = extras.subtitle1,
        )
        Spacer(modifier = Modifier.width(Dimens.spacerWidth))
        // Only the container colour is overridden. The text and icon set their own dark colour
        // explicitly.
        Button(
            onClick = onCartClicked,
            shape = RoundedCornerShape(Dimens.buttonCornerRadius),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = ColorPalette2.colorWhite,
                ),
            contentPadding = PaddingValues(Dimens.bottomPadding),
        ) {
            // The content lambda runs in RowScope, which is why the Spacer between the label and
            // the icon adds horizontal space.
            val buttonTypography = LocalThemeExtras.current
            Text(
                text = stringResource(StringResources.recommendation_cart_button_text),
                color = ContrastColorPalette.colorContrastDark,
                style = buttonTypography.subtitle1,
            )
            Spacer(modifier = Modifier.width(Dimens.buttonTextSpacerWidth))
            Icon(
                painter = painterResource(DrawableIds.ic_cart),
                contentDescription = null,
                modifier = Modifier.size(Dimens.cartIconSize),
                tint = ContrastColorPalette.colorContrastDark,
            )
        }
    }
}

/**
 * productImages must not be empty, because first() throws on an empty list.
 */
@Composable
fun RecommendedProductsCard(
    productImages: List<String>,
    onCartClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The first URL is used only for the large image.
    val singleImage = productImages.first()
    // Yields between zero and four URLs. With seven URLs, the grid gets the second through fifth
    // and the rest are ignored. With one URL, the grid gets an empty list and every cell shows the
    // placeholder.
    val gridImages = productImages.drop(1).take(4)
    val placeholderPainter = painterResource(DrawableIds.ic_campaign_placeholder_macro)

    // The border is drawn before the clip. The clip then rounds the white background and all child
    // content to the same corner radius.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .border(
                    width = Dimens.cardBorderWidth,
                    color = ContrastColorPalette.colorContrastDark,
                    shape = RoundedCornerShape(Dimens.cardCornerRadius),
                ).clip(RoundedCornerShape(Dimens.cardCornerRadius))
                .background(ColorPalette2.colorWhite),
    ) {
        // Top section: single image + 2x2 grid
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Main product box (left)
            SingleImageComponent(
                imageUrl = singleImage,
                modifier = Modifier.weight(0.46355686f),
                placeholderPainter = placeholderPainter,
            )
            // Vertical divider between main product and 2x2 grid
            VerticalDivider()
            // 2x2 grid (right)
            Grid2x2Component(
                gridItems = gridImages,
                modifier = Modifier.weight(0.5364432f),
            )
        }

        // Bottom section: text + cart button
        BottomComponent(onCartClicked = onCartClicked)
    }
}
