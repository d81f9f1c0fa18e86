/*
 * Holds one food menu item with its store, prices, flags, optional restaurant delivery details and
 * option groups, made parcelable so screens can pass it in Bundles or Intents.
 */
package com.branotra.sm.data.model

import android.os.Parcelable
import com.branotra.sm.data.food.cuisines.ImageUrls
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem
import com.branotra.sm.data.food.restaurantdetail.MenuItemStatus
import com.branotra.sm.data.model.response.food.RestaurantBadges
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so every property type must
 * itself be parcelable.
 */
@Parcelize
data class FoodModel(
    val id: Long,
    val storeId: Long,
    val name: String,
    val description: String?,
    val imageUrls: ImageUrls?,
    val regularPrice: Int,
    val discountedPrice: Int,
    val category: String,
    val isFavorite: Boolean,
    val isPopular: Boolean,
    val brandTitle: String?,
    val restaurantBadges: List<RestaurantBadges>?,
    val status: MenuItemStatus?,
    val foodOptions: List<FoodMenuOptionItem>?,
    val restaurantDeliveryTime: String?,
    val restaurantDeliveryFee: Int?,
    val restaurantDeliveryType: RestaurantDeliveryType?,
    val slug: String?,
    val screenType: String?,
    ) : Parcelable {

    /**
     * Each delivery kind keeps its display label in type, separate from the constant name.
     */
    enum class RestaurantDeliveryType(val type: String) {
        RESTAURANT("Restoran Teslimatı"), MIGROS(" Acme Yemek Teslimatı")
    }
}
