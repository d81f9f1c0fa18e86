/*
 * Renders one part of an order list entry, chosen by an integer kind: a remote image, an image
 * with a bundled placeholder, or one of several styled text lines. A ContentSlot pairs a nullable
 * content string with that kind, and invoking it as a composable picks the layout through a when
 * over six private constants. Any other kind falls back to a stretched remote image. Text styles,
 * colors and spacing are read from the theme composition locals and Dimens, so the look follows
 * the active theme.
 */
package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import coil3.compose.AsyncImage
import app.resources.DrawableIds
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras

/**
 * content is either an image model string or display text, depending on kind; kind is expected to
 * be one of 0 through 5, matching the private constants below.
 */
class ContentSlot(val content: String?, val kind: Int) {

    // Renders the slot layout selected by kind inside the caller's row or column scope.
    @Composable
    operator fun invoke(scope: Any) {
        // Dispatch on kind: for example kind 3 matches ORDER_STATUS and draws centered text, while
        // kind 9 matches no constant and reaches the else branch.
        when (kind) {
            // The item image is inset by the inner padding and keeps AsyncImage's default content
            // scale, unlike the other image branches, which stretch with FillBounds.
            ITEM_IMAGE -> {
                AsyncImage(
                    model = content,
                    contentDescription = "Order Item Info Item Preview Image",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(Dimens.innerPadding)
                )
            }

            // The text kinds require a non-null content, because the !! throws when content is
            // null.
            TITLE -> {
                Text(
                    text = content!!,
                    modifier = Modifier
                        .padding(horizontal = Dimens.badgeHorizontalPadding, vertical = Dimens.innerPadding),
                    style = LocalThemeExtras.current.overline2
                )
            }

            IMAGE -> {
                // Only this branch handles a null content, drawing the bundled discount-product
                // placeholder instead of loading anything.
                if (content != null) {
                    AsyncImage(
                        model = content,
                        contentDescription = "Preview_Food_Image",
                        modifier = Modifier
                            .fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                } else {
                    Image(
                        painter = painterResource(id = DrawableIds.ic_food_discount_product_placeholder),
                        contentDescription = "Null Image Place Holder",
                        modifier = Modifier
                            .fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }

            ORDER_STATUS -> {
                // Letter spacing is given in Em, so it scales with the style's font size. The
                // service type branch below uses the same style and differs only by its secondary
                // color.
                Text(
                    text = content!!,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = LocalThemeExtras.current.buttonMedium.copy(
                        letterSpacing = TextUnit(Dimens.buttonLetterSpacing, TextUnitType.Em)
                    )
                )
            }

            SERVICE_TYPE -> {
                Text(
                    text = content!!,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = LocalThemeColors.current.secondary,
                    style = LocalThemeExtras.current.buttonMedium.copy(
                        letterSpacing = TextUnit(Dimens.buttonLetterSpacing, TextUnitType.Em)
                    )
                )
            }

            TEXT -> {
                // wrapContentWidth sizes the text to its own width instead of filling the row, so
                // the center alignment only shows across wrapped lines.
                Text(
                    text = content!!,
                    modifier = Modifier
                        .wrapContentWidth(),
                    textAlign = TextAlign.Center,
                    style = LocalThemeExtras.current.body2.copy(
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = Dimens.textLineHeight,
                    ),
                )
            }

            else -> {
                // Fallback for unknown kinds; the null contentDescription leaves the image out of
                // accessibility descriptions.
                AsyncImage(
                    model = content,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )

            }
        }
    }

    /**
     * These kind codes are instance properties rather than constants, so each ContentSlot carries
     * its own copy.
     */
    private val ITEM_IMAGE = 0
    private val TITLE = 1
    private val IMAGE = 2
    private val ORDER_STATUS = 3
    private val SERVICE_TYPE = 4
    private val TEXT = 5
}
