/*
 * Keeps work items in a list and hands the first one out as the current item. It also drops items
 * that are still waiting, or drops an item's chain of ancestors.
 */
package com.fentavio.peltedor.data.managers.processing

internal class ProcessingQueue {
    val items = mutableListOf<QueueItem>()
    var currentItem: QueueItem? = null

    fun removeBySource(source: DataUpdateReason?) {
        if (source == null) {
            // A null source drops every waiting item; items already Processing stay in the list.
            items.removeAll { it.state == ItemState.InQueue }
        } else {
            items.removeAll { it.source == source && it.state == ItemState.InQueue }
        }
    }

    // Removes the item's parent, then continues with the parent's parent.
    fun removeTree(item: QueueItem?) {
        val parent = item?.parent
        if (parent != null) {
            items.remove(parent)
            removeTree(parent)
        }
    }

    /**
     * The first item stays in items; it is only marked Processing and has onStart run. An empty
     * list sets currentItem to null.
     */
    fun dequeue(): QueueItem? =
        items.firstOrNull().also {
            it?.apply {
                state = ItemState.Processing
                onStart?.invoke()
            }
        }.also { currentItem = it }
}
