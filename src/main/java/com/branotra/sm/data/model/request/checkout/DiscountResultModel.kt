/*
 * Holds the outcome of one discount: amount, type, value, coupon and descriptive text. Every field
 * except hasActionMessages may be null.
 */
package com.branotra.sm.data.model.request.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so ActionDetailsModel must be Parcelable too.
 */
@Parcelize
data class DiscountResultModel(
    val hasActionMessages: Boolean,
    val discountAmount: Int?,
    val discountType: String?,
    val discountValue: Int?,
    val couponCode: String?,
    val name: String?,
    val description: String?,
    val details: String?,
    val deliveryProvider: String?,
    val actionDetails: ActionDetailsModel?,
) : Parcelable
