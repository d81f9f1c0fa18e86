/*
 * Describes one campaign attached to a cart product. Every field is nullable and defaults to null,
 * so a partial payload still builds an instance.
 */
package com.branotra.sm.data.model.response.cart

data class CartCampaign(
    val campaignName: String? = null,
    val campaignDescription: String? = null,
    val campaignId: String? = null,
    val productDetailsUrl: String? = null,
    val useProductDetailsUrl: Boolean? = null,
    val cartProductId: Long? = null,
    val cartCampaignProductIds: List<Long>? = null,
) {
    /**
     * Spells out all seven properties in declaration order, and null values appear as the text
     * null.
     */
    override fun toString() = "CartCampaign(" +
        "campaignName=${campaignName}, " +
        "campaignDescription=${campaignDescription}, " +
        "campaignId=${campaignId}, " +
        "productDetailsUrl=${productDetailsUrl}, " +
        "useProductDetailsUrl=${useProductDetailsUrl}, " +
        "cartProductId=${cartProductId}, " +
        "cartCampaignProductIds=${cartCampaignProductIds}" +
        ")"
}
