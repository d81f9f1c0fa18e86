/*
 * Tells the free box adapter which items are completely visible whenever scrolling settles. It
 * also does so once on the first onScrolled callback, so items on screen before any user scroll
 * are counted too. It reads both positions from the fragment's layout manager.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.recyclerview.widget.RecyclerView

internal class FreeBoxScrollListener(
    private val fragment: HomeFragment,
) : RecyclerView.OnScrollListener() {
    /**
     * Becomes true after the first onScrolled report and is never reset, so only one extra report
     * happens per listener instance.
     */
    private var initialLoadDone = false
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state reports, so a fling produces one update and not one per frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItemPosition = fragment.freeBoxLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItemPosition = fragment.freeBoxLinearLayoutManager.findLastCompletelyVisibleItemPosition()
            fragment.freeBoxFieldAdapter.updateViewedState(
                firstVisibleItemPosition,
                lastVisibleItemPosition
            )
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // RecyclerView also calls onScrolled with dx and dy of 0 after a layout changes the
        // visible range, so this can run before the user scrolls. When nothing is completely
        // visible, both positions are RecyclerView.NO_POSITION (-1).
        if (!initialLoadDone) {
            val firstVisibleItemPosition = fragment.freeBoxLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItemPosition = fragment.freeBoxLinearLayoutManager.findLastCompletelyVisibleItemPosition()
            fragment.freeBoxFieldAdapter.updateViewedState(
                firstVisibleItemPosition,
                lastVisibleItemPosition
            )

            initialLoadDone = true
        }

    }
}
