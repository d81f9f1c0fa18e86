/*
 * Pick-up store for a company, with optional name and coupon details.
 */
package com.branotra.sm.data.model.response.pickupstore

data class CompanyPickUpStore(
    val name: String? = null,
    val companyId: Int,
    val couponName: String? = null,
    val couponCode: String? = null,
    val couponInfo: String? = null
)
