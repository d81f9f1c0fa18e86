/*
 * Zero-argument action that hides the host's loading view each time it is invoked.
 */
package com.fentavio.peltedor.verticalfeed.group

import kotlin.jvm.internal.Lambda

internal class LoadingViewAction(
    private val host: VerticalFeedGroupView
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        host.loadingView.hide()
    }
}
