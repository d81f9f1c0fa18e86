/*
 * Turns a viewed-showcase event into a quick filter analytics event and queues it on the
 * fragment's analytics worker.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.analytics.ServiceQuickFilterEvent
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseEvent
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseViewed
import kotlinx.coroutines.CoroutineScope
import io.reactivex.Completable

/**
 * Tracks that a showcase was viewed.
 */
class ShowcaseAnalyticsCoroutine(
    private val fragment: ServiceSelectionFragment,
    private val action: DynamicShowcaseEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val analytics = fragment.analyticsWorker
        // Any event type other than DynamicShowcaseViewed throws ClassCastException here.
        val showCaseUiModel = (action as DynamicShowcaseViewed).item
        val event = ServiceQuickFilterEvent(analytics, showCaseUiModel, 0)
        // Completable.fromAction defers running the event until the worker subscribes to it.
        analytics.enqueue(Completable.fromAction(event))
    }
}
