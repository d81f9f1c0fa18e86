/*
 * Shows the stories of one group as a list of full-size LayerPresenter pages and keeps the
 * container's callbacks wired only to the page at the current index. A caller sets the lambda
 * properties, then passes a group to setupGroupItem. Assigning stories diffs the old list against
 * the new one and updates the adapter, whose attach hook loads each story into its page. Setting
 * peltedorCurrentIndex moves the callbacks from the old page to the new one and scrolls there,
 * while detaching a page resets it and clears its callbacks. The accessors at the end read from
 * whichever page sits at the current index.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.analytics.AnalyticsTracker
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorLayerItem
import com.fentavio.peltedor.localization.LocalizationManager2
import kotlinx.serialization.json.JsonObject
import java.io.File
import kotlin.properties.Delegates

@SuppressLint("ViewConstructor")
internal class PeltedorLayerContainerRecyclerView(
    context: Context,
    private val config: PeltedorConfig,
    private val analyticsTracker: AnalyticsTracker,
    private val localizer: LocalizationManager2
) : RecyclerView(context) {

    /**
     * Read in onBindViewHolder, so a new value reaches pages only when they are bound again.
     */
    internal var groupItem: PeltedorGroupItem? = null
    /**
     * Lazy, so init and every index change assign the same PeltedorLayoutManager instance.
     */
    private val linearLayoutManager by lazy { PeltedorLayoutManager(context) }
    /**
     * Backing value for peltedorCurrentIndex; resetCurrentIndex writes it directly to skip the
     * setter.
     */
    private var currentIndex: Int = 0
    internal var peltedorCurrentIndex: Int?
        get() = currentIndex
        set(value) {
            // A null assignment is ignored, so the index and the wired page stay as they were.
            if (value == null) {
                return
            }
            // Callbacks are cleared before currentIndex changes, because findLayerViewAt here must
            // look up the old position; nothing is cleared if that page has no view laid out.
            clearCallbacks(findLayerViewAt(currentIndex))
            currentIndex = value
            layoutManager = linearLayoutManager
            scrollToPosition(value)
            // If the page at value has no view yet, findLayerViewAt returns null;
            // onViewAttachedToWindow then wires it when it attaches, since it compares against
            // peltedorCurrentIndex.
            setCallbacks(findLayerViewAt(value))
        }

    /**
     * These are lateinit, so they must be set before a page is wired or a touch arrives; reading
     * one unset throws.
     */
    internal lateinit var onNextClick: (Any?) -> Unit
    internal lateinit var onLayerLoadBegin: () -> Unit
    internal lateinit var onSessionTimeUpdated: (Any?) -> Unit
    internal lateinit var onUserReaction: (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, JsonObject?, ((Boolean) -> Unit)?) -> Unit
    internal lateinit var onCompleted: () -> Unit
    internal lateinit var onUserActionClicked: (PeltedorLayerItem?, String?, List<*>?) -> Unit
    internal lateinit var onUserInteractionStarted: () -> Unit
    internal lateinit var onUserInteractionEnded: () -> Unit
    /**
     * Nullable, unlike the lateinit ones: onCreateViewHolder's lambda reads it at each call
     * through ?.invoke, so it may stay unset or change later.
     */
    internal var onProductsRequested: ((PeltedorGroupItem?, StoryItem) -> Unit)? = null
    internal var onWishlistUpdate: ((Any?, Any?, Any?, Any?) -> Unit)? = null
    internal lateinit var onMetadataPartsReady: (Any?) -> Unit
    internal lateinit var onAllLayersAdded: (Int?) -> Unit
    internal lateinit var onAllLayersLoaded: () -> Unit
    internal lateinit var onLayerLoadFail: () -> Unit
    internal lateinit var onBufferStart: () -> Unit
    internal lateinit var onBufferEnd: () -> Unit
    internal lateinit var onUserTouchEvent: (MotionEvent) -> Unit

    /**
     * Only assigning a new list runs the diff; changing the list in place notifies nothing. This
     * relies on adapter being PeltedorLayerContainerAdapter, which init sets.
     */
    var stories by Delegates.observable(mutableListOf<StoryItem>()) { _, oldValue, newValue ->
        val storyGroupItemAdapter = adapter as PeltedorLayerContainerAdapter
        // detectMoves is true, so reordered stories are dispatched as moves rather than as
        // removals and inserts.
        DiffUtil.calculateDiff(
            StoryLayerDiffUtilCallback(oldValue, newValue, storyGroupItemAdapter),
            true
        ).dispatchUpdatesTo(storyGroupItemAdapter)
    }

    init {
        id = R.id.st_peltedor_layer_container_recycler_view
        setBackgroundColor(Color.TRANSPARENT)
        setTouchListener()
        setHasFixedSize(true)
        // With a cache size of 0, no scrolled-off holders are kept in the item view cache for
        // reuse without rebinding.
        setItemViewCacheSize(0)

        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = ""
        layoutManager = linearLayoutManager

        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        adapter = PeltedorLayerContainerAdapter()
        layoutDirection = config.layoutDirection.layoutDirection
    }

    // Resets the index without running its setter, then scrolls on the next main-looper cycle
    internal fun resetCurrentIndex() {
        currentIndex = 0

        // The posted block reads currentIndex when it runs, so a setter call made before then
        // changes which page it scrolls to and wires.
        Handler(Looper.getMainLooper()).post {
            scrollToPosition(currentIndex)
            setCallbacks(findLayerViewAt(currentIndex))
        }
    }

    /**
     * Returns null for a null index, a layout manager that is not linear, a position with no
     * laid-out view, or a view that is not a LayerPresenter.
     */
    fun findLayerViewAt(index: Int?): LayerPresenter? {
        return index?.let {
            (layoutManager as? LinearLayoutManager)?.findViewByPosition(it) as? LayerPresenter
        }
    }

    internal fun setupGroupItem(groupItem: PeltedorGroupItem?) {
        this.groupItem = groupItem
        // Copies the stories into a new list so the observer sees a new reference and diffs; a
        // null group or null stories gives an empty list, which removes every page.
        stories = groupItem?.stories?.let { t -> mutableListOf<StoryItem>().apply { addAll(t) } } ?: mutableListOf()
    }

    fun clearStories() {
        // Clear informs layout manager to remove all children as well
        linearLayoutManager.removeAllViews()
        // Assigning a new empty list diffs it against the old one and dispatches a removal for
        // each story.
        stories = mutableListOf()
    }

    /**
     * Copies the container's lambdas into the page by value, so a lambda reassigned on the
     * container later reaches the page only on the next setCallbacks; onProductsRequested goes
     * through onCreateViewHolder instead.
     */
    private fun setCallbacks(layerView: LayerPresenter?) {
        layerView?.apply {
            onUserActionClicked = this@PeltedorLayerContainerRecyclerView.onUserActionClicked
            onUserReaction = this@PeltedorLayerContainerRecyclerView.onUserReaction
            onUserInteractionStarted = this@PeltedorLayerContainerRecyclerView.onUserInteractionStarted
            onUserInteractionEnded = this@PeltedorLayerContainerRecyclerView.onUserInteractionEnded
            onMetadataPartsReady = this@PeltedorLayerContainerRecyclerView.onMetadataPartsReady
            onAllLayersAdded = this@PeltedorLayerContainerRecyclerView.onAllLayersAdded
            onAllLayersLoaded = this@PeltedorLayerContainerRecyclerView.onAllLayersLoaded
            onLayerLoadFail = this@PeltedorLayerContainerRecyclerView.onLayerLoadFail
            onBufferStart = this@PeltedorLayerContainerRecyclerView.onBufferStart
            onBufferEnd = this@PeltedorLayerContainerRecyclerView.onBufferEnd
            onNextClick = this@PeltedorLayerContainerRecyclerView.onNextClick
            onSessionTimeUpdated = this@PeltedorLayerContainerRecyclerView.onSessionTimeUpdated
            onCompleted = this@PeltedorLayerContainerRecyclerView.onCompleted
            onLayerLoadBegin = this@PeltedorLayerContainerRecyclerView.onLayerLoadBegin
            onWishlistUpdate = this@PeltedorLayerContainerRecyclerView.onWishlistUpdate
        }
    }

    /**
     * Nulls the same callbacks that setCallbacks assigns, so a page that is no longer current or
     * attached stops reporting to the container; a null view is ignored.
     */
    fun clearCallbacks(layerView: LayerPresenter?) {
        layerView?.apply {
            onUserActionClicked = null
            onUserReaction = null
            onUserInteractionStarted = null
            onUserInteractionEnded = null
            onMetadataPartsReady = null
            onAllLayersAdded = null
            onAllLayersLoaded = null
            onLayerLoadFail = null
            onBufferStart = null
            onBufferEnd = null
            onNextClick = null
            onSessionTimeUpdated = null
            onCompleted = null
            onLayerLoadBegin = null
            onWishlistUpdate = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setTouchListener() {
        // Forwards every event to onUserTouchEvent and returns true, so the view does not run
        // onTouchEvent again for the same event.
        setOnTouchListener { view, event ->
            onTouchEvent(event)
            // Reads the lateinit onUserTouchEvent, so a touch that arrives before it is set
            // throws.
            onUserTouchEvent.invoke(event)
            true
        }
    }

    /**
     * Null when no page is laid out at the current index.
     */
    val currentSwipeActionLayerItem: PeltedorLayerItem?
        get() = findLayerViewAt(peltedorCurrentIndex)?.currentSwipeActionLayerItem

    fun getTransparentLayersBitmap(): Bitmap? {
        // Delegates to the current page, so it returns null whenever that page has no view;
        // getVideoFile below works the same way.
        return findLayerViewAt(peltedorCurrentIndex)?.getTransparentLayersBitmap()
    }

    fun getVideoFile(): File? {
        return findLayerViewAt(peltedorCurrentIndex)?.getVideoFile()
    }

    /**
     * Inner, so it reads the container's stories, groupItem and callbacks directly; getItemCount
     * follows stories, which is why stories is only ever replaced and diffed.
     */
    inner class PeltedorLayerContainerAdapter : RecyclerView.Adapter<PeltedorLayerContainerAdapter.LayerViewHolder>(), LayerAdapterContract {

        override fun getItemCount(): Int = stories.size

        override fun onBindViewHolder(holder: LayerViewHolder, position: Int) {
            // Binding only hands over the group; the story itself is loaded in
            // onViewAttachedToWindow.
            holder.layerPresenter.peltedorGroupItem = groupItem
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerViewHolder {
            // Each holder gets a new full-size LayerPresenter built from the container's config,
            // tracker and localizer.
            return LayerPresenter(context, config, analyticsTracker, localizer).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Routes through the container's nullable onProductsRequested, read at each call,
                // so it works whether that property was set before or after the holder was
                // created.
                onProductsRequested = { storyGroupItem, storyItem ->
                    this@PeltedorLayerContainerRecyclerView.onProductsRequested?.invoke(
                        storyGroupItem,
                        storyItem
                    )
                }
            }.let { LayerViewHolder(it) }
        }

        override fun onViewAttachedToWindow(holder: LayerViewHolder) {
            super.onViewAttachedToWindow(holder)
            // getOrNull skips holders whose binding position is NO_POSITION (-1) or past the end
            // of stories.
            stories.getOrNull(holder.bindingAdapterPosition)?.let { item ->
                // View is being added to show
                if (peltedorCurrentIndex == holder.bindingAdapterPosition) {
                    // Only the page at the current index is wired before loading, so its load
                    // events reach the container; other pages load with no container callbacks.
                    setCallbacks(holder.layerPresenter)
                }
                holder.layerPresenter.loadStoryItem(item)
            }
        }

        override fun onViewDetachedFromWindow(holder: LayerViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // Every detach resets the page and clears its callbacks, and the next attach loads its
            // story again.
            holder.layerPresenter.reset()
            clearCallbacks(holder.layerPresenter)
        }

        inner class LayerViewHolder(val layerPresenter: LayerPresenter) :
            RecyclerView.ViewHolder(layerPresenter)
    }

    internal interface LayerAdapterContract
}
