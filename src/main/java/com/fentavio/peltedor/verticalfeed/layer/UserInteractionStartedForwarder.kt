/*
 * When invoked, calls the layer's onUserInteractionStarted, if that callback is set.
 */
package com.fentavio.peltedor.verticalfeed.layer

internal class UserInteractionStartedForwarder(private val layer: VerticalFeedLayerView) : () -> Unit {
    override fun invoke() {
        layer.onUserInteractionStarted?.invoke()
    }
}
