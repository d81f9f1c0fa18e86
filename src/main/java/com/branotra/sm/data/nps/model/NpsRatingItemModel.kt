/*
 * Describes one rating choice: a drawable icon, its text, its reason category, and a selected flag
 * that defaults to false.
 */
package com.branotra.sm.data.nps.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class NpsRatingItemModel(
    @DrawableRes val ratingItemIcon: Int,
    val ratingItemRateText: String,
    val ratingItemRankType: NpsReasonType,
    val isRatingItemSelected: Boolean = false,
)
