package com.fentavio.peltedor.verticalfeed.group

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.analytics.AnalyticsTracker
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.StoryItem2
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.storylypresenter.product.ProductDetailSheet
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.storylypresenter.share.StoryShareType
import com.fentavio.peltedor.util.share.ShareHelper
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import com.fentavio.peltedor.verticalfeed.group.footer.FooterView
import com.fentavio.peltedor.verticalfeed.layer.ReelsLayerContainerRecyclerView
import com.fentavio.peltedor.verticalfeed.util.ReelsTouchBinder

/**
 * One page of the vertical feed: plays the stories of [peltedorGroupItem] one after another. The
 * layer container shows the story's layers, the header (title, close) and footer (progress,
 * seeking) follow the current index, the sidebar holds like / share. Playback time comes from the
 * footer's progress controller; touches go through [actionManager] (tap = next story, long press
 * = pause while held).
 */
@SuppressLint("ViewConstructor")
internal class VerticalFeedGroupView(
    context: Context,
    val config: PeltedorVerticalFeedConfig,
    val localization: LocalizationManager2,
    val peltedorTracker: AnalyticsTracker,
) : FrameLayout(context) {

    enum class PlaybackState {
        /** No story running: not started yet, or stopped. */
        Idle,
        /** A story is shown and its layers are loading. */
        Initiated,
        Started,
        Paused,
        Completed,
    }

    /** The page's views the touch handling reads: the root and the full-size touch area. */
    class Binding(val root: FrameLayout, val touchArea: View)

    /** Spinner shown while a story's layers load. */
    class LoadingView(context: Context) : FrameLayout(context) {
        init {
            addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            visibility = View.GONE
        }

        fun show() {
            post { visibility = View.VISIBLE }
        }

        fun hide() {
            post { visibility = View.GONE }
        }
    }

    val binding = Binding(this, View(context))

    val loadingView = LoadingView(context)

    val actionManager = ReelsTouchBinder()

    var currentState: PlaybackState = PlaybackState.Idle
        private set

    var cart: STRCart? = null

    /** Close button of the header. */
    var onClosed: () -> Unit = {}

    /** Swipe-down dismiss of the layers. */
    var onDismissed: () -> Unit = {}

    /** Last story of the group finished. */
    var onGroupCompleted: () -> Unit = {}

    var onProductsRequested: ((PeltedorGroupItem, PeltedorItem) -> Unit)? = null

    var onWishlistUpdate: ((PeltedorEvent, STRProductItem?, ((STRProductItem?) -> Unit)?, ((STRWishlistEventResult) -> Unit)?) -> Unit)? = null

    var onStoryLayerInteraction: (StoryGroup, Story, StoryComponent) -> Unit = { _, _, _ -> }

    /** A call to action of the current story was clicked (the story carries the action's url). */
    var onActionClicked: (Story) -> Unit = {}

    /** Stories taken out of the group by [GroupItemObserver], by their position in the full list. */
    val pendingStoryItems = mutableMapOf<Int, StoryItem>()

    @get:JvmName("layerContainerValue")
    private val layerContainer: ReelsLayerContainerRecyclerView by lazy(LayerCreator(context, this))

    @get:JvmName("headerViewValue")
    private val headerView by lazy {
        StoryGroupViewHolder(this, config, localization).also { it.onClosed = CloseTrackingAction(this) }
    }

    @get:JvmName("footerViewValue")
    private val footerView by lazy {
        FooterView(this, localization, config).also {
            it.onComplete = TimeCompletedHandler(this)
            it.onUserSeek = UserSeekHandler(this)
            it.onUserSeekStarted = SeekStartedHandler(this)
            it.onUserSeekEnded = SeekEndedHandler(this)
            it.onSeekProgressChanged = SeekProgressHandler(this)
            it.onTimeUpdated = TimeUpdatedCallback(this)
        }
    }

    private val sidebarView by lazy {
        VerticalFeedGroupView2(this, config).also {
            it.onShareRequest = ShareDialogLauncher(this, context)
            it.onLike = LikeAnalyticsTracker(this)
        }
    }

    var peltedorGroupItem: PeltedorGroupItem? by GroupItemObserver(this)

    /** Index of the current story in the group's (visible) stories; [CurrentIndexGuard] rejects an index without a story. */
    var peltedorCurrentIndex: Int? by CurrentIndexGuard(this)
        private set

    /** Items in the cart, as last shown for this page (no cart button on the page itself). */
    var cartItemCount: Int? = null
        private set

    private var storyItem: StoryItem? by StoryItemObserver(this)

    /** Playback position (ms) of the current story and its duration, from the progress controller. */
    private var positionMs: Long = 0
    private var durationMs: Long? = null
    private var sessionTimeMs: Long = 0

    val currentStoryItem: StoryItem?
        @JvmName("currentStoryItemValue") get() = storyItem

    fun getCurrentStoryItem(): StoryItem? = storyItem

    fun getLayerContainer(): ReelsLayerContainerRecyclerView = layerContainer

    fun getHeaderView(): StoryGroupViewHolder = headerView

    fun getFooterView(): FooterView = footerView

    init {
        addView(layerContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(binding.touchArea, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        binding.touchArea.isClickable = false
        headerView
        footerView
        sidebarView
        addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        actionManager.onPause = PauseCallback(this)
        actionManager.onResume = ResumeCallback(this)
        actionManager.onClick = OnClickReference(this)
        actionManager.onSwipeHorizontal = HorizontalScrollEnabler(this)
        actionManager.onOverlayVisibilityChange = OverlayVisibilityListener(this)
    }

    /** Moves to story [index] of the group; an index without a story clears the header and footer. */
    fun applyCurrentIndex(index: Int) {
        peltedorCurrentIndex = index
    }

    /** Makes [story] the playing story (called by [CurrentIndexGuard]). */
    fun applyStoryItem(story: StoryItem?) {
        storyItem = story
    }

    fun setCartViewCount(count: Int?) {
        cartItemCount = count
    }

    /** Binds the current story to the footer, the sidebar and the touch handling. */
    fun bindStoryData() {
        val story = storyItem ?: return
        footerView.peltedorItem = story
        peltedorGroupItem?.let { sidebarView.strGroupItem = it }
        actionManager.peltedorItem = story
    }

    /** Shows the current story's page in the layer container (its layers load there). */
    fun showCurrentStory() {
        loadingView.show()
        currentState = PlaybackState.Initiated
        layerContainer.peltedorCurrentIndex = peltedorCurrentIndex
    }

    /** All layers of the story are in place: playback starts from the beginning. */
    fun startViewing() {
        loadingView.hide()
        positionMs = 0
        durationMs = storyItem?.duration?.takeIf { it > 0 }
        currentState = PlaybackState.Started
        footerView.progressBarViewModel.startProgress(durationMs, 0)
    }

    fun pause() {
        if (currentState != PlaybackState.Started) return
        currentState = PlaybackState.Paused
        footerView.progressBarViewModel.resetProgress()
        layerContainer.pauseCurrentLayer()
    }

    fun resume() {
        if (currentState != PlaybackState.Paused) return
        currentState = PlaybackState.Started
        footerView.progressBarViewModel.startProgress(durationMs, positionMs)
    }

    /**
     * Plays the page: a paused story resumes, an idle page shows its current story (the group's
     * selected story the first time).
     */
    fun play() {
        when (currentState) {
            PlaybackState.Paused -> resume()
            PlaybackState.Idle -> {
                val group = peltedorGroupItem ?: return
                applyCurrentIndex(peltedorCurrentIndex ?: group.selectedStoryIndex)
                showCurrentStory()
            }
            else -> Unit
        }
    }

    /** Resumes after a layer interaction ended (same as [resume]). */
    fun resumePlayback() = resume()

    /** Stops the running story and forgets its position. */
    fun stopAndReset() {
        footerView.progressBarViewModel.resetProgress()
        currentState = PlaybackState.Idle
        positionMs = 0
    }

    /** Goes to the next story, or reports the group as completed after the last one. */
    fun advanceToNextStory() {
        val next = (peltedorCurrentIndex ?: -1) + 1
        val count = peltedorGroupItem?.storyItems?.size ?: 0
        stopAndReset()
        if (next < count) {
            applyCurrentIndex(next)
            showCurrentStory()
        } else {
            currentState = PlaybackState.Completed
            onGroupCompleted()
        }
    }

    fun onTimeUpdated(current: Long, durationInMillis: Long) {
        positionMs = current
        durationMs = durationInMillis
        layerContainer.sendSessionTimeEvent(current)
    }

    fun onTimeCompleted() {
        storyItem?.seen = true
        advanceToNextStory()
    }

    /** A layer (e.g. a video) finished the story by itself. */
    fun onItemCompleted() = onTimeCompleted()

    fun onItemSessionTimeUpdated(updatedTime: Long?) {
        sessionTimeMs = updatedTime ?: 0
    }

    fun onUserSeek(position: Long) {
        positionMs = position
        if (currentState == PlaybackState.Started) {
            footerView.progressBarViewModel.resetProgress()
            footerView.progressBarViewModel.startProgress(durationMs, position)
        }
    }

    fun onSeekStarted() = pause()

    fun onSeekEnded() = resume()

    fun onSeekProgressChanged(value: Long?) {
        value?.let { positionMs = it }
    }

    /** Tap on the story: next story. */
    fun onClick() = advanceToNextStory()

    fun onControlsVisibilityToggle() {
        footerView.setVisible(footerView.visibility != com.fentavio.peltedor.verticalfeed.core.VisibilityState.SHOW)
    }

    /** Long press hides the header, footer and sidebar while held. */
    fun onOverlayVisibilityChange(isVisible: Boolean) {
        footerView.setVisible(isVisible)
        headerView.setSponsoredVisible(isVisible)
        sidebarView.setOverlayVisible(isVisible)
    }

    /** Shares the current story the chosen way: its link (copied or sent) or a screenshot of it. */
    fun shareStory(type: StoryShareType) {
        val url = storyItem?.shareUrl
        when (type) {
            StoryShareType.CopyLink -> url?.let {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("story", it))
            }
            StoryShareType.ShareLinkVia -> url?.let { ShareHelper(context).TextShareAction(it).shareToChooser(SHARE_REQUEST_CODE) }
            StoryShareType.ShareScreenshotVia -> {
                val snapshot = layerContainer.getLayerAt(layerContainer.peltedorCurrentIndex)?.captureSnapshot(false)
                ShareHelper(context).ImageShareAction(snapshot).shareImage(SHARE_REQUEST_CODE, true)
            }
        }
        resume()
    }

    /**
     * A layer's call to action ([layer], null when a story-level action): tracked as a button
     * action (with the first product, when the layer has products) and reported to
     * [onActionClicked] with the action's url in place of the story's.
     */
    fun handleActionClick(layer: StoryItem2?, actionUrl: String?, products: List<*>?) {
        val story = storyItem ?: return
        val productItems = products?.filterIsInstance<STRProductItem>()?.takeIf { it.isNotEmpty() }
        peltedorTracker.track(
            AnalyticsEvent.ButtonActionClicked,
            peltedorGroupItem,
            story,
            layer,
            eventData = productItems?.let {
                buildJsonObject { put("products", buildJsonArray(ProductListSerializer(it, this@VerticalFeedGroupView))) }
            },
        )
        onActionClicked(story.toStory().copy(actionUrl = actionUrl ?: story.actionUrl))
    }

    /**
     * Opens the product sheet of [layer]'s products ([products] when they are product items, else
     * the layer's first product group); the story pauses while it is open. A layer without
     * product settings is handled as a plain action.
     */
    fun openProductSheet(layer: StoryItem2?, products: List<*>?) {
        val productLayer = layer?.productLayer ?: return handleActionClick(layer, null, products)
        val items = products?.filterIsInstance<STRProductItem>()?.takeIf { it.isNotEmpty() }
            ?: productLayer.getFirstNonEmptyProducts()
            ?: return
        pause()
        ProductDetailSheet(context, config, productLayer, items).apply {
            onAddToCart = { cartItem, onSuccess, onFail ->
                updateCart(layer, cartItem, items.indexOf(cartItem.item), onSuccess, onFail)
            }
            setOnDismissListener { resume() }
        }.show()
    }

    /**
     * Asks the host app to put [cartItem] in the cart (through the tracker's product listener);
     * success is tracked as added ([CartAddedHandler2]), failure as failed
     * ([CartUpdateFailedHandler]), then passed on.
     */
    fun updateCart(
        layer: StoryItem2?,
        cartItem: STRCartItem?,
        position: Int,
        onSuccess: (STRCart?) -> Unit,
        onFail: (STRCartEventResult) -> Unit,
    ) {
        val event = AnalyticsEvent.ProductUpdated
        val added = CartAddedHandler2(event, cartItem, onSuccess, this, position, layer)
        val failed = CartUpdateFailedHandler(event, cartItem, onFail, this, position, layer)
        peltedorTracker.requestCartUpdate(
            event,
            cartItem,
            cart,
            onSuccess = { result -> (result as? STRCart)?.let { cart = it }; added(result as? STRCart) },
            onFail = { result -> failed(result as? STRCartEventResult ?: STRCartEventResult(result?.toString())) },
        )
    }

    /** Puts the stories [GroupItemObserver] set aside back at their places. */
    fun mergePendingStories() {
        val stories = peltedorGroupItem?.storyItems ?: return
        pendingStoryItems.toSortedMap().forEach { (index, story) ->
            if (story !in stories) stories.add(index.coerceAtMost(stories.size), story)
        }
        pendingStoryItems.clear()
    }

    private companion object {
        /** Request code of the share chooser's result broadcast. */
        const val SHARE_REQUEST_CODE = "4201"
    }
}
