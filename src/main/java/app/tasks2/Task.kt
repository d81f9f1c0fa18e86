/*
 * Wraps one campaign step as an EcoSystemItem subtype.
 */
package app.tasks2

import com.branotra.sm.data.model.response.campaign.CampaignStepsItem

data class Task(
    val data: CampaignStepsItem
) : EcoSystemItem()
