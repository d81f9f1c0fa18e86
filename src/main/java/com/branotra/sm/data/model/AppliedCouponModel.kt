/*
 * An applied coupon whose fields all have defaults. Gson reads and writes couponCodeText under the
 * JSON key "code".
 */
package com.branotra.sm.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName as b_2

@StabilityInferred(parameters = 1)
data class AppliedCouponModel(
    val id: Long? = null,
    val showCode: Boolean = false,
    @field:b_2("code")
    val couponCodeText: String = ""
)
