package com.branotra.sm.ui.campaigns.crossretentioncampaign

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.branotra.sm.compose.screen.campaigns.components.CrossRetentionCampaignView
import com.branotra.sm.data.model.UserGoalModel

/**
 * The user's cross-retention goal campaigns, one CrossRetentionCampaignView card each; a card
 * click hands its goal to [onClick]. Declared nowhere in the tree; written from
 * CrossRetentionCampaignListFragment, its only caller (card padding is a GUESS).
 */
fun LazyListScope.goalCampaigns(
    campaigns: State<List<UserGoalModel>>,
    onClick: (UserGoalModel) -> Unit,
) {
    items(campaigns.value) { goal ->
        CrossRetentionCampaignView(
            modifier = Modifier.padding(Dimens.m),
            model = goal,
            onClick = onClick,
        )
    }
}
