package com.branotra.sm.ui.food.badge

import android.os.Parcel
import android.os.Parcelable
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringResources

/**
 * The restaurant badges a FoodBadgeLayout shows and FoodBadgeInfoDialogFragment explains: label
 * text, badge background and icon. Parcelled as a bare marker int; the creators hand back the
 * single instance.
 */
sealed class FoodBadgeType(val textRes: Int, val background: Int, val image: Int) : Parcelable {

    object SuperRestaurant : FoodBadgeType(
        StringResources.super_restaurant, ColorResources.super_restaurant_badge_background, DrawableIds.ic_super_restaurant,
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = SuperRestaurantCreator()
    }

    object AddictiveRestaurant : FoodBadgeType(
        StringResources.addictive_restaurant, ColorResources.addictive_restaurant_badge_background, DrawableIds.ic_addictive_restaurant,
    ) {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = AddictiveRestaurantCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
