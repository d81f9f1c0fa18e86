/*
 * Holds one cart line's product, pricing, discount and campaign values as a Java-serializable data
 * class, whose generated equals, hashCode and copy cover every constructor property.
 */
package com.branotra.sm.data.model.response.cart

import java.io.Serializable

data class CartItemInfo(
    var loyalty: Boolean,
    var loyaltyDiscount: Int,
    var otherDiscount: Int,
    var product: SimpleProduct,
    var promotion: Int,
    var revenue: Int,
    var shownAmount: String,
    var singleShownPrice: Int,
    var totalDiscount: Int,
    var totalPrice: Int,
    var totalRegularPrice: Int,
    var referrerEventId: Long,
    var shownDetail: String?,
    var refunded: Boolean,
    var discounts: List<CartItemDiscount>? = null,
    var item: CartItem,
    var moneyPriceInfo: Int,
    var moneyPriceTextInfo: String,
    val itemNoteAppendable: Boolean,
    val cartCampaignSuggestionId: String? = null,
    @Transient var campaignGroupId: Int = 0,
    @Transient var campaignGroupSize: Int = 0,
    @Transient var campaignName: String? = null,
    @Transient var campaignDescription: String? = null,
    @Transient var linkedInsuranceItemInfo: CartItemInfo? = null,
) : Serializable
