/*
 * Relays a signal that user interaction started to the container's onUserInteractionStarted
 * callback, if one is set.
 */
package com.fentavio.peltedor.verticalfeed.layer

internal class InteractionStartedForwarder2(
    @JvmField val layerContainer: VerticalFeedLayerView
) : () -> Unit {

    override fun invoke() {
        layerContainer.onUserInteractionStarted?.invoke()
    }
}
