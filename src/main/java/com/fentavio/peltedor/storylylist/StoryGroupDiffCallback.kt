package com.fentavio.peltedor.storylylist

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.data.PeltedorGroupItem

/**
 * DiffUtil callback that matches story groups by id and delegates the content check to [listener].
 */
internal class StoryGroupDiffCallback(
    private val oldList: List<PeltedorGroupItem?>,
    private val newList: List<PeltedorGroupItem?>,
    private val listener: PeltedorListRecyclerView.StoryGroupComparator
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Null entries have a null id, so two nulls count as the same item.
        return oldList[oldItemPosition]?.id == newList[newItemPosition]?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Called by DiffUtil only for pairs that areItemsTheSame matched.
        return listener.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }
}
