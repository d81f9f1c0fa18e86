/*
 * Mutable Parcelable coupon summary whose ID defaults to 0 and whose description defaults to null.
 */
package com.branotra.sm.data.model.response.pickupstore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetail(
    var couponId: Long = 0L,
    var userDescription: String? = null,
) : Parcelable
