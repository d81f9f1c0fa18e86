/*
 * Carries a product catalog for a vertical feed item, tagged with the ProductCatalog type, with
 * nullable lists of action URLs and product items.
 */
package com.fentavio.peltedor.verticalfeed

import androidx.annotation.Keep
import com.fentavio.peltedor.data.managers.product.STRProductItem

@Keep
data class VerticalFeedItemProductCatalogComponent(
    override val id: String,
    val actionUrlList: List<String>?,
    val products: List<STRProductItem>?,
    override val customPayload: String?,
) : VerticalFeedItemComponent(id, VerticalFeedItemComponentType.ProductCatalog, customPayload)
