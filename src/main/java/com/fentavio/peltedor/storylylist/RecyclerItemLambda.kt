/*
 * Wraps the recycler view's groupItemIndex lookup as a function that maps a group item to its
 * index.
 */
package com.fentavio.peltedor.storylylist

import com.fentavio.peltedor.data.PeltedorGroupItem

internal class RecyclerItemLambda(private val recyclerView: PeltedorListRecyclerView) :
    Function1<PeltedorGroupItem, Int> {
    override fun invoke(p1: PeltedorGroupItem): Int = recyclerView.groupItemIndex(p1)
}
