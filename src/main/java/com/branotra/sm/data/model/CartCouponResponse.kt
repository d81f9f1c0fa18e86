/*
 * Converts the all-nullable coupon sent by the cart services into a CartCouponModel, or returns
 * null when any required field is absent. Every response field defaults to null, so partial data
 * can be built. The extension checks each of the model's nine required fields and passes the
 * optional ones through unchanged.
 */
package com.branotra.sm.data.model

import com.branotra.sm.data.model.response.food.cart.CouponDiscountType
import java.util.Date

/**
 * Each `?: return null` exits the whole function at the first missing required field, so a coupon
 * missing only its title yields null rather than a partial model.
 */
fun CartCouponResponse.toCartCouponModelOrNull(): CartCouponModel? {
    val couponModel = CartCouponModel(
        id = id ?: return null,
        finishDate = finishDate ?: return null,
        finishDateText = finishDateText.takeUnless { it.isNullOrEmpty() } ?: return null,
        discountType = discountType ?: return null,
        discountValue = discountValue ?: return null,
        hasRevenueGap = hasRevenueGap ?: return null,
        title = title.takeUnless { it.isNullOrEmpty() } ?: return null,
        colorCode = colorCode.takeUnless { it.isNullOrEmpty() } ?: return null,
        appliedColorCode = appliedColorCode.takeUnless { it.isNullOrEmpty() } ?: return null,
        cartMinimumRevenue = cartMinimumRevenue,
        code = code,
        name = name,
        details = details,
        eligiblePaymentTypes = eligiblePaymentTypes,
        hasCode = hasCode,
        revenueGap = revenueGap,
        isGlobal = isGlobal,
        globalBadgeName = globalBadgeName,
        companies = companies,
        maximumDiscountAmount = maximumDiscountAmount,
        isApplied = isApplied
    )

    return couponModel
}

/**
 * A coupon as the cart services send it; toCartCouponModelOrNull turns it into a CartCouponModel
 * once its required fields are there.
 */
data class CartCouponResponse(
    val id: Long? = null,
    val finishDate: Date? = null,
    val finishDateText: String? = null,
    val discountType: CouponDiscountType? = null,
    val discountValue: Int? = null,
    val hasRevenueGap: Boolean? = null,
    val title: String? = null,
    val colorCode: String? = null,
    val appliedColorCode: String? = null,
    val cartMinimumRevenue: String? = null,
    val code: String? = null,
    val name: String? = null,
    val details: String? = null,
    val eligiblePaymentTypes: String? = null,
    val hasCode: Boolean? = null,
    val revenueGap: Int? = null,
    val isGlobal: Boolean? = null,
    val globalBadgeName: String? = null,
    val companies: List<String>? = null,
    val maximumDiscountAmount: Int? = null,
    val isApplied: Boolean? = null,
)
