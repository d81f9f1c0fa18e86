/*
 * Relays a buffer-end signal to the container's onBufferEnd callback, skipped when that callback
 * is null.
 */
package com.fentavio.peltedor.verticalfeed.layer

internal class BufferEndForwarder(
    @JvmField val layerContainer: VerticalFeedLayerView
) : () -> Unit {

    override fun invoke() {
        layerContainer.onBufferEnd?.invoke()
    }
}
