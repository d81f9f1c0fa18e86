/*
 * Keeps the layer views of a VerticalFeedLayerView in step with item changes. For each removed
 * item it asks the receiver's layerHolder to run a removal action. For each new item it builds a
 * view whose class is chosen by the item's layerContent type. Each new view is registered with the
 * receiver, then given callbacks that send loading, failure, reaction, click and interaction
 * events back to the receiver, and only then bound to its item. While the receiver is loading, its
 * pendingLoads and pendingRenders counters are replaced to match the number of new items, and
 * reaching the LoadFailed state mid-loop releases all layers and ends the pass.
 */
package com.fentavio.peltedor.verticalfeed.layer

import com.fentavio.peltedor.data.ActionsLayerContent
import com.fentavio.peltedor.data.BackgroundLayerContent
import com.fentavio.peltedor.data.ChildLayerContent
import com.fentavio.peltedor.data.GifLayerContent
import com.fentavio.peltedor.data.ImageLayerContent
import com.fentavio.peltedor.data.MediaLayerContent
import com.fentavio.peltedor.data.ProductLayerContent
import com.fentavio.peltedor.data.ProductListContent
import com.fentavio.peltedor.data.ProductsLayerContent
import com.fentavio.peltedor.data.ActionButtonLayer
import com.fentavio.peltedor.data.ProductContent
import com.fentavio.peltedor.data.ShoppableContent
import com.fentavio.peltedor.data.StoryAdComponent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.ButtonContent
import com.fentavio.peltedor.data.SwipeAction
import com.fentavio.peltedor.data.VideoLayerContent
import com.fentavio.peltedor.storylypresenter.storylylayer.AdLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.BackgroundLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.ChildLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.GifLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.ImageLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.LayerState
import com.fentavio.peltedor.storylypresenter.storylylayer.MediaLayer
import com.fentavio.peltedor.storylypresenter.storylylayer.OverlayLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.ProductLayer
import com.fentavio.peltedor.storylypresenter.storylylayer.ProductsLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.StoryLayerItemView
import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayerActions
import com.fentavio.peltedor.storylypresenter.storylylayer.ShoppableLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.TextLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.VideoLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.ProductListListener

import java.util.concurrent.atomic.AtomicInteger

/**
 * Called as a two-argument function with the new items first and the removed items second; it
 * reads and writes the receiver's fields directly.
 */
internal class UpdateLayersReference(
    private val receiver: VerticalFeedLayerView
) : Function2<List<StoryItem2>, List<StoryItem2>, Unit> {
    /**
     * Removals are handled before any new view is built, so an item that appears in both lists is
     * removed first and then gets a fresh view.
     */
    override fun invoke(newItems: List<StoryItem2>, removedItems: List<StoryItem2>) {
        for (item in removedItems) {
            // When layerHolder is null, the removal for that item is skipped with no other signal.
            receiver.layerHolder?.invokeOnLayersById(RemoveStoryLayerAction(item, receiver))
        }

        // New AtomicInteger objects replace the counters, and both start at the full newItems
        // size. For example, three new items set both counters to 3, and that count includes items
        // that a branch below skips. When not loading, the counters are left untouched.
        if (receiver.isLoading) {
            receiver.pendingLoads = AtomicInteger(newItems.size)
            receiver.pendingRenders = AtomicInteger(newItems.size)
        }

        for (item in newItems) {
            // The state is checked before each item. A LoadFailed state set by an earlier layer
            // stops the loop: all layers are released once, and the remaining items get no view.
            if (receiver.currentState == VerticalFeedLayerView.LoadState.LoadFailed) {
                receiver.layerHolder?.invokeOnLayersById(ReleaseAllLayersAction)
                break
            }

            // Only the first matching branch runs. Content that matches no branch leaves the item
            // without a layer and raises no error.
            when (val layerContent = item.layerContent) {
                is ProductContent -> {
                    // In every branch the view is registered before its callbacks are set and
                    // before it is bound.
                    val layer = LayerState(receiver.context, receiver.config, receiver.localizationManager)
                    receiver.registerLayer(item, layer)

                    // A missing onUserActionClicked handler on the receiver means the click is
                    // dropped.
                    layer.onUserActionClicked = { storyComponent, layerItem, layerAction ->
                        receiver.onUserActionClicked?.invoke(storyComponent, layerItem, layerAction)
                    }
                    layer.onUserReaction = { layer, layerItem, story, emoji, sessionId ->
                        receiver.onUserReaction?.invoke(layer, layerItem, story, emoji, sessionId)
                    }
                    // The layer itself is passed along with the receiver, so the load report can
                    // name this view.
                    layer.onLayerLoad = LayerLoadedAction3(receiver, layer)
                    layer.bindLayerItem(item)
                }
                is ActionButtonLayer -> {
                    val layer = ReelsActionLayerView(receiver.context, receiver.config)
                    receiver.registerLayer(item, layer)

                    layer.onUserActionClicked = ReelsActionClickForwarder(receiver)
                    layer.onUserReaction = UserReactionForwarder(receiver)
                    layer.onLayerLoad = LayerLoadedAction8(receiver, layer)
                    // This type is bound through bindLayer rather than bindLayerItem.
                    layer.bindLayer(item)
                }
                is com.fentavio.peltedor.data.TextLayer -> {
                    // The group item is passed as-is and may be null here, unlike the products and
                    // video branches, which skip the item when there is no group.
                    val layer = TextLayerView(receiver.context, receiver.config, receiver.peltedorGroupItem)
                    receiver.registerLayer(item, layer)

                    layer.onLayerLoad = LayerLoadedAction2(receiver, layer)

                    layer.bindLayerItem(item)
                }
                is ActionsLayerContent -> {
                    val layer = PeltedorLayerActions(receiver.context, receiver.config)
                    receiver.registerLayer(item, layer)

                    layer.onLayerLoad = LayerLoadedAction9(receiver, layer)

                    // Load failures for this type go through their own forwarder object rather
                    // than a lambda.
                    layer.onLayerLoadFail = LayerLoadFailForwarder1(receiver)

                    layer.onUserReaction = UserReactionForwarder(receiver)

                    layer.bindLayerItem(item)
                }
                is SwipeAction -> {
                    val layer =
                        OverlayLayerView(receiver.context, receiver.config, receiver.peltedorGroupItem, receiver.localizationManager)
                    receiver.registerLayer(item, layer)

                    // The overlay reports layer load and image ready through two separate
                    // handlers.
                    layer.onLayerLoad = LayerShowAction(receiver, layer)

                    layer.onImageReady = ShowOverlayLayerAction(receiver, layer)

                    layer.onLayerLoadFail = LayerLoadFailAction(receiver)

                    layer.onUserActionClicked = StoryActionRelay(receiver)

                    layer.onUserReaction = UserReactionRelay(receiver)

                    // peltedorItem is set before bindLayerItem so it is in place while binding.
                    layer.peltedorItem = receiver.peltedorItem

                    layer.bindLayerItem(item)
                }
                is ImageLayerContent -> {
                    val layer = ImageLayerView(receiver.context, receiver.config, receiver.localizationManager)
                    receiver.registerLayer(item, layer)

                    layer.onUserReaction = { layerItem, story, orderValue, sessionId, storyPageView ->
                        receiver.onUserReaction?.invoke(
                            layerItem,
                            story,
                            orderValue,
                            sessionId,
                            storyPageView
                        )
                    }

                    // Only the layer is passed, so onLayerLoaded falls back to its default values
                    // for position and render flag.
                    layer.onLayerLoad = { receiver.onLayerLoaded(layer) }

                    layer.bindLayerItem(item)
                }
                is ProductLayerContent -> {
                    val layer = ProductLayer(receiver.context, receiver.config, receiver.localizationManager)
                    receiver.registerLayer(item, layer)

                    layer.onLayerLoad = ResetTextLayerAction(receiver, layer)

                    layer.onUserReaction = UserReactionRouter(receiver)

                    layer.bindLayerItem(item)
                }
                is ProductsLayerContent -> {
                    // With no group item, continue skips this item entirely, so no view is built
                    // or registered, even though the pending counters already counted it.
                    val group = receiver.peltedorGroupItem ?: continue

                    val layer =
                        ProductsLayerView(receiver.context, receiver.peltedorItem, group.groupId, receiver.config, receiver.localizationManager)
                    receiver.registerLayer(item, layer)

                    layer.onLayerLoad = LayerLoadedAction7(receiver, layer)

                    layer.onUserReaction = UserReactionForwarder3(receiver)

                    layer.bindLayerItem(item)
                }
                is ButtonContent -> {
                    val layer = StoryLayerItemView(receiver.context, receiver.config, receiver.localizationManager)
                    receiver.registerLayer(item, layer)

                    layer.onLayerLoad = LayerAddAction(receiver, layer)

                    // Button views also forward the start and end of user interaction to the
                    // receiver's optional handlers below.
                    layer.onUserReaction = UserReactionRelay2(receiver)

                    layer.onUserInteractionStarted = { receiver.onUserInteractionStarted?.invoke() }

                    layer.onUserInteractionEnded = { receiver.onUserInteractionEnded?.invoke() }

                    layer.bindLayerItem(item)
                }
                is ChildLayerContent -> {
                    val layer = ChildLayerView(receiver.context, receiver.config)
                    receiver.registerLayer(item, layer)

                    layer.onLayerLoad = LayerLoadedAction10(receiver, layer)

                    layer.onUserReaction = UserReactionCallback(receiver)

                    layer.onUserInteractionStarted = UserInteractionStartedForwarder(receiver)

                    layer.onUserInteractionEnded = UserInteractionEndedForwarder(receiver)

                    // Tap points from the child view go to DismissChildLayersAction.
                    layer.onUserTapPoint = DismissChildLayersAction(receiver)

                    layer.onUserActionClicked = StoryUserActionForwarder(receiver)

                    // As in the swipe branch, the item is assigned before binding.
                    layer.peltedorItem = receiver.peltedorItem

                    layer.bindLayerItem(item)
                }
                is GifLayerContent -> {
                    val layer = GifLayerView(receiver.context, receiver.config)
                    receiver.registerLayer(item, layer)

                    // The GIF view sets the receiver to LoadFailed itself before forwarding. If
                    // this runs before the loop reaches the next item, the check at the top of the
                    // loop releases all layers and stops.
                    layer.onLayerLoadFail = {
                        receiver.currentState = VerticalFeedLayerView.LoadState.LoadFailed
                        receiver.onLayerLoadFail?.invoke()
                    }

                    // Image readiness counts as a render (isRender = true), separate from the load
                    // callback set below.
                    layer.onImageReady = {
                        receiver.onLayerLoaded(layer, isRender = true)
                    }

                    layer.onUserReaction = UserReactionRelay2(receiver)

                    layer.onUserActionClicked = GifActionClickedAction(receiver)

                    layer.onLayerLoad = LayerLoadedAction4(receiver, layer)

                    layer.bindLayerItem(item)
                }
                is ProductListContent -> {
                    // The verticalFeed flag is set inside apply, before registration, callbacks or
                    // binding.
                    val layer = ProductListListener(receiver.context, receiver.config).apply {
                        verticalFeed = true
                    }
                    receiver.registerLayer(item, layer)

                    layer.onLayerLoad = LayerLoadedAction6(receiver, layer)

                    layer.onLayerLoadFail = LayerLoadFailForwarder2(receiver)

                    layer.onUserReaction = UserReactionForwarder3(receiver)

                    layer.onUserInteractionStarted = InteractionStartedForwarder1(receiver)

                    layer.onUserInteractionEnded = InteractionEndedForwarder1(receiver)

                    layer.onUserActionClicked = ProductListClickAction(receiver)

                    // Wishlist changes are the only callback unique to the product list view.
                    layer.onWishlistUpdate = WishlistUpdateAction(receiver)

                    layer.bindLayerItem(item)
                }
                is ShoppableContent -> {
                    val layer = ShoppableLayerView(receiver.context, receiver.config, receiver.localizationManager)
                    receiver.registerLayer(item, layer)

                    layer.onUserReaction = UserReactionForwarder2(receiver)

                    layer.onLayerLoad = ResetLayerAction(receiver, layer)

                    layer.bindLayerItem(item)
                }
                is StoryAdComponent -> {
                    // The ad view is built from the context alone, with no config or localization
                    // manager.
                    val layer = AdLayerView(receiver.context)
                    receiver.registerLayer(item, layer)

                    // The ad reports twice: a load with isRender false, then readiness with a
                    // position and isRender true.
                    layer.onLayerLoad = { receiver.onLayerLoaded(layer, isRender = false) }

                    layer.onAdReady = { position: Int -> receiver.onLayerLoaded(layer, position, isRender = true) }

                    layer.onUserActionClicked = { storyComponent, layerItem, layerAction ->
                        receiver.onUserActionClicked?.invoke(storyComponent, layerItem, layerAction)
                    }

                    // Ads are bound through setLayerItem instead of bindLayerItem.
                    layer.setLayerItem(item)
                }
                is MediaLayerContent -> {
                    val layer = MediaLayer(receiver.context, receiver.config, receiver.localizationManager)
                    receiver.registerLayer(item, layer)

                    // Load and image-ready events go to separate hide and show action objects.
                    layer.onLayerLoad = HideMediaLayerAction(receiver, layer)

                    layer.onImageReady = ShowMediaLayerAction(receiver, layer)

                    layer.onUserReaction = UserReactionForwarder3(receiver)

                    layer.onLayerLoadFail = LayerLoadFailAction2(receiver)

                    layer.bindLayerItem(item)
                }
                is BackgroundLayerContent -> {
                    val layer = BackgroundLayerView(receiver.context, receiver.config)
                    receiver.registerLayer(item, layer)

                    layer.onUserInteractionStarted = InteractionStartedForwarder2(receiver)

                    layer.onUserInteractionEnded = InteractionEndedForwarder2(receiver)

                    layer.onUserReaction = UserReactionForwarder3(receiver)

                    layer.onLayerLoad = LayerLoadedAction1(receiver, layer)

                    // Background bitmap extraction requests go to SnapshotCaptureAction with the
                    // receiver.
                    layer.onExtractBackgroundBitmap = SnapshotCaptureAction(receiver)

                    layer.bindLayerItem(item)
                }
                is VideoLayerContent -> {
                    // The same null-group skip as the products branch; here the whole group is
                    // passed into the view.
                    val group = receiver.peltedorGroupItem ?: continue
                    val layer = VideoLayerView(receiver.context, receiver.peltedorItem, group)
                    receiver.registerLayer(item, layer)

                    layer.onLayerLoad = LayerLoadedAction5(receiver, layer)

                    layer.onLayerLoadFail = LayerLoadFailForwarder3(receiver)

                    // Video readiness goes to a handler that takes the layer together with an
                    // integer value.
                    layer.onVideoReady = LayerLoadedWithIntegerAction(receiver, layer)

                    // Buffer start, buffer end and session time updates are each forwarded to the
                    // receiver through their own objects.
                    layer.onBufferEnd = BufferEndForwarder(receiver)

                    layer.onBufferStart = BufferStartForwarder(receiver)

                    layer.onSessionTimeUpdated = SessionTimeUpdatedForwarder(receiver)

                    layer.bindLayerItem(item)
                }
            }
        }
    }
}
