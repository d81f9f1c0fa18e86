package com.fentavio.peltedor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of a product layer's "products" list: the product group to show and, optionally, the
 * product of that group to show first. Written as {"product_group_id":"g1","product_id":"p1"},
 * the form ProductFeedFiller puts into templates.
 */
@Serializable
internal data class ProductKey(
    @SerialName("product_group_id") val groupId: String,
    @SerialName("product_id") val selectedProductId: String? = null,
)
