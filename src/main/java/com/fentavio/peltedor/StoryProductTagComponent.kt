/*
 * Data class for a product tag component with an optional action URL and product list, typed as
 * StoryComponentType.ProductTag.
 */
package com.fentavio.peltedor

import androidx.annotation.Keep

import com.fentavio.peltedor.data.managers.product.STRProductItem

@Keep
data class StoryProductTagComponent(
    override val id: String,
    val actionUrl: String?,
    val products: List<STRProductItem>?,
    override val customPayload: String?
) : StoryComponent(id, StoryComponentType.ProductTag, customPayload)
