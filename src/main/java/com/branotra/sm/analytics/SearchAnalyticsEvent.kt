package com.branotra.sm.analytics

import com.branotra.sm.data.model.QueryType
import io.reactivex.functions.Action

/**
 * One search's result event: the term, how it was searched ([queryType]) and how many results came
 * back. The screens run it through Completable.fromAction on the tracker's queue.
 */
class SearchAnalyticsEvent(
    private val analyticsTracker: AnalyticsTracker,
    private val query: String?,
    private val queryType: QueryType?,
    private val storeInfoSize: Int,
    private val isSuggestion: Boolean,
) : Action {

    override fun run() {
        analyticsTracker.send(
            "search_result",
            "search_term" to query.orEmpty(),
            "query_type" to queryType?.analyticsKey,
            "result_count" to storeInfoSize,
            "has_results" to (storeInfoSize > 0),
            "is_suggestion" to isSuggestion,
        )
    }
}
