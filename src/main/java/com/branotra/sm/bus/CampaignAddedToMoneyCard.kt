/*
 * Bus event wrapping one Campaign; data class equality compares that campaign.
 */
package com.branotra.sm.bus

import com.branotra.sm.data.model.response.campaign.Campaign

data class CampaignAddedToMoneyCard(val campaign: Campaign) : BaseEvent()
