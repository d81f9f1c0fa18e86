/*
 * Shows campaigns in a horizontal lazy row and reports scroll changes to the caller. A
 * LaunchedEffect turns the row's first visible index and offset into a flow. It passes each
 * distinct pair to a CampaignTypeCollector built from the current list and updateCampaignTypeView.
 * The items are built by campaignListItemsLite, with selection switched on.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier

import app.theme.Dimens

import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.campaign.model.CampaignType
import com.branotra.sm.util.ext.FlowAdapter

import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun UserCampaignList(
    campaigns: List<Campaign>,
    onItemClick: (Campaign) -> Unit,
    onItemSelect: (Campaign) -> Unit,
    updateCampaignTypeView: (CampaignType) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // Follows the scroll position to update the campaign type view
    LaunchedEffect(key1 = listState, key2 = campaigns) {
        // Keying on campaigns restarts the collection when the list changes, so the collector is
        // rebuilt with the new list and does not keep the old one.
        FlowAdapter(
            snapshotFlow { listState.run { firstVisibleItemIndex to firstVisibleItemScrollOffset } },
            2
        )
            .distinctUntilChanged()
            .collect(CampaignTypeCollector(campaigns, updateCampaignTypeView))
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(Dimens.verticalPadding)
    ) {
        campaignListItemsLite(
            campaigns = campaigns,
            onItemClick = onItemClick,
            selectable = true
        ) { onItemSelect(it) }
    }
}

/**
 * One card per campaign. With selectable, the card's action selects the campaign (onSelect);
 * a click on the card content goes to onItemClick.
 */
private fun LazyListScope.campaignListItemsLite(
    campaigns: List<Campaign>,
    onItemClick: (Campaign) -> Unit,
    selectable: Boolean,
    onSelect: (Campaign) -> Unit
) {
    // Each campaign becomes one item with no key, so items are identified by their position.
    // onSelect runs only when selectable is true, and this file's caller always passes true.
    items(campaigns) { campaign ->
        UserCampaignItem(
            campaign = campaign,
            onAction = { if (selectable) onSelect(it) },
            onItemClick = onItemClick
        )
    }
}
