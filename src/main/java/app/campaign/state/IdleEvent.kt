package app.campaign.state

/** Campaigns screen event: go back to the idle position (the list scrolled to the top). */
object IdleEvent : BaseModel()
