package com.branotra.sm.data.cart.model

import com.branotra.sm.data.model.response.cart.ProductCampaign

/**
 * The special campaigns box of a cart screen (ChangeCartUseCase.getSpecialCampaignBoxFlow, shown by the special
 * campaigns sheet).
 */
data class SpecialCampaignBox(val campaigns: List<ProductCampaign>)
