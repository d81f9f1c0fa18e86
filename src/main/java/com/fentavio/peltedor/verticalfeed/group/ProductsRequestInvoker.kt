/*
 * Wraps the host's optional products-request callback as a function object that takes a group item
 * and a story item.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorItem

internal class ProductsRequestInvoker(private val host: VerticalFeedGroupView) :
    (PeltedorGroupItem, PeltedorItem) -> Unit {
    override fun invoke(groupItem: PeltedorGroupItem, storyItem: PeltedorItem) {
        // If the host has no onProductsRequested callback set, the call does nothing.
        host.onProductsRequested?.invoke(groupItem, storyItem)
    }
}
