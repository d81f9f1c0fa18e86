package com.fentavio.peltedor.data.managers.processing

/**
 * One data update waiting in or running from the ProcessingQueue. [parent] is the update this one
 * was queued after; [onStart] runs when the item is dequeued.
 */
internal class QueueItem(
    val source: DataUpdateReason?,
    val parent: QueueItem? = null,
    val onStart: (() -> Unit)? = null,
) {
    var state: ItemState = ItemState.InQueue
}

internal enum class ItemState {
    InQueue,
    Processing
}
