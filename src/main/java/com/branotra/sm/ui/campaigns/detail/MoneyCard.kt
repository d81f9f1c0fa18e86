/*
 * Screen state that shows the money club card, with an optional view entity.
 */
package com.branotra.sm.ui.campaigns.detail

data class MoneyCard(val viewEntity: MoneyButtonViewEntity?) : CampaignDetailBase()
