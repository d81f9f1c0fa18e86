package com.branotra.sm.data.model.response.foodsearch.search

import android.os.Parcelable
import com.branotra.sm.data.food.restaurantdetail.RatingModel
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.food.DeliveryDuration
import com.branotra.sm.data.model.response.food.EventMetadata
import com.branotra.sm.data.model.response.food.RestaurantBadges
import com.branotra.sm.data.model.response.food.StoreImage
import kotlinx.parcelize.Parcelize

/** Data class representing a restaurant entity in search results and listings. */
@Parcelize
data class Store(
    val cuisines: List<AllCuisines>,
    val id: Long,
    val specialBadges: List<SpecialBadge>?,
    val allBadges: List<RestaurantBadges>?,
    val images: StoreImage?,
    val minimumAmountLongText: String,
    val minimumAmountShortText: String,
    val rating: RatingModel,
    val status: RestaurantStatus,
    val statusMessage: String,
    val nextOpeningTime: String?,
    val storeGroupId: Long,
    val title: String,
    val commentCount: String,
    val deliveryDurations: List<DeliveryDuration>?,
    val eventMetadata: EventMetadata,
    var isFavorite: Boolean,
    val isPromotedByCPC: Boolean,
    val prettyNameUrl: String,
    val listingLabels: List<RestaurantBadges>?

    ) : Parcelable {
    /**
     * specialBadges may be null; comparing with true makes a null list count the same as a missing
     * badge, so this returns false rather than null. getAddictive follows the same rule.
     */
    fun getSuperRestaurant() = specialBadges?.contains(SpecialBadge.SUPER_RESTAURANT) == true
    fun getAddictive() = specialBadges?.contains(SpecialBadge.ADDICTIVE) == true
    /**
     * Any status other than OPEN counts as not open.
     */
    fun isRestaurantOpen() = status == RestaurantStatus.OPEN
    fun getCategory(): String {
        // Only the first cuisine's label is used. An empty cuisines list gives an empty string
        // instead of throwing.
        return if (cuisines.isNotEmpty()) cuisines.first().label else ""
    }
}

// Moves super restaurant and addictive badges to the front, super restaurant first.
fun sortBadges(badges: List<SpecialBadge>?): List<SpecialBadge> {
    val moveToFirstBadgesSet = setOf(SpecialBadge.SUPER_RESTAURANT, SpecialBadge.ADDICTIVE)

    // partition and sortedBy keep input order, and false sorts first. [A, ADDICTIVE,
    // SUPER_RESTAURANT] becomes [SUPER_RESTAURANT, ADDICTIVE, A]. A null list gives an empty one.
    return badges.orEmpty().partition { it in moveToFirstBadgesSet }
        .let { (moveToFirst, remaining) -> moveToFirst.sortedBy { it != SpecialBadge.SUPER_RESTAURANT } + remaining }
}
