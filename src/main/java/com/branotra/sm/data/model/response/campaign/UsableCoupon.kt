/*
 * Holds one coupon's details as nullable fields, with equality and copy supplied by the data
 * class.
 */
package com.branotra.sm.data.model.response.campaign

data class UsableCoupon(
    val id: Long? = -1,
    val discount: Int? = null,
    val discountType: String? = null,
    val discountValue: Int? = null,
    val finishDate: Long? = null,
    var identifier: String? = null,
    val name: String? = null,
    val userDescription: String? = null,
    val discountMessage: String? = null,
    val cartMinimumRevenue: Int? = null,
    val details: String? = null
)
