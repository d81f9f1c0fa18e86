package com.fentavio.peltedor.data

import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * Content of a product card layer: image, title, price text and button text of one product card;
 * a tap on the card leads to [actionUrl] with [products].
 */
internal class ProductLayerContent(
    val imageUrl: String?,
    val title: String,
    val price: String? = null,
    val buttonText: String? = null,
    val actionUrl: String? = null,
    val products: List<STRProductItem> = emptyList(),
) : LayerContent()
