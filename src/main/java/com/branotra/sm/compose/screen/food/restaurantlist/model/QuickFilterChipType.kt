/*
 * Defines the fixed set of quick-filter chips. Each chip has an optional drawable icon, a required
 * string label and a flag marking whether it has more selection. The enum is Parcelable, so a chip
 * type can be put in a Bundle, for example as saved state or arguments. QuickFilterChipModel holds
 * one of these constants together with a selection flag.
 */
package com.branotra.sm.compose.screen.food.restaurantlist.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import app.resources.DrawableIds
import app.resources.StringResources

/**
 * chipIcon defaults to null for chips defined without an icon, so any code that draws the icon
 * must handle the null case.
 */
@Parcelize
enum class QuickFilterChipType(
    @DrawableRes val chipIcon: Int? = null,
    @StringRes val chipLabel: Int,
    val hasChipMoreSelection: Boolean = false
) : Parcelable {
    /**
     * Declaration order sets each ordinal and the order of values(), so moving constants changes
     * the order seen by any code that iterates over them.
     */
    ORDER(
        chipIcon = DrawableIds.ic_restaurant_quick_filter_order,
        chipLabel = StringResources.label_text_sort,
        hasChipMoreSelection = true
    ),
    /**
     * No chipIcon is given here, so it stays null. The same holds for CLOSEST_RESTAURANT,
     * PAYMENT_METHOD, RESTAURANT_SCORE and MINIMUM_CART_PRICE.
     */
    CUISINES(
        chipLabel = StringResources.restaurant_filter_cuisines,
        hasChipMoreSelection = true
    ),
    /**
     * This constant and the three after it are the only entries with hasChipMoreSelection set to
     * false, and all four have an icon.
     */
    DISCOUNT_RESTAURANTS(
        chipIcon = DrawableIds.ic_quick_filter_promotion_restaurants,
        chipLabel = StringResources.restaurant_filter_promotional_restaurants,
        hasChipMoreSelection = false
    ),
    CURRENTLY_OPEN(
        chipIcon = DrawableIds.ic_quick_filter_open_restaurants,
        chipLabel = StringResources.restaurant_filter_open_restaurants,
        hasChipMoreSelection = false
    ),
    /**
     * This constant and the next one reuse checkout label strings rather than restaurant-filter
     * ones.
     */
    RESTAURANT_DELIVERY(
        chipIcon = DrawableIds.ic_food_restaurant_delivers,
        chipLabel = StringResources.checkout_restaurant_delivers_title,
        hasChipMoreSelection = false
    ),
    MIGROS_YEMEK_DELIVERY(
        chipIcon = DrawableIds.ic_quick_filter_migros_food_delivery,
        chipLabel = StringResources.checkout_migros_delivers_title,
        hasChipMoreSelection = false
    ),
    CLOSEST_RESTAURANT(
        chipLabel = StringResources.restaurant_filter_restaurant_distance_label,
        hasChipMoreSelection = true
    ),
    PAYMENT_METHOD(
        chipLabel = StringResources.checkout_discount_info_payment_method_label,
        hasChipMoreSelection = true
    ),
    RESTAURANT_SCORE(
        chipLabel = StringResources.restaurant_filter_restaurant_rating,
        hasChipMoreSelection = true
    ),
    MINIMUM_CART_PRICE(
        chipLabel = StringResources.restaurant_quick_filter_sort_by_min_order,
        hasChipMoreSelection = true
    ),
}
