/*
 * Holds meal preferences for a chef recommendation; the strings default to empty strings and the
 * lists to empty lists, although each may still be set to null.
 */
package com.branotra.sm.data.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChefRecommendationRequestModel(
    val meal: String? = "",
    val mood: String? = "",
    val specialDiets: List<String>? = emptyList(),
    val previousSuggestedMeals: List<String>? = emptyList(),
) : Parcelable
