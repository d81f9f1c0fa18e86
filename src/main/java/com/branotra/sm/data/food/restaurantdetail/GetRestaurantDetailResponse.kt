/*
 * Holds a restaurant's detail record, read from JSON by Gson (SerializedName is imported as
 * JsonKey) and made Parcelable so it can travel between Android components. Most fields are
 * nullable. The getters below derive flags and a category label from the raw fields on each call.
 * isFavorite is the only mutable field.
 */
package com.branotra.sm.data.food.restaurantdetail

import android.os.Parcelable
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.food.DeliveryDuration
import com.branotra.sm.data.model.response.food.EventMetadata
import com.branotra.sm.data.model.response.food.RestaurantBadges
import com.branotra.sm.data.model.response.food.StoreImage
import com.branotra.sm.data.model.response.foodsearch.search.SpecialBadge
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Parcelize writes only the primary-constructor properties, so the getters below are recomputed
 * after unparceling rather than stored.
 */
@Parcelize
data class GetRestaurantDetailResponse(
    @JsonKey(value = "id") val id: Long?,
    @JsonKey(value = "storeGroupId") val storeGroupId: Long?,
    @JsonKey(value = "title") val title: String?,
    @JsonKey(value = "description") val description: String?,
    @JsonKey(value = "images") val images: StoreImage?,
    @JsonKey(value = "cuisines") val cuisines: List<AllCuisines>?,
    @JsonKey("rating") val rating: RatingModel?,
    @JsonKey(value = "deliveryDurations") val deliveryDurations: List<DeliveryDuration>?,
    @JsonKey(value = "minimumAmountShortText") val minimumAmountShortText: String?,
    @JsonKey(value = "minimumAmountLongText") val minimumAmountLongText: String?,
    @JsonKey(value = "open") val open: Boolean?,
    @JsonKey(value = "isGroupOrder") val isGroupOrder: Boolean?,
    @JsonKey(value = "famousMenu") val famousMenu: MenuItemBasicModel?,
    @JsonKey(value = "specialBadges") val specialBadges: List<SpecialBadge>?,
    @JsonKey(value = "status") val status: RestaurantStatus?,
    @JsonKey(value = "statusMessage") val statusMessage: String?,
    @JsonKey("serviceRating") val serviceRating: RatingModel?,
    @JsonKey("speedRating") val speedRating: RatingModel?,
    @JsonKey("tasteRating") val tasteRating: RatingModel?,
    @JsonKey("commentCount") val commentCount: String?,
    @JsonKey("nextOpeningTime") val nextOpeningTime: String?,
    @JsonKey("eventMetadata") val eventMetadata: EventMetadata,
    @JsonKey("prettyNameUrl") val prettyNameUrl: String?,
    val allBadges: List<RestaurantBadges>,
    var isFavorite: Boolean,
    val isStarDiscountEnabled: Boolean?,
    @JsonKey("isPromotedByCPC") val isSponsored: Boolean?
) : Parcelable {

    // True only when specialBadges holds SUPER_RESTAURANT; a null list gives false.
    val superRestaurant: Boolean
        get() {
            return specialBadges?.contains(SpecialBadge.SUPER_RESTAURANT) ?: false
        }

    val addictive: Boolean
        get() {
            return specialBadges?.contains(SpecialBadge.ADDICTIVE) ?: false
        }

    // Uses the last cuisine's label, so cuisines [Pizza, Burger] give Burger. A null or empty list
    // gives an empty string.
    val category: String
        get() {
            return if (cuisines.isNullOrEmpty()) {
                ""
            } else {
                cuisines.last().label
            }
        }

    // Follows status, not the separate open field; a null status gives false.
    val isRestaurantOpen: Boolean
        get() {
            return status == RestaurantStatus.OPEN
        }
}
