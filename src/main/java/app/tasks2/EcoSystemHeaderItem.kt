package app.tasks2

/**
 * The campaign summary row of the eco-system list (view type 0 in EcoSystemCampaignAdapter: title,
 * remaining-task count and step indicators of the adapter's campaign). It carries no data itself.
 */
object EcoSystemHeaderItem : EcoSystemItem()
