/*
 * Records a Closed action impression for the host's current group and story item, and only then
 * runs the host's onClosed callback.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.analytics.AnalyticsEvent
import kotlin.jvm.internal.Lambda

internal class CloseTrackingAction(
    private val host: VerticalFeedGroupView
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        host.peltedorTracker.trackActionImpression(AnalyticsEvent.Closed,
            host.peltedorGroupItem,
            host.currentStoryItem)
        host.onClosed.invoke()
    }
}
