/*
 * Holds a discount line's title and amount as ready text, plus a color resource that defaults to
 * the basic text color.
 */
package com.branotra.sm.data.order.model

import androidx.compose.runtime.internal.StabilityInferred
import app.resources.ColorResources

@StabilityInferred(parameters = 1)
data class DiscountItem(
    val title: String,
    val amount: String,
    val textColor: Int = ColorResources.basic_color_900,
)
