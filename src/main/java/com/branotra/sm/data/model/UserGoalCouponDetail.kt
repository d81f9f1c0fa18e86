/*
 * Parcelable wrapper around a goal coupon's detail text.
 */
package com.branotra.sm.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGoalCouponDetail(val details: String) : Parcelable
