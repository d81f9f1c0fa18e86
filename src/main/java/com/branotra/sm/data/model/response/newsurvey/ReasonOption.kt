/*
 * Reason option; Gson fills reasonType from the JSON key reasonOptionType.
 */
package com.branotra.sm.data.model.response.newsurvey

import com.google.gson.annotations.SerializedName as b_2

data class ReasonOption(
    val reasonId: Int,
    val reasonText: String,
    @field:b_2("reasonOptionType") val reasonType: String,
)
