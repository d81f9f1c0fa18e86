/*
 * Runs the list's visibility callback, returning null when none is set.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

internal class VisibilityCheckInvoker(
    private val view: ReelsListRecyclerView
) : () -> Boolean? {

    override fun invoke(): Boolean? {
        return view.onVisibilityCheck?.invoke()
    }
}
