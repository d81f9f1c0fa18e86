package com.fentavio.peltedor.storylypresenter.storylylayer

import com.fentavio.peltedor.data.AnimationContent
import com.fentavio.peltedor.data.ButtonContent
import com.fentavio.peltedor.data.CampaignContent
import com.fentavio.peltedor.data.CountdownContent
import com.fentavio.peltedor.data.GifContent
import com.fentavio.peltedor.data.ImageContent
import com.fentavio.peltedor.data.MediaContent
import com.fentavio.peltedor.data.ProductContent
import com.fentavio.peltedor.data.ProductListContent
import com.fentavio.peltedor.data.ShoppableContent
import com.fentavio.peltedor.data.StoryAdComponent
import com.fentavio.peltedor.data.StoryGroupContent
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorLayerItem
import com.fentavio.peltedor.data.TextLayer
import com.fentavio.peltedor.data.VideoContent
import com.fentavio.peltedor.data.VideoPlayerContent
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
), ((List<StoryItem2>, List<StoryItem2>) -> Unit) {

    /**
     * The bound receiver is cast, so this reference must be built with a LayerPresenter. Removals
     * are sent before any new view is created.
     */
    override fun invoke(currentLayers: List<StoryItem2>, removeLayers: List<StoryItem2>) = with(receiver as LayerPresenter) {
        removeLayers.forEach {
            updateListener?.onUpdate(LayerViewRemover(it, this))
        }

        // Both counters restart at the size of this batch. When countLoads is false, they keep
        // their previous values.
        if (countLoads) {
            remainingLoads = AtomicInteger(currentLayers.size)
            loadedLoads = AtomicInteger(currentLayers.size)
        }

        for (storyItem2 in currentLayers) {
            // Checked before each layer. Once a load failure has set LoadFailed, the remaining
            // layers are skipped and every layer is released. Views already bound stay counted in
            // the totals set above.
            if(currentState == LayerPresenter.LayerState.LoadFailed) {
                updateListener?.onUpdate(ReleaseAllLayersAction)
                break
            }

            // Content matching no branch gets no view, and nothing is reported for it.
            when (val storyContent = storyItem2.content) {
                is ImageContent -> {
                    val extractedView = ImageLayerView(context, storyComponent, storyConfig)
                    // Every branch follows the same order: create, attach, assign callbacks, then
                    // bindLayerItem. This way, any callback fired while binding already reaches
                    // the presenter.
                    attachLayer(storyItem2, extractedView)

                    extractedView.onUserActionClicked = UserActionClickHandler(this)
                    extractedView.onUserReaction = UserReactionHandler(this)
                    extractedView.onLayerLoad = ViewStateResetAction(this, extractedView)

                    extractedView.bindLayerItem(storyItem = storyItem2)
                }
                is AnimationContent -> {
                    val extractedView = ButtonLayer(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onUserActionClicked = UserActionRelayHandler(this)
                    extractedView.onUserReaction = UserReactionRelay(this)
                    extractedView.onLayerLoad = LayerLoadRelay(this, extractedView)

                    extractedView.bindLayerItem(storyItem2)
                }
                is TextLayer -> {
                    // Only the load callback is wired, so this view reports no reactions or
                    // clicks.
                    val extractedView = TextLayerView(context, storyComponent, peltedorGroupItem)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = ViewStateRefreshAction(
                        this,
                        extractedView
                    )

                    extractedView.bindLayerItem(storyItem2)
                }
                is GifContent -> {
                    val extractedView = PeltedorLayerActions(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = PeltedorLayerLoadHandler(
                        this,
                        extractedView
                    )
                    extractedView.onLayerLoadFail = PeltedorLayerLoadFailHandler(this)
                    extractedView.onUserReaction = PeltedorLayerReactionHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is PeltedorLayerItem -> {
                    val extractedView = OverlayLayer(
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
                    extractedView.onImageReady =
                        OverlayImageReadyHandler(this, extractedView)
                    extractedView.onLayerLoadFail = OverlayLayerLoadFailHandler(this)
                    extractedView.onUserActionClicked = OverlayUserActionHandler(this)
                    extractedView.onUserReaction = OverlayUserReactionHandler(this)
                    // peltedorItem is assigned before binding, so the view has it when
                    // bindLayerItem runs.
                    extractedView.peltedorItem = peltedorItem

                    extractedView.bindLayerItem(storyItem2)
                }
                is ProductContent -> {
                    val extractedView = DiscountFlowCollector(context, storyComponent, storyConfig)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onUserReaction = ItemReactionForwarder(this)
                    extractedView.onLayerLoad = ProductLayerLoadHandler(
                        this,
                        extractedView
                    )

                    extractedView.bindLayerItem(storyItem2)
                }
                is VideoContent -> {
                    val extractedView = ProductLayer(context, storyComponent, storyConfig)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = VideoLayerLoadHandler(
                        this,
                        extractedView
                    )
                    extractedView.onUserReaction = VideoUserReactionHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is PeltedorGroupItem -> {
                    // When peltedorGroupItem is null, this layer gets no view and no callbacks.
                    peltedorGroupItem?.let { groupItem ->
                        val extractedView = AccountDeleteViewModel(
                            context = context,
                            storyItem = peltedorItem, groupId = groupItem.id,
                            storyComponent = storyComponent,
                            storyLayout = storyConfig
                        )
                        attachLayer(storyItem2, extractedView)

                        extractedView.onLayerLoad = GroupLayerLoadHandler(this, extractedView)
                        extractedView.onUserReaction = GroupUserReactionHandler(this)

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

                    // For button content, the load callback is LayerRetryAction, which hands this
                    // view to presenter.retryLayer.
                    extractedView.onLayerLoad = LayerRetryAction(
                        this,
                        extractedView
                    )
                    extractedView.onUserReaction = LayerReactionForwarder(this)
                    extractedView.onUserInteractionStarted =
                        ButtonInteractionStartHandler(this)
                    extractedView.onUserInteractionEnded =
                        ButtonInteractionEndHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is VideoPlayerContent -> {
                    val extractedView = ChildLayerView(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = VideoPlayerLoadHandler(
                        this, extractedView
                    )
                    extractedView.onUserReaction = VideoPlayerReactionHandler(this)
                    extractedView.onUserInteractionStarted =
                        VideoPlayerInteractionStartHandler(this)
                    extractedView.onUserInteractionEnded =
                        VideoPlayerInteractionEndHandler(this)
                    extractedView.onUserTapPoint = VideoPlayerTapHandler(this)
                    extractedView.onUserActionClicked =
                        VideoPlayerActionHandler(this)
                    // peltedorItem is assigned before binding, as in the PeltedorLayerItem branch.
                    extractedView.peltedorItem = peltedorItem

                    extractedView.bindLayerItem(storyItem2)
                }
                is CountdownContent -> {
                    val extractedView = AddToCartSuspendFunction(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoadFail = CountdownLoadFailHandler(this)
                    extractedView.onImageReady = CountdownImageReadyHandler(
                        this, extractedView
                    )
                    extractedView.onUserReaction = CountdownReactionHandler(this)
                    extractedView.onUserActionClicked =
                        CountdownActionHandler(this)
                    // onLayerLoad is assigned last here, but still before bindLayerItem.
                    extractedView.onLayerLoad = CountdownLoadHandler(
                        this, extractedView
                    )

                    extractedView.bindLayerItem(storyItem2)
                }
                is ProductListContent -> {
                    val extractedView = ProductListListener(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = ProductListLoadHandler(
                        this,
                        extractedView
                    )
                    extractedView.onLayerLoadFail = ProductListLoadFailHandler(this)
                    extractedView.onUserReaction = ProductListReactionHandler(this)
                    extractedView.onUserInteractionStarted =
                        ProductListInteractionStartHandler(this)
                    extractedView.onUserInteractionEnded =
                        ProductListInteractionEndHandler(this)
                    extractedView.onUserActionClicked = ProductListActionHandler(this)
                    extractedView.onWishlistUpdate = ProductListWishlistHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is ShoppableContent -> {
                    val extractedView = ShoppableLayerView(context, storyComponent, storyConfig)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onUserReaction = ShoppableReactionHandler(this)
                    extractedView.onLayerLoad = ShoppableLoadHandler(
                        this, extractedView
                    )

                    extractedView.bindLayerItem(storyItem2)
                }
                is CampaignContent -> {
                    val extractedView = DialogDismissClickListener(context, storyComponent)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onUserInteractionStarted =
                        CampaignInteractionStartHandler(this)
                    extractedView.onUserInteractionEnded =
                        CampaignInteractionEndHandler(this)
                    extractedView.onUserReaction = CampaignReactionHandler(this)
                    extractedView.onLayerLoad = CampaignLoadHandler(
                        this, extractedView
                    )
                    extractedView.onExtractBackgroundBitmap =
                        CampaignBitmapHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is StoryGroupContent -> {
                    // When peltedorGroupItem is null, this layer gets no view and no callbacks.
                    peltedorGroupItem?.let { groupItem ->
                        val extractedView = VideoLayer(
                            context = context,
                            peltedorItem = peltedorItem,
                            peltedorGroupItem = groupItem
                        )
                        attachLayer(storyItem2, extractedView)

                        extractedView.onLayerLoad = VideoLayerLoadHandler2(
                            this,
                            extractedView
                        )
                        extractedView.onLayerLoadFail = VideoLayerLoadFailHandler(
                            this
                        )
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
                    // Built from context alone, without storyComponent or storyConfig.
                    val extractedView = AdLayerView(context)
                    attachLayer(storyItem2, extractedView)


                    extractedView.onLayerLoad = AdLayerLoadHandler(
                        this,
                        extractedView
                    )
                    extractedView.onAdReady = AdReadyHandler(this, extractedView)
                    extractedView.onUserActionClicked = AdActionHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
                is MediaContent -> {
                    val extractedView = MediaLayer(context, storyComponent, storyConfig)
                    attachLayer(storyItem2, extractedView)

                    extractedView.onLayerLoad = MediaLoadHandler(
                        this, extractedView
                    )
                    extractedView.onImageReady = MediaImageReadyHandler(
                        this,
                        extractedView
                    )
                    extractedView.onUserReaction = StoryReactionForwarder(this)
                    // LayerLoadFailedHandler marks the presenter LoadFailed, which stops the loop
                    // at the next layer.
                    extractedView.onLayerLoadFail = LayerLoadFailedHandler(this)

                    extractedView.bindLayerItem(storyItem2)
                }
            }
        }
    }
}
