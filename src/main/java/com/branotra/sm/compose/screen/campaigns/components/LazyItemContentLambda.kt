/*
 * Renders one lazy-list item, choosing its look by kind: 0 shows a campaign card, 1 a survey
 * question, 2 an order filter chip, 3 a pickup-store group of coupons, and any other value a quick
 * filter chip. The element at the given index in items is cast to the type its kind expects. state
 * is cast differently per kind: a callback for campaigns, survey state, order filter state, or the
 * whole chip list for quick filters. onItemClick is cast to accept any value and passed down as
 * the click handler in every branch. invoke forwards scope, index, composer and change flags
 * straight to the stored content lambda, so items, state and kind must agree or a
 * ClassCastException is thrown during composition.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipModel
import com.branotra.sm.compose.screen.new_survey.SurveyQuestion
import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.compose.screen.orders.list.components.OrderFilterChip
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.ui.account.orders.list.FilterChipType
import com.branotra.sm.ui.campaigns.PickupStoreGeneralModel
import com.branotra.sm.ui.campaigns.PickupStoreUiState
import com.branotra.sm.ui.campaigns.StaticDashedRoundRectDrawer
import com.branotra.sm.util.ext.formatDate
import com.branotra.sm.util.formatPrice
import orders.OrderFilterState
import quickfilter.QuickFilterChip
import com.branotra.sm.R
import theme.AppColors
import app.theme.AppTheme
import theme.BrandPrimary
import theme.BrandSecondary
import theme.BrandTertiary
import theme.CouponBadgeBackground
import app.theme.Dimens
import theme.DiscountTextColor

/**
 * Implements Function4 so an instance can be called with the lazy item scope, index, Composer and
 * change flags that a composable item-content lambda receives at runtime. onItemClick is typed
 * over Nothing, so nothing can be passed to it without the cast in content.
 */
class LazyItemContentLambda(
    val items: List<*>,
    val onItemClick: (Nothing) -> Unit,
    val state: Any?,
    val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Takes state before onItemClick and only reorders the arguments into the primary constructor,
     * so both forms build identical instances.
     */
    constructor(items: List<*>, state: Any?, onItemClick: (Nothing) -> Unit, kind: Int) :
        this(items, onItemClick, state, kind)

    /**
     * Built once per instance and reused on every invoke, and each call indexes items, so index
     * must lie within items' range. The casts are unchecked: a wrong element type fails at its as
     * cast, while a callback with the wrong parameter type fails only when a click invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val onClick = onItemClick as (Any?) -> Unit
        when (kind) {
            0 -> {
                val campaign = items[index] as Campaign
                // Here state is itself a callback, cast to accept any value and passed as
                // CampaignItem's second handler; the last argument is null.
                CampaignItem(campaign, onClick, state as (Any?) -> Unit, null)
            }
            1 -> {
                val question = items[index] as QuestionUiState
                // The presentation type comes from the shared SurveyUiState, so every question row
                // renders in the same mode.
                SurveyQuestion(onClick, question, (state as SurveyUiState).presentationType)
            }
            2 -> {
                val filter = items[index] as FilterChipType
                // A chip counts as selected only when it is the very same object as
                // selectedFilter, compared with === rather than equals.
                OrderFilterChip(null, filter, filter === (state as OrderFilterState).selectedFilter, onClick)
            }
            3 -> {
                val model = items[index] as PickupStoreGeneralModel
                // Each store group starts with its title, drawn above the bordered coupon list.
                Text(
                    text = model.title,
                    modifier = Modifier.padding(top = Dimens.paddingMedium, bottom = Dimens.paddingMedium),
                    style = AppTheme.typography.subtitle1.copy(color = AppColors.textSecondary)
                )
                Box(
                    modifier = Modifier.border(
                        Dimens.borderWidth,
                        AppColors.divider,
                        RoundedCornerShape(Dimens.cornerSmall)
                    )
                ) {
                    Column {
                        // Each coupon is its own clickable column, and a click passes the coupon
                        // itself, not the group model, to onItemClick.
                        model.coupons.forEachIndexed { couponIndex, coupon ->
                            Column(modifier = Modifier.clickable { onClick(coupon) }) {
                                Row(modifier = Modifier.padding(Dimens.paddingMedium)) {
                                    // Keyed on companyId, so the logo is looked up again only when
                                    // the coupon's company changes; any id outside the three
                                    // listed company types falls back to the first logo.
                                    val logoRes = remember(coupon.companyId) {
                                        when (coupon.companyId) {
                                            CompanyStore.CompanyType.SANALMARKET.companyId -> R.drawable.ic_pick_up_store
                                            CompanyStore.CompanyType.MACROCENTER.companyId -> R.drawable.ic_pick_up_store_mc
                                            CompanyStore.CompanyType.MION.companyId -> R.drawable.ic_pick_up_store_mion
                                            else -> R.drawable.ic_pick_up_store
                                        }
                                    }
                                    // Same keying and fallback as the logo: an unknown company id
                                    // gets BrandPrimary.
                                    val logoBackground = remember(coupon.companyId) {
                                        when (coupon.companyId) {
                                            CompanyStore.CompanyType.SANALMARKET.companyId -> BrandPrimary
                                            CompanyStore.CompanyType.MACROCENTER.companyId -> BrandSecondary
                                            CompanyStore.CompanyType.MION.companyId -> BrandTertiary
                                            else -> BrandPrimary
                                        }
                                    }
                                    val painter = painterResource(logoRes)
                                    // clip comes before background in the chain, so the colored
                                    // square is painted with rounded corners.
                                    Box(
                                        modifier = Modifier
                                            .size(Dimens.logoSize)
                                            .clip(RoundedCornerShape(Dimens.cornerSmall))
                                            .background(logoBackground),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Image(
                                            painter = painter,
                                            contentDescription = null,
                                            modifier = Modifier.size(Dimens.iconSize),
                                            alignment = Alignment.TopEnd
                                        )
                                    }
                                    Spacer(modifier = Modifier.size(Dimens.spacingLarge))
                                    Column {
                                        Text(
                                            text = coupon.name ?: "",
                                            style = AppTheme.typography.subtitle1
                                        )
                                        Spacer(modifier = Modifier.size(Dimens.spacingSmall))
                                        // The drawer comes after the background in the chain, so
                                        // what it draws appears on top of the badge color.
                                        Box(
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .background(CouponBadgeBackground, RoundedCornerShape(Dimens.cornerLarge))
                                                .drawBehind(remember { StaticDashedRoundRectDrawer }),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Row(verticalAlignment = Alignment.CenterVertically) {
                                                // discountValue is converted with toInt before
                                                // formatting; when it is null the badge box is still
                                                // drawn, but its row stays empty.
                                                val discount = coupon.discountValue?.toInt()
                                                if (discount != null) {
                                                    // Whole part large, decimal part and currency stacked beside it
                                                    Text(
                                                        text = formatPrice(discount).substringBefore(','),
                                                        modifier = Modifier.padding(vertical = Dimens.paddingSmall),
                                                        color = DiscountTextColor,
                                                        style = AppTheme.typography.display1
                                                    )
                                                    // substringBefore and substringAfter split the
                                                    // formatted price at its first comma: for "12,50"
                                                    // the large text shows 12 and this column shows ,50
                                                    // above the currency. If there is no comma, both
                                                    // calls return the whole string.
                                                    Column {
                                                        Text(
                                                            text = "," + formatPrice(discount).substringAfter(','),
                                                            color = DiscountTextColor,
                                                            style = AppTheme.typography.overline5.copy(fontSize = Dimens.fontSizeSmall)
                                                        )
                                                        Text(
                                                            text = stringResource(R.string.tl_currency),
                                                            modifier = Modifier.padding(start = Dimens.spacingTiny),
                                                            color = DiscountTextColor,
                                                            style = AppTheme.typography.overline5.copy(fontSize = Dimens.fontSizeSmall)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        Spacer(modifier = Modifier.size(Dimens.spacingSmall))
                                        Text(
                                            text = coupon.shortDescription ?: "",
                                            style = AppTheme.typography.body3
                                        )
                                        Spacer(modifier = Modifier.size(Dimens.spacingLarge))
                                        Row(modifier = Modifier.height(Dimens.spacingLarge)) {
                                            Image(
                                                painter = painterResource(R.drawable.ic_clock),
                                                contentDescription = null,
                                                modifier = Modifier.fillParentMaxHeight()
                                            )
                                            Spacer(modifier = Modifier.size(Dimens.cornerSmall))
                                            // Copied to a local so the null check smart-casts; a
                                            // coupon without finishDate still shows the clock
                                            // icon, with no date beside it.
                                            val finishDate = coupon.finishDate
                                            if (finishDate != null) {
                                                // Formatted with the day.month.year pattern given
                                                // here.
                                                Text(
                                                    text = finishDate.formatDate("dd.MM.yyyy"),
                                                    modifier = Modifier.align(Alignment.Top),
                                                    style = AppTheme.typography.caption1.copy(color = AppColors.textSecondary)
                                                )
                                            }
                                        }
                                    }
                                }
                                // A divider is drawn after every coupon except the last one of
                                // this model.
                                if (couponIndex < model.coupons.lastIndex) {
                                    // fillParentMaxWidth sizes the divider from the lazy list's
                                    // parent, not from the bordered box around the coupons.
                                    HorizontalDivider(
                                        modifier = Modifier.fillParentMaxWidth(),
                                        thickness = Dimens.borderWidth,
                                        color = AppColors.divider
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Every kind other than 0 to 3 lands here, so an unexpected kind value is treated
                // as a quick filter chip.
                val chip = items[index] as QuickFilterChipModel
                QuickFilterChip(
                    chip,
                    onClick,
                    when (index) {
                        // Edge padding: index 0 gets start padding and the last index of the state
                        // list gets end padding, checked in that order. With three chips, 0 gets
                        // start, 1 none and 2 end. With one chip only start is applied, because
                        // the first branch wins. The last index comes from state, not items, so
                        // state must be the same chip list.
                        0 -> Modifier.padding(start = Dimens.paddingMedium)
                        (state as List<*>).lastIndex -> Modifier.padding(end = Dimens.paddingMedium)
                        else -> Modifier
                    }
                )
            }
        }
    }

    /**
     * Casting content to a plain four-argument function runs the composable lambda with the
     * composer and flags passed in, without extra wrapping; index reaches content as its Int
     * parameter.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // At runtime a composable lambda takes the composer and change flags as trailing arguments
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, changed)
    }
}
