/*
 * Holds one food cart's prices, discounts, items and unavailable items, with every field nullable
 * and Gson's SerializedName mapping two JSON keys to other property names. Three helpers derive
 * values from the item list and the two unavailable-item lists without changing the cart.
 */
package com.branotra.sm.data.food.cart

import com.branotra.sm.data.food.restaurantdetail.FoodDiscountCampaign
import com.branotra.sm.data.model.request.checkout.discount.DeliveryFeeDiscountInfoModel
import com.branotra.sm.data.model.response.cart.UnavailableLineItem
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import com.branotra.sm.util.ext.orZero
import com.google.gson.annotations.SerializedName as JsonKey

data class FoodCartInfo(
    val deliveryPrice: Int? = null,
    val lineDeliveryFeeDiscount: Int? = null,
    val lineSpecialDiscount: Int? = null,
    val minimumRequiredRevenue: Int? = null,
    val priceLeftForCheckout: Int? = null,
    val productPrice: Int? = null,
    val revenue: Int? = null,
    val shownDeliveryFee: Int? = null,
    val shownLineDiscount: Int? = null,
    val shownProductDiscount: Int? = null,
    val totalPrice: Int? = null,
    val totalProductPrice: Int? = null,
    val totalReduction: Int? = null,
    val line: LineModel? = null,
    @JsonKey("itemInfos") val itemInfoList: List<ItemInfoModel>? = emptyList(),
    val lineDeepDiscount: Int? = null,
    val starDiscountInfo: StarDiscountInfo? = null,
    val lineStarDiscount: Long? = null,
    val lineCouponDiscount: Long? = null,
    val shortfallItems: List<UnavailableLineItem>? = null,
    val unavailableItems: List<UnavailableLineItem>? = null,
    val foodProductDiscountInfo: FoodProductDiscountInfo? = null,
    @JsonKey("foodProductDiscountSuggestions") val foodDiscountCampaign: List<FoodDiscountCampaign>? = null,
    val lineFoodProductDiscountAmount : Long? = null,
    val deliveryFeeDiscountInfo: DeliveryFeeDiscountInfoModel? = null,
    val campaignProgressBarInfo: RestaurantDiscountBadgeModel? = null,
) {

    companion object {
        /**
         * Shared instance built from all defaults, so itemInfoList is an empty list and every
         * other field is null.
         */
        val EMPTY = FoodCartInfo()
    }

    /**
     * Returns a new list on each call, with unavailable items first and shortfall items after; a
     * null list adds nothing and duplicates across the lists are kept.
     */
    fun getAllUnavailableItems(): MutableList<UnavailableLineItem> {
        val allUnavailableItems = ArrayList<UnavailableLineItem>()
        allUnavailableItems.addAll(unavailableItems ?: listOf())
        allUnavailableItems.addAll(shortfallItems.orEmpty())
        return allUnavailableItems
    }

    // Sums the item amounts per product id.
    fun getCartCountMap(): Map<Long?, Int> {
        // Entries whose item is null are dropped, and a null productId is a valid key, so such
        // amounts pool under null. For example, amounts 2 and 3 for product 5 give {5=5}; a null
        // item list gives an empty map.
        return itemInfoList?.mapNotNull { it.item }?.fold(mutableMapOf<Long?, Int>(), { acc, modal ->
            acc.apply {
                put(modal.productId, getOrElse(modal.productId) { 0 } + modal.amount.orZero())
            }
        }).orEmpty()
    }

    fun getCartCountRevenueInfo(): CartCountRevenueInfo {
        return CartCountRevenueInfo(
            count = itemInfoList?.sumOf { it.item?.amount.orZero() } ?: 0,
            revenue = revenue.orZero()
        )
    }

}
