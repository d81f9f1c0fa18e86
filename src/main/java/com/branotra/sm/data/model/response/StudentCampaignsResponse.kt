/*
 * Holds a membership flag, a referrer event id and campaigns, all nullable.
 */
package com.branotra.sm.data.model.response

import com.branotra.sm.data.model.response.campaign.Campaign

data class StudentCampaignsResponse(
    val isMember : Boolean?,
    val referrerEventId : Long?,
    val campaigns: List<Campaign>?,
)
