package com.branotra.sm.ui.food.restaurantdetail

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The restaurant detail's delivery-info block: a vertical container the detail callback fills with one
 * item_restaurant_delivery_info row per delivery duration. Declared nowhere in the tree; written from its caller
 * (`deliveryInfoLayout.binding.deliveryInfoContainer`), the container being the view itself.
 */
class RestaurantDeliveryInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The view's parts as the callers name them. */
    class Binding(val deliveryInfoContainer: LinearLayout)

    val binding = Binding(this)

    init {
        orientation = VERTICAL
    }
}
