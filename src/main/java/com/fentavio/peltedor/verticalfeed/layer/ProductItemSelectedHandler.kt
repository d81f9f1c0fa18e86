/*
 * Passes the held product item to the first layer view in the map that implements
 * ProductListListener. Nothing happens when the item is null or no layer qualifies, and only one
 * listener is notified.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.ProductListListener

internal class ProductItemSelectedHandler(private val productItem: STRProductItem?) : (Map<String, BaseLayerView>) -> Unit {
    override fun invoke(layers: Map<String, BaseLayerView>) {
        layers.values.firstOrNull { it is ProductListListener }?.let { aux ->
            (aux as ProductListListener).onProductItemSelected(productItem ?: return@let)
        }
    }
}
