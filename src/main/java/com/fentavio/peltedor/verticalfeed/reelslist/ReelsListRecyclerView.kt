/*
 * Shows reel groups as a grid that scrolls horizontally or vertically, depending on
 * setting.bar.orientation. Items given to setPeltedorAdapterData go to an adapter whose list
 * property diffs each new list against the old one with DiffUtil. When layout completes while
 * idle, when items move, or when scrolling stops, one lazily created PlaybackController is pointed
 * at the first visible item that has a preview video. Each visibility check passes the visible
 * items to an impression manager and then calls onBarViewed. Lists set during a layout pass wait
 * in pendingItems and are applied from a posted runnable once the layout completes.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.analytics.AnalyticsTracker
import com.fentavio.peltedor.analytics.StoryGroupImpressionManager
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.storylylist.PlaybackController
import com.fentavio.peltedor.util.LayoutDirectionUtils
import com.fentavio.peltedor.util.ScreenUtils
import com.fentavio.peltedor.util.ui.ContentDescriptionDelegate
import com.fentavio.peltedor.util.ui.ViewHelper
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The view is only built in code with its config arguments, so the lint check for the standard
 * view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
internal class ReelsListRecyclerView(
    context: Context,
    initConfig: PeltedorVerticalFeedConfig,
    instanceSettings: ReelsInstanceSetting,
    analyticsTracker: AnalyticsTracker,
    localizationManager2: LocalizationManager2,
) : RecyclerView(context) {

    private val config: PeltedorVerticalFeedConfig = initConfig
    private val setting: ReelsInstanceSetting = instanceSettings
    private val analytics: AnalyticsTracker = analyticsTracker
    internal val localizationManager: LocalizationManager2 = localizationManager2

    /**
     * Created on the first visibility check; its listener wraps this list.
     */
    private val storyGroupImpressionManager by lazy {
        StoryGroupImpressionManager(analytics).apply {
            listener = VisibilityCheckInvoker(this@ReelsListRecyclerView)
        }
    }

    /**
     * Built on first use by the layout, scroll or pause/resume/release paths; createPlayer runs
     * before any of the properties below are set.
     */
    private val storyGroupVideoPlayer by lazy {
        val storyGroupVideoPlayer = PlaybackController(context)
        storyGroupVideoPlayer.createPlayer()
        storyGroupVideoPlayer.duration = null
        storyGroupVideoPlayer.filterEnabled = true

        // The stop handler gets the player itself as its listener, while the size and
        // controller-lookup handlers get this list.
        storyGroupVideoPlayer.onPlaybackStopped = ItemSelectionHandler(
            view = this,
            listener = storyGroupVideoPlayer,
        )
        storyGroupVideoPlayer.onVideoSizeChanged = VideoSizeHandler(
            view = this,
        )
        storyGroupVideoPlayer.controllerProvider = ViewHolderLookup(
            view = this
        )
        storyGroupVideoPlayer
    }
    private val reelsAdapter: ReelsListAdapter = ReelsListAdapter()

    /**
     * Called with the clicked item and its index in the full item list, which is -1 when no entry
     * has that groupId.
     */
    internal var onPeltedorGroupSelected: ((PeltedorGroupItem, Int) -> Unit)? = null

    /**
     * Only the most recent list set during layout is kept; a later call overwrites an earlier one.
     */
    private var pendingItems: List<PeltedorGroupItem?>? = null

    internal var onVisibilityCheck: (() -> Boolean)? = null

    /**
     * Called after every impression check, including those started by update().
     */
    internal var onBarViewed: (() -> Unit)? = null

    init {
        // The cards of a vertical list are sized from the screen width (ReelsListItemView).
        ScreenUtils.updateScreenRect(context)
        // A horizontal bar fills the parent's width and wraps its height; any other orientation
        // wraps the width and fills the height.
        layoutParams = when (setting.bar.orientation) {
            StoryGroupListOrientation.Horizontal -> FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            else -> FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }

        id = R.id.st_peltedor_list_recycler_view
        setBackgroundColor(Color.TRANSPARENT)

        setHasFixedSize(true)

        // A saved scroll position is only restored once the adapter reports items.
        reelsAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // The span count is setting.bar.section, which gives rows in a horizontal grid and columns
        // in a vertical one.
        layoutManager = object : GridLayoutManager(
            context,
            setting.bar.section,
        ) {
            override fun onLayoutCompleted(state: State) {
                super.onLayoutCompleted(state)

                // While scrolling, this is skipped; the scroll listener below repeats the check
                // when scrolling settles.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVisibility()

                    // Playback only starts when nothing is current, so a relayout does not restart
                    // a preview that is already playing.
                    if (storyGroupVideoPlayer.currentItem == null) {
                        storyGroupVideoPlayer.startPlayback(
                            selectedItem = firstFocusableGroupItem,
                            visibleItems = visiblePeltedorGroupItems
                        )
                    }
                }
                // Items deferred during layout are applied once it finishes. This callback still
                // runs inside the layout pass, so they are applied from a posted runnable.
                if (pendingItems == null) return
                // The runnable reads pendingItems again because a direct setPeltedorAdapterData
                // call may have applied or replaced the list in the meantime; if two posts are
                // queued, only the first one applies the list.
                this@ReelsListRecyclerView.post {
                    val items = pendingItems ?: return@post
                    pendingItems = null
                    setPeltedorAdapterData(items)
                }
            }

            // The layout is never reversed, whatever the orientation.
            override fun getReverseLayout(): Boolean {
                return false
            }

            // Moves reported by the diff restart playback on the new first visible item that has a
            // video, even when an item is already current.
            override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
                super.onItemsMoved(recyclerView, from, to, itemCount)

                storyGroupVideoPlayer.startPlayback(
                    selectedItem = firstFocusableGroupItem,
                    visibleItems = visiblePeltedorGroupItems
                )
            }

            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }.apply {
            orientation = when (setting.bar.orientation) {
                StoryGroupListOrientation.Horizontal -> HORIZONTAL
                else -> VERTICAL
            }
        }

        addItemDecoration(SectionItemDecoration())

        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        adapter = reelsAdapter

        // The padding below picks its sides from this view's direction check, so the direction is
        // set first.
        layoutDirection = config.layoutDirection.layoutDirection

        // Items may scroll into the padding area instead of being clipped at it.
        clipToPadding = false
        if (setting.bar.orientation == StoryGroupListOrientation.Horizontal) {
            // The start and end paddings swap physical sides in right-to-left layouts, and a
            // vertical list only gets top and bottom padding.
            if (LayoutDirectionUtils.isLtr(this)) {
                setPadding(
                    setting.bar.startPadding,
                    0,
                    setting.bar.endPadding,
                    0
                )
            } else {
                setPadding(
                    setting.bar.endPadding,
                    0,
                    setting.bar.startPadding,
                    0
                )
            }
        } else {
            setPadding(
                0,
                setting.bar.topPadding,
                0,
                setting.bar.bottomPadding
            )
        }

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        checkVisibility()
                        // Unlike the layout callback, this starts playback even when an item is
                        // already current.
                        storyGroupVideoPlayer.startPlayback(
                            selectedItem = firstFocusableGroupItem,
                            visibleItems = visiblePeltedorGroupItems
                        )
                    }
                }
            }
        })
    }

    internal fun pause() {
        storyGroupVideoPlayer.pause()
    }

    internal fun release() {
        storyGroupVideoPlayer.release()
    }

    internal fun resume() {
        storyGroupVideoPlayer.resume()
    }

    /** The feed view found the list on screen: checks the impressions of its visible items. */
    internal fun update() {
        checkVisibility()
    }

    private fun checkVisibility() {
        // The visible items are recomputed from the attached children on every call.
        storyGroupImpressionManager.checkImpressions(visiblePeltedorGroupItems)
        onBarViewed?.invoke()
    }

    /**
     * Assigning the adapter list calls ItemsObserver.afterChange, which diffs it and dispatches
     * the changes.
     */
    internal fun setPeltedorAdapterData(items: List<PeltedorGroupItem?>) {
        // Updating the adapter during a layout pass is deferred until the layout completes
        if (isComputingLayout) {
            pendingItems = items
            return
        }

        // This list supersedes anything deferred earlier.
        pendingItems = null

        // Each non-null item passes through copyItem, and null entries stay as placeholder rows.
        reelsAdapter.peltedorGroupItems = items.map {
            it?.copyItem()
        }
    }

    /**
     * The adapter implements this interface and is passed as the comparator to ReelsDiffCallback,
     * so these default bodies decide whether a row counts as unchanged.
     */
    interface ItemComparator {
        fun compareItems(
            old: PeltedorGroupItem?,
            new: PeltedorGroupItem?
        ): Boolean {
            // Two null entries compare equal because every field comparison is then null against
            // null.
            return old?.groupId == new?.groupId &&
                    old?.seen == new?.seen &&
                    old?.title == new?.title &&
                    old?.iconUrl == new?.iconUrl &&
                    old?.previewVideo == new?.previewVideo &&
                    old?.thumbnail == new?.thumbnail &&
                    old?.pinned == new?.pinned
        }

        fun sameItems(
            olds: List<PeltedorGroupItem?>,
            news: List<PeltedorGroupItem?>
        ): Boolean {
            // Example: lists of sizes 4 and 5 differ at once; two lists of size 4 match only if
            // all four index pairs pass compareItems.
            return olds.size == news.size && olds.indices.all { i ->
                compareItems(olds[i], news[i])
            }
        }
    }

    inner class ReelsListAdapter : Adapter<ReelsListAdapter.ItemViewHolder>(),
        ItemComparator {

        /** The list this adapter fills. */
        internal val recyclerView: ReelsListRecyclerView get() = this@ReelsListRecyclerView

        /**
         * afterChange runs after every assignment to peltedorGroupItems, including one that
         * repeats the current list.
         */
        private inner class ItemsObserver(
            initialValue: List<PeltedorGroupItem?>,
            private val adapter: ReelsListAdapter,
            private val view: ReelsListRecyclerView,
        ) : ObservableProperty<List<PeltedorGroupItem?>>(initialValue) {
            override fun afterChange(
                property: KProperty<*>,
                oldValue: List<PeltedorGroupItem?>,
                newValue: List<PeltedorGroupItem?>
            ) {
                // When nothing changed, no updates are dispatched, but a deferred list is still
                // flushed; it may be deferred again if layout is running.
                if (adapter.sameItems(oldValue, newValue)) {
                    val items = view.pendingItems
                    if (items != null) {
                        view.pendingItems = null
                        view.setPeltedorAdapterData(items)
                    }
                    return
                }

                // The layout manager's state is saved before the updates and restored after them,
                // so inserts and moves from the diff do not shift the scroll position.
                val layoutManager = view.layoutManager
                val layoutState = layoutManager?.onSaveInstanceState()

                val misc = ReelsDiffCallback(
                    oldList = oldValue,
                    newList = newValue,
                    comparator = adapter
                )
                // Move detection is on, so reordered items arrive as moves and reach onItemsMoved.
                val diffResult = DiffUtil.calculateDiff(misc, true)
                diffResult.dispatchUpdatesTo(view.reelsAdapter)

                view.layoutManager?.onRestoreInstanceState(layoutState)
            }
        }

        /**
         * Starts with four null placeholder rows until real data arrives.
         */
        var peltedorGroupItems: List<PeltedorGroupItem?> by ItemsObserver(
            initialValue = MutableList(4) { null },
            adapter = this,
            view = this@ReelsListRecyclerView
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return parent.createItemViewHolder()
        }

        /**
         * Example: maxItemCount 3 with 4 items gives 3 rows; maxItemCount 10 with 4 items gives 4
         * rows.
         */
        override fun getItemCount(): Int {
            val maxItemCount = config.maxItemCount
            return if (maxItemCount != null) {
                // Capped at the list size, so no row asks for an item past the list.
                minOf(maxItemCount, peltedorGroupItems.size)
            } else {
                peltedorGroupItems.size
            }
        }

        /**
         * The item is set on both the inner card and the outer view; the click handler and the
         * detach handler read it from the outer view.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val viewGroup = holder.itemView as? StoryGroupItemView ?: return
            val peltedorGroupItem = peltedorGroupItems[position]
            val storyGroupView = viewGroup.storyGroupView as? ReelsListItemView
            storyGroupView?.peltedorGroupItem = peltedorGroupItem
            viewGroup.peltedorGroupItem = peltedorGroupItem
        }

        /**
         * The card's player is released when its row leaves the window, and the controller is then
         * told which item that row held.
         */
        override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
            super.onViewDetachedFromWindow(holder)

            val viewGroup = holder.itemView as? StoryGroupItemView ?: return

            val storyGroupView = viewGroup.storyGroupView as? ReelsListItemView

            storyGroupView?.releasePlayer()

            val peltedorGroupItem = viewGroup.peltedorGroupItem ?: return
            storyGroupVideoPlayer.onItemUpdated(peltedorGroupItem)
        }

        private fun ViewGroup.createItemViewHolder(): ItemViewHolder {
            val viewGroup = StoryGroupItemView(
                context = context,
                config = config,
                setting = setting,
            ).apply {
                // Each row shares the single onItemClicked handler.
                setOnClickListener { onItemClicked(this) }
                ViewHelper.setAccessibilityDelegate(
                    this,
                    ContentDescriptionDelegate(ContentDescriptionProvider(this@ReelsListAdapter))
                )
            }
            return ItemViewHolder(
                view = viewGroup
            )
        }

        /**
         * Clicks on placeholder rows, which hold no item, do nothing.
         */
        private val onItemClicked: (StoryGroupItemView) -> Unit = { view ->
            val peltedorGroupItem = view.peltedorGroupItem
            if (peltedorGroupItem != null) {
                val index = peltedorGroupItems.indexOfFirst {
                    it?.groupId == peltedorGroupItem.groupId
                }
                // selectedStoryIndex is read with getOrNull, so an out-of-range index sends a null
                // story to analytics.
                val selectedStoryItem = peltedorGroupItem.stories.getOrNull(peltedorGroupItem.selectedStoryIndex)
                // The analytics event is tracked before the selection callback runs.
                analytics.trackEvent(
                    event = AnalyticsEvent.Selected,
                    group = peltedorGroupItem,
                    story = selectedStoryItem
                )
                if (onPeltedorGroupSelected != null) {
                    onPeltedorGroupSelected?.invoke(
                        peltedorGroupItem,
                        index
                    )
                }
            }
        }

        internal inner class ItemViewHolder(
            view: StoryGroupItemView
        ) : ViewHolder(view)
    }

    /**
     * This is the full adapter list, including null placeholders and entries past maxItemCount.
     */
    internal val peltedorGroupItems: List<PeltedorGroupItem?>
        get() {
            return reelsAdapter.peltedorGroupItems
        }

    /**
     * Keeps attached children whose global visible rect intersects the list's own, in child order,
     * and maps them to adapter positions. Positions equal to NO_POSITION and null entries are
     * dropped. Example: if child 1 is fully clipped and child 2 has NO_POSITION, only the items of
     * children 0 and 3 remain.
     */
    internal val visiblePeltedorGroupItems: List<PeltedorGroupItem>
        get() {
            val globalVisibleRect = Rect()
            getGlobalVisibleRect(globalVisibleRect)

            return (0 until childCount)
                .mapNotNull {
                    val friendly = getChildAt(it) ?: return@mapNotNull null

                    val visibleRect = Rect()
                    // getGlobalVisibleRect returns false when the child is fully clipped.
                    val position = if (friendly.getGlobalVisibleRect(visibleRect) && Rect.intersects(globalVisibleRect, visibleRect)) {
                        getChildAdapterPosition(friendly)
                    } else {
                        null
                    } ?: return@mapNotNull null

                    if (position == RecyclerView.NO_POSITION) null else position
                }
                .toList()
                .mapNotNull {
                    return@mapNotNull peltedorGroupItems.getOrNull(it)
                }
        }

    /**
     * Returns null when no visible item has a preview video.
     */
    internal val firstFocusableGroupItem: PeltedorGroupItem?
        get() = visiblePeltedorGroupItems.firstOrNull {
            it.previewVideo != null
        }

    /** The reel card showing [peltedorGroupItem], when its row is attached. */
    internal fun findVideoPlayer(peltedorGroupItem: PeltedorGroupItem?): ReelsListItemView? = storyGroupViewOf(peltedorGroupItem)

    /**
     * Splits the spacing along the span axis so every gap between neighbouring cells adds up to
     * the full space. Example: section 3 and spaceY 12 give top/bottom offsets of 0/8, 4/4 and
     * 8/0, so each inner gap is 8+4=12. Cells at position >= section are past the first line and
     * get a full gap before them along the scroll axis.
     */
    private inner class SectionItemDecoration : ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            fromView: View,
            parent: RecyclerView,
            state: State
        ) {
            val position = parent.getChildAdapterPosition(fromView)
            val section = config.bar.section
            val spaceX = config.bar.horizontalPaddingBetweenItems
            val spaceY = config.bar.verticalPaddingBetweenItems
            // Cells fill the spans first, so position % section is the cell's slot across the
            // spans.
            val column = position % config.bar.section
            if (setting.bar.orientation == StoryGroupListOrientation.Horizontal) {
                outRect.top = spaceY * column / section
                outRect.bottom = spaceY - (spaceY * (column + 1) / section)
                if (position >= section) {
                    if (LayoutDirectionUtils.isLtr(this@ReelsListRecyclerView)) {
                        outRect.left = spaceX
                    } else {
                        outRect.right = spaceX
                    }
                }
            } else {
                if (LayoutDirectionUtils.isLtr(this@ReelsListRecyclerView)) {
                    outRect.left = spaceX * column / section
                    outRect.right = spaceX - (spaceX * (column + 1) / section)
                } else {
                    outRect.right = spaceX * column / section
                    outRect.left = spaceX - (spaceX * (column + 1) / section)
                }
                if (position >= section) {
                    outRect.top = spaceY
                }
            }
        }
    }

    companion object {
        /**
         * Looks up the attached holder at the index of the first entry with the same groupId. A
         * null argument matches the first entry whose groupId is null, which includes null
         * placeholders. The result is null when there is no holder at that index or its views are
         * not the expected types.
         */
        internal fun ReelsListRecyclerView.storyGroupViewOf(
            peltedorGroupItem: PeltedorGroupItem?
        ): ReelsListItemView? {
            return (
                    findViewHolderForAdapterPosition(
                        peltedorGroupItems.indexOfFirst {
                            it?.groupId == peltedorGroupItem?.groupId
                        }
                    )
                        ?.itemView
                        as? StoryGroupItemView
                    )
                ?.storyGroupView
                as? ReelsListItemView
        }
    }
}
