/*
 * Carries a product card for a vertical feed item, with optional text, action URL and product
 * items, tagged with the ProductCard type.
 */
package com.fentavio.peltedor.verticalfeed

import androidx.annotation.Keep
import com.fentavio.peltedor.data.managers.product.STRProductItem

@Keep
data class VerticalFeedItemProductCardComponent(
    override val id: String,
    val text: String?,
    val actionUrl: String?,
    val products: List<STRProductItem>?,
    override val customPayload: String?,
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.ProductCard, customPayload)
