package campaignstate

import app.campaign.state.CampaignsState

/** The campaigns screen state before anything is loaded. */
object InitialCampaignsState : CampaignsState()
