package com.fentavio.peltedor.data

import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.ProductListItemEntity

/**
 * Content of a product list layer: its product groups (each card shows a group's first product)
 * and the cards' styling.
 */
internal class ProductListContent(
    val products: List<List<STRProductItem>>,
    val style: ProductListItemEntity = ProductListItemEntity(),
) : LayerContent()
