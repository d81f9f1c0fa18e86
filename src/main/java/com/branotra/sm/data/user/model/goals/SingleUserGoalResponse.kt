package com.branotra.sm.data.user.model.goals

import serialization.JsonKey

/**
 * The userGoal key maps to userGoalResponse, so keep the key when renaming.
 */
data class SingleUserGoalResponse(
    val totalCount: Int?,
    @JsonKey("userGoal")
    val userGoalResponse: UserGoalResponse?
)
