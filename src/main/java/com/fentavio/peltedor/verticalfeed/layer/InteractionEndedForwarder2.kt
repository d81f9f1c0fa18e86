/*
 * Relays a signal that user interaction ended to the container's onUserInteractionEnded callback,
 * if one is set.
 */
package com.fentavio.peltedor.verticalfeed.layer

internal class InteractionEndedForwarder2(
    @JvmField val layerContainer: VerticalFeedLayerView
) : () -> Unit {

    override fun invoke() {
        layerContainer.onUserInteractionEnded?.invoke()
    }
}
