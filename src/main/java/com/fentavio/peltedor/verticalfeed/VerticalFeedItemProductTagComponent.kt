/*
 * Carries a product tag for a vertical feed item, tagged with the ProductTag type, with one
 * optional action URL and optional product items.
 */
package com.fentavio.peltedor.verticalfeed

import androidx.annotation.Keep
import com.fentavio.peltedor.data.managers.product.STRProductItem

@Keep
data class VerticalFeedItemProductTagComponent(
    override val id: String,
    val actionUrl: String?,
    val products: List<STRProductItem>?,
    override val customPayload: String?,
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.ProductTag, customPayload)
