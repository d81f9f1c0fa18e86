/*
 * Shows the items of an order as a vertical list of rows, each with a product image, name, prices,
 * campaign chips, a quantity box and an optional linked insurance card. BasketItemList walks the
 * items and puts dividers between BasketItem rows. Each BasketItem builds its chip data from the
 * product's badges and CRM discount tags, then hands price display to OrderPriceLayout.
 * OrderPriceLayout compares the regular and shown prices against the current company type to
 * decide whether a MoneyBadge follows the price text.
 */
package orderdetail.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import app.campaign.CampaignSummary
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalCompanyType
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras
import app.ui.price.priceTextWithCurrency
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.branotra.sm.compose.common.badge.MoneyBadge
import com.branotra.sm.data.model.response.Badge
import com.branotra.sm.data.model.response.order.OrderItemInfo
import com.branotra.sm.util.ext.isYemek
import com.branotra.sm.util.ext.orZero

/**
 * One order line: the whole row forwards the same info object to onItemClick, and any linked
 * insurance item is drawn below the row.
 */
@Composable
fun BasketItem(
    info: OrderItemInfo,
    onItemClick: (OrderItemInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the clickable row keeps one interaction source across recompositions; with
    // indication set to null the press shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Recomputed only when info changes, and null when the product, its image map or the
    // "PRODUCT_LIST" key is missing.
    val imageUrl = remember(info) { info.product?.dimensionImageUrlMap?.get("PRODUCT_LIST") }
    // Keyed on info.product alone, so badges and tags are re-read only when that product reference
    // changes; badge chips always come before CRM tag chips.
    val campaigns = remember(info.product) {
        buildList {
            info.product?.badges?.forEach { badge ->
                if (badge.name != "PRICE_PROMOTED") {
                    add(
                        CampaignSummary(
                            type = badge.name.orEmpty(),
                            text = badge.value,
                            discountRate = info.product?.discountRate,
                        ),
                    )
                }
            }

            // CRM tags carry no discount rate, and a tag without a type falls back to
            // "CRM_DISCOUNT". For example, badges [PRICE_PROMOTED, X] plus one untyped tag give
            // two chips: X, then CRM_DISCOUNT.
            info.product?.crmDiscountTags?.forEach { tag ->
                add(
                    CampaignSummary(
                        type = tag.type ?: "CRM_DISCOUNT",
                        text = tag.tag,
                        discountRate = null,
                    ),
                )
            }
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.i),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onItemClick(info) },
                ),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.m),
        ) {
            Card(
                modifier = Modifier
                    .padding(end = Dimens.m)
                    .size(Dimens.g0),
                shape = RoundedCornerShape(Dimens.T),
                colors = CardDefaults.cardColors(containerColor = LocalThemeColors.current.accent),
                elevation = CardDefaults.cardElevation(defaultElevation = Dimens.p0),
                border = null,
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalPlatformContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Image",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            // The bottom padding switches between two sizes depending on whether a chip row is
            // drawn under the price.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        top = Dimens.m,
                        bottom = if (campaigns.isEmpty()) Dimens.i else Dimens.p,
                    ),
            ) {
                Text(
                    text = info.product?.name.orEmpty(),
                    color = ColorPalette2.colorMidGray,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalThemeExtras.current.caption2,
                )


                OrderPriceLayout(
                    info = info,
                    modifier = Modifier
                        .padding(top = Dimens.m),
                )
                if (campaigns.isNotEmpty()) {
                    CampaignChipList(
                        campaigns = campaigns,
                        modifier = Modifier.padding(top = Dimens.m),
                    )
                }
            }
            Card(
                modifier = Modifier
                    .height(Dimens.f0),
                shape = RoundedCornerShape(Dimens.T),
                colors = CardDefaults.cardColors(
                    containerColor = ColorPalette2.colorGrayPale,
                    contentColor = ColorPalette2.colorTextSecondary,
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = Dimens.p0),
                border = null,
            ) {
                // The grey quantity card is drawn at a fixed height even when shownAmount is null;
                // only its text is skipped.
                info.shownAmount?.let { shownAmount ->
                    Text(
                        text = shownAmount,
                        style = LocalThemeExtras.current.caption2,
                        color = ColorPalette2.colorMidGray,
                        modifier = Modifier.padding(horizontal = Dimens.p).align(Alignment.CenterHorizontally),
                    )
                }
            }
        }
        // Insurance price falls back to 0 when its product or shown price is null, and quantity
        // falls back to an empty string.
        info.linkedInsuranceItemInfo?.let {
            BasketItemInsuranceCard(
                modifier = Modifier.padding(bottom = Dimens.m),
                price = it.product?.shownPrice ?: 0,
                quantity = it.shownAmount.orEmpty(),
            )
        }
    }
}

@Composable
fun BasketItemList(
    items: List<OrderItemInfo>,
    onItemClick: (OrderItemInfo) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Items without an insurance link render only the row. Rows get no modifier, so each uses
        // BasketItem's default and spans the full width.
        items.forEachIndexed { index, item ->
            BasketItem(
                info = item,
                onItemClick = onItemClick,
            )
            // Adds a divider between rows but not after the last one, so one item shows no divider
            // and an empty list draws nothing.
            if (index != items.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = Dimens.b0,
                    color = ColorPalette2.colorBorderGray,
                )
            }
        }
    }
}

/**
 * Always prints the regular price first, then shows at most one MoneyBadge, either for a discount
 * or for a great-price marker.
 */
@Composable
fun OrderPriceLayout(
    info: OrderItemInfo, modifier: Modifier
) {
    val companyType = LocalCompanyType.current
    // Both prices pass through orZero, so a missing product still gives comparable numbers.
    val regularPriceKur = info.product?.regularPrice.orZero()
    val shownPriceKur = info.product?.shownPrice.orZero()
    // True only when the shown price is below the regular price outside the isYemek company type;
    // e.g. regular 1500 and shown 1200 give true, and the badge then shows 1200.
    val priceChanged = remember(shownPriceKur, regularPriceKur, companyType) {
        shownPriceKur < regularPriceKur && !companyType.isYemek
    }
    // Takes the first badge named GREAT_PRICE; its value is passed as the badge's URL.
    val greatPriceBadge: Badge? = remember(info.product?.badges) {
        info.product?.badges?.find { it.name == "GREAT_PRICE" }
    }
    // Excludes priceChanged, so the great-price variant appears only when there is no discount and
    // a GREAT_PRICE badge exists.
    val greatPriceBadgeVisible =
        remember(priceChanged, greatPriceBadge, companyType) {
            !priceChanged && greatPriceBadge != null && !companyType.isYemek
        }

    Column(modifier = modifier) {
        priceTextWithCurrency(priceKur = regularPriceKur)

        // With neither a discount nor a visible great-price badge, only the regular price is
        // shown.
        if (priceChanged || greatPriceBadgeVisible) {
            MoneyBadge(
                modifier = Modifier.padding(top = Dimens.p),
                greatPrice = greatPriceBadgeVisible,
                greatPriceUrl = greatPriceBadge?.value,
                priceKur = shownPriceKur,
            )
        }
    }
}
