/*
 * Refreshes the view's reels list recycler view, and does nothing when that recycler view is null.
 */
package com.fentavio.peltedor.verticalfeed.core


internal class ReelsListUpdateAction(private val view: STRVerticalFeedView) : () -> Unit {
    override fun invoke() {
        view._reelsListRecyclerView?.update()
    }
}
