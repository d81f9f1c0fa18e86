/*
 * Adapts a five-argument reaction call to the layer's nullable onUserReaction and does nothing
 * when that property is null. The result callback is passed through, with its Boolean parameter
 * type cast to Any?.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.PeltedorLayerItem
import kotlinx.serialization.json.JsonObject

/**
 * The class forwards user reaction callbacks to the layer's onUserReaction callback
 */
internal class UserReactionCallback(private val layer: LayerPresenter) : (@JvmSuppressWildcards AnalyticsEvent, @JvmSuppressWildcards PeltedorLayerItem?, @JvmSuppressWildcards StoryComponent?, @JvmSuppressWildcards JsonObject?, Function1<Boolean, Unit>?) -> Unit {
    /**
     * Needed because the cast to ((Any?) -> Unit)? below is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        it: AnalyticsEvent,
        layerItem: PeltedorLayerItem?,
        component: StoryComponent?,
        metaData: JsonObject?,
        callback: ((Boolean) -> Unit)?
    ) {
        // A null callback passes the cast as null; a non-null one is the same function object, now
        // typed to take Any?.
        layer.onUserReaction?.invoke(it, layerItem, component, metaData, callback as ((Any?) -> Unit)?)
    }
}
