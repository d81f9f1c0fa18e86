/*
 * Fills a lazy grid as a function of LazyGridScope, so an instance can be passed wherever grid
 * content is expected. It always adds one header item showing the context menu, and adds one
 * CampaignGridItem per static campaign only when showStaticCampaigns is true. The fragment, title
 * and selectedIndex are handed unchanged to every campaign item.
 */
package com.branotra.sm.ui.campaigns

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import com.branotra.sm.compose.screen.campaigns.model.CampaignsUIModel
import com.branotra.sm.data.cart.domain.SwitchFunction

internal class CampaignsGridContent(
    val showStaticCampaigns: Boolean,
    val uiModel: CampaignsUIModel,
    val fragment: CampaignsFragment,
    val title: String,
    val selectedIndex: Int
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        // A fixed key lets the grid keep this header item's state when the campaigns below it
        // change.
        scope.item(
            key = "not scrollable part",
            span = SwitchFunction(12),
            content = {
                ContextMenuUI( context = fragment.requireContext(), uiModel = uiModel, isDynamicCampaignsEnabled = true)
            })
        // When this is false, the grid holds only the header item.
        if (showStaticCampaigns) {
            val staticCampaigns = uiModel.staticCampaigns
            scope.items(
                staticCampaigns,
                key = SwitchFunction(13)
            ) { campaign ->
                CampaignGridItem(campaign = campaign, title = title, selectedIndex = selectedIndex, fragment = fragment)
            }
        }
    }
}
