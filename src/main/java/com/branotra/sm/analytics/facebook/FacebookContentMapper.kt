/*
 * Turns order items, or ready id and quantity pairs, into a JSON array string with one object per
 * item. The order overload reduces each item to its sku and converted quantity, then hands the
 * pairs to the list overload.
 */
package com.branotra.sm.analytics.facebook

import com.branotra.sm.data.model.Unit
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.util.ext.orZero
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

class FacebookContentMapper {

    fun mapContentsAsJson(orderInfo: OrderInfo): String {
        val contents = orderInfo.itemInfos.map {
            // A missing product or unit gives an empty string, which is passed to Unit.valueOf as
            // is.
            val unit = it.product?.unit.orEmpty()
            val quantity = Unit.valueOf(unit).toSelf(it.item?.amount.orZero().toInt())
            // A missing product or sku gives an empty id rather than skipping the item.
            val id = it.product?.sku.orEmpty()
            id to quantity
        }
        return mapContentsAsJson(contents)
    }

    /**
     * For example, the pairs ("A1", 2) and ("B2", 1.5) encode to
     * [{"id":"A1","quantity":2},{"id":"B2","quantity":1.5}].
     */
    fun mapContentsAsJson(contents: List<Pair<String, Number>>): String {
        val model: List<Map<String, JsonPrimitive>> = contents.map {
            mapOf(
                FacebookContentKey.ID to JsonPrimitive(it.first),
                FacebookContentKey.QUANTITY to JsonPrimitive(it.second)
            )
        }
        return Json.encodeToString(model)
    }
}
