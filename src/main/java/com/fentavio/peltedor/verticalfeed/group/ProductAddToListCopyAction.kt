/*
 * Adds one JSON object to the array under construction on each call. The object holds the
 * product's own serialization, localised with the host config's language and country, or stays an
 * empty {} when the product is null, so array positions still line up with calls.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlin.jvm.internal.Lambda

internal class ProductAddToListCopyAction(
    private val product: STRProductItem?,
    private val host: VerticalFeedGroupView
) : Lambda<Unit>(1), Function1<JsonArrayBuilder, Unit> {

    override fun invoke(arrayBuilder: JsonArrayBuilder) {
        val productJson = buildJsonObject {
            if (product != null) {
                product.serialize(this, host.config.language, host.config.country)
            }
        }
        arrayBuilder.add(productJson)
    }
}
