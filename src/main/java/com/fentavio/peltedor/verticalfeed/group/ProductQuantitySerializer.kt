/*
 * Appends one JSON object for a product to a JSON array builder, filled by the product's serialize
 * call with the group view's language and country and an explicit quantity.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject

internal class ProductQuantitySerializer(
    private val productItem: STRProductItem,
    private val groupView: VerticalFeedGroupView,
    private val quantity: Int,
) : Function1<JsonArrayBuilder, Unit> {

    override fun invoke(itemList: JsonArrayBuilder) {
        itemList.addJsonObject {
        productItem.serialize(
            this,
            groupView.config.language,
            groupView.config.country,
            quantity
        )
        }
    }
}
