package com.branotra.sm.analytics

import android.os.Bundle
import com.branotra.sm.data.model.QueryType
import io.reactivex.functions.Action

/**
 * Written here (declared nowhere in the tree; GUESS on the event): Firebase "search" for a food search result,
 * with the term, how the query was made ([queryType]'s analytics key) and the number of results.
 * [isFromHistory] is sent as is.
 */
class SearchResultLogAction(
    val analytics: AnalyticsTracker,
    val term: String?,
    val queryType: QueryType,
    val resultCount: Int,
    val isFromHistory: Boolean,
) : Action {
    override fun run() {
        val bundle = Bundle()
        bundle.putString("search_term", term)
        bundle.putString("search_type", queryType.analyticsKey)
        bundle.putInt("result_count", resultCount)
        bundle.putBoolean("is_from_history", isFromHistory)
        analytics.analyticsManager.trackEvent(bundle, "search")
    }
}
