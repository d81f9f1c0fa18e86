/*
 * Records a coupon click with immutable values; discountId and discountTag are required,
 * couponCode must be given but may be null, and rank defaults to null.
 */
package com.branotra.sm.data.model.request

data class CheckoutCouponClickRequest(
    val discountId: Long,
    val discountTag: String,
    val couponCode: String?,
    val rank: Int? = null
)
