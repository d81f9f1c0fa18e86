/*
 * Builds a new layer container for the group view each time it is invoked, using the host's config
 * and localization. Each container callback is routed to a small handler object bound to that
 * host, so every container gets its own handler instances. Untyped callback arguments are narrowed
 * with safe casts, so an argument of an unexpected type reaches the handler as null.
 */
package com.fentavio.peltedor.verticalfeed.group

import android.content.Context
import com.fentavio.peltedor.verticalfeed.layer.ReelsLayerContainerRecyclerView
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.data.StoryItem2
import kotlinx.serialization.json.JsonObject

internal class LayerCreator(
    private val context: Context,
    private val host: VerticalFeedGroupView,
) : () -> ReelsLayerContainerRecyclerView {
    override fun invoke(): ReelsLayerContainerRecyclerView {
        return ReelsLayerContainerRecyclerView(
            context,
            host.config,
            host.localization,
        ).apply {
            onDismissed = DismissedInvoker(host)
            onUserTouchEvent = TouchEventHandler(host)
            onPause = PauseIfStartedAction(host)
            onResume = ResumeAction(host)
            onCurrentIndexChanged = SeekIndexHandler(host)
            onUserActionClicked = { item, action, products ->
                // Layers report their layer item (or the story) and a product or id list.
                StoryOpenHandler(host).invoke(item as? StoryItem2, action as? String, products as? List<*>)
            }
            // The event uses a hard cast, so a non-AnalyticsEvent value throws ClassCastException.
            // The story, component, data and result fall back to null instead.
            onUserReaction = { event, story, component, data, result ->
                @Suppress("UNCHECKED_CAST")
                StoryLayerInteractionHandler(host).invoke(
                    event as AnalyticsEvent, story as? StoryItem2, component as? StoryComponent,
                    data as? JsonObject, result as? ((Any?) -> Unit)
                )
            }
            onUserInteractionStarted = PauseCallback(host)
            onUserInteractionEnded = ResumePlaybackAction(host)
            onMetadataPartsReady = NoOpListConsumer
            onAllLayersAdded = StoryIndexUpdater(host)
            onAllLayersLoaded = ShowLoadingAction(host)
            onLayerLoadFail = RefreshAction(host)
            // A null flag is dropped here rather than forwarded.
            onNextClick = { flag -> flag?.let { BooleanNoOpConsumer.invoke(it) } }
            onBufferStart = NoOpAction::invoke
            onBufferEnd = EmptyAction::invoke
            // A bound reference creates the handler object once, when the property is assigned,
            // not once per call.
            onSessionTimeUpdated = SessionTimeUpdateRef(host)::invoke
            onCompleted = ItemCompletedRef(host)::invoke
            onLayerLoadBegin = LoadingViewAction(host)
            onProductsRequested = ProductsRequestInvoker(host)
            onWishlistUpdate = WishlistUpdateHandler(host)
        }
    }
}
