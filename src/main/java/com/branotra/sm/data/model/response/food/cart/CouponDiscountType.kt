/*
 * Marks whether a coupon discount is a fixed amount or a percentage.
 */
package com.branotra.sm.data.model.response.food.cart

enum class CouponDiscountType {
    AMOUNT,
    PERCENTAGE;

    fun isPercentage(): Boolean = this == PERCENTAGE
}
