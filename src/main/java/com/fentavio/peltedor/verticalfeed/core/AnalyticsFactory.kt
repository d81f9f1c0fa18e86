/*
 * Builds a new AnalyticsTracker on each call, wiring it to two handlers that send general and
 * product events back to the same view.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.content.Context
import com.fentavio.peltedor.analytics.AnalyticsTracker

internal class AnalyticsFactory(
    private val context: Context,
    private val view: STRVerticalFeedView,
) : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        return AnalyticsTracker(
            context,
            VerticalFeedEventHandler(view),
            VerticalFeedProductEventHandler(view)
        )
    }
}
