/*
 * Passes the possibly null time unchanged to the container's onSessionTimeUpdated callback,
 * skipped when that callback is null.
 */
package com.fentavio.peltedor.verticalfeed.layer

internal class SessionTimeUpdatedForwarder(
    @JvmField val layerContainer: VerticalFeedLayerView
) : (Long?) -> Unit {

    override fun invoke(time: Long?) {
        layerContainer.onSessionTimeUpdated?.invoke(time)
    }
}
