package com.fentavio.peltedor.data

import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * Content of a products layer: a row of product thumbnails of the story; a tap on one leads to
 * [actionUrl] (null: the product's own url).
 */
internal class ProductsLayerContent(
    val products: List<STRProductItem>,
    val actionUrl: String? = null,
) : LayerContent()
