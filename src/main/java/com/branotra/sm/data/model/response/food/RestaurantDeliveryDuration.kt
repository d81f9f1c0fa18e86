/*
 * Parcelable value holding a restaurant's delivery duration as three strings.
 */
package com.branotra.sm.data.model.response.food

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantDeliveryDuration(
    val averageDuration: String,
    val durationName: String,
    val range: String
) : Parcelable
