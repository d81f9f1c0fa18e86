/*
 * Appends one product to a JSON array as it is being built. Each call adds a new JSON object to
 * the array, and the product item writes its own fields into that object using the language and
 * country from the group's config.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject

internal class ProductItemBinder(
    private val item: STRProductItem,
    private val group: VerticalFeedGroupView
) : Function1<JsonArrayBuilder, Unit> {
    override fun invoke(cartItems: JsonArrayBuilder) {
        cartItems.addJsonObject {
            item.serialize(this, group.config.language, group.config.country)
        }
    }
}
