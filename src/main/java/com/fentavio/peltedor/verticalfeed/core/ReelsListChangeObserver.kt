/*
 * Keeps the visibility checker pointed at the reels list. After each assignment it copies the
 * view's _reelsListRecyclerView into the checker, so assigning null sets the checker's list to
 * null.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.verticalfeed.reelslist.ReelsListRecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ReelsListChangeObserver(
    private val view: STRVerticalFeedView,
) : ObservableProperty<ReelsListRecyclerView?>(null) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: ReelsListRecyclerView?,
        newValue: ReelsListRecyclerView?
    ) {
        view.visibilityChecker.recyclerView = view._reelsListRecyclerView
    }
}
