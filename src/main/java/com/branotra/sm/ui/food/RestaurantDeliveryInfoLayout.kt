/*
 * A linear layout that inflates the restaurant delivery info layout into itself and exposes the
 * binding for callers to fill.
 */
package com.branotra.sm.ui.food

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding2.LayoutRestaurantDeliveryInfoBinding
import app.resources.LayoutIds

class RestaurantDeliveryInfoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val binding: LayoutRestaurantDeliveryInfoBinding

    init {
        LayoutInflater.from(context)
            .inflate(LayoutIds.layout_restaurant_delivery_info, this)
        // bind looks up the children that inflate just attached, so it must come after that call.
        binding = LayoutRestaurantDeliveryInfoBinding.bind(this)
    }

}
