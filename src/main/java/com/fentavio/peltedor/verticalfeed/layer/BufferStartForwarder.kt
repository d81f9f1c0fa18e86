/*
 * Relays a buffer-start signal to the container's onBufferStart callback, skipped when that
 * callback is null.
 */
package com.fentavio.peltedor.verticalfeed.layer

internal class BufferStartForwarder(
    @JvmField val layerContainer: VerticalFeedLayerView
) : () -> Unit {

    override fun invoke() {
        layerContainer.onBufferStart?.invoke()
    }
}
