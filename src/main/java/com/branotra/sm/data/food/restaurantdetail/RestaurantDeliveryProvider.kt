/*
 * Who delivers an order; Gson maps these exact uppercase JSON names.
 */
package com.branotra.sm.data.food.restaurantdetail

import com.google.gson.annotations.SerializedName as b_2

enum class RestaurantDeliveryProvider {
    @b_2("RESTAURANT")
    RESTAURANT,

    @b_2("MIGROS")
    MIGROS
}
