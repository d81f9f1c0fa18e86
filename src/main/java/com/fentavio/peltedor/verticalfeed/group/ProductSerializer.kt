/*
 * Appends one JSON object for a product to a JSON array builder, using the group view's language
 * and country and passing no quantity.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject

internal class ProductSerializer(
    private val productItem: STRProductItem?,
    private val groupView: VerticalFeedGroupView,
) : Function1<JsonArrayBuilder, Unit> {

    override fun invoke(itemList: JsonArrayBuilder) {
        itemList.addJsonObject {
        // A null product still leaves an empty object in the array.
        productItem?.serialize(
            this,
            groupView.config.language,
            groupView.config.country
        )
        }
    }
}
