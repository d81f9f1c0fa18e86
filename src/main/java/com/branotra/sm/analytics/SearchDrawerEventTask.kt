/*
 * Sends either a Food Search or a Star Drawer Viewed Mixpanel event when run is called. The two
 * secondary constructors take the same values in different orders. The order chosen fixes the
 * mode, so callers pick the event by argument order.
 */
package com.branotra.sm.analytics

import org.json.JSONObject
import io.reactivex.functions.Action
import com.branotra.sm.util.ext.isLottery

internal class SearchDrawerEventTask constructor(
    private val tracker: AnalyticsTracker,
    private val openTypeOrTerm: String,
    private val searchTypeOrScreen: String,
    private val count: Int,
    private val mode: Int
) : Action {

    /**
     * The String, String, Int order selects mode 0, the Food Search event.
     */
    constructor(tracker: AnalyticsTracker, openTypeOrTerm: String, searchTypeOrScreen: String, count: Int) : this(
        tracker,
        openTypeOrTerm,
        searchTypeOrScreen,
        count,
        0
    )

    /**
     * Putting the Int first selects mode 1: count becomes restaurant_count and the strings become
     * open_type and screen_type.
     */
    constructor(tracker: AnalyticsTracker, count: Int, openTypeOrTerm: String, searchTypeOrScreen: String) : this(
        tracker,
        openTypeOrTerm,
        searchTypeOrScreen,
        count,
        1
    )

    override fun run() {
        when (mode) {
            0 -> {
                val mixpanel = tracker.manager.mixpanelTracker
                mixpanel.mixpanelApi.track(
                    "Food Search",
                    JSONObject().apply {
                        // Food Search carries no vertical fields, unlike the drawer event.
                        put("search_term", openTypeOrTerm)
                        put("result_count", count)
                        put("search_type", searchTypeOrScreen)
                    }
                )
            }

            else -> {
                val manager = tracker.manager
                val e = searchTypeOrScreen
                val mixpanel = manager.mixpanelTracker
                mixpanel.mixpanelApi.track(
                    "Star Drawer Viewed",
                    JSONObject().apply {
                        val company = mixpanel.companyStore.company
                        put("vertical_id", company.companyId)
                        put("vertical_name", if (company.isLottery) "cekilis" else company.eventValue)
                        put("restaurant_count", count)
                        put("open_type", openTypeOrTerm)
                        put("screen_type", e)
                    }
                )
            }
        }
    }
}
