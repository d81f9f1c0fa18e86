/*
 * Forwards straight to the host recycler view's onClosed callback, with no tracking of its own.
 */
package com.fentavio.peltedor.verticalfeed.group

import kotlin.jvm.internal.Lambda

internal class OnClosedInvoker(
    private val host: PeltedorGroupRecyclerView
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        host.onClosed.invoke()
    }
}
