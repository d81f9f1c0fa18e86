package com.fentavio.peltedor.storylypresenter.storylylayer

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.data.StoryItem

/**
 * Diffs the story lists of the layer container: the same story id is the same item (and the same
 * content, since a story's layers are bound again on attach).
 */
internal class StoryLayerDiffUtilCallback(
    private val oldList: List<StoryItem?>,
    private val newList: List<StoryItem?>,
    private val adapter: PeltedorLayerContainerRecyclerView.LayerAdapterContract
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition]?.id == newList[newItemPosition]?.id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition]?.id == newList[newItemPosition]?.id
}
