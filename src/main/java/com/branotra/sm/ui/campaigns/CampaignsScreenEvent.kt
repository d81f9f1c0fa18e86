package com.branotra.sm.ui.campaigns

/** One-off events of the campaigns screen, emitted on CampaignsViewModel.eventFlow. */
sealed class CampaignsScreenEvent {
    /** The money club total balance (and the free-post campaign state) to show. */
    data class UpdateTotalBalanceAndFreePost(
        val totalBalance: Double?,
        val ownerId: String?,
        val freePostCampaignState: Boolean?
    ) : CampaignsScreenEvent()
}
