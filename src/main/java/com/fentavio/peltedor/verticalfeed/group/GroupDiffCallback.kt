/*
 * Tells DiffUtil how two lists of possibly null group items differ. Entries count as the same item
 * when their uniqueId values match, and as having the same contents when their id values match.
 * Two null entries compare equal in both checks, since null == null.
 */
package com.fentavio.peltedor.verticalfeed.group

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.data.PeltedorGroupItem

internal class GroupDiffCallback(
    private val oldList: List<PeltedorGroupItem?>,
    private val newList: List<PeltedorGroupItem?>,
    private val callback: PeltedorGroupRecyclerView.GroupAdapterMarker
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]?.id
        val new = newList[newItemPosition]?.id
        // Precondition: callback must be a GroupAdapter, otherwise this cast throws
        // ClassCastException before any result is returned.
        callback as PeltedorGroupRecyclerView.GroupAdapter
        return old == new
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition]?.uniqueId() == newList[newItemPosition]?.uniqueId()

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size
}
