/*
 * Rebuilds a presenter's layer views from story items. It first asks the update listener to remove
 * each outgoing item, then optionally resets the load counters. It then creates one view per
 * incoming item according to that item's content type. Every branch follows the same order:
 * construct the view, attachLayer, assign callbacks that route back into the same presenter, and
 * bind the item last. The loop stops early, and asks the listener to release every layer, as soon
 * as the presenter's state is LoadFailed.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.ActionButtonLayer
import com.fentavio.peltedor.data.ActionsLayerContent
import com.fentavio.peltedor.data.BackgroundLayerContent
import com.fentavio.peltedor.data.ButtonContent
import com.fentavio.peltedor.data.ChildLayerContent
import com.fentavio.peltedor.data.GifLayerContent
import com.fentavio.peltedor.data.ImageLayerContent
import com.fentavio.peltedor.data.MediaLayerContent
import com.fentavio.peltedor.data.ProductContent
import com.fentavio.peltedor.data.ProductLayerContent
import com.fentavio.peltedor.data.ProductListContent
import com.fentavio.peltedor.data.ProductsLayerContent
import com.fentavio.peltedor.data.ShoppableContent
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.data.StoryAdComponent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.TextLayer
import com.fentavio.peltedor.data.SwipeAction
import com.fentavio.peltedor.data.VideoLayerContent
import com.fentavio.peltedor.verticalfeed.layer.ReelsActionLayerView
import com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList.ProductListListener
import kotlin.jvm.internal.FunctionReference
import java.util.concurrent.atomic.AtomicInteger

// Bound reference to LayerPresenter.updateLayers
internal class LayerUpdateReference(receiver: Any?) : FunctionReference(
    2,
    receiver,
    LayerPresenter::class.java,
    "updateLayers",
    "updateLayers(Ljava/util/List;Ljava/util/List;)V",
    0
), ((List<StoryItem2>, List<StoryItem2>) -> Any?) {

    /**
     * The receiver is cast to LayerPresenter on each call, so a receiver of any other type throws
     * ClassCastException. Inside the block, this is that presenter, and the handlers built below
     * all capture it.
     */
    override fun invoke(currentLayers: List<StoryItem2>, removeLayers: List<StoryItem2>) = with(receiver as LayerPresenter) {
        // Removals are posted before any new view is created, each wrapped with the presenter in a
        // LayerViewRemover. With a null updateListener, nothing is removed, and the release at the
        // failure check is skipped as well.
        removeLayers.forEach {
            updateListener?.onUpdate(LayerViewRemover(it, this))
        }

        // When countLoads is set, both counters start at the full number of incoming items, e.g. 4
        // items gives 4 and 4. This count includes items that end up without a view, such as
        // product or video items when peltedorGroupItem is null, or content matching no branch.
        // Fresh AtomicInteger objects replace the old ones rather than resetting them.
        if (countLoads) {
            remainingLoads = AtomicInteger(currentLayers.size)
            loadedLoads = AtomicInteger(currentLayers.size)
        }

        // Views are created in list order, one item at a time.
        for (storyItem2 in currentLayers) {
            // The state is checked before every item, not once at entry. If a failure handler such
            // as LayerLoadFailedHandler sets LoadFailed while an earlier view is binding, the
            // remaining items are skipped and a single release is posted. An already failed
            // presenter creates no views at all.
            if(currentState == LayerPresenter.LayerState.LoadFailed) {
                updateListener?.onUpdate(ReleaseAllLayersAction)
                break
            }

            // The is-checks run top to bottom, and only the first match applies. A content class
            // that satisfies several checks gets the earliest branch's view. Content matching no
            // branch produces no view and no callbacks.
            when (val storyContent = storyItem2.content) {
                is ImageLayerContent -> {
                    val extractedView = ImageLayerView(context, storyComponent, storyConfig)
                    // attachLayer comes right after construction and before any callback is
                    // assigned, in every branch.
                    attachLayer(storyItem2, extractedView)

                    extractedView.onUserActionClicked = UserActionClickHandler(this)
                    extractedView.onUserReaction = UserReactionHandler(this)
                    extractedView.onLayerLoad = ViewStateResetAction(this, extractedView)

                    // Binding is the last step in every branch, so any callback fired while
                    // binding already has its handler.
                    extractedView.bindLayerItem(storyItem2)
                }
                is ActionButtonLayer -> {
                    // This view comes from the vertical-feed package and, unlike the image view,
                    // takes no storyConfig.
                    val extractedView = ReelsActionLayerView(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    // Adapts the view's three-argument click to the relay. The first argument is
                    // ignored. The URL is passed only when the component is a StoryButtonComponent
                    // and is null otherwise, and the third argument is always null.
                    extractedView.onUserActionClicked = { _, layerItem, component ->
                        UserActionRelayHandler(this)(layerItem, (component as? StoryButtonComponent)?.actionUrl, null)
                    }
                    extractedView.onUserReaction = UserReactionRelay(this)
                    extractedView.onLayerLoad = LayerRefreshAction(this, extractedView)

                    // This view type binds through bindLayer rather than bindLayerItem.
                    extractedView.bindLayer(storyItem2)
                }
                is TextLayer -> {
                    // A text layer receives the possibly null peltedorGroupItem. Only a load
                    // callback is wired, so text views report no reactions, clicks or failures to
                    // the presenter.
                    val extractedView = TextLayerView(context, storyComponent, peltedorGroupItem)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = ViewStateRefreshAction(
                        this,
                        extractedView
                    )

                    extractedView.bindLayerItem(storyItem2)
                }
                is ActionsLayerContent -> {
                    val extractedView = PeltedorLayerActions(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = LayerRefreshAction(
                        this,
                        extractedView
                    )
                    // Failures here go to LayerLoadFailHandler, the class also used by the video
                    // branch. It is not LayerLoadFailedHandler, the class defined alongside this
                    // one.
                    extractedView.onLayerLoadFail = LayerLoadFailHandler(this)
                    extractedView.onUserReaction = UserReactionForwarder3(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is SwipeAction -> {
                    // The swipe overlay gets the widest set of callbacks among the non-video
                    // branches: load, image ready, failure, click and reaction. Each handler has
                    // its own overlay-specific class.
                    val extractedView = OverlayLayerView(
                        context,
                        storyComponent,
                        peltedorGroupItem,
                        storyConfig
                    )
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = OverlayLayerLoadHandler(
                        this,
                        extractedView
                    )
                    // Image readiness goes to LayerShowAction, the same handler class the GIF
                    // branch uses.
                    extractedView.onImageReady =
                        LayerShowAction(this, extractedView)
                    extractedView.onLayerLoadFail = LayerLoadFailedHandler2(this)
                    extractedView.onUserActionClicked = UserActionClickHandler2(this)
                    extractedView.onUserReaction = OverlayUserReactionHandler(this)
                    // peltedorItem is assigned before binding, so the view has it when
                    // bindLayerItem runs.
                    extractedView.peltedorItem = peltedorItem

                    extractedView.bindLayerItem(storyItem2)
                }
                is ProductContent -> {
                    // Product content is shown in a view of type LayerState. Its reactions pass
                    // unchanged to presenter.onUserReaction through ItemReactionForwarder.
                    val extractedView = LayerState(context, storyComponent, storyConfig)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onUserReaction = ItemReactionForwarder(this)
                    extractedView.onLayerLoad = LayerRefreshAction(
                        this,
                        extractedView
                    )

                    extractedView.bindLayerItem(storyItem2)
                }
                is ProductLayerContent -> {
                    val extractedView = ProductLayer(context, storyComponent, storyConfig)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = LayerRefreshAction(
                        this,
                        extractedView
                    )
                    // Reactions from this product layer go through VideoUserReactionHandler, not
                    // one of the plain forwarders.
                    extractedView.onUserReaction = VideoUserReactionHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is ProductsLayerContent -> {
                    // When peltedorGroupItem is null, this layer gets no view and no callbacks.
                    peltedorGroupItem?.let { groupItem ->
                        val extractedView = ProductsLayerView(
                            context = context,
                            storyItem = peltedorItem, groupId = groupItem.id,
                            storyComponent = storyComponent,
                            storyLayout = storyConfig
                        )
                        attachLayer(storyItem2, extractedView)

                        extractedView.onLayerLoad = LayerRefreshAction(this, extractedView)
                        extractedView.onUserReaction = UserReactionCallback(this)

                        extractedView.bindLayerItem(storyItem2)
                    }
                }
                is ButtonContent -> {
                    val extractedView = StoryLayerItemView(
                        context = context,
                        storyComponent = storyComponent,
                        storyLayout = storyConfig
                    )
                    attachLayer(storyItem2, extractedView)

                    // LayerRetryAction reports load completion by calling presenter.onLayerLoaded
                    // with this view directly.
                    extractedView.onLayerLoad = LayerRetryAction(
                        this,
                        extractedView
                    )
                    // Reactions pass unchanged to presenter.onUserReaction through
                    // LayerReactionForwarder.
                    extractedView.onUserReaction = LayerReactionForwarder(this)
                    // Interaction start and end handlers are always set as a pair, here and in the
                    // child, product list and background branches.
                    extractedView.onUserInteractionStarted =
                        UserInteractionStartedHandler(this)
                    extractedView.onUserInteractionEnded =
                        UserInteractionEndedHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is ChildLayerContent -> {
                    // Child layers get the largest callback set outside video: load, reaction,
                    // interaction start and end, tap point and click.
                    val extractedView = ChildLayerView(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = LayerRefreshAction(
                        this, extractedView
                    )
                    extractedView.onUserReaction = UserReactionForwarder(this)
                    extractedView.onUserInteractionStarted =
                        UserInteractionStartedHandler(this)
                    extractedView.onUserInteractionEnded =
                        UserInteractionEndedHandler(this)
                    // Tap points are handled by VideoPlayerTapHandler.
                    extractedView.onUserTapPoint = VideoPlayerTapHandler(this)
                    extractedView.onUserActionClicked =
                        UserActionClickedForwarder(this)
                    // peltedorItem is assigned before binding, as in the PeltedorLayerItem branch.
                    extractedView.peltedorItem = peltedorItem

                    extractedView.bindLayerItem(storyItem2)
                }
                is GifLayerContent -> {
                    val extractedView = GifLayerView(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    // LayerLoadFailedHandler marks the presenter LoadFailed before calling
                    // onLayerLoadFail. If that happens while this loop is still running, the next
                    // item triggers ReleaseAllLayersAction.
                    extractedView.onLayerLoadFail = LayerLoadFailedHandler(this)
                    extractedView.onImageReady = LayerShowAction(
                        this, extractedView
                    )
                    extractedView.onUserReaction = UserReactionForwarder2(this)
                    extractedView.onUserActionClicked =
                        UserActionForwarder(this)
                    // Load completion for GIF layers goes through CountdownLoadHandler, and image
                    // readiness through LayerShowAction.
                    extractedView.onLayerLoad = CountdownLoadHandler(
                        this, extractedView
                    )

                    extractedView.bindLayerItem(storyItem2)
                }
                is ProductListContent -> {
                    // The product list view type is ProductListListener. Like the GIF and media
                    // branches, it marks the presenter LoadFailed on failure through
                    // LayerLoadFailedHandler.
                    val extractedView = ProductListListener(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = LayerRefreshAction(
                        this,
                        extractedView
                    )
                    extractedView.onLayerLoadFail = LayerLoadFailedHandler(this)
                    extractedView.onUserReaction = ItemReactionForwarder(this)
                    extractedView.onUserInteractionStarted =
                        UserInteractionStartedHandler(this)
                    extractedView.onUserInteractionEnded =
                        UserInteractionEndedHandler(this)
                    extractedView.onUserActionClicked = UserActionClickForwarder(this)
                    // Only this branch wires a wishlist callback, which goes to
                    // ProductListWishlistHandler.
                    extractedView.onWishlistUpdate = ProductListWishlistHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is ShoppableContent -> {
                    val extractedView = ShoppableLayerView(context, storyComponent, storyConfig)
                    attachLayer(storyItem2, extractedView)

                    // Shoppable views report reactions through ShoppableReactionHandler. Their
                    // only other callback is load.
                    extractedView.onUserReaction = ShoppableReactionHandler(this)
                    extractedView.onLayerLoad = LayerRefreshAction(
                        this, extractedView
                    )

                    extractedView.bindLayerItem(storyItem2)
                }
                is BackgroundLayerContent -> {
                    val extractedView = BackgroundLayerView(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onUserInteractionStarted =
                        UserInteractionStartedHandler(this)
                    extractedView.onUserInteractionEnded =
                        UserInteractionEndedHandler(this)
                    extractedView.onUserReaction = StoryReactionForwarder(this)
                    extractedView.onLayerLoad = LayerRefreshAction(
                        this, extractedView
                    )
                    // Only the background branch wires bitmap extraction, handled by
                    // CampaignBitmapHandler.
                    extractedView.onExtractBackgroundBitmap =
                        CampaignBitmapHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is VideoLayerContent -> {
                    // When peltedorGroupItem is null, this layer gets no view and no callbacks.
                    peltedorGroupItem?.let { groupItem ->
                        val extractedView = VideoLayerView(
                            context = context,
                            peltedorItem = peltedorItem,
                            peltedorGroupItem = groupItem
                        )
                        attachLayer(storyItem2, extractedView)

                        extractedView.onLayerLoad = VideoLayerLoadHandler2(
                            this,
                            extractedView
                        )
                        extractedView.onLayerLoadFail = LayerLoadFailHandler(
                            this
                        )
                        // Video layers add readiness, buffering start and end, and session-time
                        // callbacks, in addition to load and failure.
                        extractedView.onVideoReady = VideoReadyHandler(
                            this,
                            extractedView
                        )
                        extractedView.onBufferEnd = VideoBufferEndHandler(this)
                        extractedView.onBufferStart = VideoBufferStartHandler(this)
                        extractedView.onSessionTimeUpdated = VideoSessionHandler(
                            this
                        )

                        extractedView.bindLayerItem(storyItem2)
                    }
                }
                is StoryAdComponent -> {
                    // The ad view takes only the context. It has no reaction callback, and its
                    // clicks use UserActionForwarder, the same class as the GIF branch.
                    val extractedView = AdLayerView(context)
                    attachLayer(storyItem2, extractedView)


                    extractedView.onLayerLoad = AdLayerRefreshAction(
                        this,
                        extractedView
                    )
                    // Ad readiness is handled by AdLoadResultHandler, which is given this view.
                    extractedView.onAdReady = AdLoadResultHandler(this, extractedView)
                    extractedView.onUserActionClicked = UserActionForwarder(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is MediaLayerContent -> {
                    // Because this is the last branch, it only receives items that no earlier
                    // is-check matched. Load goes to MediaLoadHandler, image readiness to
                    // LayerLoadedCallback, and failure to LayerLoadFailedHandler.
                    val extractedView = MediaLayer(context, storyComponent, storyConfig)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = MediaLoadHandler(
                        this, extractedView
                    )
                    extractedView.onImageReady = LayerLoadedCallback(
                        this,
                        extractedView
                    )
                    extractedView.onUserReaction = StoryReactionForwarder(this)
                    extractedView.onLayerLoadFail = LayerLoadFailedHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
            }
        }
    }
}
