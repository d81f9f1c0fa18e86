/*
 * Reacts to a showcase click in three steps: it stores the clicked showcase on the fragment,
 * starts company selection in the view model's scope, and then queues a quick filter analytics
 * event.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.analytics.ServiceQuickFilterEvent
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseClickedEvent
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcaseEvent
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.CoroutineScope
import io.reactivex.Completable

/**
 * Handles a showcase click: remembers the clicked showcases, loads the company flow and tracks the click.
 */
class ShowcaseClickCoroutine(
    private val fragment: ServiceSelectionFragment,
    private val action: DynamicShowcaseEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showCases = (action as DynamicShowcaseClickedEvent).item.showCases
        val viewModel = fragment.viewModel
        val companyId = (action as DynamicShowcaseClickedEvent).item.showCases.companyId
        // The selection is launched, not awaited, so analytics is queued at once without waiting
        // for the company switch; errors go to ServiceSelectionErrorHandler.
        viewModel.launchInScopeWithDefaults(
            onError = { ServiceSelectionErrorHandler(viewModel, 0).invoke(it) },
            block = { CompanyIdSelectCoroutine(viewModel, companyId).run() },
        )
        val analytics = fragment.analyticsWorker
        val showCase = (action as DynamicShowcaseClickedEvent).item
        // The final argument, 1 here versus 0 in ShowcaseAnalyticsCoroutine, is the only
        // difference from the viewed event.
        val event = ServiceQuickFilterEvent(analytics, showCase, 1)
        analytics.enqueue(Completable.fromAction(event))
    }
}
