package campaignui

import app.campaign.state.CampaignsState

/** The campaigns screen state when there are neither user nor static campaigns. */
object CampaignsEmpty : CampaignsState()
