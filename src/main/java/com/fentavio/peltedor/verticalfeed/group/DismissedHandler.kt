/*
 * Handles a dismiss of the selected group by tracking a Dismissed action impression with that
 * group and its own story item, then calling onDismissed. When getOrNull gives null for the
 * selected index, neither the tracking nor onDismissed happens.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.analytics.AnalyticsEvent
import com.fentavio.peltedor.util.ListUtils
import kotlin.jvm.internal.Lambda

internal class DismissedHandler(
    private val host: PeltedorGroupRecyclerView
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        ListUtils.getOrNull(
            host.peltedorGroupItems,
            host.selectedPeltedorGroupIndex
        )?.let { itemSource ->
            host.peltedorTracker.trackActionImpression(
                AnalyticsEvent.Dismissed,
                itemSource,
                itemSource.storyItem
            )
            host.onDismissed.invoke()
        }
    }
}
