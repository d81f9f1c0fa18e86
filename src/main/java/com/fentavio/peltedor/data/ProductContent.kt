package com.fentavio.peltedor.data

import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * Content of a product tag layer: a pin that opens a tag with the product's [title] (and
 * [price] text); a tap on the tag leads to [actionUrl] with [products].
 */
internal class ProductContent(
    val title: String,
    val price: String? = null,
    val actionUrl: String? = null,
    val products: List<STRProductItem> = emptyList(),
    val backgroundColor: ColorStyle = ColorStyle(android.graphics.Color.WHITE),
    val textColor: ColorStyle = ColorStyle(android.graphics.Color.BLACK),
) : LayerContent()
