/*
 * Extends RecyclerView to report ranges of item positions to a RangeListener as the list scrolls,
 * and holds the loading flag and load-more callback used by the scroll listener added at
 * construction. Scroll events and drag starts both go through reportFullyVisibleRange, which asks
 * the cached LinearLayoutManager for the completely visible positions. reportVisibleItems also
 * measures each item's on-screen rect against a rect the caller gives. The manager is cached only
 * when setLayoutManager receives a LinearLayoutManager, so with any other manager neither report
 * fires.
 */
package com.branotra.sm.ui.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.bouncycastle.i18n.Outlines
import app.checkout.slots.FlingThresholdListener
import app.checkout.slots.LoadMoreScrollListener
import app.checkout.slots.RangeListener
import kotlin.math.abs

class VisiblePositionsRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    /**
     * Set only by setLayoutManager; while it is null, both report methods return early.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Time of the last SCROLL_STATE_IDLE, starting at construction; onScrollStateChanged measures
     * drag starts against it.
     */
    private var lastIdleTime = System.currentTimeMillis()
    internal var analyticDataListener: RangeListener? = null
    /**
     * When true, onScrolled skips its report, but a drag that starts after a pause still reports.
     */
    @JvmField var suppressVisibilityReport = false
    @JvmField var loading: Boolean = false
    var loadMoreListener: () -> Unit = {}
        private set

    init {
        // The listener receives this view, so it can reach loading and loadMoreListener.
        addOnScrollListener(LoadMoreScrollListener(this))
    }

    fun setAnalyticDataListener(listener: RangeListener) {
        analyticDataListener = listener
        // The fling listener is installed only here, so it exists only after an analytics listener
        // is set.
        onFlingListener = FlingThresholdListener(this)
    }

    fun reportFullyVisibleRange() {
        val firstVisibleItemPositionIndex =
            linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: NO_POSITION
        val lastVisibleItemPositionIndex =
            linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: NO_POSITION
        // If either end is missing, for example on an empty list or when an item taller than the
        // viewport leaves none completely visible, nothing is reported.
        if (firstVisibleItemPositionIndex == NO_POSITION || lastVisibleItemPositionIndex == NO_POSITION) {
            return
        }
        firstVisibleItemPositionIndex.to(lastVisibleItemPositionIndex).apply {
            analyticDataListener?.onRangeChanged(first, second)
        }
    }

    fun reportVisibleItems(visibleRect: Rect) {
        // Returns before any measuring when nobody listens.
        if (analyticDataListener == null) return
        val visibleItemPositions = mutableListOf<Int>()

        val firstVisibleItemPositionIndex =
            linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: NO_POSITION
        val lastVisibleItemPositionIndex =
            linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: NO_POSITION
        if (firstVisibleItemPositionIndex == NO_POSITION || lastVisibleItemPositionIndex == NO_POSITION) {
            return
        }

        firstVisibleItemPositionIndex.to(lastVisibleItemPositionIndex).let {
            // Walks each position the manager counts as completely visible, for example 3..7, and
            // keeps those that are also fully inside visibleRect.
            for (i in it.first..it.second) {
                val rect = Rect()
                val visiblePositionItemView =
                    layoutManager?.findViewByPosition(i) ?: return
                visiblePositionItemView.getGlobalVisibleRect(rect)
                val percentage = Outlines.visiblePercent(visibleRect, rect, visiblePositionItemView, false)
                // Only items that are shown completely inside the visible rect count
                if (abs(percentage) >= 100) {
                    visibleItemPositions.add(i)
                }
            }
        }

        val firstVisibleItemPosition = visibleItemPositions.firstOrNull()
        val lastVisibleItemPosition = visibleItemPositions.lastOrNull()

        // Only the first and last kept positions are sent, so kept positions 3 and 5 with 4
        // dropped still report the range 3..5.
        if (!visibleItemPositions.isNullOrEmpty() && firstVisibleItemPosition != null && lastVisibleItemPosition != null) {
            analyticDataListener?.onRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            SCROLL_STATE_IDLE -> {
                lastIdleTime = System.currentTimeMillis()
            }

            SCROLL_STATE_DRAGGING -> {
                // Report again only when dragging starts more than a second after the list came to rest
                if (analyticDataListener != null &&
                    1000L < System.currentTimeMillis() - lastIdleTime
                ) {
                    reportFullyVisibleRange()
                }
            }
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        if (!suppressVisibilityReport) {
            // Runs on every scroll callback, so the listener may get the same range many times in
            // a row.
            reportFullyVisibleRange()
        }
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        if (layout is LinearLayoutManager) {
            // A non-linear manager leaves any previously cached linear manager in place.
            linearLayoutManager = layout
        }
    }

    fun setLoadingComplete() {
        loading = false
    }

    fun setOnLoadMoreListener(loadMoreListener: () -> Unit) {
        this.loadMoreListener = loadMoreListener
    }

}
