/*
 * Carries the clicked discount's id and tag, plus a coupon code that may be null.
 */
package com.branotra.sm.data.model.request

data class CouponClickRequest(
    val discountId: Long,
    val discountTag: String,
    val couponCode: String?
)
