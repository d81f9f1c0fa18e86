/*
 * Reports to the list adapter which rows of the free-box list are fully visible. It reports once
 * on the first scroll callback and again each time scrolling comes to rest.
 */
package com.branotra.sm.ui.food

import androidx.recyclerview.widget.RecyclerView

class FoodScrollListener(private val fragment: FoodFragment) : RecyclerView.OnScrollListener() {
    /**
     * Ensures that onScrolled reports only once per listener instance; after that, only idle
     * states report.
     */
    private var firstScrollDone = false


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (!firstScrollDone) {

            // RecyclerView also calls onScrolled with dx and dy of 0 after a layout changes the
            // visible range, so this first report can come before any user scroll. Both positions
            // are -1 (NO_POSITION) when no row is fully visible.
            val firstVisible = fragment.freeBoxLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisible = fragment.freeBoxLinearLayoutManager.findLastCompletelyVisibleItemPosition()
            fragment.freeBoxFieldAdapter.updateViewedState(firstVisible, lastVisible)
            firstScrollDone = true
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Reporting only on idle avoids updating on every frame of a drag or fling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisible = fragment.freeBoxLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisible = fragment.freeBoxLinearLayoutManager.findLastCompletelyVisibleItemPosition()
            fragment.freeBoxFieldAdapter.updateViewedState(firstVisible, lastVisible)
        }
    }
}
