/*
 * Queues a scroll of the reels list to position zero, then runs the optional action at once,
 * before the scroll happens.
 */
package com.fentavio.peltedor.verticalfeed.core

internal class ScrollToTopAction(
    private val view: STRVerticalFeedView,
    private val action: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        view.post {
            view._reelsListRecyclerView?.scrollToPosition(0)
        }
        action?.invoke()
    }
}
