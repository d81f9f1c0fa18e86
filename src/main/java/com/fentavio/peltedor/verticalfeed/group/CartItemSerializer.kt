/*
 * Appends one JSON object for a cart item to a JSON array builder, filled by the item's own
 * serialize call with the group view's language and country and the cart item's quantity.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.managers.product.STRCartItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject

internal class CartItemSerializer(
    private val cartItem: STRCartItem?,
    private val groupView: VerticalFeedGroupView,
) : Function1<JsonArrayBuilder, Unit> {

    override fun invoke(itemList: JsonArrayBuilder) {
        itemList.addJsonObject {

        // If cartItem or its item is null, the added object stays empty.
        cartItem?.item?.serialize(
            this,
            groupView.config.language,
            groupView.config.country,
            cartItem.quantity
        )
        }
    }
}
