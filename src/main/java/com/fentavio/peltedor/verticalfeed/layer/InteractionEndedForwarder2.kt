package com.fentavio.peltedor.verticalfeed.layer

internal class InteractionEndedForwarder2(
    @JvmField val layerContainer: VerticalFeedLayerContainer
) : () -> Unit {

    override fun invoke() {
        // No-op when onUserInteractionEnded is unset; nothing is kept for later.
        layerContainer.onUserInteractionEnded?.invoke()
    }
}
