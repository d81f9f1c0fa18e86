package com.fentavio.peltedor.data

import com.fentavio.peltedor.data.managers.product.STRProductItem

/** Content of a shoppable sticker layer: the sticker image, where it leads and the products it shows. */
internal class ShoppableContent(
    val imageUrl: String,
    val actionUrl: String? = null,
    val products: List<STRProductItem> = emptyList(),
) : LayerContent()
