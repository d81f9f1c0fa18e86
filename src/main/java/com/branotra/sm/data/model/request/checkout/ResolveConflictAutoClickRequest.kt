/*
 * Parcelable request for resolving a conflict; only choiceDetail is required, coupon fields
 * optional.
 */
package com.branotra.sm.data.model.request.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResolveConflictAutoClickRequest(
    val couponId : Long? = null,
    val choiceDetail : String,
    val couponRank : Int? = null
)  : Parcelable
