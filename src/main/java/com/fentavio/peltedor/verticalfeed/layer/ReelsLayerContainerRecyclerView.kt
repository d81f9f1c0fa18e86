/*
 * A horizontally paging RecyclerView that shows one VerticalFeedLayerView per story of a group
 * item and snaps one page at a time. setupGroupItem copies the group's stories into `stories`,
 * whose observer diffs the old list against the new one and dispatches the changes to the inner
 * adapter. Only the layer at the current index carries the container's callback lambdas:
 * setCallbacks wires them when the index changes or when that page's view attaches, and
 * clearCallbacks removes them when the index moves away or a view detaches. Scroll state changes
 * pause the layer on drag and, after a settle, move the current index and report it through
 * onCurrentIndexChanged.
 */
package com.fentavio.peltedor.verticalfeed.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.R
import com.fentavio.peltedor.analytics.AnalyticsTracker
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.util.LayoutDirectionUtils
import com.fentavio.peltedor.util.ListUtils
import com.fentavio.peltedor.util.ui.SwipeDetector as SwipeGestureListener
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.util.ui.UiViewUtils
import com.fentavio.peltedor.verticalfeed.PeltedorVerticalFeedPresenterView
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import kotlin.properties.Delegates

/**
 * config supplies the layout direction and is handed to every layer view, along with localization.
 */
@SuppressLint("ViewConstructor")
internal class ReelsLayerContainerRecyclerView(
    context: Context,
    private val config: PeltedorVerticalFeedConfig,
    private val localization: LocalizationManager2
) : RecyclerView(context) {

    /**
     * Every assignment, even of an equal list, runs DiffUtil with move detection against the
     * previous list; the adapter cast holds because init installs a PeltedorGroupAdapter before
     * any assignment can happen.
     */
    var stories: MutableList<StoryItem> by Delegates.observable(mutableListOf()) { _, oldList, newList ->
        val adapter = adapter as PeltedorGroupAdapter
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            LayerDiffCallback(
                oldList,
                newList,
                adapter
            ),
            true
        )
        diffResult.dispatchUpdatesTo(adapter)
    }

    /**
     * Created lazily with this container, and reused whenever peltedorCurrentIndex assigns
     * layoutManager again.
     */
    private val linearLayoutManager by lazy {
        ReelsLayerContainerLinearLayoutManager(this, context)
    }

    /**
     * Set true on each touch through onStoryTouch; cleared once scrolling rests on a fully visible
     * page or finishes a settle.
     */
    @set:JvmName("setHorizontalScrollActive")
    internal var horizontalScrollActive: Boolean = false

    init {
        id = R.id.st_peltedor_group_recycler_view
        setBackgroundColor(Color.TRANSPARENT)
        setHasFixedSize(true)
        // No offscreen view cache, so a page that scrolls away is detached at once and reset by
        // onViewDetachedFromWindow.
        setItemViewCacheSize(0)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = ""
        layoutManager = linearLayoutManager
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        horizontalScrollActive = false
        adapter = PeltedorGroupAdapter()
        // Snapping turns each fling into SETTLING followed by IDLE, the sequence
        // onScrollStateChanged waits for before it moves the index.
        PagerSnapHelper().attachToRecyclerView(this)
        layoutDirection = config.layoutDirection.layoutDirection
    }

    /**
     * Invoked after every settle; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var onCurrentIndexChanged: ((Int) -> Unit)

    /**
     * Optional hooks: a null value means the layer's request or update is dropped.
     */
    internal var onProductsRequested: ((PeltedorGroupItem, StoryItem) -> Unit)? = null
    internal var onWishlistUpdate: ((PeltedorEvent, STRProductItem?, ((Any?) -> Unit)?, ((Any?) -> Unit)?) -> Unit)? = null

    internal var peltedorGroupItem: PeltedorGroupItem? = null

    /**
     * Backing value for peltedorCurrentIndex, starting at page 0.
     */
    private var currentIndex: Int = 0

    /**
     * Peltedor Current Index
     */
    @get:JvmName("getPeltedorCurrentIndex")
    internal var peltedorCurrentIndex: Int?
        get() = currentIndex
        set(index) {
            // A null index is ignored. Callbacks are cleared from the old layer before the index
            // changes; if the new page is not laid out yet, getLayerAt returns null and the wiring
            // happens later in onViewAttachedToWindow.
            if (index == null) return

            clearCallbacks(getLayerAt(currentIndex))

            currentIndex = index
            layoutManager = linearLayoutManager
            setCallbacks(getLayerAt(index))
            this.scrollToPosition(index)
        }


    /**
     * Each lateinit callback read by setCallbacks, onStoryTouch or onScrollStateChanged must be
     * assigned before it is read, or that read throws.
     */
    internal lateinit var onUserTouchEvent: ((event: MotionEvent) -> Unit)

    internal lateinit var onUserInteractionStarted: (() -> Unit)
    internal lateinit var onUserInteractionEnded: (() -> Unit)

    internal lateinit var onResume: (() -> Unit)

    internal lateinit var onPause: (() -> Unit)

    @get:JvmName("getOnDismissed")
    internal lateinit var onDismissed: (() -> Unit)

    internal lateinit var onCompleted: (() -> Unit)

    internal lateinit var onSessionTimeUpdated: ((Long?) -> Unit)
    internal lateinit var onUserActionClicked: (Any?, Any?, Any?) -> Unit
    internal lateinit var onUserReaction: (Any?, Any?, Any?, Any?, Any?) -> Unit

    internal lateinit var onMetadataPartsReady: (List<MetadataPart>) -> Unit
    internal lateinit var onAllLayersAdded: (Int?) -> Unit
    internal lateinit var onAllLayersLoaded: () -> Unit
    internal lateinit var onLayerLoadFail: () -> Unit

    internal lateinit var onBufferStart: () -> Unit
    internal lateinit var onBufferEnd: () -> Unit

    internal lateinit var onLayerLoadBegin: () -> Unit

    internal lateinit var onNextClick: (Boolean?) -> Unit

    /**
     * Must be set before the adapter creates its first view holder, because every layer view
     * receives it.
     */
    lateinit var peltedorTracker: AnalyticsTracker

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Walks up the ancestors while they are Views, stopping at the first presenter or at a
        // parent that is not a View.
        val parentView = getParent()
        var peltedorPresenter: PeltedorVerticalFeedPresenterView? = null
        var currentParent: ViewParent? = parentView
        while (currentParent is View) {
            if (currentParent is PeltedorVerticalFeedPresenterView) {
                peltedorPresenter = currentParent
                break
            }
            currentParent = currentParent.getParent()
        }

        // Inside a presenter, touches only raise the scroll flag and are forwarded; otherwise a
        // swipe detector receives a forwarder and a dismiss listener.
        if (peltedorPresenter != null) {
            setOnTouchListener { v, event -> onStoryTouch(v, event) }
        } else {
            val gestureSwipe = SwipeGestureListener(this)
            gestureSwipe.touchListener = TouchEventForwarder(this)
            gestureSwipe.dismissListener = StoryDismissGestureListener(this)
        }
    }

    /**
     * Lets IDLE tell whether it followed a settle; an IDLE reached straight from DRAGGING does not
     * move the index.
     */
    private var lastScrollState = SCROLL_STATE_IDLE

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        when (state) {
            SCROLL_STATE_SETTLING -> {
                lastScrollState = state
            }

            SCROLL_STATE_IDLE -> {

                // Notify child views that scrolling has stopped
                for (view in children) { UiViewUtils.applyIdleState(view) }

                // The flag stays set only while a LinearLayoutManager reports no fully visible
                // page, meaning the pager rests between pages.
                val manager = layoutManager as? LinearLayoutManager
                if (manager == null || manager.findFirstCompletelyVisibleItemPosition() != NO_POSITION) {
                    horizontalScrollActive = false
                }

                if (lastScrollState == SCROLL_STATE_SETTLING) {
                    // In LTR the first visible position is taken and in RTL the last, so settling
                    // on page 2 yields 2 in either direction. With no position the method returns
                    // early, which also skips recording the state at the end.
                    val newIndex = (layoutManager as? LinearLayoutManager)?.let { lm ->
                        if (LayoutDirectionUtils.isLtr(this@ReelsLayerContainerRecyclerView)) {
                            lm.findFirstVisibleItemPosition()
                        } else {
                            lm.findLastVisibleItemPosition()
                        }
                    }?.takeIf { it != NO_POSITION } ?: return

                    // The setter clears the old layer's callbacks, wires the new layer and scrolls
                    // to it.
                    peltedorCurrentIndex = newIndex

                    if (newIndex != peltedorCurrentIndex) {
                        peltedorCurrentIndex = newIndex
                    } else {
                        // Matches the drag branch: a single-story group is neither paused nor
                        // resumed by scrolling.
                        if (stories.size > 1) {

                            // Resume current layer
                            onResume()

                        }
                    }

                    peltedorCurrentIndex?.let { onCurrentIndexChanged.invoke(it) }

                    horizontalScrollActive = false
                }
            }

            SCROLL_STATE_DRAGGING -> {

                // Pause current layer
                if (stories.size > 1) {
                    // Reading onPause before it is assigned throws.
                    onPause()
                }

            }
        }
        // Recorded for the next state change.
        lastScrollState = state
    }

    /**
     * The item count comes from stories. Binding sets only the group item; the story itself is
     * loaded each time a view attaches.
     */
    inner class PeltedorGroupAdapter : RecyclerView.Adapter<PeltedorGroupAdapter.LayerViewHolder>(),
        StoryAdapterMarker {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerViewHolder {

            // Create view
            val view = VerticalFeedLayerView(
                context,
                config,
                peltedorTracker,
                localization
            ).also {
                // A null group from the layer is dropped; otherwise the request is passed on with
                // the layer's finish function.
                it.onProductsRequested = { productsRequestList, finishedFunc ->
                    productsRequestList?.let { group -> this@ReelsLayerContainerRecyclerView.onProductsRequested?.invoke(group, finishedFunc) }
                }
            }

            // Builds ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT) through its (int, int)
            // constructor, so each page fills the container.
            view.layoutParams = ViewGroup.LayoutParams::class.java.getConstructor(
                Integer.TYPE,
                Integer.TYPE
            ).newInstance(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return LayerViewHolder(view)
        }

        override fun getItemCount(): Int {
            return stories.size
        }

        override fun onBindViewHolder(holder: LayerViewHolder, position: Int) {
            holder.layerView.peltedorGroupItem = peltedorGroupItem
        }

        override fun onViewAttachedToWindow(holder: LayerViewHolder) {
            super.onViewAttachedToWindow(holder)
            // When the lookup yields null, the view is left unwired and unloaded.
            val item = ListUtils.getOrNull(stories, holder.bindingAdapterPosition) ?: return

            //If this layer is current one then bind callbacks
            if (peltedorCurrentIndex != null && peltedorCurrentIndex == holder.bindingAdapterPosition) {
                setCallbacks(holder.layerView)
            }

            holder.layerView.loadStoryItem(item)
        }

        override fun onViewDetachedFromWindow(holder: LayerViewHolder) {
            super.onViewDetachedFromWindow(holder)

            // Resetting and then unwiring keeps a detached layer from firing the container's
            // callbacks.
            holder.layerView.reset()
            clearCallbacks(holder.layerView)
        }

        inner class LayerViewHolder(val layerView: VerticalFeedLayerView) :
            ViewHolder(layerView)

    }

    /**
     * Stops the current layer from adding layers and pauses each value in the map its holder
     * passes to the block; nothing happens when that page is not laid out.
     */
    fun pauseCurrentLayer() {
        val layer = getLayerAt(peltedorCurrentIndex)
        layer?.apply {
            allowsAddingLayers = false
            layerHolder?.invokeOnLayersById {
                it.values.forEach { layer -> layer.pause() }
            }
        }
    }

    /**
     * Forwards the session time to the current layer's holder through a LayerTimeUpdater.
     */
    fun sendSessionTimeEvent(time: Long) {
        val layer = getLayerAt(peltedorCurrentIndex)
        layer?.apply {
            layerHolder?.invokeOnLayersById(LayerTimeUpdater(time))
        }
    }

    /**
     * Nulls every callback that setCallbacks assigns; a null view is a no-op.
     */
    fun clearCallbacks(verticalFeedLayerView: VerticalFeedLayerView?) {
        if (verticalFeedLayerView == null) return

        verticalFeedLayerView.onUserActionClicked = null
        verticalFeedLayerView.onUserReaction = null
        verticalFeedLayerView.onUserInteractionStarted = null
        verticalFeedLayerView.onUserInteractionEnded = null
        verticalFeedLayerView.onMetadataPartsReady = null
        verticalFeedLayerView.onAllLayersAdded = null
        verticalFeedLayerView.onAllLayersLoaded = null
        verticalFeedLayerView.onLayerLoadFail = null
        verticalFeedLayerView.onBufferStart = null
        verticalFeedLayerView.onBufferEnd = null
        verticalFeedLayerView.onNextClick = null
        verticalFeedLayerView.onSessionTimeUpdated = null
        verticalFeedLayerView.onCompleted = null
        verticalFeedLayerView.onLayerLoadBegin = null
        verticalFeedLayerView.onWishlistUpdate = null
    }

    /**
     * Copies the container's current lambdas, so assigning a container callback later reaches an
     * already wired layer only after setCallbacks runs again.
     */
    private fun setCallbacks(verticalFeedLayerView: VerticalFeedLayerView?) {
        if (verticalFeedLayerView == null) return

        verticalFeedLayerView.onUserActionClicked = this.onUserActionClicked
        verticalFeedLayerView.onUserReaction = this.onUserReaction
        verticalFeedLayerView.onUserInteractionStarted = this.onUserInteractionStarted
        verticalFeedLayerView.onUserInteractionEnded = this.onUserInteractionEnded

        verticalFeedLayerView.onMetadataPartsReady = this.onMetadataPartsReady
        verticalFeedLayerView.onAllLayersAdded = this.onAllLayersAdded
        verticalFeedLayerView.onAllLayersLoaded = this.onAllLayersLoaded
        verticalFeedLayerView.onLayerLoadFail = this.onLayerLoadFail

        verticalFeedLayerView.onBufferStart = this.onBufferStart
        verticalFeedLayerView.onBufferEnd = this.onBufferEnd

        verticalFeedLayerView.onNextClick = this.onNextClick

        verticalFeedLayerView.onSessionTimeUpdated = this.onSessionTimeUpdated

        verticalFeedLayerView.onCompleted = this.onCompleted

        verticalFeedLayerView.onLayerLoadBegin = this.onLayerLoadBegin

        verticalFeedLayerView.onWishlistUpdate = this.onWishlistUpdate
    }

    /**
     * Writes the backing field directly, skipping the setter's unwiring and scroll. Clearing the
     * views and the list is posted to the main looper, and the empty list assignment dispatches
     * the removals through the diff.
     */
    fun resetCurrentIndex() {
        currentIndex = 0
        Handler(Looper.getMainLooper()).post {
            linearLayoutManager.removeAllViews()
            stories = mutableListOf()
        }
    }

    // Touch handler used when hosted inside the vertical feed presenter
    private fun onStoryTouch(v: View, curEvent: MotionEvent): Boolean {
        horizontalScrollActive = true
        onUserTouchEvent.invoke(curEvent)
        // Returning false leaves the event to RecyclerView's own scrolling.
        return false
    }

    fun setLayerVisibility(isVisible: Boolean) {
        getLayerAt(peltedorCurrentIndex)?.setLayerVisibility(isVisible)
    }

    /**
     * Returns only a view that is laid out at that position; a null index, an offscreen page or a
     * view of another type yields null.
     */
    fun getLayerAt(index: Int?): VerticalFeedLayerView? {
        return (layoutManager as? LinearLayoutManager)?.findViewByPosition(index ?: return null) as? VerticalFeedLayerView
    }

    internal fun setupGroupItem(peltedorGroupItem: PeltedorGroupItem?) {
        // The group is stored before stories change, so views bound during the diff dispatch
        // receive the new group.
        this.peltedorGroupItem = peltedorGroupItem

        // Copying into a new ArrayList means later changes to the group's list do not alter the
        // diff baseline; a null group or story list becomes an empty list.
        val list = peltedorGroupItem?.stories?.let { java.util.ArrayList(it) }
        stories = list ?: mutableListOf()
    }

    /**
     * Marker interface with no members, implemented by PeltedorGroupAdapter.
     */
    interface StoryAdapterMarker
}
