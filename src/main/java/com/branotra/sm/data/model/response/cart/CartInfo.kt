/*
 * Holds one cart's pricing snapshot: prices, line and product discounts, totals, items,
 * unavailable or short items, and delivery and bag details. Instances are filled from JSON through
 * Gson field names, or built empty through the companion factory. The class is Serializable, so it
 * can be passed as a whole.
 */
package com.branotra.sm.data.model.response.cart

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * The b_2 alias is Gson's SerializedName. With the field target, it puts the annotation on the
 * backing field, so the JSON key "bagInfo" fills bagInfoWrapper.
 */
data class CartInfo(
    var deliveryPrice: Int,
    var expireTime: Long? = null,
    var lineCouponDiscount: Int? = null,
    var lineLoyaltyDiscount: Int? = null,
    var lineOtherDiscount: Int? = null,
    var lineSpecialDiscount: Int,
    var lineInstantDiscount: Int? = null,
    var productLoyaltyDiscount: Int? = null,
    var productOtherDiscount: Int? = null,
    var productPrice: Int,
    var productPriceWithoutPromotion: Int? = null,
    var promotion: Int,
    var revenue: Int,
    var shownLineDiscount: Int,
    var shownProductDiscount: Int,
    var shownProductDiscountWithoutPromotion: Int? = null,
    var totalDiscount: Int,
    var totalLoyaltyDiscount: Int? = null,
    var totalOtherDiscount: Int? = null,
    var totalPrice: Int,
    var totalReduction: Int? = null,
    var totalReductionWithoutPromotion: Int? = null,
    val shownDeliveryFee: Int,
    val servicePrice: Int,
    var discounts: List<CartDiscount>?,
    var itemInfos: List<CartItemInfo>,
    var remainingRevenueInfo: RemainingRevenueInfo?,
    var line: Line,
    var minimumRequiredRevenue: Int?,
    var priceLeftForCheckout: Int,
    var shortfallItems: List<UnavailableLineItem>?,
    var unavailableItems: List<UnavailableLineItem>?,
    var cartMoneyPriceInfo: Int?,
    var cartMoneyTextInfo: String?,
    val lineStarDiscount: Int? = null,
    val lineTimeslotDiscount: Int? = null,
    val lineFoodProductDiscount: Int?= null,
    val deliveryFeeText: String? = null,
    val deliveryMethod: DeliveryMethod?,
    @field:b_2("bagInfo")
    val bagInfoWrapper: BagTypeInfoWrapper?
) : Serializable {
    companion object {
        /**
         * Takes no input and returns a new placeholder cart on each call. Every non-null Int is 0,
         * and every nullable value is null except shortfallItems and unavailableItems. Those two
         * get empty lists, so callers can iterate them without a null check, while discounts stays
         * null.
         */
        fun from(): CartInfo {
            // Named arguments are used, so the order here does not need to match the constructor.
            return CartInfo(
                minimumRequiredRevenue = null,
                priceLeftForCheckout = 0,
                shortfallItems = emptyList(),
                unavailableItems = emptyList(),
                shownDeliveryFee = 0,
                line = Line(),
                productOtherDiscount = null,
                productLoyaltyDiscount = null,
                discounts = null,
                promotion = 0,
                totalReductionWithoutPromotion = null,
                totalOtherDiscount = null,
                totalLoyaltyDiscount = null,
                cartMoneyPriceInfo = null,
                productPriceWithoutPromotion = null,
                lineCouponDiscount = null,
                remainingRevenueInfo = null,
                expireTime = null,
                totalReduction = null,
                servicePrice = 0,
                lineInstantDiscount = null,
                lineSpecialDiscount = 0,
                lineOtherDiscount = null,
                revenue = 0,
                productPrice = 0,
                shownLineDiscount = 0,
                lineLoyaltyDiscount = null,
                totalPrice = 0,
                shownProductDiscount = 0,
                totalDiscount = 0,
                deliveryPrice = 0,
                itemInfos = ArrayList(),
                shownProductDiscountWithoutPromotion = null,
                cartMoneyTextInfo = null,
                bagInfoWrapper = null,
                deliveryMethod = null
            )
        }
    }


    // This property is declared in the body, not the constructor. It is therefore left out of
    // equals, hashCode, toString and componentN, and copy() returns null for it unless it is set
    // again.
    var deliveryPriceTierInfo: DeliveryPriceTierInfo? = null

}
