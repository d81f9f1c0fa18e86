/*
 * Tells DiffUtil how two lists of nullable StoryItem entries differ, matching entries only by id.
 */
package com.fentavio.peltedor.verticalfeed.layer

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.data.StoryItem

internal class LayerDiffCallback(
    private val oldList: List<StoryItem?>,
    private val newList: List<StoryItem?>,
    private val callback: ReelsLayerContainerRecyclerView.StoryAdapterMarker
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A null entry gives a null id through ?.id, so two null entries at these positions count
        // as the same item.
        return oldList[oldItemPosition]?.id == newList[newItemPosition]?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Contents are judged by id alone, so an item whose id is unchanged is reported as
        // unchanged even if its other fields differ.
        return oldList[oldItemPosition]?.id == newList[newItemPosition]?.id
    }
}
