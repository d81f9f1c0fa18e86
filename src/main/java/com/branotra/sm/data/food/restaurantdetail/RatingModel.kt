/*
 * Gson-mapped, parcelable rating with score text, label, level string and comment count.
 */
package com.branotra.sm.data.food.restaurantdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Score stays text, and its "0.0" default applies only to Kotlin constructor calls that omit it.
 */
@Parcelize
data class RatingModel(
    @b_2("score") val score: String? = "0.0",
    @b_2("text") val text: String?,
    @b_2("level") val level: String?,
    @b_2("commentCount") val commentCount: Int?,
) : Parcelable
