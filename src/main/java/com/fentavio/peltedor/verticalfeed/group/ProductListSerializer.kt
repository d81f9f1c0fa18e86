/*
 * Adds exactly one JSON object to the given array. The first product's serialize fills it, using
 * the host config's language and country.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class ProductListSerializer(
    private val products: List<STRProductItem>?,
    private val host: VerticalFeedGroupView,
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(cartItemList: JsonArrayBuilder) {
        cartItemList.add(
            buildJsonObject {
                // A null or empty product list still adds an object, just an empty one. Products
                // after the first are ignored.
                products?.firstOrNull()?.serialize(
                    this,
                    host.config.language,
                    host.config.country,
                )
            },
        )
    }
}
