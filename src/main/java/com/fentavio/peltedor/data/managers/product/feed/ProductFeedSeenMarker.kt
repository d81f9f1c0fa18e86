package com.fentavio.peltedor.data.managers.product.feed

import kotlinx.serialization.json.JsonBuilder

/**
 * Sets the `b` flag of the given state to true.
 */
internal object ProductFeedSeenMarker : (JsonBuilder) -> Unit {

    /**
     * Mutates the caller's state object in place; nothing is returned.
     */
    override fun invoke(itemState: JsonBuilder) {
        itemState.ignoreUnknownKeys = true
    }
}
