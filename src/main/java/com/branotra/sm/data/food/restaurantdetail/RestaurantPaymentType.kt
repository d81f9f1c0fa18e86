/*
 * Payment option with title, description and priority, whose JSON "name" field maps to
 * PaymentType.
 */
package com.branotra.sm.data.food.restaurantdetail

import com.branotra.sm.data.model.request.checkout.PaymentType
import com.google.gson.annotations.SerializedName as b_2

data class RestaurantPaymentType(
    @b_2("name") val paymentType: PaymentType,
    val title: String,
    val description: String,
    val priority: Int,
)
