/*
 * Renders a horizontally paged strip of discount campaign products as cards. Each card shows an
 * image, the product name, its prices and an add button. FoodDiscountSuggestionPager creates one
 * page per product and hands each product to FreeFoodItem, which composes FreeFoodItemImage and
 * FreeFoodPriceLayout. Tapping the card or the add button calls the same onProductClick callback
 * with that product. Missing prices fall back to zero, and the original price is struck through
 * only when it differs from the shown price.
 */
@file:JvmName("FoodDiscountSuggestionPagerKt")

package app.discount

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import coil.compose.AsyncImage
import com.branotra.sm.compose.common.badge.IconTextBadge
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaign
import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaignProduct
import com.branotra.sm.util.AppUtils
import app.resources.DrawableIds
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import app.theme.compose.NeutralPalette
import app.theme.AppTheme

@Composable
fun FoodDiscountSuggestionPager(campaign: FoodDiscountCampaign, onProductClick: (FoodDiscountCampaignProduct) -> Unit, modifier: Modifier = Modifier, pageSize: PageSize) {
    // The page count lambda reads campaign.products.size each time it is queried, so the pager
    // follows the list's current length. An empty list gives zero pages and no content. Paging
    // starts at the first page with no offset.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0.0f,
        pageCount = { campaign.products.size }
    )
    // Each page indexes campaign.products by its page number, which stays below the count given
    // above. The caller's modifier sizes only the pager, while every item gets a fresh Modifier.
    HorizontalPager(state = pagerState, modifier = modifier.fillMaxWidth(), contentPadding = PaddingValues(horizontal = Dimens.pagerHorizontalPadding), pageSize = pageSize, pageSpacing = Dimens.pagerSpacing, pageContent = { page ->
        FreeFoodItem(product = campaign.products[page], onProductClick = onProductClick, modifier = Modifier)
    })
}
/**
 * Pill-shaped card with neutral fill, text colour and a thin border around the given text, pushed
 * down by the badge top padding.
 */
@Composable
fun FreeFoodBadge(text: String) {
    Card(
        modifier = Modifier.padding(top = Dimens.badgeTopPadding),
        shape = CircleShape,
        colors = CardDefaults.cardColors(
            containerColor = NeutralPalette.neutralTone1,
            contentColor = NeutralPalette.neutralTone5
        ),
        border = androidx.compose.foundation.BorderStroke(width = Dimens.borderWidth, color = NeutralPalette.neutralTone2),
        content = { Text(text = text) }
    )
}
@Composable
fun FreeFoodItem(product: FoodDiscountCampaignProduct, onProductClick: (FoodDiscountCampaignProduct) -> Unit, modifier: Modifier) {
    // A null imageUrls container gives a null model to AsyncImage.
    val imageUrl = product.imageUrls?.PRODUCT_HD
    Card(
        onClick = { onProductClick(product) },
        modifier = modifier.fillMaxWidth().height(Dimens.productCardHeight),
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = LocalThemeColors.current.accent),
        border = androidx.compose.foundation.BorderStroke(width = Dimens.borderWidth, color = ColorPalette2.colorBorderGray),
        content = {
            Row {
                // Passing null text means this call draws no overlay badge over the image.
                FreeFoodItemImage(imageUrl = imageUrl, text = null)
                Column {
                    Text(text = product.name.orEmpty())
                    // The shown price is discountedPrice, else price, else 0, and the original
                    // price is price or 0. For example, price 120 with discountedPrice 90 shows 90
                    // with 120 struck through. Price 120 with no discount gives 120 for both, so
                    // only one price appears.
                    FreeFoodPriceLayout(onAddClick = { onProductClick(product) }, originalPrice = product.price ?: 0, modifier = Modifier, price = product.discountedPrice ?: product.price ?: 0)
                }
            }
        }
    )
}
@Composable
fun FreeFoodItemImage(imageUrl: String?, text: kotlin.String?) {
    Box(contentAlignment = Alignment.TopStart) {
        Card(
            modifier = Modifier.size(Dimens.imageBoxSize).padding(start = Dimens.badgeInset),
            shape = RoundedCornerShape(Dimens.cardCornerRadius),
            colors = CardDefaults.cardColors(containerColor = LocalThemeColors.current.accent),
            border = androidx.compose.foundation.BorderStroke(width = Dimens.borderWidth, color = ColorPalette2.colorBorderGray),
            content = { AsyncImage(model = imageUrl, contentDescription = null) }
        )
        // The badge is drawn only for non-null text. It is centred at the top and lifted by
        // badgeInset so it overlaps the image card's upper edge.
        if (text != null) {
            Box(
                modifier = Modifier.align(Alignment.TopCenter).padding(start = Dimens.badgeInset).offset(y = -Dimens.badgeInset),
                contentAlignment = Alignment.Center
            ) {
                IconTextBadge(
                    text , DrawableIds.ic_empty_cart_basket, text
                )
            }
        }
    }
}
@Composable
fun FreeFoodPriceLayout(onAddClick: () -> Unit, originalPrice: Int, modifier: Modifier, price: Int) {
    // The row is laid out on a fresh Modifier; the passed modifier is not applied.
    Row(
        modifier = Modifier.padding(top = Dimens.priceTopPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.priceSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping comes before background and clickable, so the primary colour and the click
        // indication both follow the rounded corners. The tap goes to onAddClick, which
        // FreeFoodItem wires to the same callback as the card.
        Box(
            modifier = Modifier.size(Dimens.addButtonSize).clip(RoundedCornerShape(Dimens.addButtonCornerRadius)).background(AppTheme.colors.primary).clickable { onAddClick() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(DrawableIds.ic_food_regular_plus),
                contentDescription = "Add_To_Cart",
                tint = AppTheme.colors.surface
            )
        }
        // The struck-through original appears only when the two prices differ. When they are
        // equal, including both falling back to 0, a single price is shown.
        if (originalPrice != price) {
            val formattedOriginal = AppUtils.formatPriceWithLabel(originalPrice, "TL")
            androidx.compose.material3.Text(text = formattedOriginal, style = AppTheme.typography.body3.copy(color = ColorPalette2.colorMidGray), textDecoration = TextDecoration.LineThrough)
        }
        // The current price is always shown, formatted with the TL label in subtitle2 style.
        androidx.compose.material3.Text(text = AppUtils.formatPriceWithLabel(price, "TL"), style = AppTheme.typography.subtitle2)
    }
}
