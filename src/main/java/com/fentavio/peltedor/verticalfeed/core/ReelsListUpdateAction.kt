package com.fentavio.peltedor.verticalfeed.core

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ReelsListUpdateAction(private val view: STRVerticalFeedView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Nothing happens while the reels list view is null.
        view._reelsListRecyclerView?.update()
    }
}
