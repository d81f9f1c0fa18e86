package com.fentavio.peltedor.data.managers.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * A product shown in a story or feed item and handed to the host app (cart, wishlist).
 */
@Serializable
data class STRProductItem(
    @SerialName("product_id") val productId: String,
    @SerialName("product_group_id") val productGroupId: String,
    val title: String,
    val url: String? = null,
    val desc: String? = null,
    val price: Float,
    @SerialName("sales_price") val salesPrice: Float? = null,
    @SerialName("lowest_price") val lowestPrice: Float? = null,
    val currency: String,
    @SerialName("image_urls") val imageUrls: List<String>? = null,
    var wishlist: Boolean? = null,
    /** Label of the product's call-to-action button, filled into feed templates. */
    @SerialName("cta_text") val ctaText: String? = null,
) {
    /** A sales price beside the regular one. */
    @JvmName("hasTwoPrice\$peltedor_release")
    internal fun hasTwoPrice(): Boolean = salesPrice != null

    /** A sales price and a lowest price beside the regular one. */
    @JvmName("hasThreePrice\$peltedor_release")
    internal fun hasThreePrice(): Boolean = salesPrice != null && lowestPrice != null

    /** Writes the product as the host app's event payload; quantity only when given. */
    fun serialize(builder: JsonObjectBuilder, language: String?, country: String?, quantity: Int? = null) {
        builder.put("productId", productId)
        builder.put("productGroupId", productGroupId)
        builder.put("title", title)
        builder.put("url", url)
        builder.put("price", price)
        builder.put("salesPrice", salesPrice)
        builder.put("currency", currency)
        builder.putJsonArray("imageUrls") { imageUrls?.forEach { add(JsonPrimitive(it)) } }
        builder.put("language", language)
        builder.put("country", country)
        if (quantity != null) builder.put("quantity", quantity)
    }
}
