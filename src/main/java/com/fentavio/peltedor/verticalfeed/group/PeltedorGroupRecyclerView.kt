package com.fentavio.peltedor.verticalfeed.group

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.analytics.AnalyticsTracker
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig

/**
 * The vertical feed's pager: one [VerticalFeedGroupView] page per story group, swiped vertically
 * one page at a time. The settled page is the selected group; it plays, the page it replaced is
 * paused. A group that finishes moves the feed to the next one ([onCompleted] after the last).
 */
@SuppressLint("ViewConstructor")
internal class PeltedorGroupRecyclerView(
    context: Context,
    private val config: PeltedorVerticalFeedConfig,
    private val localization: LocalizationManager2,
) : RecyclerView(context) {

    lateinit var peltedorTracker: AnalyticsTracker

    var onClosed: () -> Unit = {}
    var onDismissed: () -> Unit = {}
    var onCompleted: () -> Unit = {}
    var onSwipe: (() -> Unit)? = null
    var onPeltedorGroupShown: ((PeltedorGroupItem) -> Unit)? = null
    var onProductsRequested: ((PeltedorGroupItem, PeltedorItem) -> Unit)? = null
    var onWishlistUpdate: ((PeltedorEvent, STRProductItem?, ((STRProductItem?) -> Unit)?, ((STRWishlistEventResult) -> Unit)?) -> Unit)? = null
    var onStoryLayerInteraction: ((StoryGroup, Story, StoryComponent) -> Unit)? = null
    var onStoryConditionCheck: ((PeltedorItem?) -> Boolean)? = null
    /** A page's call to action was clicked. */
    var onPeltedorActionClicked: ((Story) -> Unit)? = null

    var peltedorGroupItems: List<PeltedorGroupItem> = emptyList()
        private set

    /** Marker of the adapter type [GroupDiffCallback] dispatches to. */
    interface GroupAdapterMarker

    var selectedPeltedorGroupIndex: Int? = null
        set(value) {
            val previous = field
            field = value
            if (previous != value) {
                previous?.let { getGroupView(it)?.pause() }
                value?.let { scrollToPosition(it) }
            }
        }

    private val pagerLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    init {
        setBackgroundColor(Color.BLACK)
        layoutManager = pagerLayoutManager
        adapter = GroupAdapter()
        setHasFixedSize(true)
        PagerSnapHelper().attachToRecyclerView(this)
        layoutDirection = config.layoutDirection.layoutDirection
    }

    /** Replaces the groups; pages are diffed by group. */
    fun setPeltedorGroupItems(items: List<PeltedorGroupItem>) {
        val old = peltedorGroupItems
        peltedorGroupItems = items
        val groupAdapter = adapter as GroupAdapter
        DiffUtil.calculateDiff(GroupDiffCallback(old, items, groupAdapter)).dispatchUpdatesTo(groupAdapter)
    }

    /** The page of group [index] if it is laid out. */
    fun getGroupView(index: Int?): VerticalFeedGroupView? {
        return pagerLayoutManager.findViewByPosition(index ?: return null) as? VerticalFeedGroupView
    }

    /** Starts the selected group at its selected story. */
    fun playSelected() {
        val index = selectedPeltedorGroupIndex ?: return
        val group = peltedorGroupItems.getOrNull(index) ?: return
        val view = getGroupView(index) ?: return
        view.applyCurrentIndex(group.selectedStoryIndex)
        view.showCurrentStory()
        onPeltedorGroupShown?.invoke(group)
    }

    fun pause() {
        getGroupView(selectedPeltedorGroupIndex)?.pause()
    }

    fun resume() {
        getGroupView(selectedPeltedorGroupIndex)?.resume()
    }

    /** Stops every page and drops the groups. */
    fun release() {
        for (i in 0 until childCount) (getChildAt(i) as? VerticalFeedGroupView)?.stopAndReset()
        selectedPeltedorGroupIndex = null
        setPeltedorGroupItems(emptyList())
    }

    // ---- presenter / dialog members (s9pres) ----

    /** Runs when a group starts playing (seen state). */
    var onPeltedorGroupStart: ((PeltedorGroupItem) -> Unit)? = null

    /** Runs when a group becomes the active one (the host shows its one-time tutorial). */
    var onTutorialStart: (() -> Unit)? = null

    /** The host's layout behind the feed; it gets the feed's black background. */
    var backgroundLayout: ViewGroup? = null
        set(value) {
            field = value
            value?.setBackgroundColor(Color.BLACK)
        }

    /** The host app's cart, handed to every laid-out page (and to pages bound later). */
    var cart: STRCart? = null
        set(value) {
            field = value
            for (i in 0 until childCount) (getChildAt(i) as? VerticalFeedGroupView)?.cart = value
        }

    /** Playback state of the selected page (null while it is not laid out). */
    val state: VerticalFeedGroupView.PlaybackState?
        get() = getGroupView(selectedPeltedorGroupIndex)?.currentState

    fun getGroupViewAt(index: Int?): VerticalFeedGroupView? = getGroupView(index)

    /**
     * Makes the selected page the active one: it gets the cart, the group is reported as started
     * ([onPeltedorGroupStart]) and the tutorial may show ([onTutorialStart]).
     */
    fun setListenerToActiveView() {
        val index = selectedPeltedorGroupIndex ?: return
        val group = peltedorGroupItems.getOrNull(index) ?: return
        getGroupView(index)?.cart = cart
        onPeltedorGroupStart?.invoke(group)
        onTutorialStart?.invoke()
    }

    /** Holds the selected page while its host is suspended (it resumes with [resumeSelectedGroup]). */
    fun activateSelectedGroup() = pause()

    fun pauseSelectedGroup() = pause()

    fun resumeSelectedGroup() = resume()

    /** The host closed: the laid-out pages stop and forget their position. */
    fun notifyVisibleRange() {
        val first = pagerLayoutManager.findFirstVisibleItemPosition().takeIf { it != NO_POSITION } ?: return
        val last = pagerLayoutManager.findLastVisibleItemPosition()
        for (position in first..last) getGroupView(position)?.stopAndReset()
    }

    /** A pending group ([oldGroup], e.g. an ad placeholder) was loaded as [newGroup]: it takes its place. */
    fun onGroupChanged(oldGroup: PeltedorGroupItem, newGroup: PeltedorGroupItem) {
        val index = peltedorGroupItems.indexOfFirst { it.id == oldGroup.id }
        if (index < 0) return
        setPeltedorGroupItems(peltedorGroupItems.toMutableList().also { it[index] = newGroup })
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_DRAGGING) onSwipe?.invoke()
        if (state != SCROLL_STATE_IDLE) return
        val settled = pagerLayoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it != NO_POSITION } ?: return
        if (settled != selectedPeltedorGroupIndex) {
            selectedPeltedorGroupIndex = settled
            playSelected()
        }
    }

    private fun onGroupCompleted(position: Int) {
        if (position + 1 < peltedorGroupItems.size) {
            smoothScrollToPosition(position + 1)
        } else {
            onCompleted()
        }
    }

    inner class GroupAdapter : RecyclerView.Adapter<GroupAdapter.GroupViewHolder>(), GroupAdapterMarker {

        override fun getItemCount(): Int = peltedorGroupItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            val view = VerticalFeedGroupView(context, config, localization, peltedorTracker).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                onClosed = OnClosedInvoker(this@PeltedorGroupRecyclerView)
                onDismissed = DismissedHandler(this@PeltedorGroupRecyclerView)
                onProductsRequested = { group, story -> this@PeltedorGroupRecyclerView.onProductsRequested?.invoke(group, story) }
                onWishlistUpdate = { event, item, success, failure ->
                    this@PeltedorGroupRecyclerView.onWishlistUpdate?.invoke(event, item, success, failure)
                }
                onStoryLayerInteraction = { group, story, component ->
                    this@PeltedorGroupRecyclerView.onStoryLayerInteraction?.invoke(group, story, component)
                }
                onActionClicked = { story -> this@PeltedorGroupRecyclerView.onPeltedorActionClicked?.invoke(story) }
            }
            return GroupViewHolder(view)
        }

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            val group = peltedorGroupItems[position]
            // The page's previous group gets the stories it set aside back before the page moves on.
            holder.groupView.mergePendingStories()
            // Stories whose conditions fail are hidden (the group view sets the hidden ones aside).
            onStoryConditionCheck?.let { check -> group.storyItems.forEach { it.hidden = !check(it) } }
            holder.groupView.peltedorGroupItem = group
            holder.groupView.cart = cart
            holder.groupView.onGroupCompleted = { onGroupCompleted(holder.bindingAdapterPosition) }
            if (position == selectedPeltedorGroupIndex) holder.groupView.post { playSelected() }
        }

        override fun onViewDetachedFromWindow(holder: GroupViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.groupView.stopAndReset()
        }

        inner class GroupViewHolder(val groupView: VerticalFeedGroupView) : ViewHolder(groupView)
    }
}
