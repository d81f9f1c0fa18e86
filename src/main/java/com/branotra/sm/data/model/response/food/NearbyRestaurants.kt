/*
 * Parcelable model of one restaurant in a nearby listing, holding its badges, cuisines, rating,
 * status and delivery data, with getters that derive open state, category and badge flags.
 * isFavorite and position are var, so they can change after construction.
 */
package com.branotra.sm.data.model.response.food

import android.os.Parcelable
import com.branotra.sm.data.food.restaurantdetail.RatingModel
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.data.model.response.foodsearch.search.SpecialBadge
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so the getters below are recomputed after
 * unparcelling.
 */
@Parcelize
data class NearbyRestaurants(

    val specialBadges: List<SpecialBadge>?,

    val allBadges: List<RestaurantBadges>?,

    val cuisines: List<AllCuisines>,

    val rating: RatingModel?,

    val images: StoreImage?,

    val id: Long,

    val minimumAmountLongText: String?,

    val minimumAmountShortText: String?,

    val title: String,

    val storeGroupId: Long,

    val status: RestaurantStatus?,

    val statusMessage: String?,

    val nextOpeningTime: String?,

    val commentCount: String,

    val deliveryDurations: List<DeliveryDuration>?,

    val eventMetadata: EventMetadata?,

    var isFavorite: Boolean,

    val isPromotedByCPC: Boolean,

    var position: Int = 0,

    val prettyNameUrl: String?,

    val listingLabels: List<RestaurantBadges>?,
) : Parcelable {
    /**
     * A null status counts as closed.
     */
    val isRestaurantOpen: Boolean get() = status == RestaurantStatus.OPEN
    /**
     * Uses the first cuisine's label; an empty cuisine list gives an empty string.
     */
    val category: String get() = if (cuisines.isNotEmpty()) cuisines.first().label else ""

    /**
     * A null specialBadges list gives false instead of throwing.
     */
    val addictive: Boolean get() = specialBadges?.contains(SpecialBadge.ADDICTIVE) ?: false
    val superRestaurant: Boolean get() = specialBadges?.contains(SpecialBadge.SUPER_RESTAURANT) ?: false
}
