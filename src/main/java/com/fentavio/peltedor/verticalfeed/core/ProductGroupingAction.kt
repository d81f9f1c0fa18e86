/*
 * Groups the product list by product group id and hands the map to the data manager; each group
 * keeps the list's order.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class ProductGroupingAction(
    private val productList: List<STRProductItem>,
    private val view: STRVerticalFeedView,
) : () -> Unit {
    override fun invoke() {
        val groupMapping = productList.groupBy { it.productGroupId }
        view.reelsDataManager.updateProducts(groupMapping)
    }
}
