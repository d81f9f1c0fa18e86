package com.fentavio.peltedor.verticalfeed.group

import android.content.Context
import com.fentavio.peltedor.verticalfeed.layer.ReelsLayerContainerRecyclerView

internal class LayerCreator(
    private val context: Context,
    private val host: AddressAdapter,
) : () -> ReelsLayerContainerRecyclerView {
    /**
     * Builds a fresh layer container and routes each of its callbacks to the host.
     */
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
            onUserActionClicked = StoryOpenHandler(host)
            onUserReaction = StoryLayerInteractionHandler(host)
            onUserInteractionStarted = PauseCallback(host)
            onUserInteractionEnded = ResumePlaybackAction(host)
            // Events assigned to no-op handlers here are ignored by the feed.
            onMetadataPartsReady = NoOpListConsumer
            onAllLayersAdded = StoryIndexUpdater(host)
            onAllLayersLoaded = ShowLoadingAction(host)
            onLayerLoadFail = RefreshAction(host)
            onNextClick = BooleanNoOpConsumer
            onBufferStart = NoOpAction
            onBufferEnd = EmptyAction
            onSessionTimeUpdated = SessionTimeUpdateRef(host)
            onCompleted = ItemCompletedRef(host)
            onLayerLoadBegin = LoadingViewAction(host)
            onProductsRequested = ProductsRequestInvoker(host)
            onWishlistUpdate = WishlistUpdateHandler(host)
        }
    }
}
