/*
 * Bundles cart info with campaign lists and product recommendations.
 */
package com.branotra.sm.data.model.response.cart

import com.branotra.sm.data.model.response.product.StoreProductInfoDisplay

/**
 * Only cartInfo is required; the last two lists default to null, so callers may leave them out.
 */
data class CartInfoScreen(
    val cartInfo: CartInfo,
    val skuPromoteCampaigns: List<ProductCampaign>?,
    val specialDiscountCampaigns: List<ProductCampaign>?,
    val popUpCampaigns: List<ProductCampaign>?,
    val remainingRevenueRecommendations: List<StoreProductInfoDisplay>? = null,
    val cartCampaignSuggestions: List<CartCampaign>? = null,
)
