package com.fentavio.peltedor.data.managers.product.feed

import cx.j_2

/**
 * Sets the `b` flag of the given state to true.
 */
internal object ProductFeedSeenMarker : (j_2) -> Unit {

    /**
     * Mutates the caller's state object in place; nothing is returned.
     */
    override fun invoke(itemState: j_2) {
        itemState.b = true
    }
}
