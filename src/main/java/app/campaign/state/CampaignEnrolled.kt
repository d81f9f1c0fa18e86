/*
 * Wraps a Campaign as a BaseModel state value with value equality.
 */
package app.campaign.state

import com.branotra.sm.data.model.response.campaign.Campaign

data class CampaignEnrolled(val campaign: Campaign) : BaseModel()
