/*
 * Asks the host recycler view's parents not to intercept touch events, so the host keeps the
 * current gesture.
 */
package com.fentavio.peltedor.verticalfeed.group

import kotlin.jvm.internal.Lambda

internal class DisallowInterceptAction(private val host: PeltedorGroupRecyclerView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        host.requestDisallowInterceptTouchEvent(true)
    }
}
