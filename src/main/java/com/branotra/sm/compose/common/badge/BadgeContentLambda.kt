/*
 * Renders one of two Compose pieces from a single callable object, chosen by the integer kind
 * fixed at construction: a sliding indicator for a tab row, or a card for a recommendation
 * concept. Each call to invoke casts the untyped payload to what that kind expects and dispatches
 * to a private composable. The indicator needs the scope argument to be a BoxWithConstraintsScope
 * and reads the payload only for its size. The card ignores the scope entirely. The index serves
 * as the selected tab in the indicator and as a test-tag suffix in the card.
 */
package com.branotra.sm.compose.common.badge

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras

import com.branotra.sm.data.model.response.cart.RecommendationConceptCart
import com.branotra.sm.ui.recommendationconceptcart.BannerImage
import com.branotra.sm.ui.recommendationconceptcart.ProductChipImage

// kind 0 draws the tab indicator, any other kind draws a recommendation concept cart item
internal class BadgeContentLambda(
    private val payload: Any?,
    private val index: Int,
    private val kind: Int,
) : @Composable (Any?) -> Unit {

    /**
     * The scope parameter is read only on the indicator path. If kind and payload don't match, the
     * unchecked casts throw during composition.
     */
    @Composable
    override fun invoke(scope: Any?) {
        when (kind) {
            // Casting a null payload to the non-null List type also fails here, so callers must
            // always pass the titles list for kind 0.
            0 -> invokeIndicator(scope, payload as List<*>, index)
            else -> invokeBadge(payload as RecommendationConceptCart, index)
        }
    }

    /**
     * Only the number of titles matters here, not their content. For example, with a maxWidth of
     * 300dp and 3 titles, tabWidth is 100dp. Selecting index 2 from 0 springs the offset from 0dp
     * to 200dp, and a damping ratio of 1 keeps it from overshooting.
     */
    @Composable
    private fun invokeIndicator(
        scope: Any?,
        titles: List<*>,
        index: Int
    ) {
        // Use constraints from BoxWithConstraints to calculate exact width
        val boxWithConstraintsScope = scope as BoxWithConstraintsScope

        // Width of one tab: available width divided by the number of tabs
        val tabWidth: Dp = boxWithConstraintsScope.maxWidth / titles.size

        // Animates the indicator towards the selected tab index
        val animatedOffset by animateFloatAsState(
            targetValue = index.toFloat(),
            animationSpec = spring(
                dampingRatio = 1f,
                stiffness = 300f
            )
        )

        // Offset comes before width so that the whole tab-sized box slides. Clip comes before
        // background so that the white fill gets the rounded corners.
        Box(
            modifier = Modifier
                .offset(x = tabWidth * animatedOffset)
                .width(tabWidth) // Set exact width calculated based on tab count
                .fillMaxHeight()
                .clip(RoundedCornerShape(Dimens.tabIndicatorCornerRadius))
                .background(color = ColorPalette2.colorWhite),
        )
    }

    /**
     * Draws a fixed-height banner with rounded top corners, followed by a content column. That
     * column is shifted up 16dp, so the product chips overlap the bottom of the banner.
     */
    @Composable
    private fun invokeBadge(
        badgePromotion: RecommendationConceptCart,
        index: Int
    ) {
        // Both dimensions are read once and reused. The small gap sets the corner radius, the chip
        // spacing and the spacer height, while the start padding sets both side paddings.
        val smallGap = Dimens.smallGap
        val contentStartPadding = Dimens.contentStartPadding
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top banner or image as background
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimens.imageHeight)
                    .clip(
                        RoundedCornerShape(
                            topStart = smallGap,
                            topEnd = smallGap
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Cover photo
                BannerImage(badgePromotion.coverPhotoUrl)
            }
            // Content below the banner
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = contentStartPadding, end = contentStartPadding)
                    .offset(y = -16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Images of up to four products at the top
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The Row only wraps its chips, so the surrounding full-width Box with center
                    // alignment is what centers the group horizontally.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(smallGap),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null product list draws no chips, and at most four are shown. A product
                        // without images, or a missing "PRODUCT_HD" key on its first image, passes
                        // null.
                        badgePromotion.products?.take(4)?.forEach { product ->
                            ProductChipImage(product.images.firstOrNull()?.let { it.urls["PRODUCT_HD"] })
                        }
                    }
                }
                // Separates the chip row from the title block by the same gap used between the
                // chips.
                Spacer(modifier = Modifier.height(smallGap))
                // Title and description row with card content
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 lets this column take all the width the outer row has left, so its
                    // text can wrap rather than overflow.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title carries weight 1 and the icon does not. The arrow therefore
                        // always keeps its own width at the end of the row, and long titles wrap
                        // beside it.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Appending the index makes the tag unique for each card when several
                            // are shown together.
                            Text(
                                text = badgePromotion.title,
                                modifier = Modifier
                                    .weight(1f)
                                    .testTag("recommendation_concept_card_title_$index"),
                                style = LocalThemeExtras.current.subtitle1.copy(color = ColorPalette2.colorTextSecondary)
                            )
                            // With a null content description, accessibility services skip the
                            // arrow as purely decorative.
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                                contentDescription = null
                            )
                        }
                        // Sets the vertical gap between the title row and the description text.
                        Spacer(modifier = Modifier.height(Dimens.spacerLarge))
                        // The description is tagged with the same index as its title, so a test
                        // can match the two texts of one card.
                        Text(
                            text = badgePromotion.description,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = LocalThemeExtras.current.smRegular.copy(
                                color = ColorPalette2.colorGrayBlue,
                                fontSize = Dimens.descriptionFontSize,
                                fontWeight = FontWeight.Normal,
                                lineHeight = Dimens.descriptionLineHeight,
                            ),
                            modifier = Modifier.testTag("recommendation_concept_card_description_$index")
                        )
                    }
                }
            }
        }
    }

}
