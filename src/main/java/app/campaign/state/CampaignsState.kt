package app.campaign.state

/**
 * What the campaigns screen shows: the initial state, no campaigns, or a model (CampaignsSuccess).
 */
abstract class CampaignsState : BaseModel()
