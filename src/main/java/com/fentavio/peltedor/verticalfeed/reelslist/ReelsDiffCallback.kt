/*
 * Feeds DiffUtil: items match when their groupId is equal, and a matched pair counts as unchanged
 * only when the given comparator says so.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.data.PeltedorGroupItem

/**
 * RecyclerView Data Differentiator Callback.
 */
internal class ReelsDiffCallback(
    private val oldList: List<PeltedorGroupItem?>,
    private val newList: List<PeltedorGroupItem?>,
    private val comparator: ReelsListRecyclerView.ItemComparator
) : DiffUtil.Callback() {

    /**
     * Two null entries, or two items with a null groupId, count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition]?.groupId == newList[newItemPosition]?.groupId

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        comparator.compareItems(oldList[oldItemPosition], newList[newItemPosition])
}
