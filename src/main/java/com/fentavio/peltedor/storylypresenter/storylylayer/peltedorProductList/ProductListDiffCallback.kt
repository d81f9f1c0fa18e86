/*
 * Tells DiffUtil how two snapshots of grouped product lists differ. Identity is equality of whole
 * groups, and content is delegated to the given comparator.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class ProductListDiffCallback(
    val oldList: List<List<STRProductItem>>,
    val newList: List<List<STRProductItem>>,
    private val comparator: ProductItemContentComparator
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil asks areContentsTheSame only for pairs that pass this check. Any unequal group
        // counts as a removal plus an insertion.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * The result decides whether a matched row is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return comparator.isSameContent(oldItem, newItem)
    }
}
