/*
 * Draws one slot of a horizontal list as either a banner card or a discount product card,
 * depending on the mode number passed in when it is built. In banner mode the position wraps
 * around the banner list, so a long index range repeats the same banners. A click in banner mode
 * sends a BannerClicked that carries the wrapped position. In product mode each index maps to one
 * product, and the padding depends on where that product sits in the row.
 */
package com.branotra.sm.ui.serviceselection.view.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.discount.FreeFoodItem
import app.theme.Dimens
import coil3.compose.AsyncImage
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaign
import com.branotra.sm.data.model.response.Banner

/**
 * Item content shared by the banner row and the food discount suggestion pager.
 * When [data] is 0, [content] is the banner list; otherwise it is a [FoodDiscountCampaign].
 */
internal class BannerSlotContent(
    private val onBannerClick: (Any) -> Unit,
    private val data: Int,
    private val content: Any,
) {
    /**
     * Called for each list position. Only index and the constructor fields decide what is drawn.
     */
    @Composable
    operator fun invoke(
        scope: Any,
        index: Int,
    ) {
        when (data) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val bannerList = content as List<Banner>
                val size = bannerList.size
                // Wraps the position around the list. With 3 banners, index 5 shows banner 2 and
                // index 3 shows banner 0 again.
                val bannerIndex = index % size
                val banner = bannerList[bannerIndex]
                // Checks the raw index, so the leading spacer comes only before the very first
                // slot and not each time the banners wrap around.
                if (index == 0) {
                    Spacer(Modifier.wrapContentHeight().width(Dimens.bannerRowStartSpacing))
                }
                // The tag uses the wrapped position, so repeated copies of one banner share the
                // same tag.
                val tag = "banner_item_index_$bannerIndex"

                val url = banner.imageUrl
                Box(
                    modifier = Modifier
                        .testTag(tag)
                        .width(Dimens.bannerWidth)
                        .height(Dimens.bannerHeight)
                        .clip(RoundedCornerShape(Dimens.bannerCornerRadius))
                        .background(Color.LightGray)
                        .clickable { onBannerClick(BannerClicked(banner, bannerIndex)) },
                    contentAlignment = Alignment.Center
                ) {
                    // When the URL is null or blank, no image is loaded, and only the light gray
                    // rounded box shows, which still handles clicks.
                    if (!url.isNullOrBlank()) {
                        AsyncImage(
                            model = banner.imageUrl,
                            contentDescription = banner.altText,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .fillMaxSize()
                                .testTag("${tag}_image")
                        )
                    }
                }
            }

            else -> {
                // Any data value other than 0 lands here, so content must then be a
                // FoodDiscountCampaign, or the cast throws.
                val c = content as FoodDiscountCampaign
                // Unlike the banner mode, index is not wrapped here, so it must stay inside the
                // products list.
                val covers = c.products

                // The first and last pages get the outer padding on their edge side.
                val mod = if (index == 0)
                    // With a single product the first page is also the last, so both sides get
                    // edge padding. Otherwise its end side gets the item spacing.
                    Modifier.padding(
                        start = Dimens.pagerEdgePadding,
                        top = 0.dp,
                        end = Dimens.pagerEdgePadding.takeIf { covers.size == 1 }
                            ?: Dimens.pagerItemSpacing,
                        bottom = 0.dp
                    )
                else if (covers.size > 1 && index != covers.size - 1)
                    // A middle page, such as index 1 of 3, gets spacing on both sides. The else
                    // branch covers the last page, such as index 2 of 3, which gets edge padding
                    // at its end.
                    Modifier.padding(
                        horizontal = Dimens.pagerItemSpacing,
                        vertical = 0.dp
                    )
                else
                    Modifier.padding(
                        start = Dimens.pagerItemSpacing,
                        top = 0.dp,
                        end = Dimens.pagerEdgePadding,
                        bottom = 0.dp
                    )

                // The click callback given at construction is passed straight to the product card.
                FreeFoodItem(
                    product = covers[index],
                    onProductClick = onBannerClick,
                    modifier = mod
                )
            }
        }
    }
}
