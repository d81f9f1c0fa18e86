package com.fentavio.peltedor.storylylist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.localization.LocalizationManager2
import com.fentavio.peltedor.util.LayoutDirectionUtils
import com.fentavio.peltedor.util.ui.ContentDescriptionDelegate
import com.fentavio.peltedor.util.ui.ViewHelper
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The story bar's list: one [StoryGroupItemView] per story group, laid out by the bar settings
 * (orientation, sections, item paddings). For the energized look the first visible group with a
 * preview plays it in its cover ([PlaybackController]); when a preview ends the next visible group
 * takes over. A tap on a group reports it to [onStoryGroupSelected].
 */
@SuppressLint("ViewConstructor")
internal class PeltedorListRecyclerView(
    context: Context,
    private val config: PeltedorConfig,
    private val setting: InstanceSetting,
    internal val localizationManager: LocalizationManager2,
) : RecyclerView(context) {

    /** Decides whether a group's row must be bound again (same group, other content). */
    interface StoryGroupComparator {
        fun areContentsTheSame(old: PeltedorGroupItem?, new: PeltedorGroupItem?): Boolean =
            old?.id == new?.id &&
                old?.seen == new?.seen &&
                old?.title == new?.title &&
                old?.iconUrl == new?.iconUrl &&
                old?.thumbnail == new?.thumbnail &&
                old?.previewVideo == new?.previewVideo &&
                old?.pinned == new?.pinned &&
                old?.selectedStoryIndex == new?.selectedStoryIndex
    }

    /** What the list's item state goes through: rebinding a group, the group at a position. */
    interface StoryGroupInteractionCallback {
        fun updateItem(item: PeltedorGroupItem)
        fun itemAt(position: Int): PeltedorGroupItem?
    }

    /** Whether the bar is visible on screen (null: no check registered, counted as visible). */
    internal var onPeltedorViewVisibilityCheck: (() -> Boolean?)? = null

    /** A tapped group and its position in the list. */
    internal var onStoryGroupSelected: ((PeltedorGroupItem, Int) -> Unit)? = null

    private val storyGroupAdapter = StoryGroupAdapter()

    /** Default: rebinds the group's row; the group at a position of the list. */
    internal var onStoryGroupInteractionCallback: StoryGroupInteractionCallback = object : StoryGroupInteractionCallback {
        override fun updateItem(item: PeltedorGroupItem) {
            val index = groupItemIndex(item)
            if (index != NO_POSITION) storyGroupAdapter.notifyItemChanged(index)
        }

        override fun itemAt(position: Int): PeltedorGroupItem? = storyGroupAdapter.peltedorGroupItems.getOrNull(position)
    }

    /** Only the energized look previews groups in their covers. */
    private val previewEnabled: Boolean get() = setting.type == ListType.Energized

    private val playbackController by lazy {
        PlaybackController(context).apply {
            createPlayer()
            // GUESS: a preview (video or pulsing still) lasts at most 5 s before the next group's.
            duration = PREVIEW_DURATION_MS
            filterEnabled = true
            onPlaybackStopped = StoryGroupDismissHandler(this@PeltedorListRecyclerView, this)
            onVideoSizeChanged = VideoSizeChangeHandler(this@PeltedorListRecyclerView)
            controllerProvider = { item -> findStoryGroupView(item) }
        }
    }

    init {
        id = View.generateViewId()
        setHasFixedSize(true)
        overScrollMode = View.OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        layoutDirection = config.layoutDirection.layoutDirection
        setBackgroundColor(setting.bar.backgroundColor)
        clipToPadding = false
        setPadding(setting.bar.marginStart, setting.bar.marginTop, setting.bar.marginEnd, setting.bar.marginBottom)

        layoutManager = object : GridLayoutManager(context, setting.bar.sections.coerceAtLeast(1)) {
            override fun onLayoutCompleted(state: State) {
                super.onLayoutCompleted(state)
                if (scrollState == SCROLL_STATE_IDLE) startPreview()
            }

            override fun supportsPredictiveItemAnimations(): Boolean = false
        }.apply {
            orientation = if (setting.bar.orientation == StoryGroupListOrientation.Horizontal) HORIZONTAL else VERTICAL
        }
        addItemDecoration(ItemSpacing())
        adapter = storyGroupAdapter

        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) startPreview()
            }
        })
    }

    /** Shows [items] (null: a placeholder cover). */
    internal fun setPeltedorAdapterData(items: List<PeltedorGroupItem?>) {
        storyGroupAdapter.peltedorGroupItems = items.map { it?.copyItem() }
    }

    internal val peltedorGroupItems: List<PeltedorGroupItem?> get() = storyGroupAdapter.peltedorGroupItems

    /** Position of [item] in the list (matched by id), -1 when it is not in it. */
    internal fun groupItemIndex(item: PeltedorGroupItem?): Int =
        storyGroupAdapter.peltedorGroupItems.indexOfFirst { it?.id == item?.id && item != null }

    /** The cover view showing [item], when its row is attached. */
    internal fun findStoryGroupView(item: PeltedorGroupItem?): BaseStoryGroupView? {
        val index = groupItemIndex(item)
        if (index == NO_POSITION) return null
        return (findViewHolderForAdapterPosition(index)?.itemView as? StoryGroupItemView)
            ?.storyGroupView as? BaseStoryGroupView
    }

    /**
     * Position of the group whose preview comes next: the visible group after the current one
     * (wrapping), -1 when none is visible.
     */
    internal val currentPosition: Int
        get() = groupItemIndex(playbackController.selectItem(visibleGroupItems))

    /** Groups whose rows are on screen, in row order. */
    internal val visibleGroupItems: List<PeltedorGroupItem>
        get() {
            val listRect = Rect()
            if (!getGlobalVisibleRect(listRect)) return emptyList()
            return (0 until childCount).mapNotNull { i ->
                val child = getChildAt(i) ?: return@mapNotNull null
                val rect = Rect()
                if (!child.getGlobalVisibleRect(rect) || !Rect.intersects(listRect, rect)) return@mapNotNull null
                val position = getChildAdapterPosition(child)
                if (position == NO_POSITION) null else storyGroupAdapter.peltedorGroupItems.getOrNull(position)
            }
        }

    private fun startPreview() {
        if (!previewEnabled || onPeltedorViewVisibilityCheck?.invoke() == false) return
        val visible = visibleGroupItems
        if (visible.isEmpty()) return
        playbackController.startPlayback(visible.firstOrNull { it.previewVideo != null } ?: visible.first(), visible)
    }

    internal fun pause() {
        if (previewEnabled) playbackController.pause()
    }

    internal fun resume() {
        if (previewEnabled) playbackController.resume()
    }

    internal fun release() {
        if (previewEnabled) playbackController.release()
    }

    inner class StoryGroupAdapter : Adapter<StoryGroupAdapter.ItemHolder>(), StoryGroupComparator {

        internal val listView: PeltedorListRecyclerView get() = this@PeltedorListRecyclerView

        /** Setting it dispatches the difference to the rows (groups matched by id). */
        var peltedorGroupItems: List<PeltedorGroupItem?> by object :
            ObservableProperty<List<PeltedorGroupItem?>>(emptyList()) {
            override fun afterChange(
                property: KProperty<*>,
                oldValue: List<PeltedorGroupItem?>,
                newValue: List<PeltedorGroupItem?>
            ) {
                DiffUtil.calculateDiff(StoryGroupDiffCallback(oldValue, newValue, this@StoryGroupAdapter))
                    .dispatchUpdatesTo(this@StoryGroupAdapter)
            }
        }

        override fun getItemCount(): Int = peltedorGroupItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val view = StoryGroupItemView(context = parent.context, config = config, setting = setting)
            view.setOnClickListener {
                val item = view.peltedorGroupItem ?: return@setOnClickListener
                onStoryGroupSelected?.invoke(item, groupItemIndex(item))
            }
            ViewHelper.setAccessibilityDelegate(view, ContentDescriptionDelegate(StoryGroupDescriber(this)))
            return ItemHolder(view)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            (holder.itemView as? StoryGroupItemView)?.peltedorGroupItem = peltedorGroupItems.getOrNull(position)
        }

        override fun onViewDetachedFromWindow(holder: ItemHolder) {
            super.onViewDetachedFromWindow(holder)
            val view = holder.itemView as? StoryGroupItemView ?: return
            (view.storyGroupView as? BaseStoryGroupView)?.stopVideo()
            if (previewEnabled) playbackController.onItemUpdated(view.peltedorGroupItem)
        }

        inner class ItemHolder(view: StoryGroupItemView) : ViewHolder(view)
    }

    /** Gaps between rows and columns from the bar settings. */
    private inner class ItemSpacing : ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == NO_POSITION) return
            val sections = setting.bar.sections.coerceAtLeast(1)
            if (position < sections) return
            if (setting.bar.orientation == StoryGroupListOrientation.Horizontal) {
                if (LayoutDirectionUtils.isLtr(this@PeltedorListRecyclerView)) {
                    outRect.left = setting.bar.horizontalItemPadding
                } else {
                    outRect.right = setting.bar.horizontalItemPadding
                }
            } else {
                outRect.top = setting.bar.verticalItemPadding
            }
        }
    }

    private companion object {
        const val PREVIEW_DURATION_MS = 5000L
    }
}
