/*
 * Parcelable bundle of four optional ratings: speed, service, taste and overall restaurant.
 */
package com.branotra.sm.data.food.restaurantdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A null rating here fails isValid().
 */
@Parcelize
data class RestaurantScoresDTO(
    val speedRating: RatingModel?,
    val serviceRating: RatingModel?,
    val tasteRating: RatingModel?,
    val restaurantRating: RatingModel?,
) : Parcelable
