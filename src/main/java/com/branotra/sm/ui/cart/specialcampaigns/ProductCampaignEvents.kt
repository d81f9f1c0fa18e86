package com.branotra.sm.ui.cart.specialcampaigns

import com.branotra.sm.data.NetworkError
import com.branotra.sm.data.model.response.cart.ProductCampaign

/** A product's campaigns arrived on the subject SpecialCampaignsViewModel listens to. */
class OnGetProductCampaigns(val campaigns: List<ProductCampaign>)

/** Loading a product's campaigns failed with [networkError]. */
class OnGetProductCampaignsError(val networkError: NetworkError)
