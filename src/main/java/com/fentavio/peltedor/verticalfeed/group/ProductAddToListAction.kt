/*
 * Appends one product to a JSON array that is being built. The product serializes itself into a
 * new object using the host config's language and country. A null product still appends an object,
 * only an empty one, so the array gains exactly one entry per call.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlin.jvm.internal.Lambda

internal class ProductAddToListAction(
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
