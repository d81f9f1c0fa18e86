/*
 * No-argument callback that invokes the layer's onUserInteractionStarted listener and skips it
 * when null.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

internal class UserInteractionStartedHandler(private val layer: LayerPresenter) : Function0<Unit> {
    override fun invoke() {
        layer.onUserInteractionStarted?.invoke()
    }
}
