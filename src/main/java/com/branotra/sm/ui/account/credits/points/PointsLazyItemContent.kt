/*
 * Renders one lazy-list row for one of five lists. Both the element at index and next are cast to
 * the types that kind expects. If kind, the list's element type and next's type disagree,
 * composition fails with a ClassCastException. Click handlers sit in remember, so recomposition
 * reuses the same callback while its keys are unchanged.
 */
package com.branotra.sm.ui.account.credits.points

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import callbacks.FilterChangeHandler
import categoryfilter.SingleSelectFilterChipView
import com.branotra.sm.compose.screen.campaigns.components.CrossRetentionCampaignView
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.data.model.response.campaign.PointInfo
import com.branotra.sm.data.model.response.product.Aggregation
import com.branotra.sm.data.model.response.product.SortCriteria
import com.branotra.sm.ui.campaigns.coupon.CouponFragment
import com.branotra.sm.ui.campaigns.coupon.couponCard
import com.branotra.sm.ui.campaigns.crossretentioncampaign.CrossRetentionCampaignListFragment
import com.branotra.sm.ui.recommendationconceptcart.ConceptCartCallback
import sortorder.SortCriteriaRow
import app.theme.Dimens

/**
 * Lazy list item content shared by several screens; [kind] selects which list the
 * item at the given index belongs to and [next] holds that screen's owner or state.
 */
class PointsLazyItemContent(val liveList: List<*>, val next: Any?, val kind: Int) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            // Points list: an InfoItem shows each PointInfo, with an empty title when the code or
            // its title is null. A fixed lg spacer follows it.
            0 -> {
                val info = liveList[index] as PointInfo
                val fragment = next as MyPointsFragment
                fragment.InfoItem(info.code?.title ?: "", info.value)
                Spacer(Modifier.size(Dimens.lg))
            }
            1 -> {
                val fragment = next as CouponFragment
                val response = liveList[index] as InboxResponse
                // Keyed on the fragment, so a new fragment instance yields a fresh bound reference
                // to its couponClickAction.
                val onClick = remember(fragment) { fragment::couponClickAction }
                couponCard(response, onClick)
            }
            2 -> {
                val fragment = next as CrossRetentionCampaignListFragment
                val model = liveList[index] as UserGoalModel
                val modifier = Modifier.padding(horizontal = Dimens.lg, vertical = Dimens.itemSpacing)
                // The handler is built once per fragment and reused across recompositions.
                val onClick = remember(fragment) { FilterChangeHandler(fragment, 2) }
                CrossRetentionCampaignView(modifier, model, onClick)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val selectedState = next as MutableState<SortCriteria?>
                val criteria = liveList[index] as SortCriteria
                // Matched by label rather than by identity, so any criteria sharing the selected
                // label shows as selected.
                val isSelected = criteria.label == selectedState.value?.label
                // With no keys, the handler keeps the state object from the first composition even
                // if next changes later.
                val onSelect = remember { FilterChangeHandler(selectedState, 4) }
                SortCriteriaRow(criteria, isSelected, onSelect, null)
            }
            else -> {
                val onItemClick = next as Function1<*, *>
                val aggregation = liveList[index] as Aggregation
                val onClick = remember(onItemClick, index, aggregation) {
                    ConceptCartCallback(onItemClick, index, aggregation)
                }
                SingleSelectFilterChipView(aggregation, onClick, null)
            }
        }
    }
}
