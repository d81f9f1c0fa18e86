/*
 * Gson response holding a total count and one goal read from JSON key userGoal.
 */
package com.branotra.sm.data.user.model.goals

import com.google.gson.annotations.SerializedName as JsonKey

data class SingleUserGoalResponse(
    val totalCount: Int?,
    @JsonKey("userGoal")
    val userGoalResponse: UserGoalResponse?
)
