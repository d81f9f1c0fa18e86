/*
 * Hands one product item to the first value in a map that implements ProductListListener. If no
 * value does, nothing happens.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.ProductListListener

internal class ProductItemDispatcher(private val item: STRProductItem) : (Map<*, *>) -> Unit {
    override fun invoke(unknownList: Map<*, *>) {
        // When several listeners are present, the map's iteration order decides which one receives
        // the item.
        val productListListener =
            unknownList.values.filterIsInstance<ProductListListener>()
                .firstOrNull()
        productListListener?.dispatchItem(item)
    }
}
