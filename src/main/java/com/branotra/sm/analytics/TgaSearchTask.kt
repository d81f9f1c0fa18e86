/*
 * Sends one of two Mixpanel events from the click-and-collect map screen: kind 0 a search in the
 * area, and any other value a locate-me click.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.CompanyStore
import analytics.EventJson

class TgaSearchTask(
    private val host: AnalyticsTracker,
    private val companyStore: CompanyStore,
    private val kind: Int,
) : io.reactivex.functions.Action {

    override fun run() {
        when (kind) {
            0 -> {
                val api = host.tracker.mixpanelTracker.mixpanelApi
                // Both kinds send the same screen properties, and only the event name differs.
                val props = EventJson.screenJson("click_and_collect_map", companyStore)
                api.track("TGA Search in Area", props)
            }
            else -> {
                val api = host.tracker.mixpanelTracker.mixpanelApi
                val props = EventJson.screenJson("click_and_collect_map", companyStore)
                api.track("TGA Locate Me Clicked", props)
            }
        }
    }
}
